/*
 * Holds the reply to a verification-code request: an integer status code, a message and a data
 * object with one string.
 */
package com.quavetra.doctor.bean;

public class SmsCodeInfo {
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
        /**
         * A string also named code, separate from the outer int code. The helper screen checks
         * only the outer one against 200 before reporting that the code was sent.
         */
        private String code;

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
    }
}
