/*
 * Immutable event carrying one int flag fixed when it is created.
 */
package com.quavetra.doctor.event;

/**
 * 助手患者分配后通知另一个列表刷新（0 刷新未分配，1 刷新已分配）
 */
public class NoticeHelperEvent {

    private final int flag;

    public NoticeHelperEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
