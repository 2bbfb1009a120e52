/*
 * Response wrapper whose data is a list of DataBean entries, each with cover, to_type, url and
 * cover_img.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class BannerListInfo {
    private int code;
    private String message;
    /**
     * Unlike the other response beans here, data is a List rather than one object, so callers
     * iterate it and must handle an empty or null list.
     */
    private List<DataBean> data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String cover;
        /**
         * to_type is the only int in the entry; cover, url and cover_img are strings.
         */
        private int to_type;
        private String url;
        private String cover_img;

        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public int getTo_type() { return to_type; }
        public void setTo_type(int to_type) { this.to_type = to_type; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getCover_img() { return cover_img; }
        public void setCover_img(String cover_img) { this.cover_img = cover_img; }
    }
}
