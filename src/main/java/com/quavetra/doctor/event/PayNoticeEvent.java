/*
 * The flag is a String, so test it with equals("0") rather than ==.
 */
package com.quavetra.doctor.event;

/**
 * 支付结果通知，"0" 为支付成功
 */
public class PayNoticeEvent {

    private final String flag;

    public PayNoticeEvent(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
