/*
 * Response wrapper for a paid article's detail: data holds string fields for text, prices, fees
 * and end time and three int flags. All accessors store and return values as given.
 */
package com.quavetra.doctor.bean;

public class BigArticlePayDetailInfo {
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
        private String author;
        private String view;
        /**
         * old_price and price are strings, so comparing them needs parsing; as strings, "9" sorts
         * after "10".
         */
        private String old_price;
        private String price;
        private String share_url;
        private String content;
        /**
         * fees is also a string and is not converted here.
         */
        private String fees;
        /**
         * is_buy, is_collcet and is_zan are ints, so unset values read as 0.
         */
        private int is_buy;
        /**
         * end_time is kept as text; nothing here parses it as a time.
         */
        private String end_time;
        private int is_collcet;
        private int is_zan;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getAuthor() { return author; }
        public void setAuthor(String author) { this.author = author; }
        public String getView() { return view; }
        public void setView(String view) { this.view = view; }
        public String getOld_price() { return old_price; }
        public void setOld_price(String old_price) { this.old_price = old_price; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getShare_url() { return share_url; }
        public void setShare_url(String share_url) { this.share_url = share_url; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getFees() { return fees; }
        public void setFees(String fees) { this.fees = fees; }
        public int getIs_buy() { return is_buy; }
        public void setIs_buy(int is_buy) { this.is_buy = is_buy; }
        public String getEnd_time() { return end_time; }
        public void setEnd_time(String end_time) { this.end_time = end_time; }
        public int getIs_collcet() { return is_collcet; }
        public void setIs_collcet(int is_collcet) { this.is_collcet = is_collcet; }
        public int getIs_zan() { return is_zan; }
        public void setIs_zan(int is_zan) { this.is_zan = is_zan; }
    }
}
