/*
 * Holds an int code and message plus a paged DataBean: an int page_num and a list of ListBean
 * rows, each with eight string fields and one long, has_time. Accessors store and return values
 * unchanged.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class MdtListInfo {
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
         * page_num is a primitive int and reads 0 when never set, so 0 cannot be told apart from
         * an absent value.
         */
        private int page_num;
        /**
         * list is null until setList runs; an empty list and a missing one are different states to
         * a caller iterating it.
         */
        private List<ListBean> list;

        public int getPage_num() { return page_num; }
        public void setPage_num(int page_num) { this.page_num = page_num; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            /**
             * id and pid are strings, so matching rows by them needs equals, not ==.
             */
            private String id;
            private String t_name;
            private String pid;
            private String name;
            private String create_time;
            private String status;
            /**
             * has_time is the only numeric field in a row; as a long it defaults to 0 and can hold
             * values beyond the int range, unlike page_num.
             */
            private long has_time;
            private String order_time;
            private String core;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getT_name() { return t_name; }
            public void setT_name(String t_name) { this.t_name = t_name; }
            public String getPid() { return pid; }
            public void setPid(String pid) { this.pid = pid; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getStatus() { return status; }
            public void setStatus(String status) { this.status = status; }
            public long getHas_time() { return has_time; }
            public void setHas_time(long has_time) { this.has_time = has_time; }
            public String getOrder_time() { return order_time; }
            public void setOrder_time(String order_time) { this.order_time = order_time; }
            public String getCore() { return core; }
            public void setCore(String core) { this.core = core; }
        }
    }
}
