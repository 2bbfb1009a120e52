/*
 * Holds an int code and message plus a DataBean with thirteen string fields and two string lists,
 * imgs and content. All accessors are direct field reads and writes; no field is computed from
 * another, and nothing is checked.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class MdtApplyDetailInfo {
    private int code;
    private String message;
    /**
     * data stays null until setData is called, so a reader calling getData().getTitle() must guard
     * against that first.
     */
    private DataBean data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String title;
        /**
         * meeting_time and order_time are plain strings; no parsing or format is enforced here, so
         * comparing them as times is left to the caller.
         */
        private String meeting_time;
        private String system;
        private String room_num;
        private String pwd;
        private String name;
        private String order_time;
        private String core;
        private String need;
        private String res;
        private String plan;
        private String sign_img;
        /**
         * status is a String, so checks against it need equals on text values rather than a
         * numeric comparison.
         */
        private String status;
        /**
         * imgs and content are stored by reference: setImgs keeps the caller's list and getImgs
         * hands that same list back, so edits made through either side are shared. Both are null,
         * not empty, until set.
         */
        private List<String> imgs;
        private List<String> content;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getMeeting_time() { return meeting_time; }
        public void setMeeting_time(String meeting_time) { this.meeting_time = meeting_time; }
        public String getSystem() { return system; }
        public void setSystem(String system) { this.system = system; }
        public String getRoom_num() { return room_num; }
        public void setRoom_num(String room_num) { this.room_num = room_num; }
        public String getPwd() { return pwd; }
        public void setPwd(String pwd) { this.pwd = pwd; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getOrder_time() { return order_time; }
        public void setOrder_time(String order_time) { this.order_time = order_time; }
        public String getCore() { return core; }
        public void setCore(String core) { this.core = core; }
        public String getNeed() { return need; }
        public void setNeed(String need) { this.need = need; }
        public String getRes() { return res; }
        public void setRes(String res) { this.res = res; }
        public String getPlan() { return plan; }
        public void setPlan(String plan) { this.plan = plan; }
        public String getSign_img() { return sign_img; }
        public void setSign_img(String sign_img) { this.sign_img = sign_img; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public List<String> getImgs() { return imgs; }
        public void setImgs(List<String> imgs) { this.imgs = imgs; }
        public List<String> getContent() { return content; }
        public void setContent(List<String> content) { this.content = content; }
    }
}
