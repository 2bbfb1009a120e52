/*
 * Holds an int code and message plus a DataBean with one list of ListBean rows, each carrying five
 * strings: title, des, view, thumb and id. DataBean here has no page counter field.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class MineVideoListInfo {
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
         * getList returns the stored list itself, or null when it was never set.
         */
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String title;
            private String des;
            /**
             * view is a String, not a number, so summing or sorting by it needs a parse first.
             */
            private String view;
            private String thumb;
            private String id;

            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getDes() { return des; }
            public void setDes(String des) { this.des = des; }
            public String getView() { return view; }
            public void setView(String view) { this.view = view; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
        }
    }
}
