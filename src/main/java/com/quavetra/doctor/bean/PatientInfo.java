/*
 * Carries one patient's profile: a numeric code and a message around a single data object with
 * personal fields, a photo value, a list of tag strings and body measures. Every field is stored
 * and returned as given, with no parsing or validation. Age, height and weight therefore stay
 * text, and a caller converting them must handle null and non-numeric input itself. The outer
 * wrapper and the nested DataBean share no state beyond the reference held in data.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class PatientInfo {
    /**
     * Defaults to 0 when never set, like the code field of the other wrappers in this package.
     */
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
        private String sex;
        /**
         * Text, not a number: Integer.parseInt(getAge()) throws NumberFormatException for null or
         * for text such as "30y".
         */
        private String age;
        private String mar;
        private String mobile;
        private String has_red;
        private String thumb;
        /**
         * Stored by reference, and the getter hands back that same list, so editing the returned
         * list edits this object's tags.
         */
        private List<String> tag;
        private String idcard;
        private String nation;
        private String see_time;
        private String major;
        private String height;
        private String weight;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
        public String getAge() { return age; }
        public void setAge(String age) { this.age = age; }
        public String getMar() { return mar; }
        public void setMar(String mar) { this.mar = mar; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getHas_red() { return has_red; }
        public void setHas_red(String has_red) { this.has_red = has_red; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
        public List<String> getTag() { return tag; }
        public void setTag(List<String> tag) { this.tag = tag; }
        public String getIdcard() { return idcard; }
        public void setIdcard(String idcard) { this.idcard = idcard; }
        public String getNation() { return nation; }
        public void setNation(String nation) { this.nation = nation; }
        public String getSee_time() { return see_time; }
        public void setSee_time(String see_time) { this.see_time = see_time; }
        public String getMajor() { return major; }
        public void setMajor(String major) { this.major = major; }
        public String getHeight() { return height; }
        public void setHeight(String height) { this.height = height; }
        public String getWeight() { return weight; }
        public void setWeight(String weight) { this.weight = weight; }
    }
}
