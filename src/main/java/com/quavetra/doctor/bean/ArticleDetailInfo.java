/*
 * Response wrapper for a single article: data holds string fields for the text and sharing
 * details, two int flags and a tui_list of TuiListBean entries, each a smaller record with its own
 * id. Every field is set and read through plain accessors with no checks.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class ArticleDetailInfo {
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
        private String title;
        private String des;
        private String author;
        /**
         * view is a string rather than a number, so it must be parsed before counting or sorting.
         */
        private String view;
        private String share_url;
        private String content;
        /**
         * is_collcet and is_zan are ints, unlike the other scalar fields, so callers compare them
         * numerically and an unset value reads as 0.
         */
        private int is_collcet;
        private int is_zan;
        /**
         * getTui_list returns the stored list itself, so edits through it change this bean.
         */
        private List<TuiListBean> tui_list;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getDes() { return des; }
        public void setDes(String des) { this.des = des; }
        public String getAuthor() { return author; }
        public void setAuthor(String author) { this.author = author; }
        public String getView() { return view; }
        public void setView(String view) { this.view = view; }
        public String getShare_url() { return share_url; }
        public void setShare_url(String share_url) { this.share_url = share_url; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public int getIs_collcet() { return is_collcet; }
        public void setIs_collcet(int is_collcet) { this.is_collcet = is_collcet; }
        public int getIs_zan() { return is_zan; }
        public void setIs_zan(int is_zan) { this.is_zan = is_zan; }
        public List<TuiListBean> getTui_list() { return tui_list; }
        public void setTui_list(List<TuiListBean> tui_list) { this.tui_list = tui_list; }

        /**
         * Entry type of tui_list; all six fields are strings.
         */
        public static class TuiListBean {
            /**
             * id is a string, so two ids must be compared with equals, not ==.
             */
            private String id;
            private String title;
            private String des;
            private String view;
            private String create_time;
            private String thumb;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getDes() { return des; }
            public void setDes(String des) { this.des = des; }
            public String getView() { return view; }
            public void setView(String view) { this.view = view; }
            public String getCreate_time() { return create_time; }
            public void setCreate_time(String create_time) { this.create_time = create_time; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
        }
    }
}
