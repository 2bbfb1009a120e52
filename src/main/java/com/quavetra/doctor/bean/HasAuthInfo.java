/*
 * Holds code, message and a DataBean with one int, is_auth. It reads 0 until set, so an unset bean
 * and an explicit 0 give the same answer.
 */
package com.quavetra.doctor.bean;

public class HasAuthInfo {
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
        private int is_auth;

        public int getIs_auth() { return is_auth; }
        public void setIs_auth(int is_auth) { this.is_auth = is_auth; }
    }
}
