/*
 * Holds an int code and message plus a DataBean with a list of ListBean rows, each carrying eleven
 * string fields. All accessors are direct field reads and writes with no checks.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class MyCommentInfo {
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
        private List<ListBean> list;

        /**
         * getList hands back the stored list itself, so changes to it are shared with whoever set
         * it; it is null until set.
         */
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String user_name;
            private String user_school;
            private String title;
            /**
             * is_rep is a String rather than a boolean, so its value is compared as text and is
             * null when never set.
             */
            private String is_rep;
            private String content;
            private String thumb;
            private String user_img;
            /**
             * id, com_id and pid are three separate string identifiers; nothing here links or
             * checks them against each other, so any relation between rows must be resolved by the
             * caller.
             */
            private String id;
            /**
             * type is free text; no set of allowed values is enforced here.
             */
            private String type;
            private String com_id;
            private String pid;

            public String getUser_name() { return user_name; }
            public void setUser_name(String user_name) { this.user_name = user_name; }
            public String getUser_school() { return user_school; }
            public void setUser_school(String user_school) { this.user_school = user_school; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getIs_rep() { return is_rep; }
            public void setIs_rep(String is_rep) { this.is_rep = is_rep; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
            public String getUser_img() { return user_img; }
            public void setUser_img(String user_img) { this.user_img = user_img; }
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            public String getCom_id() { return com_id; }
            public void setCom_id(String com_id) { this.com_id = com_id; }
            public String getPid() { return pid; }
            public void setPid(String pid) { this.pid = pid; }
        }
    }
}
