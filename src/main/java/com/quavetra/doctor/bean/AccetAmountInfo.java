/*
 * Response wrapper with a code, a message and one data object of account values, all plain fields
 * whose setters store whatever they are given.
 */
package com.quavetra.doctor.bean;

public class AccetAmountInfo {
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
         * has_bank, frozen and count are strings and need parsing before any numeric use.
         */
        private String has_bank;
        /**
         * The only float field here; a float holds about seven significant digits, so a value such
         * as 123456.78 cannot be stored exactly.
         */
        private float balance;
        private String frozen;
        private String count;

        public String getHas_bank() { return has_bank; }
        public void setHas_bank(String has_bank) { this.has_bank = has_bank; }
        public float getBalance() { return balance; }
        public void setBalance(float balance) { this.balance = balance; }
        public String getFrozen() { return frozen; }
        public void setFrozen(String frozen) { this.frozen = frozen; }
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
    }
}
