package com.quavetra.doctor.event;

/**
 * 通知主页切换到下标为 type 的 tab，3 为刷新消息提醒
 */
public class NoticeMainEvent {

    private final int type;

    public NoticeMainEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
