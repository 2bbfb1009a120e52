/*
 * Holds code, message and a DataBean with one int, is_alert. It reads 0 when its setter has not
 * run, so an unset value looks the same as an explicit 0.
 */
package com.quavetra.doctor.bean;

public class HasAlertInfo {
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
        private int is_alert;

        public int getIs_alert() { return is_alert; }
        public void setIs_alert(int is_alert) { this.is_alert = is_alert; }
    }
}
