/*
 * Models one page of a mixed list whose entries carry flags telling whether they are a live item
 * or a video, plus display, price and live status fields. page_num is an int, so a missing key
 * reads 0. In each entry vip and is_buy are ints while is_live, is_video, price and live_status
 * are strings, so the two kinds of flag need different comparisons.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class VideoListInfo {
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
         * Read as an int; a missing key leaves it at 0, which callers cannot tell apart from a
         * real 0.
         */
        private int page_num;
        private List<ListBean> list;

        public int getPage_num() { return page_num; }
        public void setPage_num(int page_num) { this.page_num = page_num; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        /**
         * One list entry; cover_img and thumb are separate image fields, both kept as given.
         */
        public static class ListBean {
            /**
             * String flags: compare their text, since the same kind of flag on vip and is_buy
             * below is an int.
             */
            private String is_live;
            private String is_video;
            private String id;
            private String cover_img;
            private String cid;
            private String title;
            private String des;
            private String view;
            private String thumb;
            private int vip;
            private int is_buy;
            private String fees;
            /**
             * A string here but a float in VideoDetailInfo, so the same price takes two types
             * across these beans.
             */
            private String price;
            private String time;
            /**
             * Raw string; nothing here maps it to named states.
             */
            private String live_status;

            public String getIs_live() { return is_live; }
            public void setIs_live(String is_live) { this.is_live = is_live; }
            public String getIs_video() { return is_video; }
            public void setIs_video(String is_video) { this.is_video = is_video; }
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getCover_img() { return cover_img; }
            public void setCover_img(String cover_img) { this.cover_img = cover_img; }
            public String getCid() { return cid; }
            public void setCid(String cid) { this.cid = cid; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getDes() { return des; }
            public void setDes(String des) { this.des = des; }
            public String getView() { return view; }
            public void setView(String view) { this.view = view; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
            public int getVip() { return vip; }
            public void setVip(int vip) { this.vip = vip; }
            public int getIs_buy() { return is_buy; }
            public void setIs_buy(int is_buy) { this.is_buy = is_buy; }
            public String getFees() { return fees; }
            public void setFees(String fees) { this.fees = fees; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
            public String getLive_status() { return live_status; }
            public void setLive_status(String live_status) { this.live_status = live_status; }
        }
    }
}
