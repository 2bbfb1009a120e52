/*
 * Models a paged list response: data holds an int page number and a list of entries. Each entry
 * has an id, title, creation time, picture, description, view count text, two int markers, and
 * fees and price strings. page_num and the list arrive together in one data object; nothing here
 * merges lists across responses, so combining pages is left to the caller.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class SearchHistoryInfo {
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
         * Reads 0 when never set, so a missing page number looks like page 0.
         */
        private int page_num;
        private List<ListBean> list;

        public int getPage_num() { return page_num; }
        public void setPage_num(int page_num) { this.page_num = page_num; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String id;
            private String title;
            private String create_time;
            private String thumb;
            private String des;
            private String view;
            /**
             * vip and is_buy are ints that default to 0, while fees and price below are strings;
             * comparing is_buy to 1 works directly, but price needs parsing.
             */
            private int vip;
            private int is_buy;
            private String fees;
            /**
             * Text here, whereas RoomAdvInfo keeps its price as a float. For example, new
             * BigDecimal(getPrice()) throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String price;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
            public String getDes() { return des; }
            public void setDes(String des) { this.des = des; }
            public String getView() { return view; }
            public void setView(String view) { this.view = view; }
            public int getVip() { return vip; }
            public void setVip(int vip) { this.vip = vip; }
            public int getIs_buy() { return is_buy; }
            public void setIs_buy(int is_buy) { this.is_buy = is_buy; }
            public String getFees() { return fees; }
            public void setFees(String fees) { this.fees = fees; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
        }
    }
}
