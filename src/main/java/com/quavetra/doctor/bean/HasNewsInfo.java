/*
 * Holds code, message and a DataBean with two String fields, has_not_mdt and has_not_read. Unlike
 * the int flags in similar beans, these read null when unset, so checks must handle null before
 * comparing text.
 */
package com.quavetra.doctor.bean;

public class HasNewsInfo {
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
        private String has_not_mdt;
        private String has_not_read;

        public String getHas_not_mdt() { return has_not_mdt; }
        public void setHas_not_mdt(String has_not_mdt) { this.has_not_mdt = has_not_mdt; }
        public String getHas_not_read() { return has_not_read; }
        public void setHas_not_read(String has_not_read) { this.has_not_read = has_not_read; }
    }
}
