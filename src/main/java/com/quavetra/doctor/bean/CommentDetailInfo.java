/*
 * Response wrapper for one comment and its replies: data holds a single CommentBean and a list of
 * ListBean rows. All fields are plain strings except the int is_zan in CommentBean, and every
 * accessor stores or returns values unchanged.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class CommentDetailInfo {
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
         * A single object, so the main comment is read from here rather than from the list.
         */
        private CommentBean comment;
        /**
         * getList returns the stored list itself, so edits through it change this bean.
         */
        private List<ListBean> list;

        public CommentBean getComment() { return comment; }
        public void setComment(CommentBean comment) { this.comment = comment; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class CommentBean {
            private String user_name;
            private String create_time;
            private String user_school;
            private String content;
            /**
             * zan_num is a string while is_zan is an int, so a count must be parsed before it
             * changes, for example "12" to 12, then 13, then back to "13".
             */
            private String zan_num;
            private int is_zan;
            private String user_img;

            public String getUser_name() { return user_name; }
            public void setUser_name(String user_name) { this.user_name = user_name; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getUser_school() { return user_school; }
            public void setUser_school(String user_school) { this.user_school = user_school; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getZan_num() { return zan_num; }
            public void setZan_num(String zan_num) { this.zan_num = zan_num; }
            public int getIs_zan() { return is_zan; }
            public void setIs_zan(int is_zan) { this.is_zan = is_zan; }
            public String getUser_img() { return user_img; }
            public void setUser_img(String user_img) { this.user_img = user_img; }
        }

        /**
         * Each reply row has its own id string, while CommentBean has no id field.
         */
        public static class ListBean {
            private String id;
            private String user_name;
            private String user_school;
            private String content;
            private String create_time;
            /**
             * rep_name and rep_school sit beside user_name and user_school in the same row, all
             * plain strings.
             */
            private String rep_name;
            private String rep_school;
            private String user_img;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getUser_name() { return user_name; }
            public void setUser_name(String user_name) { this.user_name = user_name; }
            public String getUser_school() { return user_school; }
            public void setUser_school(String user_school) { this.user_school = user_school; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getRep_name() { return rep_name; }
            public void setRep_name(String rep_name) { this.rep_name = rep_name; }
            public String getRep_school() { return rep_school; }
            public void setRep_school(String rep_school) { this.rep_school = rep_school; }
            public String getUser_img() { return user_img; }
            public void setUser_img(String user_img) { this.user_img = user_img; }
        }
    }
}
