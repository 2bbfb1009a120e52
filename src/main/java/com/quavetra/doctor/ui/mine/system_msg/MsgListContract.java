/*
 * Defines the system message list contract: the presenter asks for one page by string page and
 * limit, and the view receives the list or the error.
 */
package com.quavetra.doctor.ui.mine.system_msg;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.SystemMsgInfo;

public class MsgListContract {
    interface View extends IView {
        void onFailer(Throwable e);

        void onSystemMsgList(SystemMsgInfo info);//系统消息
    }

    interface Presenter {
        void getSystemMsgList(String page, String limit);
    }
}
