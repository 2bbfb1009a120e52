/*
 * Holds an int code and message plus a DataBean of eleven string fields: order_id, url, appid,
 * noncestr, packages, partnerid, sign, sub_appid, sub_mch_id, prepayid and timestamp. Every getter
 * returns its field as stored and every setter overwrites it without validation.
 */
package com.quavetra.doctor.bean;

public class MakePayOrderInfo {
    private int code;
    private String message;
    private DataBean data;

    /**
     * code is a primitive int, so it reads 0 when never set; an absent value cannot be told apart
     * from an explicit 0.
     */
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String order_id;
        private String url;
        private String appid;
        private String noncestr;
        /**
         * Field and accessor names here are kept exactly as written, such as packages and
         * sub_mch_id; renaming a field together with its accessors changes the names callers use.
         */
        private String packages;
        private String partnerid;
        private String sign;
        private String sub_appid;
        private String sub_mch_id;
        private String prepayid;
        /**
         * timestamp is kept as a String, not a number, so any arithmetic on it needs an explicit
         * parse by the caller.
         */
        private String timestamp;

        public String getOrder_id() { return order_id; }
        public void setOrder_id(String order_id) { this.order_id = order_id; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getAppid() { return appid; }
        public void setAppid(String appid) { this.appid = appid; }
        public String getNoncestr() { return noncestr; }
        public void setNoncestr(String noncestr) { this.noncestr = noncestr; }
        public String getPackages() { return packages; }
        public void setPackages(String packages) { this.packages = packages; }
        public String getPartnerid() { return partnerid; }
        public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
        public String getSub_appid() { return sub_appid; }
        public void setSub_appid(String sub_appid) { this.sub_appid = sub_appid; }
        public String getSub_mch_id() { return sub_mch_id; }
        public void setSub_mch_id(String sub_mch_id) { this.sub_mch_id = sub_mch_id; }
        public String getPrepayid() { return prepayid; }
        public void setPrepayid(String prepayid) { this.prepayid = prepayid; }
        public String getTimestamp() { return timestamp; }
        public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    }
}
