/*
 * Response wrapper for one page of records: data holds page_num and a list of ListBean rows, each
 * carrying type, info, money, create_time and change as strings.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class AccetDescListInfo {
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
         * The page number is an int, so an unset value reads as 0.
         */
        private int page_num;
        /**
         * getList hands out the stored list itself, so changes made through it alter this bean.
         */
        private List<ListBean> list;

        public int getPage_num() { return page_num; }
        public void setPage_num(int page_num) { this.page_num = page_num; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String type;
            private String info;
            /**
             * money and change are strings, so amounts stay exactly as set and must be parsed
             * before any arithmetic.
             */
            private String money;
            /**
             * Kept as a plain string; nothing here parses it as a date.
             */
            private String create_time;
            private String change;

            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            public String getInfo() { return info; }
            public void setInfo(String info) { this.info = info; }
            public String getMoney() { return money; }
            public void setMoney(String money) { this.money = money; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getChange() { return change; }
            public void setChange(String change) { this.change = change; }
        }
    }
}
