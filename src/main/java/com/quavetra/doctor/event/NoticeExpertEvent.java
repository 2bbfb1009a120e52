/*
 * Immutable event holding one int flag that is set once in the constructor.
 */
package com.quavetra.doctor.event;

/**
 * 专家会诊状态变化通知
 */
public class NoticeExpertEvent {

    private final int flag;

    public NoticeExpertEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
