/*
 * Holds an int code and message plus a DataBean with an int page_num and a list of ListBean rows,
 * each made of six string fields. Every accessor is a direct field read or write.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class MinePurchaseInfo {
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
         * page_num reads 0 until set, as a primitive int.
         */
        private int page_num;
        /**
         * list stays null until setList runs.
         */
        private List<ListBean> list;

        public int getPage_num() { return page_num; }
        public void setPage_num(int page_num) { this.page_num = page_num; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String cid;
            /**
             * is_live is stored as a String rather than a boolean, so testing it means comparing
             * text; it is null until set.
             */
            private String is_live;
            private String title;
            private String discription;
            /**
             * end_time is an unparsed string; any ordering or expiry check must parse it first.
             */
            private String end_time;
            private String thumb;

            public String getCid() { return cid; }
            public void setCid(String cid) { this.cid = cid; }
            public String getIs_live() { return is_live; }
            public void setIs_live(String is_live) { this.is_live = is_live; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getDiscription() { return discription; }
            public void setDiscription(String discription) { this.discription = discription; }
            public String getEnd_time() { return end_time; }
            public void setEnd_time(String end_time) { this.end_time = end_time; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
        }
    }
}
