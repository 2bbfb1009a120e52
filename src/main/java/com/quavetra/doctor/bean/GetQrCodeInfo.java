/*
 * Holds code, message and a DataBean of six String fields, each stored and returned as given, with
 * no nested lists.
 */
package com.quavetra.doctor.bean;

public class GetQrCodeInfo {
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
        private String sign;
        /**
         * qr_code is kept as a String like the other fields. Nothing here validates or converts
         * it, so any decoding happens in the caller.
         */
        private String qr_code;
        private String thumb;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getSchool() { return school; }
        public void setSchool(String school) { this.school = school; }
        public String getGrade() { return grade; }
        public void setGrade(String grade) { this.grade = grade; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
        public String getQr_code() { return qr_code; }
        public void setQr_code(String qr_code) { this.qr_code = qr_code; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
    }
}
