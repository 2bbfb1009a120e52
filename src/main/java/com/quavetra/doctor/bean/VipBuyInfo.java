/*
 * Models a membership purchase response: a list of description lines and a price kept as a string.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class VipBuyInfo {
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
         * Null when the key is absent, and may be empty; check both before showing lines.
         */
        private List<String> vip_msg;
        /**
         * A string, so format or parse it before any arithmetic.
         */
        private String vip_price;

        public List<String> getVip_msg() { return vip_msg; }
        public void setVip_msg(List<String> vip_msg) { this.vip_msg = vip_msg; }
        public String getVip_price() { return vip_price; }
        public void setVip_price(String vip_price) { this.vip_price = vip_price; }
    }
}
