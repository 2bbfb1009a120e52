// Replacement of the app's server for local runs and tests: the in-memory store and the endpoints of ApiService that the app calls.
package com.quavetra.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * The store is the data file's JSON object, kept in memory and changed by the requests: its arrays are the collections
 * (accounts, articles, videos, lives, rooms, teachers, patients, cases, meetings, mdts, comments, ...) and the server adds
 * its own (orders, collects, browse, helpers, room_orders, feedback). Items created by a user carry its id in `uid`;
 * items of the data file without `uid` are shown to every user.
 */
class Backend {

    /** A refused request: answered with code 422 and the message. */
    static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    static class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its parameters (query and form), uploaded files and the user its token names. */
    static class Call {
        final String token;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        JsonObject user;

        Call(String token) {
            this.token = token;
        }

        void add(String name, String value) {
            params.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }

        String p(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() || values.get(0) == null ? "" : values.get(0).trim();
        }

        List<String> all(String name) {
            return params.containsKey(name) ? params.get(name) : new ArrayList<String>();
        }
    }

    final String base;
    private final JsonObject db;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> pendingCodes = new HashSet<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Upload> uploads = new ArrayList<>();
    private final Set<String> likes = new HashSet<>();
    private final Set<String> readComments = new HashSet<>();
    private final Random random = new Random();
    private int sequence = 1000;

    Backend(JsonObject data, String base) {
        this.db = data;
        this.base = base;
    }

    // ------------------------------------------------------------------ entry points

    synchronized String lastSmsCode(String phone) {
        // No SMS is sent by this stub. smsCode only stores the code, and this is the one way to
        // learn it, because the answer to login/code carries a sequence label instead of the code.
        return smsCodes.get(phone);
    }

    synchronized Upload file(String number) {
        try {
            return uploads.get(Integer.parseInt(number) - 1);
        } catch (RuntimeException e) {
            return null;
        }
    }

