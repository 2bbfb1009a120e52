/*
 * Immutable event carrying one String flag fixed when it is created; compare it with equals.
 */
package com.quavetra.doctor.event;

/**
 * 病例有更新，通知病例详情刷新红点
 */
public class NoticeResherEvent {

    private final String flag;

    public NoticeResherEvent(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
