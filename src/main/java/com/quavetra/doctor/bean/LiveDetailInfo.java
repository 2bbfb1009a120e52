/*
 * Holds code, message and a DataBean with one item's fields: mostly Strings, with price as float
 * and is_buy and vip as int. Nothing is computed, and each getter returns the stored value. Unset
 * numbers read 0 and unset Strings read null.
 */
package com.quavetra.doctor.bean;

public class LiveDetailInfo {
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
         * price is a float while old_price and vip_price are Strings, so comparing them means
         * parsing the Strings first. Float rounding also applies: 19.9f widened to double is
         * 19.899999618530273.
         */
        private float price;
        private String old_price;
        private String title;
        private String create_time;
        private String open_time;
        private String fees;
        /**
         * is_buy and vip read 0 when unset, which cannot be told apart from an explicit 0.
         */
        private int is_buy;
        private int vip;
        private String end_time;
        private String type_status;
        private String vip_price;
        /**
         * m3u8url is a plain String with no checks, and the getter returns whatever was set,
         * including null.
         */
        private String m3u8url;
        private String thumb;
        private String content;

        public float getPrice() { return price; }
        public void setPrice(float price) { this.price = price; }
        public String getOld_price() { return old_price; }
        public void setOld_price(String old_price) { this.old_price = old_price; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getCreate_time() { return create_time; }
        public void setCreate_time(String create_time) { this.create_time = create_time; }
        public String getOpen_time() { return open_time; }
        public void setOpen_time(String open_time) { this.open_time = open_time; }
        public String getFees() { return fees; }
        public void setFees(String fees) { this.fees = fees; }
        public int getIs_buy() { return is_buy; }
        public void setIs_buy(int is_buy) { this.is_buy = is_buy; }
        public int getVip() { return vip; }
        public void setVip(int vip) { this.vip = vip; }
        public String getEnd_time() { return end_time; }
        public void setEnd_time(String end_time) { this.end_time = end_time; }
        public String getType_status() { return type_status; }
        public void setType_status(String type_status) { this.type_status = type_status; }
        public String getVip_price() { return vip_price; }
        public void setVip_price(String vip_price) { this.vip_price = vip_price; }
        public String getM3u8url() { return m3u8url; }
        public void setM3u8url(String m3u8url) { this.m3u8url = m3u8url; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }
}
