/*
 * Fetches one page of system messages through DataManager and passes the result to the view. The
 * subscription is handed to addSubscribe from BasePresenter, and failures go through handleError
 * before reaching the view.
 */
package com.quavetra.doctor.ui.mine.system_msg;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.SystemMsgInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class MsgListPresenter extends BasePresenter<MsgListContract.View> implements MsgListContract.Presenter {

    public MsgListPresenter(Activity activity, MsgListContract.View view) {
        super(activity, view);
    }

    @Override
    public void getSystemMsgList(String page, String limit) {
        addSubscribe(DataManager.getInstance().getSystemMsgList(page, limit).subscribe(new Action1<SystemMsgInfo>() {
            @Override
            public void call(SystemMsgInfo info) {
                // A null result is dropped, so in that case the view gets neither onSystemMsgList
                // nor onFailer.
                if (info != null) {
                    mView.onSystemMsgList(info);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are passed to handleError first, then printed, then sent to the view's
                // onFailer.
                handleError(throwable);
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }
}
