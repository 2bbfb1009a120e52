/*
 * Holds a result made of an int code, a String message and a DataBean whose list carries one
 * ListBean per entry. Every class here is a plain holder: each getter returns the stored reference
 * as is, and each setter overwrites it with no checks, so nothing is computed. An instance that
 * was never filled reports code 0 and null for message, data and list. Getter names keep the
 * underscores, as in getRep_num for rep_num, so the JavaBean property names match the field names.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class CommentInfo {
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
         * The list stays null until setList is called, so callers that iterate it need a null
         * check. An empty list is stored as given and is a different state from null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            /**
             * rep_num and is_zan are int and read 0 when unset, while zan_num is a String. zan_num
             * must be parsed before any numeric use, and parsing a null value throws
             * NumberFormatException.
             */
            private int rep_num;
            private String com_id;
            private String user_name;
            private String create_time;
            private String user_school;
            private String content;
            private String zan_num;
            private int is_zan;
            private String user_img;

            public int getRep_num() { return rep_num; }
            public void setRep_num(int rep_num) { this.rep_num = rep_num; }
            public String getCom_id() { return com_id; }
            public void setCom_id(String com_id) { this.com_id = com_id; }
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
    }
}
