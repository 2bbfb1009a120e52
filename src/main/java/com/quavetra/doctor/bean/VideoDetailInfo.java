/*
 * Models a video detail response: code, message, and data with pricing, purchase and interaction
 * state, playback and share links, description content and a list of recommended videos. Field
 * types are mixed: price is a float while old_price, vip_price and fees are strings, and the
 * purchase, membership, collect and zan flags are ints. Absent int flags read as 0, and absent
 * strings or the list read as null.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class VideoDetailInfo {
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
        private String old_price;
        private String title;
        private String view;
        /**
         * times and end_time are raw strings; no time parsing happens in this bean.
         */
        private String times;
        private String end_time;
        private String share_url;
        /**
         * The only numeric price here; old_price and vip_price are strings, so showing them side
         * by side needs a parse or a format step for each.
         */
        private float price;
        private String vip_price;
        private String fees;
        /**
         * These four ints default to 0 when the key is missing, which cannot be told apart from an
         * explicit 0 value.
         */
        private int is_buy;
        private int vip;
        private int is_collect;
        /**
         * An int here, while ZanAddInfo holds its is_zan as a string, so copying that result back
         * into this bean needs a parse.
         */
        private int is_zan;
        private String video_url;
        private String thumb;
        private String content;
        /**
         * Null when the key is absent; iterate only after a null check.
         */
        private List<TuiVideoBean> tui_video;

        public String getOld_price() { return old_price; }
        public void setOld_price(String old_price) { this.old_price = old_price; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getView() { return view; }
        public void setView(String view) { this.view = view; }
        public String getTimes() { return times; }
        public void setTimes(String times) { this.times = times; }
        public String getEnd_time() { return end_time; }
        public void setEnd_time(String end_time) { this.end_time = end_time; }
        public String getShare_url() { return share_url; }
        public void setShare_url(String share_url) { this.share_url = share_url; }
        public float getPrice() { return price; }
        public void setPrice(float price) { this.price = price; }
        public String getVip_price() { return vip_price; }
        public void setVip_price(String vip_price) { this.vip_price = vip_price; }
        public String getFees() { return fees; }
        public void setFees(String fees) { this.fees = fees; }
        public int getIs_buy() { return is_buy; }
        public void setIs_buy(int is_buy) { this.is_buy = is_buy; }
        public int getVip() { return vip; }
        public void setVip(int vip) { this.vip = vip; }
        public int getIs_collect() { return is_collect; }
        public void setIs_collect(int is_collect) { this.is_collect = is_collect; }
        public int getIs_zan() { return is_zan; }
        public void setIs_zan(int is_zan) { this.is_zan = is_zan; }
        public String getVideo_url() { return video_url; }
        public void setVideo_url(String video_url) { this.video_url = video_url; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public List<TuiVideoBean> getTui_video() { return tui_video; }
        public void setTui_video(List<TuiVideoBean> tui_video) { this.tui_video = tui_video; }

        /**
         * Summary entry for a recommended video; id is a string, and view and times are unparsed
         * text.
         */
        public static class TuiVideoBean {
            private String id;
            private String title;
            private String view;
            private String times;
            private String thumb;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getView() { return view; }
            public void setView(String view) { this.view = view; }
            public String getTimes() { return times; }
            public void setTimes(String times) { this.times = times; }
            public String getThumb() { return thumb; }
            public void setThumb(String thumb) { this.thumb = thumb; }
        }
    }
}
