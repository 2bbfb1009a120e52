/*
 * Response wrapper whose data holds three int fields, is_diagnosis, is_ok and is_treat, each
 * reading 0 until set.
 */
package com.quavetra.doctor.bean;

public class CaseDetailRedInfo {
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
        private int is_diagnosis;
        private int is_ok;
        private int is_treat;

        public int getIs_diagnosis() { return is_diagnosis; }
        public void setIs_diagnosis(int is_diagnosis) { this.is_diagnosis = is_diagnosis; }
        public int getIs_ok() { return is_ok; }
        public void setIs_ok(int is_ok) { this.is_ok = is_ok; }
        public int getIs_treat() { return is_treat; }
        public void setIs_treat(int is_treat) { this.is_treat = is_treat; }
    }
}
