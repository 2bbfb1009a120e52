/*
 * Carries an int code, a String message and one DataBean of detail fields, each stored as given by
 * plain getters and setters. Every DataBean field is a String except imgs and content, which are
 * lists of String, and each reads null until its setter runs. getData returns the same DataBean
 * reference that setData stored, so changes made through it are seen by the holder.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class ConsultaionDetailInfo {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String name;
        private String school;
        /**
         * order_time, time, use_time and is_time are all Strings, so any ordering or arithmetic on
         * them needs parsing first. Compared as text they order by character, so "9" sorts after
         * "10".
         */
        private String order_time;
        private String time;
        private String core;
        private String user_name;
        private String use_time;
        private String res;
        private String plan;
        private String user_id;
        private String r_uid;
        /**
         * is_look and status are held as Strings rather than int or boolean, so checks compare
         * text. Writing constant.equals(getStatus()) returns false on an unset null field, whereas
         * getStatus().equals(constant) throws.
         */
        private String is_look;
        private String type_cate;
        private String status;
        /**
         * imgs and content are returned as the stored list reference with no copy, so a caller
         * that adds to the returned list changes this bean's contents.
         */
        private List<String> imgs;
        private List<String> content;
        private String is_time;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getSchool() { return school; }
        public void setSchool(String school) { this.school = school; }
        public String getOrder_time() { return order_time; }
        public void setOrder_time(String order_time) { this.order_time = order_time; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public String getCore() { return core; }
        public void setCore(String core) { this.core = core; }
        public String getUser_name() { return user_name; }
        public void setUser_name(String user_name) { this.user_name = user_name; }
        public String getUse_time() { return use_time; }
        public void setUse_time(String use_time) { this.use_time = use_time; }
        public String getRes() { return res; }
        public void setRes(String res) { this.res = res; }
        public String getPlan() { return plan; }
        public void setPlan(String plan) { this.plan = plan; }
        public String getUser_id() { return user_id; }
        public void setUser_id(String user_id) { this.user_id = user_id; }
        public String getR_uid() { return r_uid; }
        public void setR_uid(String r_uid) { this.r_uid = r_uid; }
        public String getIs_look() { return is_look; }
        public void setIs_look(String is_look) { this.is_look = is_look; }
        public String getType_cate() { return type_cate; }
        public void setType_cate(String type_cate) { this.type_cate = type_cate; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public List<String> getImgs() { return imgs; }
        public void setImgs(List<String> imgs) { this.imgs = imgs; }
        public List<String> getContent() { return content; }
        public void setContent(List<String> content) { this.content = content; }
        public String getIs_time() { return is_time; }
        public void setIs_time(String is_time) { this.is_time = is_time; }
    }
}
