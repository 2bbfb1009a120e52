/*
 * Models a response whose data holds one is_zan value as a string.
 */
package com.quavetra.doctor.bean;

public class ZanAddInfo {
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
         * A string, while VideoDetailInfo stores is_zan as an int, so moving the value between
         * them needs a parse.
         */
        private String is_zan;

        public String getIs_zan() { return is_zan; }
        public void setIs_zan(String is_zan) { this.is_zan = is_zan; }
    }
}
