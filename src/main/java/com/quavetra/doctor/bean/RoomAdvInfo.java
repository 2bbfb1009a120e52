/*
 * Holds a response whose data describes one entry: name, school, grade, description, picture,
 * star, order number, message and notice strings plus a float price. Every value except price is
 * text, and no field is computed from another.
 */
package com.quavetra.doctor.bean;

public class RoomAdvInfo {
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
        private String grade;
        private String des;
        private String thumb;
        /**
         * star is a String, so a caller that needs a number must parse it and handle null or
         * non-numeric text.
         */
        private String star;
        private String order_num;
        private String msg;
        private String notice;
        /**
         * A float keeps only about seven significant digits: 19.9f widened to double is about
         * 19.8999996. Formatting it with a fixed number of decimals gives the expected text, but
         * an exact comparison against the double 19.9 fails.
         */
        private float price;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getSchool() { return school; }
        public void setSchool(String school) { this.school = school; }
        public String getGrade() { return grade; }
        public void setGrade(String grade) { this.grade = grade; }
        public String getDes() { return des; }
        public void setDes(String des) { this.des = des; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
        public String getStar() { return star; }
        public void setStar(String star) { this.star = star; }
        public String getOrder_num() { return order_num; }
        public void setOrder_num(String order_num) { this.order_num = order_num; }
        public String getMsg() { return msg; }
        public void setMsg(String msg) { this.msg = msg; }
        public String getNotice() { return notice; }
        public void setNotice(String notice) { this.notice = notice; }
        public float getPrice() { return price; }
        public void setPrice(float price) { this.price = price; }
    }
}
