/*
 * Holds a response whose data is just a float price and an order number string, the same two types
 * RoomAdvInfo uses for those fields.
 */
package com.quavetra.doctor.bean;

public class RoomConsultaitonAdvInfo {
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
         * Reads 0.0f when never set, which cannot be told apart from a real price of zero.
         */
        private float price;
        private String order_num;

        public float getPrice() { return price; }
        public void setPrice(float price) { this.price = price; }
        public String getOrder_num() { return order_num; }
        public void setOrder_num(String order_num) { this.order_num = order_num; }
    }
}