    synchronized boolean markPaid(String orderNo) {
        // No route calls this for WeChat or Alipay orders. Code outside the routes calls it in
        // place of a payment service's paid notice, and makePay's balance branch calls it
        // directly.
        JsonObject order = first(all("orders"), "order_num", orderNo);
        if (order == null) return false;
        order.addProperty("paid", 1);
        JsonObject user = find("accounts", s(order, "uid"));
        if ("2".equals(s(order, "type")) && user != null) {
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 1);
            user.addProperty("is_vip", 1);
            user.addProperty("vip_end", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(end.getTime()));
        }
        if ("4".equals(s(order, "type"))) {
            JsonObject roomOrder = find("room_orders", s(order, "cid"));
            if (roomOrder != null) roomOrder.addProperty("status", "1");
        }
        return true;
    }

    synchronized boolean topUp(String phone, double amount) {
        // This can also be reached only from outside the routes. It is the stub's way to give an
        // account a balance to pay from with pay type 3.
        JsonObject user = first(all("accounts"), "mobile", phone);
        if (user != null) user.addProperty("balance", num(user, "balance") + amount);
        return user != null;
    }

    synchronized JsonObject handle(String path, Call c) {
        String uid = c.token == null ? null : tokens.get(c.token);
        c.user = uid == null ? null : find("accounts", uid);
        try {
            JsonObject answer = route(path, c);
            return answer != null ? answer : obj("code", 404, "message", "接口不存在: " + path);
        } catch (Refused refused) {
            return obj("code", 422, "message", refused.getMessage());
        }
    }

    /** Endpoints answered straight from a value of the data file. */
    private static final Map<String, String> PLAIN = new HashMap<>();

    static {
        String[] pairs = {"site/disease", "diseases", "site/user-type", "user_types", "site/grade", "grades",
                "site/department", "departments", "site/article-cate", "article_cates", "site/kefu-list", "kefu",
                "collect/tag", "tags", "site/about", "about", "site/contact", "contact",
                "site/release", "release", "site/feedback-msg", "feedback_msg"};
        for (int i = 0; i < pairs.length; i += 2) PLAIN.put(pairs[i], pairs[i + 1]);
    }

    private JsonObject route(String path, Call c) {
        if (PLAIN.containsKey(path)) return ok(db.get(PLAIN.get(path)));
        switch (path) {
            // accounts
            case "login/code": return smsCode(c);
            case "login/register": return register(c);
            case "login/login": return codeLogin(c);
            case "login/login-pwd": return passwordLogin(c);
            case "login/set-pwd":
            case "user/up-pwd": return setPassword(c);
            case "login/upload": return upload(c);
            case "login/version": return version(c);
            case "site/has-auth": return ok(obj("is_auth", c.user == null ? 4 : (int) num(c.user, "is_auth")));
            case "user/info-auth": return infoAuth(c);
            case "user/info-show": return infoShow(c);
            case "user-info/info-up": return infoUp(c);
            case "user-info/info":
            case "user/view": return userView(c);
            case "user/get-qr": return qrCode(c);
            // dictionaries
            case "site/province": return ok(copies(all("provinces"), "cities"));
            case "site/citys": return ok(get("provinces", "code", c.p("code"), "省份").get("cities"));
            case "site/school": return ok(where(all("schools"), "p_code", c.p("p_code"), "c_code", c.p("c_code")));
            case "site/cate": return ok(copies(where(all("cates"), "type", c.p("type")), "list_two"));
            case "site/get-cate": return ok(get("cates", "id", c.p("one_cid"), "分类"));
            case "site/banner": return ok(where(all("banners"), "cid", c.p("cid")));
            case "site/hotwords": return ok(obj("words", db.get("hotwords")));
            case "site/index": return index(c);
            case "site/search": return search(c);
            // content
            case "site/article-list": return list(where(all("articles"), "type", c.p("type"), "cid", c.p("cid")), c);
            case "course/video-list": return videoList(c);
            case "big/article-list": return list(where(all("articles"), "tid", c.p("tid")), c);
            case "big/video-list": return list(where(all("videos"), "tid", c.p("tid"), "is_video", "2"), c);
            case "big/live-list": return list(where(all("lives"), "tid", c.p("tid")), c);
            case "course/my-video": return list(where(all("videos"), "uploader", s(user(c), "mobile")), c);
            case "user/teacher": return teachers(c);
            case "site/article-view": return articleView(c);
            case "site/view": return articleTop(c);
            case "big/article-view": return ok(show(browse(c, "2", get("articles", c.p("id"), "文章")), c.user));
            case "course/video-view": return videoView(c);
            case "course/course-view": return courseView(c);
            case "course/live-view": return ok(show(browse(c, "1", get("lives", c.p("id"), "直播")), c.user));
            case "user/teacher-view": return teacherView(c);
            case "user/order-view": return teacherOrderView(c);
            case "big/order-view": return ok(get("rooms", c.p("tid"), "专家团队"));
            case "user/get-time": return times(c);
            // likes, collections, comments, history, messages
            case "collect/add-zan": return zan(c);
            case "collect/add": return collect(c);
            case "collect/comment": return comment(c);
            case "course/comment-list": return commentList(c);
            case "course/comment-view": return commentView(c);
            case "collect/my-comment": return myComments(c);
            case "collect/list": return collectList(c);
            case "collect/browse-list": return browseList(c);
            case "collect/my-buy": return purchases(c);
            case "collect/feedback": return feedback(c);
            case "user/news": return news(c);
            case "collect/has-alert": return ok(obj("is_alert", c.user != null && num(c.user, "news_read") < all("news").size() ? 1 : 0));
            case "collect/has-news": return hasNews(c);
            case "collect/meeting-red": return meetingRed(c);
            case "course/times": return courseTimes(c);
            // orders, payment, account
            case "order/add-order": return addOrder(c);
            case "pay/make-pay": return makePay(c);
            case "order/vip-info": return vipInfo(c);
            case "site/pay-msg": return ok(obj("money", money(num(user(c), "balance")), "msg", s(db, "pay_msg")));
            case "user/is-order": user(c); return ok();
            case "big/order-apply": return roomApply(c);
            case "big/order-list": return list(mine(c, where(all("room_orders"), "tid", c.p("tid"))), c);
            case "user/commission-count": return commissionCount(c);
            case "user/commission": return list(reversed(user(c).has("commission") ? objects(c.user.getAsJsonArray("commission")) : new ArrayList<JsonObject>()), c);
            case "user/cash-info": return ok(obj("mobile", s(user(c), "mobile"), "balance", money(num(c.user, "balance")), "bank_list", db.get("banks")));
            case "user/withdraw": return withdraw(c);
            // patients
            case "user/patient-list": return patientList(c);
            case "user/patient-info": return ok(redDot(patient(c, c.p("id"))));
            case "user/patient-tag": return patientTag(c);
            case "user/patient-tag-del": return patientTagDelete(c);
            case "users/patient-view": return patientView(c, "view01");
            case "user/patient-view": return patientView(c, "view");
            case "users/diagnosis": return diagnosis(c);
            case "users/patient-case": return patientCases(c);
            case "users/case-view": return caseView(c);
            case "users/case-show": user(c); return ok(get("cases", c.p("cid"), "病例").get("show"));
            case "user-gauge/has-red": user(c); return ok(get("cases", c.p("cid"), "病例").get("red"));
            case "user-gauge/read": return gaugeRead(c);
            case "user/add-gauge": user(c); return ok(obj("gauge_url", base + "gauge?cid=" + c.p("cid") + "&pid=" + c.p("pid")));
            case "users/mdt-patient": user(c); return ok(obj("patient_list", all("patients"), "msg", s(db, "mdt_msg")));
            // helpers
            case "helper/add": return addHelper(c);
            case "helper/update": return updateHelper(c);
            case "helper/binding": return binding(c);
            case "helper/list": return list(helpers(c), c);
            case "helper/patient": return helperPatients(c);
            // consultations and MDT
            case "user/meeting-apply": return meetingApply(c);
            case "user/consultation-list": return consultations(c);
            case "user/meeting-view": return ok(meeting(c, c.p("meeting_id")));
            case "user/consultation-up": return consultationUp(c);
            case "user/times": meeting(c, c.p("id")).addProperty("use_time", c.p("time")); return ok();
            case "user/meeting-times": return meetingTimes(c);
            case "user/comment": return meetingComment(c);
            case "user/meeting-summary": return meetingSummary(c);
            case "users/mdt-apply": return mdtApply(c);
            case "users/mdt-center": return list(reversed(mine(c, where(all("mdts"), "type", c.p("type")))), c);
            case "users/mdt-apply-view": return ok(mine(c, "mdts", c.p("meeting_id"), "会诊"));
            default: return null;
        }
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject smsCode(Call c) {
        need(c.p("mobile"), "手机号不能为空");
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        smsCodes.put(c.p("mobile"), code);
        pendingCodes.add(c.p("mobile"));
        return ok(obj("code", "sms" + (++sequence)), "验证码已发送");
    }

    /** Checks the code last sent to the phone and uses it up (lastSmsCode still tells it); returns the phone. */
    private String checkCode(String mobile, String code) {
        need(mobile, "手机号不能为空");
        need(code, "验证码不能为空");
        if (!pendingCodes.contains(mobile) || !code.equals(smsCodes.get(mobile))) throw new Refused("验证码错误");
        pendingCodes.remove(mobile);
        return mobile;
    }

    private JsonObject account(String mobile) {
        JsonObject user = first(all("accounts"), "mobile", mobile);
        if (user == null) throw new Refused("该手机号未注册");
        return user;
    }

    private JsonObject login(JsonObject user) {
        // Tokens exist only in this map. A new Backend knows none of them, so calls that need a
        // user are then refused as not logged in.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "id"));
        return ok(obj("token", token, "r_token", "rc-" + s(user, "id") + "-" + token.substring(0, 8)), "登录成功");
    }

    private JsonObject register(Call c) {
        need(c.p("mobile"), "手机号不能为空");
        need(c.p("pwd"), "密码不能为空");
        if (first(all("accounts"), "mobile", c.p("mobile")) != null) throw new Refused("该手机号已注册");
        checkCode(c.p("mobile"), c.p("code"));
        JsonObject user = db.has("new_account") ? db.getAsJsonObject("new_account").deepCopy() : new JsonObject();
        user.addProperty("id", String.valueOf(++sequence));
        user.addProperty("mobile", c.p("mobile"));
        user.addProperty("pwd", c.p("pwd"));
        arr("accounts").add(user);
        return login(user);
    }

    private JsonObject codeLogin(Call c) {
        JsonObject user = account(c.p("mobile"));
        checkCode(c.p("mobile"), c.p("code"));
        return login(user);
    }

    private JsonObject passwordLogin(Call c) {
        need(c.p("mobile"), "手机号不能为空");
        need(c.p("pwd"), "密码不能为空");
        JsonObject user = first(all("accounts"), "mobile", c.p("mobile"));
        if (user == null || !c.p("pwd").equals(s(user, "pwd"))) throw new Refused("手机号或密码错误");
        return login(user);
    }

    private JsonObject setPassword(Call c) {
        need(c.p("pwd"), "密码不能为空");
        JsonObject user = account(c.p("mobile"));
        checkCode(c.p("mobile"), c.p("code"));
        user.addProperty("pwd", c.p("pwd"));
        return ok(null, "密码修改成功");
    }

    /** Images come as form fields image[] (data: URIs with base64, as the app sends them) or as multipart files. */
    private JsonObject upload(Call c) {
        List<Upload> files = new ArrayList<>(c.files);
        for (String image : c.all("image[]")) {
            if (image.startsWith("data:") && image.contains(";base64,")) {
                files.add(new Upload(image.substring(5, image.indexOf(';')), Base64.getMimeDecoder().decode(image.substring(image.indexOf(";base64,") + 8))));
            } else if (!image.isEmpty()) {
                files.add(new Upload("application/octet-stream", image.getBytes(StandardCharsets.UTF_8)));
            }
        }
        if (files.isEmpty()) throw new Refused("请选择图片");
        JsonArray paths = new JsonArray();
        for (Upload file : files) {
            // Uploads are kept in memory only. A file's path ends in its 1-based place in the
            // list, which file() reads back, so the third upload of a run is files/3.
            uploads.add(file);
            paths.add(obj("path", base + "files/" + uploads.size()));
        }
        return ok(paths, "上传成功");
    }

    private JsonObject version(Call c) {
        JsonObject latest = db.has("version") ? db.getAsJsonObject("version") : obj("version", "");
        boolean newer = compareVersions(s(latest, "version"), c.p("version")) > 0;
        return ok(obj("is_update", newer ? 1 : 0, "version", s(latest, "version"), "content", s(latest, "content")));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int difference = Double.compare(number(i < x.length ? x[i] : "0"), number(i < y.length ? y[i] : "0"));
            if (difference != 0) return difference;
        }
        return 0;
    }

    private static final String[] AUTH_FIELDS = {"avatar", "name", "major", "school", "grade", "sign", "des", "license", "img",
            "sign_img", "type", "province_code", "city_code", "s_id"};

    /** Certification: saved, and under review (is_auth 3). */
    private JsonObject infoAuth(Call c) {
        JsonObject user = user(c);
        need(c.p("name"), "姓名不能为空");
        for (String field : AUTH_FIELDS) user.addProperty(field, c.p(field));
        JsonObject type = first(all("user_types"), "type_id", c.p("type"));
        user.addProperty("type_name", type == null ? c.p("type") : s(type, "name"));
        JsonObject school = find("schools", c.p("s_id"));
        if (school != null && c.p("school").isEmpty()) user.addProperty("school", s(school, "name"));
        user.addProperty("is_auth", 3);
        return ok(null, "提交成功，请等待审核");
    }

    private JsonObject infoShow(Call c) {
        JsonObject user = user(c);
        JsonObject shown = obj("mobile", s(user, "mobile"));
        for (String field : AUTH_FIELDS) shown.addProperty(field, s(user, field));
        for (String field : new String[]{"avatar", "img", "license", "sign_img"}) shown.addProperty(field + "_show", s(user, field));
        shown.addProperty("is_auth", (int) num(user, "is_auth"));
        return ok(shown);
    }

    private JsonObject infoUp(Call c) {
        JsonObject user = user(c);
        for (String field : new String[]{"avatar", "major", "school", "grade", "sign", "des"}) {
            if (!c.p(field).isEmpty()) user.addProperty(field, c.p(field));
        }
        return ok(null, "保存成功");
    }

    private JsonObject userView(Call c) {
        JsonObject user = user(c);
        JsonObject kefu = all("kefu").isEmpty() ? new JsonObject() : all("kefu").get(0);
        return ok(obj("id", s(user, "id"), "name", s(user, "name"), "school", s(user, "school"), "grade", s(user, "grade"),
                "major", s(user, "major"), "sign", s(user, "sign"), "des", s(user, "des"),
                "type", "Doctor".equals(s(user, "type")) ? "1" : "2", // the role: 1 a doctor (may add helpers), 2 others
                "type_name", s(user, "type_name"), "mobile", s(user, "mobile"), "thumb", s(user, "avatar"), "avatar", s(user, "avatar"),
                "kefu_uid", s(kefu, "r_uid"), "kefu_name", s(kefu, "name"), "kefu_avatar", s(kefu, "avatar"),
                "has_qr_code", "Doctor".equals(s(user, "type")) || first(all("helpers"), "mobile", s(user, "mobile")) != null ? "1" : "0", // a doctor, or a helper bound to one
                "has_kefu", kefu.has("r_uid") ? "1" : "0", "user_money", money(num(user, "balance")),
                "user_score", s(user, "score"), "time_length", s(user, "time_length"), "patient_num", String.valueOf(all("patients").size()),
                "is_vip", s(user, "is_vip"), "vip_ent_date", s(user, "vip_end"), "is_auth", (int) num(user, "is_auth")));
    }

    private JsonObject qrCode(Call c) {
        JsonObject user = user(c);
        return ok(obj("name", s(user, "name"), "school", s(user, "school"), "grade", s(user, "grade"), "sign", s(user, "sign"),
                "thumb", s(user, "avatar"), "qr_code", base + "doctor?id=" + s(user, "id")));
    }

    // ------------------------------------------------------------------ content

    private JsonObject index(Call c) {
        return ok(obj("notice", top(where(all("articles"), "type", "1")), "live", top(shown(all("lives"), c.user)),
                "course", top(all("rooms")), "video", top(shown(where(all("videos"), "is_video", "1"), c.user)),
                "share", top(shown(where(all("articles"), "type", "2"), c.user)), "news", top(shown(where(all("articles"), "type", "3"), c.user)),
                "teacher", top(all("teachers")), "tel", s(db, "tel")));
    }

    /** Search types, as the search screens send them: 1 videos, 2 video series, 3 case shares, 4 medical seeks. */
    private JsonObject search(Call c) {
        List<JsonObject> items;
        switch (c.p("type")) {
            case "1": items = where(all("videos"), "is_video", "1"); break;
            case "2": items = where(all("videos"), "is_video", "2"); break;
            case "3": items = where(all("articles"), "type", "2"); break;
            case "4": items = where(all("articles"), "type", "3"); break;
            default: throw new Refused("搜索类型错误");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if ((s(item, "title") + " " + s(item, "des")).contains(c.p("words"))) found.add(item);
        }
        return list(found, c);
    }

    /** Video list types: 0 videos (and series), 1 classes (expert rooms), 2 lives; filtered by the three category levels. */
    private JsonObject videoList(Call c) {
        String collection = "1".equals(c.p("type")) ? "rooms" : "2".equals(c.p("type")) ? "lives" : "videos";
        return list(where(all(collection), "one_cid", c.p("one_cid"), "two_cid", c.p("two_cid"), "three_cid", c.p("three_cid")), c);
    }

    /** Famous doctors by disease (cid) and place (code: city or province); sort 2 by rating, 1 and 3 by consultations. */
    private JsonObject teachers(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject teacher : where(all("teachers"), "cid", c.p("cid"))) {
            String code = c.p("code");
            if (code.isEmpty() || "0".equals(code) || code.equals(s(teacher, "c_code")) || code.equals(s(teacher, "p_code"))) found.add(teacher);
        }
        final String key = "2".equals(c.p("sort")) ? "star" : "1".equals(c.p("sort")) || "3".equals(c.p("sort")) ? "order_num" : null;
        if (key != null) Collections.sort(found, (a, b) -> Double.compare(num(b, key), num(a, key)));
        return list(found, c);
    }

    private JsonObject articleView(Call c) {
        JsonObject article = browse(c, "2", get("articles", c.p("id"), "文章"));
        article.addProperty("view", String.valueOf((int) num(article, "view") + 1));
        JsonObject shown = show(article, c.user);
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject other : where(all("articles"), "type", s(article, "type"))) if (other != article) others.add(other);
        shown.add("tui_list", tree(top(others)));
        return ok(shown);
    }

    private JsonObject articleTop(Call c) {
        JsonObject article = browse(c, "2", get("articles", c.p("id"), "文章"));
        return ok(show(article, c.user));
    }

    private JsonObject videoView(Call c) {
        JsonObject video = browse(c, "1", get("videos", c.p("id"), "视频"));
        JsonObject shown = show(video, c.user);
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject other : where(all("videos"), "is_video", "1")) if (other != video) others.add(other);
        shown.add("tui_video", tree(top(others)));
        return ok(shown);
    }

    private JsonObject courseView(Call c) {
        JsonObject course = browse(c, "1", get("videos", c.p("id"), "课程"));
        JsonObject shown = show(course, c.user);
        shown.addProperty("chapter_num", String.valueOf(course.has("chapter") ? course.getAsJsonArray("chapter").size() : 0));
        return ok(shown);
    }

    private JsonObject teacherView(Call c) {
        JsonObject teacher = get("teachers", c.p("id"), "医生").deepCopy();
        teacher.add("video_list", tree(shown(where(all("videos"), "teacher_id", c.p("id")), c.user)));
        if (!teacher.has("comment_list")) teacher.add("comment_list", new JsonArray());
        return ok(teacher);
    }

    /** The consultation request form of a famous doctor: the doctor and the patients to choose from. */
    private JsonObject teacherOrderView(Call c) {
        JsonObject teacher = get("teachers", c.p("id"), "医生").deepCopy();
        teacher.add("patient_list", tree(all("patients")));
        return ok(teacher);
    }

    /** Consultation time slots of a doctor or expert room (id; type 1 a room) on a date: is_order 1 bookable, 2 already booked (0 would be closed). */
    private JsonObject times(Call c) {
        JsonArray slots = new JsonArray();
        for (JsonObject slot : all("time_slots")) {
            JsonObject shown = slot.deepCopy();
            boolean booked = false;
            String collection = "1".equals(c.p("type")) ? "room_orders" : "meetings"; // type 1 an expert room, else a doctor
            for (JsonObject booking : where(all(collection), "tid", c.p("id"), "order_time", c.p("date"), "time_id", s(slot, "id"))) {
                booked |= !c.p("date").isEmpty() && !"2".equals(s(booking, "status"));
            }
            shown.addProperty("is_order", booked ? 2 : 1);
            slots.add(shown);
        }
        return ok(slots);
    }

    /**
     * A content item as a user sees it: bought or not, liked, collected, and, while a paid (fees 1) item is unpaid or a
     * VIP item (fees 2) is seen by a non-VIP, with its locked fields (article content, video and stream urls) emptied.
     */
    private JsonObject show(JsonObject item, JsonObject user) {
        JsonObject shown = item.deepCopy();
        String id = s(item, "id");
        boolean article = !item.has("is_video") && !item.has("is_live");
        boolean vip = user != null && num(user, "is_vip") == 1;
        boolean bought = user != null && !where(all("orders"), "uid", s(user, "id"), "type", article ? "3" : "1", "cid", id, "paid", "1").isEmpty();
        shown.addProperty("is_buy", bought ? 1 : 0);
        shown.addProperty("vip", vip ? 1 : 0);
        String fees = s(item, "fees");
        if ("1".equals(fees) && !bought || "2".equals(fees) && !vip) {
            if (article) shown.addProperty("content", "");
            for (String key : new String[]{"video_url", "m3u8url"}) if (shown.has(key)) shown.addProperty(key, "");
            if (shown.has("chapter")) for (JsonObject chapter : objects(shown.getAsJsonArray("chapter"))) chapter.addProperty("video_url", "");
        }
        String zanType = article ? "2" : "1";
        String collectType = article ? s(item, "type") : "1";
        shown.addProperty("is_zan", user != null && likes.contains(s(user, "id") + "|" + zanType + "|" + id) ? 1 : 0);
        shown.addProperty("zan_num", String.valueOf(likeCount(zanType, id)));
        int collected = user != null && !where(all("collects"), "uid", s(user, "id"), "type", collectType, "id", id).isEmpty() ? 1 : 0;
        shown.addProperty("is_collect", collected);
        shown.addProperty("is_collcet", collected);
        return shown;
    }

    private List<JsonObject> shown(List<JsonObject> items, JsonObject user) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject item : items) shown.add(item.has("fees") ? show(item, user) : item);
        return shown;
    }

    /** Records a viewed detail in the user's browse history (1 videos and lives, 2 articles). */
    private JsonObject browse(Call c, String type, JsonObject item) {
        if (c.user == null) return item;
        JsonArray history = arr("browse");
        for (JsonObject seen : where(objects(history), "uid", s(c.user, "id"), "type", type, "id", s(item, "id"))) history.remove(seen);
        history.add(obj("uid", s(c.user, "id"), "type", type, "id", s(item, "id"), "date", today()));
        return item;
    }

    // ------------------------------------------------------------------ likes, collections, comments

    /** The item a like or collection names: type 1 videos (or lives), 2 and 3 articles. */
    private JsonObject target(String type, String id) {
        need(id, "内容id不能为空");
        JsonObject item = "1".equals(type) ? (find("videos", id) != null ? find("videos", id) : find("lives", id))
                : "2".equals(type) || "3".equals(type) ? find("articles", id) : null;
        if (item == null) throw new Refused("内容不存在");
        return item;
    }

    /** Likes, toggled: type 1 videos, 2 articles, 3 comments. */
    private JsonObject zan(Call c) {
        JsonObject user = user(c);
        if ("3".equals(c.p("type"))) get("comments", c.p("id"), "评论");
        else target(c.p("type"), c.p("id"));
        String key = s(user, "id") + "|" + c.p("type") + "|" + c.p("id");
        boolean liked = likes.add(key) || !likes.remove(key);
        return ok(obj("is_zan", liked ? "1" : "0", "zan_num", String.valueOf(likeCount(c.p("type"), c.p("id")))), liked ? "点赞成功" : "已取消点赞");
    }

    private int likeCount(String type, String id) {
        int count = 0;
        for (String like : likes) if (like.endsWith("|" + type + "|" + id)) count++;
        return count;
    }

    /** Collections, toggled: type 1 videos, 2 case shares, 3 medical seeks. */
    private JsonObject collect(Call c) {
        JsonObject user = user(c);
        target(c.p("type"), c.p("id"));
        List<JsonObject> existing = where(all("collects"), "uid", s(user, "id"), "type", c.p("type"), "id", c.p("id"));
        if (existing.isEmpty()) arr("collects").add(obj("uid", s(user, "id"), "type", c.p("type"), "id", c.p("id"), "date", today()));
        else arr("collects").remove(existing.get(0));
        return ok(obj("is_collect", existing.isEmpty() ? "1" : "0"), existing.isEmpty() ? "收藏成功" : "已取消收藏");
    }

    /** A comment on a video (type 1) or article (type 2); com_id names the comment replied to (0 for none), pid the one answered. */
    private JsonObject comment(Call c) {
        JsonObject user = user(c);
        need(c.p("content"), "评论内容不能为空");
        String parent = c.p("com_id").isEmpty() ? "0" : c.p("com_id");
        // a reply belongs to what its comment is on (the comment detail screen always sends type 1)
        JsonObject replied = "0".equals(parent) ? null : get("comments", parent, "评论");
        String type = replied == null ? c.p("type") : s(replied, "type"), id = replied == null ? c.p("id") : s(replied, "target");
        target("1".equals(type) ? "1" : "2", id);
        arr("comments").add(obj("id", String.valueOf(++sequence), "uid", s(user, "id"), "user_name", s(user, "name"),
                "user_school", s(user, "school"), "user_img", s(user, "avatar"), "type", type, "target", id,
                "com_id", parent, "pid", c.p("pid").isEmpty() ? parent : c.p("pid"), "content", c.p("content"), "create_time", now()));
        return ok(null, "评论成功");
    }

    private JsonObject commentShown(JsonObject comment, JsonObject user) {
        JsonObject shown = comment.deepCopy();
        String id = s(comment, "id");
        shown.addProperty("com_id", id);
        shown.addProperty("rep_num", where(all("comments"), "com_id", id).size());
        shown.addProperty("zan_num", String.valueOf(likeCount("3", id)));
        shown.addProperty("is_zan", user != null && likes.contains(s(user, "id") + "|3|" + id) ? 1 : 0);
        JsonObject answered = find("comments", s(comment, "pid"));
        shown.addProperty("rep_name", s(answered, "user_name"));
        shown.addProperty("rep_school", s(answered, "user_school"));
        return shown;
    }

    private JsonObject commentList(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject comment : reversed(where(all("comments"), "type", c.p("type"), "target", c.p("id")))) {
            if ("0".equals(s(comment, "com_id"))) list.add(commentShown(comment, c.user));
        }
        return ok(obj("page_num", 1, "list", list));
    }

    private JsonObject commentView(Call c) {
        JsonObject comment = get("comments", c.p("com_id"), "评论");
        JsonArray replies = new JsonArray();
        for (JsonObject reply : where(all("comments"), "com_id", s(comment, "id"))) {
            JsonObject shown = commentShown(reply, c.user);
            shown.addProperty("id", s(reply, "id"));
            replies.add(shown);
        }
        return ok(obj("comment", commentShown(comment, c.user), "list", replies));
    }

    /**
     * My comments: type 1 those others wrote in reply to mine (reading them clears the unread mark), 2 those I wrote.
     * An item names what a reply to it needs: id and type of the content, com_id of the thread, pid of the comment itself.
     */
    private JsonObject myComments(Call c) {
        String me = s(user(c), "id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : reversed(all("comments"))) {
            if ("2".equals(c.p("type")) ? me.equals(s(comment, "uid")) : repliesToMe(comment, me)) {
                JsonObject shown = commentShown(comment, c.user);
                JsonObject item = find("1".equals(s(comment, "type")) ? "videos" : "articles", s(comment, "target"));
                shown.addProperty("title", s(item, "title"));
                shown.addProperty("thumb", s(item, "thumb"));
                shown.addProperty("is_rep", "0".equals(s(comment, "com_id")) ? "0" : "1");
                shown.addProperty("id", s(comment, "target"));
                shown.addProperty("com_id", "0".equals(s(comment, "com_id")) ? s(comment, "id") : s(comment, "com_id"));
                shown.addProperty("pid", s(comment, "id"));
                found.add(shown);
                if (!"2".equals(c.p("type"))) readComments.add(s(comment, "id"));
            }
        }
        return list(found, c);
    }

    private boolean repliesToMe(JsonObject comment, String me) {
        if (me.equals(s(comment, "uid"))) return false;
        JsonObject parent = find("comments", s(comment, "com_id"));
        JsonObject answered = find("comments", s(comment, "pid"));
        return parent != null && me.equals(s(parent, "uid")) || answered != null && me.equals(s(answered, "uid"));
    }

    /** Collected items of a type; an item's own `type` is 1 video / 2 series for videos. */
    private JsonObject collectList(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject entry : reversed(where(all("collects"), "uid", s(user(c), "id"), "type", c.p("type")))) {
            JsonObject item = target(s(entry, "type"), s(entry, "id")).deepCopy();
            item.addProperty("type", "1".equals(s(entry, "type")) ? (item.has("is_live") && "1".equals(s(item, "is_live")) ? "1" : s(item, "is_video")) : s(entry, "type"));
            item.addProperty("cname", s(item, "cate"));
            item.addProperty("date", s(entry, "date"));
            found.add(item);
        }
        return list(found, c);
    }

    /** Browse history: type 1 videos (item type 1 video, 2 series), 2 articles (item type 1 case share, 2 medical seek). */
    private JsonObject browseList(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject entry : reversed(where(all("browse"), "uid", s(user(c), "id"), "type", c.p("type")))) {
            JsonObject item = find("1".equals(s(entry, "type")) ? "videos" : "articles", s(entry, "id"));
            if (item == null) item = find("lives", s(entry, "id"));
            if (item == null) continue;
            item = item.deepCopy();
            item.addProperty("type", "1".equals(s(entry, "type")) ? ("2".equals(s(item, "is_video")) ? "2" : "1") : ("3".equals(s(item, "type")) ? "2" : "1"));
            item.addProperty("date", s(entry, "date"));
            found.add(item);
        }
        return list(found, c);
    }

    /** Paid purchases: type 1 videos and lives, 2 video series. */
    private JsonObject purchases(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : reversed(where(all("orders"), "uid", s(user(c), "id"), "type", "1", "paid", "1"))) {
            JsonObject item = target("1", s(order, "cid"));
            boolean series = "2".equals(s(item, "is_video"));
            if (series == "2".equals(c.p("type"))) {
                found.add(obj("cid", s(item, "id"), "is_live", s(item, "is_live"), "title", s(item, "title"),
                        "discription", s(item, "des"), "end_time", s(item, "end_time"), "thumb", s(item, "thumb")));
            }
        }
        return list(found, c);
    }

    private JsonObject feedback(Call c) {
        need(c.p("content"), "反馈内容不能为空");
        arr("feedback").add(obj("uid", c.user == null ? "" : s(c.user, "id"), "content", c.p("content"), "mobile", c.p("mobile"), "create_time", now()));
        return ok(null, "提交成功");
    }

    private JsonObject news(Call c) {
        user(c).addProperty("news_read", all("news").size());
        return list(reversed(all("news")), c);
    }

    private JsonObject hasNews(Call c) {
        String me = s(user(c), "id");
        boolean unread = false;
        for (JsonObject comment : all("comments")) unread |= repliesToMe(comment, me) && !readComments.contains(s(comment, "id"));
        boolean mdt = !where(mine(c, all("mdts")), "type", "1").isEmpty();
        return ok(obj("has_not_mdt", mdt ? "1" : "0", "has_not_read", unread ? "1" : "0"));
    }

    private JsonObject meetingRed(Call c) {
        boolean pending = false;
        for (JsonObject meeting : mine(c, all("meetings"))) pending |= "0".equals(s(meeting, "status"));
        return ok(obj("has_meeting", pending ? 1 : 0, "has_mdt", where(mine(c, all("mdts")), "type", "1").isEmpty() ? 0 : 1));
    }

    /** Watching time: type 1 when a video starts playing, 2 when it stops; the minutes add to the user's time_length. */
    private JsonObject courseTimes(Call c) {
        JsonObject user = user(c);
        if ("1".equals(c.p("type"))) {
            user.addProperty("playing_since", System.currentTimeMillis());
        } else if (user.has("playing_since")) {
            long minutes = (System.currentTimeMillis() - user.get("playing_since").getAsLong() + 59999) / 60000;
            user.addProperty("time_length", (long) num(user, "time_length") + minutes);
            user.remove("playing_since");
        }
        return ok();
    }

    // ------------------------------------------------------------------ orders and payment

    /** Order types: 1 a video, series or live (cid), 2 VIP, 3 an article (cid); 4 is an expert room booking (big/order-apply). */
    private JsonObject addOrder(Call c) {
        JsonObject user = user(c);
        double price;
        if ("2".equals(c.p("type"))) {
            price = number(s(db.getAsJsonObject("vip"), "vip_price"));
        } else if ("1".equals(c.p("type")) || "3".equals(c.p("type"))) {
            JsonObject item = target("1".equals(c.p("type")) ? "1" : "2", c.p("cid"));
            if (show(item, user).get("is_buy").getAsInt() == 1) throw new Refused("您已购买");
            price = number(s(item, "price"));
        } else {
            throw new Refused("订单类型错误");
        }
        return ok(order(user, c.p("type"), c.p("cid"), price), "下单成功");
    }

    private JsonObject order(JsonObject user, String type, String cid, double price) {
        String number = "D" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + (++sequence);
        arr("orders").add(obj("order_num", number, "uid", s(user, "id"), "type", type, "cid", cid, "price", money(price), "paid", 0, "create_time", now()));
        return obj("order_num", number, "price", price);
    }

    /** Payment types: 1 WeChat and 2 Alipay (billing stand-ins: the order stays unpaid until markPaid), 3 the balance. */
    private JsonObject makePay(Call c) {
        JsonObject user = user(c);
        JsonObject order = first(mine(c, all("orders")), "order_num", c.p("order_num"));
        if (order == null) throw new Refused("订单不存在");
        if (num(order, "paid") == 1) throw new Refused("订单已支付");
        String number = s(order, "order_num");
        switch (c.p("type")) {
            case "1":
                // WeChat Pay's app payment needs these fields from a prepay order placed with a
                // merchant's credentials and a valid signature. Here appid, partnerid and sign are
                // fixed texts and prepayid is made from the order number, so no charge can be made
                // through them.
                return ok(obj("order_id", number, "appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", "prepay-" + number,
                        "packages", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in"));
            case "2":
                // Alipay's app payment expects an order string signed with the merchant's key.
                // This one is unsigned and carries a fixed app_id, so no payment can complete
                // through it.
                return ok(obj("order_id", number, "url", "app_id=stand-in&out_trade_no=" + number + "&total_amount=" + s(order, "price")));
            case "3":
                double price = num(order, "price");
                if (num(user, "balance") < price) throw new Refused("余额不足");
                user.addProperty("balance", num(user, "balance") - price);
                record(user, "消费", "余额支付订单" + number, price, "1");
                markPaid(number);
                return ok(obj("order_id", number), "支付成功");
            default:
                throw new Refused("支付方式错误");
        }
    }

    /** An account record: type the kind's name (收入, 消费, 提现), as the account list shows it; change 0 income, 1 expense (shown + or -). */
    private void record(JsonObject user, String type, String info, double amount, String change) {
        if (!user.has("commission")) user.add("commission", new JsonArray());
        user.getAsJsonArray("commission").add(obj("type", type, "info", info, "money", money(amount), "change", change, "create_time", now()));
    }

    private JsonObject vipInfo(Call c) {
        JsonObject vip = db.getAsJsonObject("vip").deepCopy();
        vip.addProperty("is_vip", (int) num(user(c), "is_vip"));
        vip.addProperty("vip_end", s(c.user, "vip_end"));
        return ok(vip);
    }

    /** Booking an expert room (tid) at a time slot: the booking and its order (type 4, the hourly price times the slot's length), to be paid. */
    private JsonObject roomApply(Call c) {
        JsonObject user = user(c);
        JsonObject room = get("rooms", c.p("tid"), "专家团队");
        need(c.p("order_time"), "请选择会诊日期");
        JsonObject slot = get("time_slots", c.p("time_id"), "会诊时间段");
        if (!where(all("room_orders"), "tid", c.p("tid"), "order_time", c.p("order_time"), "time_id", c.p("time_id")).isEmpty()) throw new Refused("该时间段已被预约");
        String id = String.valueOf(++sequence);
        double price = num(room, "price") * num(slot, "length");
        JsonObject order = order(user, "4", id, price);
        arr("room_orders").add(obj("id", id, "uid", s(user, "id"), "tid", c.p("tid"), "name", s(room, "name"), "school", s(room, "school"),
                "core", c.p("core"), "imgs", split(c.p("imgs")), "order_time", c.p("order_time"), "time_id", c.p("time_id"), "time", s(slot, "time"),
                "price", money(price), "order_num", s(order, "order_num"), "status", "0", "is_time", "0", "is_com", "0",
                "has_time", 0, "r_uid", "room_" + c.p("tid"), "create_time", now()));
        return ok(order, "预约成功");
    }

    private JsonObject commissionCount(Call c) {
        JsonObject user = user(c);
        double income = 0;
        for (JsonObject entry : user.has("commission") ? objects(user.getAsJsonArray("commission")) : new ArrayList<JsonObject>()) {
            if ("收入".equals(s(entry, "type"))) income += num(entry, "money");
        }
        return ok(obj("has_bank", user.has("card_num") ? "1" : "0", "balance", num(user, "balance"), "frozen", money(num(user, "frozen")), "count", money(income)));
    }

    private JsonObject withdraw(Call c) {
        JsonObject user = user(c);
        need(c.p("money"), "提现金额不能为空");
        need(c.p("card_id"), "请选择银行");
        need(c.p("card_num"), "银行卡号不能为空");
        checkCode(s(user, "mobile"), c.p("code"));
        double amount = number(c.p("money"));
        if (amount <= 0) throw new Refused("提现金额错误");
        if (amount > num(user, "balance")) throw new Refused("余额不足");
        user.addProperty("balance", num(user, "balance") - amount);
        user.addProperty("frozen", num(user, "frozen") + amount);
        user.addProperty("card_id", c.p("card_id"));
        user.addProperty("card_num", c.p("card_num"));
        user.addProperty("address", c.p("address"));
        record(user, "提现", "提现", amount, "1");
        return ok(null, "提现申请已提交");
    }

    // ------------------------------------------------------------------ patients

    /** Patients (type 0 all, else the patient's type; cid a disease) grouped by the day they were seen, latest first. */
    private JsonObject patientList(Call c) {
        user(c);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        List<JsonObject> patients = where(all("patients"), "type", c.p("type"), "cid", c.p("cid"));
        Collections.sort(patients, Comparator.comparing((JsonObject patient) -> s(patient, "see_time")).reversed());
        for (JsonObject patient : patients) {
            String day = s(patient, "see_time").length() >= 10 ? s(patient, "see_time").substring(0, 10) : s(patient, "see_time");
            days.computeIfAbsent(day, key -> new JsonArray()).add(redDot(patient));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            groups.add(obj("date", day.getKey(), "count", String.valueOf(day.getValue().size()), "list", day.getValue()));
        }
        return ok(groups);
    }

    private JsonObject patient(Call c, String id) {
        user(c);
        return get("patients", id, "患者");
    }

    /** The patient as shown, its red dot (has_red) worked out from its cases: 1 while one of them has a tab unread. */
    private JsonObject redDot(JsonObject patient) {
        JsonObject shown = patient.deepCopy();
        shown.addProperty("has_red", where(all("cases"), "pid", s(patient, "id"), "has_red", "1").isEmpty() ? "0" : "1");
        return shown;
    }

    private JsonObject patientTag(Call c) {
        JsonObject patient = patient(c, c.p("id"));
        need(c.p("tag"), "标签不能为空");
        if (tags(patient).contains(new JsonPrimitive(c.p("tag")))) throw new Refused("标签已存在");
        tags(patient).add(c.p("tag"));
        return ok(patient.get("tag"), "添加成功");
    }

    private JsonObject patientTagDelete(Call c) {
        JsonArray tags = tags(patient(c, c.p("pid")));
        int index = number(c.p("index"), -1);
        if (index < 0 || index >= tags.size()) throw new Refused("标签不存在");
        tags.remove(index);
        return ok(null, "删除成功");
    }

    private static JsonArray tags(JsonObject patient) {
        if (!patient.has("tag") || !patient.get("tag").isJsonArray()) patient.add("tag", new JsonArray());
        return patient.getAsJsonArray("tag");
    }

    /** Follow-ups and diagnosis of a patient, in the app's two shapes (view: user/, view01: users/). */
    private JsonObject patientView(Call c, String shape) {
        JsonObject patient = patient(c, c.p("id"));
        JsonObject shown = patient.has(shape) ? patient.getAsJsonObject(shape).deepCopy() : new JsonObject();
        List<JsonObject> cases = where(all("cases"), "pid", s(patient, "id"));
        shown.addProperty("cid", cases.isEmpty() ? "" : s(cases.get(cases.size() - 1), "id"));
        shown.addProperty("has_case", cases.isEmpty() ? 0 : 1);
        shown.addProperty("is_diagnosis", s(patient, "diagnosis").isEmpty() ? 0 : 1);
        shown.addProperty("diagnosis", s(patient, "diagnosis"));
        shown.addProperty("has_visit", (int) num(patient, "has_visit"));
        return ok(shown);
    }

    /** A diagnosis (cid: a disease) given to a patient (id). */
    private JsonObject diagnosis(Call c) {
        JsonObject patient = patient(c, c.p("id"));
        JsonObject disease = get("diseases", c.p("cid"), "疾病");
        patient.addProperty("diagnosis", s(disease, "name"));
        for (JsonObject patientCase : where(all("cases"), "pid", s(patient, "id"))) patientCase.addProperty("is_diagnosis", "1");
        return ok(obj("diagnosis", s(disease, "name")), "诊断已添加");
    }

    private JsonObject patientCases(Call c) {
        JsonObject patient = patient(c, c.p("id"));
        JsonArray list = new JsonArray();
        for (JsonObject patientCase : where(all("cases"), "pid", s(patient, "id"))) {
            JsonObject shown = copies(Collections.singletonList(patientCase), "detail", "show", "red").get(0);
            shown.addProperty("is_diagnosis", s(patient, "diagnosis").isEmpty() ? "0" : "1");
            list.add(shown);
        }
        return ok(obj("list", list));
    }

    private JsonObject caseView(Call c) {
        user(c);
        JsonObject patientCase = get("cases", c.p("cid"), "病例");
        JsonObject shown = patientCase.has("detail") ? patientCase.getAsJsonObject("detail").deepCopy() : new JsonObject();
        JsonObject patient = find("patients", s(patientCase, "pid"));
        shown.addProperty("is_diagnosis", s(patient, "diagnosis").isEmpty() ? "0" : "1");
        shown.addProperty("diagnosis", s(patient, "diagnosis"));
        return ok(shown);
    }

    /** Reading a tab of a case (type 2 diagnosis, 3 treatment, 4 follow-up; 1 history has no mark) marks it read (1); the app shows a red dot on 0. */
    private JsonObject gaugeRead(Call c) {
        user(c);
        JsonObject patientCase = get("cases", c.p("cid"), "病例");
        if (!patientCase.has("red")) patientCase.add("red", obj("is_diagnosis", 0, "is_ok", 0, "is_treat", 0));
        JsonObject red = patientCase.getAsJsonObject("red");
        String field = "2".equals(c.p("type")) ? "is_diagnosis" : "3".equals(c.p("type")) ? "is_treat" : "4".equals(c.p("type")) ? "is_ok" : null;
        if (field != null) red.addProperty(field, 1);
        if (num(red, "is_diagnosis") + num(red, "is_ok") + num(red, "is_treat") == 3) patientCase.addProperty("has_red", "0");
        return ok(red);
    }

    // ------------------------------------------------------------------ helpers

    private List<JsonObject> helpers(Call c) {
        List<JsonObject> helpers = new ArrayList<>();
        for (JsonObject helper : where(all("helpers"), "uid", s(user(c), "id"))) {
            helper.addProperty("patient_num", String.valueOf(where(all("patients"), "z_id", s(helper, "id")).size()));
            helpers.add(helper);
        }
        return helpers;
    }

    private JsonObject helper(Call c, String field, String value) {
        JsonObject helper = first(helpers(c), field, value);
        if (value.isEmpty() || helper == null) throw new Refused("辅助者不存在");
        return helper;
    }

    /** A helper is added by the phone and the SMS code sent to it. */
    private JsonObject addHelper(Call c) {
        JsonObject user = user(c);
        String mobile = checkCode(c.p("mobile"), c.p("code"));
        if (first(helpers(c), "mobile", mobile) != null) throw new Refused("该辅助者已添加");
        JsonObject known = first(all("accounts"), "mobile", mobile);
        arr("helpers").add(obj("id", String.valueOf(++sequence), "uid", s(user, "id"), "mobile", mobile,
                "name", known != null && !s(known, "name").isEmpty() ? s(known, "name") : "辅助者" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "grade", s(known, "grade"), "school", s(known, "school"), "thumb", s(known, "avatar"), "money", "0.00", "create_time", now()));
        return ok(null, "添加成功");
    }

    /** A helper's phone is changed with the codes sent to the old and the new phone. */
    private JsonObject updateHelper(Call c) {
        JsonObject helper = helper(c, "mobile", c.p("old_mobile"));
        checkCode(c.p("old_mobile"), c.p("old_code"));
        checkCode(c.p("mobile"), c.p("code"));
        helper.addProperty("mobile", c.p("mobile"));
        return ok(null, "修改成功");
    }

    /** type 1: bind patient pid to helper zid; 2: unbind it; 3: delete the helper (its patients are unbound). */
    private JsonObject binding(Call c) {
        JsonObject helper = helper(c, "id", c.p("zid"));
        if ("3".equals(c.p("type"))) {
            for (JsonObject patient : where(all("patients"), "z_id", s(helper, "id"))) patient.addProperty("z_id", "");
            arr("helpers").remove(helper);
            return ok(null, "删除成功");
        }
        JsonObject patient = patient(c, c.p("pid"));
        boolean bind = "1".equals(c.p("type"));
        if (!bind && !"2".equals(c.p("type"))) throw new Refused("操作类型错误");
        patient.addProperty("z_id", bind ? s(helper, "id") : "");
        patient.addProperty("z_name", bind ? s(helper, "name") : "");
        return ok(null, bind ? "分配成功" : "解绑成功");
    }

    /** Patients of a helper: type 1 those bound to no helper (shown with this helper to bind them to), 2 those bound to it. */
    private JsonObject helperPatients(Call c) {
        JsonObject helper = helper(c, "id", c.p("zid"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject patient : all("patients")) {
            if ("2".equals(c.p("type"))) {
                if (s(helper, "id").equals(s(patient, "z_id"))) found.add(patient);
            } else if (s(patient, "z_id").isEmpty()) {
                JsonObject shown = patient.deepCopy();
                shown.addProperty("z_id", s(helper, "id"));
                shown.addProperty("z_name", s(helper, "name"));
                found.add(shown);
            }
        }
        return list(found, c);
    }

    // ------------------------------------------------------------------ consultations and MDT

    private JsonObject meeting(Call c, String id) {
        return mine(c, "meetings", id, "会诊");
    }

    /** Consultation lists: type 1 the user's own requests, 2 requests to the user, 3 patients' requests (the data file's). */
    private JsonObject consultations(Call c) {
        String refusals = String.valueOf((int) num(user(c), "refusals"));
        List<JsonObject> found = copies(reversed(mine(c, where(all("meetings"), "type", c.p("type")))));
        for (JsonObject meeting : found) meeting.addProperty("not_order", refusals);
        return list(found, c);
    }

    private JsonObject meetingApply(Call c) {
        JsonObject user = user(c);
        JsonObject teacher = get("teachers", c.p("tid"), "医生");
        need(c.p("order_time"), "请选择会诊日期");
        JsonObject slot = get("time_slots", c.p("time_id"), "会诊时间段");
        for (JsonObject booked : where(all("meetings"), "tid", c.p("tid"), "order_time", c.p("order_time"), "time_id", c.p("time_id"))) {
            if (!"2".equals(s(booked, "status"))) throw new Refused("该时间段已被预约");
        }
        JsonObject patient = c.p("uid").isEmpty() ? null : get("patients", c.p("uid"), "患者");
        arr("meetings").add(obj("id", String.valueOf(++sequence), "uid", s(user, "id"), "type", "1", "tid", c.p("tid"),
                "name", s(teacher, "name"), "school", s(teacher, "school"), "avatar", s(teacher, "thumb"), "r_uid", s(teacher, "r_uid"),
                "user_name", s(user, "name"), "user_id", s(user, "id"), "pid", c.p("uid"), "patient_name", s(patient, "name"),
                "core", c.p("core"), "imgs", split(c.p("imgs")), "type_cate", c.p("cate"), "order_time", c.p("order_time"),
                "time_id", c.p("time_id"), "time", s(slot, "time"), "status", "0", "is_time", "0", "is_ok", "0", "is_add", "0",
                "is_com", "0", "is_auth", s(user, "is_auth"), "is_look", "0", "has_time", 0, "end_time", 0, "use_time", "0",
                "res", "", "plan", "", "content", new JsonArray(), "order_num", "M" + sequence, "msg", "", "create_time", now()));
        return ok(null, "申请已提交");
    }

    /** Accepting (auth 1) or refusing (auth 2, with the reason mes; status 5) a consultation request; is_auth keeps the answer. */
    private JsonObject consultationUp(Call c) {
        JsonObject user = user(c);
        JsonObject meeting = meeting(c, c.p("mid"));
        if ("1".equals(c.p("auth"))) {
            meeting.addProperty("is_auth", "1");
            meeting.addProperty("status", "1");
            meeting.addProperty("is_time", "1");
            meeting.addProperty("is_ok", "1");
            return ok(null, "已接受会诊");
        }
        if (!"2".equals(c.p("auth"))) throw new Refused("操作类型错误");
        need(c.p("mes"), "拒绝理由不能为空");
        meeting.addProperty("is_auth", "2");
        meeting.addProperty("status", "5");
        meeting.addProperty("msg", c.p("mes"));
        user.addProperty("refusals", (int) num(user, "refusals") + 1);
        return ok(null, "已拒绝会诊");
    }

    /** A consultation call: type 1 when it connects, 2 when it ends (its minutes become use_time). */
    private JsonObject meetingTimes(Call c) {
        JsonObject meeting = meeting(c, c.p("meeting_id"));
        if ("1".equals(c.p("type"))) {
            meeting.addProperty("call_start", System.currentTimeMillis());
        } else if (meeting.has("call_start")) {
            long minutes = (System.currentTimeMillis() - meeting.get("call_start").getAsLong() + 59999) / 60000;
            meeting.addProperty("use_time", String.valueOf((long) num(meeting, "use_time") + minutes));
            meeting.remove("call_start");
        }
        return ok();
    }

    /** Rating a consultation (star 1..5): the comment goes to the doctor's page. */
    private JsonObject meetingComment(Call c) {
        JsonObject user = user(c);
        JsonObject meeting = meeting(c, c.p("id"));
        need(c.p("content"), "评价内容不能为空");
        if (number(c.p("star")) < 1) throw new Refused("请选择评分");
        meeting.addProperty("is_com", "1");
        JsonObject teacher = find("teachers", s(meeting, "tid"));
        if (teacher != null) {
            if (!teacher.has("comment_list")) teacher.add("comment_list", new JsonArray());
            teacher.getAsJsonArray("comment_list").add(obj("user_name", s(user, "name"), "user_school", s(user, "school"),
                    "user_img", s(user, "avatar"), "star", c.p("star"), "content", c.p("content"), "create_time", now()));
        }
        return ok(null, "评价成功");
    }

    private JsonObject meetingSummary(Call c) {
        user(c);
        JsonObject meeting = meeting(c, c.p("meeting_id"));
        need(c.p("res"), "会诊结果不能为空");
        meeting.addProperty("res", c.p("res"));
        meeting.addProperty("plan", c.p("plan"));
        meeting.addProperty("sign_img", c.p("sign_img"));
        if (!meeting.has("content")) meeting.add("content", new JsonArray());
        if (!c.p("content").isEmpty()) meeting.getAsJsonArray("content").add(c.p("content"));
        meeting.addProperty("is_add", "1");
        return ok(null, "提交成功");
    }

    /** An MDT application (tid: a pending MDT of the doctor waiting for it, status 0; uid: the patient): the MDT is booked (status 1). */
    private JsonObject mdtApply(Call c) {
        JsonObject mdt = mine(c, "mdts", c.p("tid"), "会诊");
        if (!"0".equals(s(mdt, "status"))) throw new Refused("该会诊已申请");
        JsonObject patient = get("patients", c.p("uid"), "患者");
        need(c.p("start_time"), "请选择会诊时间");
        need(c.p("core"), "病情描述不能为空");
        JsonObject applied = obj("pid", s(patient, "id"), "name", s(patient, "name"), "core", c.p("core"), "need", c.p("need"),
                "imgs", split(c.p("imgs")), "sign_img", c.p("sign_img"), "order_time", c.p("start_time"), "meeting_time", c.p("start_time"), "status", "1");
        for (Map.Entry<String, JsonElement> field : applied.entrySet()) mdt.add(field.getKey(), field.getValue());
        return ok(null, "申请已提交");
    }

    // ------------------------------------------------------------------ store helpers

    private JsonArray arr(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> all(String name) {
        return objects(arr(name));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : array) if (element.isJsonObject()) objects.add(element.getAsJsonObject());
        return objects;
    }

    private JsonObject find(String collection, String id) {
        return first(all(collection), "id", id);
    }

    private static JsonObject first(List<JsonObject> items, String field, String value) {
        for (JsonObject item : items) if (s(item, field).equals(value)) return item;
        return null;
    }

    private JsonObject get(String collection, String id, String what) {
        return get(collection, "id", id, what);
    }

    /** The item whose field has the value, or a refusal naming what is missing. */
    private JsonObject get(String collection, String field, String value, String what) {
        JsonObject item = value.isEmpty() ? null : first(all(collection), field, value);
        if (item == null) throw new Refused(what + "不存在");
        return item;
    }

    /** Items whose fields match the given (field, value) pairs; an empty value or "0" matches all (the screens' "all"). */
    private static List<JsonObject> where(List<JsonObject> items, String... fieldValues) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            boolean match = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                String value = fieldValues[i + 1];
                if (value == null || value.isEmpty() || "0".equals(value)) continue;
                JsonElement field = item.get(fieldValues[i]);
                match &= field != null && (field.isJsonArray() ? field.getAsJsonArray().contains(new JsonPrimitive(value)) : s(item, fieldValues[i]).equals(value));
            }
            if (match) found.add(item);
        }
        return found;
    }

    /** The items the user may see: its own (uid) and the data file's (no uid). */
    private List<JsonObject> mine(Call c, List<JsonObject> items) {
        String me = s(user(c), "id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) if (!item.has("uid") || me.equals(s(item, "uid"))) found.add(item);
        return found;
    }

    private JsonObject mine(Call c, String collection, String id, String what) {
        JsonObject item = first(mine(c, all(collection)), "id", id);
        if (id.isEmpty() || item == null) throw new Refused(what + "不存在");
        return item;
    }

    private JsonObject user(Call c) {
        if (c.user == null) throw new Refused("请先登录");
        return c.user;
    }

    /** One page (page from 1, limit 10 by default): {page_num: number of pages, count, list}; items shown as the user sees them. */
    private JsonObject list(List<JsonObject> items, Call c) {
        int limit = Math.max(1, number(c.p("limit"), 10));
        int page = Math.max(1, number(c.p("page"), 1));
        List<JsonObject> slice = items.subList(Math.min(items.size(), (page - 1) * limit), Math.min(items.size(), page * limit));
        return ok(obj("page_num", (items.size() + limit - 1) / limit, "count", items.size(), "list", tree(shown(slice, c.user))));
    }

    private static List<JsonObject> top(List<JsonObject> items) {
        return items.subList(0, Math.min(4, items.size()));
    }

    private static List<JsonObject> reversed(List<JsonObject> items) {
        List<JsonObject> copy = new ArrayList<>(items);
        Collections.reverse(copy);
        return copy;
    }

    /** Copies of the items without the given fields. */
    private static List<JsonObject> copies(List<JsonObject> items, String... without) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject copy = item.deepCopy();
            for (String field : without) copy.remove(field);
            copies.add(copy);
        }
        return copies;
    }

    private static JsonArray split(String joined) {
        JsonArray parts = new JsonArray();
        for (String part : joined.split(",")) if (!part.trim().isEmpty()) parts.add(part.trim());
        return parts;
    }

    static String s(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static double num(JsonObject object, String field) {
        return number(s(object, field));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String today() {
        return now().substring(0, 10);
    }

    private static final Gson GSON = new Gson();

    private static JsonElement tree(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** A JSON object of (key, value) pairs. */
    private static JsonObject obj(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) object.add((String) keyValues[i], keyValues[i + 1] == null ? null : tree(keyValues[i + 1]));
        return object;
    }

    private static void need(String value, String message) {
        if (value == null || value.isEmpty()) throw new Refused(message);
    }

    private static JsonObject ok() {
        return ok(null, "成功");
    }

    private static JsonObject ok(Object data) {
        return ok(data, "成功");
    }

    private static JsonObject ok(Object data, String message) {
        JsonObject answer = obj("code", 200, "message", message);
        if (data != null) answer.add("data", tree(data));
        return answer;
    }
}
