/*
 * Fetches one MDT application's details by id and passes the result to the detail view. A non-null
 * response goes to onMdtApplyDetail, and errors are printed and sent to onFailer.
 */
package com.quavetra.doctor.ui.mine.mdt_center.detail;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.MdtApplyDetailInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class MDTCenterDetailPresenter extends BasePresenter<MDTCenterDetailContract.View> implements MDTCenterDetailContract.Presenter {

    public MDTCenterDetailPresenter(Activity mContext, MDTCenterDetailContract.View mView) {
        super(mContext, mView);
    }

    /*MDT申请详情*/
    @Override
    public void getMdtApplyDetail(String id) {
        addSubscribe(DataManager.getInstance().getMdtApplyDetail(id)
                .subscribe(new Action1<MdtApplyDetailInfo>() {
                    @Override
                    public void call(MdtApplyDetailInfo info) {
                        // A null response triggers no callback, so the activity's loading dialog
                        // would stay open.
                        if (info != null) {
                            mView.onMdtApplyDetail(info);
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Printing the trace is the only logging. The view is then told so it can
                        // close its dialog.
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }
}
