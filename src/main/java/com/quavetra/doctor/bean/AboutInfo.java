/*
 * Response wrapper with a status code, a message and a data object holding tel and content
 * strings, all set and read through plain getters and setters without checks.
 */
package com.quavetra.doctor.bean;

public class AboutInfo {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * Both fields are strings, so tel keeps any leading zeros or symbols exactly as set.
     */
    public static class DataBean {
        private String tel;
        private String content;

        public String getTel() { return tel; }
        public void setTel(String tel) { this.tel = tel; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }
}
