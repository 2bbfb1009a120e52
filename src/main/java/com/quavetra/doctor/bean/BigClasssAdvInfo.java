/*
 * Response wrapper for one page of records: data holds page_num and a list of ListBean rows, each
 * with ten string fields and one int has_time.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class BigClasssAdvInfo {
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
        private int page_num;
        private List<ListBean> list;

        public int getPage_num() { return page_num; }
        public void setPage_num(int page_num) { this.page_num = page_num; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String id;
            /**
             * is_time is a string while has_time below is an int, so one is checked with equals
             * and the other numerically.
             */
            private String is_time;
            private String r_uid;
            private String name;
            private String school;
            private String order_time;
            private String time;
            private String is_com;
            /**
             * price is a string and needs parsing before arithmetic.
             */
            private String price;
            /**
             * status is a string, so comparing it with a number needs parsing first.
             */
            private String status;
            /**
             * The only int in the row; an unset value reads as 0.
             */
            private int has_time;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getIs_time() { return is_time; }
            public void setIs_time(String is_time) { this.is_time = is_time; }
            public String getR_uid() { return r_uid; }
            public void setR_uid(String r_uid) { this.r_uid = r_uid; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getSchool() { return school; }
            public void setSchool(String school) { this.school = school; }
            public String getOrder_time() { return order_time; }
            public void setOrder_time(String order_time) { this.order_time = order_time; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
            public String getIs_com() { return is_com; }
            public void setIs_com(String is_com) { this.is_com = is_com; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            public String getStatus() { return status; }
            public void setStatus(String status) { this.status = status; }
            public int getHas_time() { return has_time; }
            public void setHas_time(int has_time) { this.has_time = has_time; }
        }
    }
}
