/*
 * Holds one page of results: code and message at the top, then a DataBean with an int page_num and
 * a list of ListBean rows. Each ListBean is a flat set of fields, mostly Strings, with end_time as
 * long and has_time as int, all stored as given with no checks. When unset, page_num reads 0 and
 * list reads null, so callers reading a page must handle both.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class ConsultationListInfo {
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
         * page_num is an int, so a missing value reads 0 rather than null and cannot be told apart
         * from an explicit 0.
         */
        private int page_num;
        private List<ListBean> list;

        public int getPage_num() { return page_num; }
        public void setPage_num(int page_num) { this.page_num = page_num; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            /**
             * id, pid and r_uid are Strings, so comparisons between rows must use equals. Two
             * equal ids from separate objects are not == to each other.
             */
            private String id;
            private String pid;
            private String r_uid;
            private String is_time;
            private String not_order;
            private String avatar;
            /**
             * end_time is the only long field in ListBean and reads 0 when unset, while the String
             * fields read null. Being long, it holds values past the int limit of 2,147,483,647,
             * such as 3,000,000,000, without overflow.
             */
            private long end_time;
            private String name;
            private String school;
            private String order_time;
            private String time;
            /**
             * is_ok, is_add, is_com, is_auth and status are Strings, so checks on them compare
             * text. Calling equals on an unset null field throws, whereas constant.equals(field)
             * returns false.
             */
            private String is_ok;
            private String type_cate;
            private String is_add;
            private String is_com;
            private String is_auth;
            private String status;
            /**
             * has_time is an int that defaults to 0, unlike the String time and is_time beside it,
             * so code mixing them must convert one side.
             */
            private int has_time;
            /**
             * create_time, order_time and time are Strings. Sorting rows by them orders character
             * by character unless they are parsed first.
             */
            private String create_time;
            private String order_num;
            private String msg;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getPid() { return pid; }
            public void setPid(String pid) { this.pid = pid; }
            public String getR_uid() { return r_uid; }
            public void setR_uid(String r_uid) { this.r_uid = r_uid; }
            public String getIs_time() { return is_time; }
            public void setIs_time(String is_time) { this.is_time = is_time; }
            public String getNot_order() { return not_order; }
            public void setNot_order(String not_order) { this.not_order = not_order; }
            public String getAvatar() { return avatar; }
            public void setAvatar(String avatar) { this.avatar = avatar; }
            public long getEnd_time() { return end_time; }
            public void setEnd_time(long end_time) { this.end_time = end_time; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getSchool() { return school; }
            public void setSchool(String school) { this.school = school; }
            public String getOrder_time() { return order_time; }
            public void setOrder_time(String order_time) { this.order_time = order_time; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
            public String getIs_ok() { return is_ok; }
            public void setIs_ok(String is_ok) { this.is_ok = is_ok; }
            public String getType_cate() { return type_cate; }
            public void setType_cate(String type_cate) { this.type_cate = type_cate; }
            public String getIs_add() { return is_add; }
            public void setIs_add(String is_add) { this.is_add = is_add; }
            public String getIs_com() { return is_com; }
            public void setIs_com(String is_com) { this.is_com = is_com; }
            public String getIs_auth() { return is_auth; }
            public void setIs_auth(String is_auth) { this.is_auth = is_auth; }
            public String getStatus() { return status; }
            public void setStatus(String status) { this.status = status; }
            public int getHas_time() { return has_time; }
            public void setHas_time(int has_time) { this.has_time = has_time; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getOrder_num() { return order_num; }
            public void setOrder_num(String order_num) { this.order_num = order_num; }
            public String getMsg() { return msg; }
            public void setMsg(String msg) { this.msg = msg; }
        }
    }
}
