/*
 * Holds code, message and a DataBean with mobile, balance and a list of BankListBean entries, each
 * an id and a name, all kept exactly as set.
 */
package com.quavetra.doctor.bean;

import java.util.List;

public class GetCashBankInfo {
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
        private String mobile;
        /**
         * balance is a String, so sums or comparisons need parsing first. new BigDecimal(balance)
         * keeps the decimal digits as written, which float or double may not.
         */
        private String balance;
        /**
         * bank_list reads null until set, and an empty list is a different state from null here.
         */
        private List<BankListBean> bank_list;

        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getBalance() { return balance; }
        public void setBalance(String balance) { this.balance = balance; }
        public List<BankListBean> getBank_list() { return bank_list; }
        public void setBank_list(List<BankListBean> bank_list) { this.bank_list = bank_list; }

        public static class BankListBean {
            private String id;
            private String name;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }
    }
}
