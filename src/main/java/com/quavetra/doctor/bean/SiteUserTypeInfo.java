/*
 * Models a response with an int code, a message and a list of name and type_id pairs. When Gson
 * fills it, keys bind to fields by exact name, so renaming type_id changes which key is read.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class SiteUserTypeInfo {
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
        private String type_id;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getType_id() { return type_id; }
        public void setType_id(String type_id) { this.type_id = type_id; }
    }
}
