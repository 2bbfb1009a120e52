/*
 * Models a user profile response: code, message and a flat data record of profile, contact,
 * balance and membership fields. Every data field is a String, including counts, money and the
 * fields named like flags, so any arithmetic or flag test needs explicit parsing or string
 * comparison by the caller. Missing keys leave fields null rather than zero or false.
 */
package com.quavetra.doctor.bean;

public class UserViewInfo {
    private int code;
    private String message;
    /**
     * Null when the response carries no data object, so check it before reading any profile field.
     */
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
        private String grade;
        /**
         * Kept as a string; no numeric id conversion happens here.
         */
        private String kefu_uid;
        /**
         * This and has_qr_code are strings, so a test must compare text, for example with equals,
         * rather than treat them as booleans.
         */
        private String has_kefu;
        private String has_qr_code;
        private String type;
        private String mobile;
        private String thumb;
        private String kefu_name;
        private String kefu_avatar;
        /**
         * Money and score arrive as strings; parse them before summing or comparing, and expect
         * null when the key is missing.
         */
        private String user_money;
        private String user_score;
        private String time_length;
        /**
         * A count held as a string, so sorting by it as text would order 10 before 9.
         */
        private String patient_num;
        private String type_name;
        /**
         * Flag and end date are independent strings; nothing here checks that the date agrees with
         * the flag.
         */
        private String is_vip;
        private String vip_ent_date;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getSchool() { return school; }
        public void setSchool(String school) { this.school = school; }
        public String getGrade() { return grade; }
        public void setGrade(String grade) { this.grade = grade; }
        public String getKefu_uid() { return kefu_uid; }
        public void setKefu_uid(String kefu_uid) { this.kefu_uid = kefu_uid; }
        public String getHas_kefu() { return has_kefu; }
        public void setHas_kefu(String has_kefu) { this.has_kefu = has_kefu; }
        public String getHas_qr_code() { return has_qr_code; }
        public void setHas_qr_code(String has_qr_code) { this.has_qr_code = has_qr_code; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
        public String getKefu_name() { return kefu_name; }
        public void setKefu_name(String kefu_name) { this.kefu_name = kefu_name; }
        public String getKefu_avatar() { return kefu_avatar; }
        public void setKefu_avatar(String kefu_avatar) { this.kefu_avatar = kefu_avatar; }
        public String getUser_money() { return user_money; }
        public void setUser_money(String user_money) { this.user_money = user_money; }
        public String getUser_score() { return user_score; }
        public void setUser_score(String user_score) { this.user_score = user_score; }
        public String getTime_length() { return time_length; }
        public void setTime_length(String time_length) { this.time_length = time_length; }
        public String getPatient_num() { return patient_num; }
        public void setPatient_num(String patient_num) { this.patient_num = patient_num; }
        public String getType_name() { return type_name; }
        public void setType_name(String type_name) { this.type_name = type_name; }
        public String getIs_vip() { return is_vip; }
        public void setIs_vip(String is_vip) { this.is_vip = is_vip; }
        public String getVip_ent_date() { return vip_ent_date; }
        public void setVip_ent_date(String vip_ent_date) { this.vip_ent_date = vip_ent_date; }
    }
}
