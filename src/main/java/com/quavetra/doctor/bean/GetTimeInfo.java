/*
 * Holds code, message and data as a list of DataBean entries, unlike most of its siblings, whose
 * data is a single bean. Each entry pairs String id and time with a numeric flag and length.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class GetTimeInfo {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String id;
        private String time;
        /**
         * is_order is an int and length is a float, and both read 0 when unset. A float keeps
         * about seven significant digits, so 0.1f is stored as roughly 0.100000001.
         */
        private int is_order;
        private float length;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public int getIs_order() { return is_order; }
        public void setIs_order(int is_order) { this.is_order = is_order; }
        public float getLength() { return length; }
        public void setLength(float length) { this.length = length; }
    }
}
