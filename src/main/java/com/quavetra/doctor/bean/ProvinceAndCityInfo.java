/*
 * Holds a response whose data is a flat list of entries, each pairing a name with a code string.
 * Nothing links the entries to one another, so any grouping must come from the caller.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class ProvinceAndCityInfo {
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
        private String name;
        /**
         * A String, separate from the wrapper's int code field of the same name.
         */
        private String code;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
    }
}
