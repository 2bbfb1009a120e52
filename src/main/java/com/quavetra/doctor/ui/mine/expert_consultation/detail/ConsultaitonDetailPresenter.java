/*
 * Fetches one consultation's detail for the detail screen. getConsultationDetail asks DataManager
 * for the record and hands the subscription to addSubscribe. A non-null result goes to the view's
 * onConsultationDetail, and an error goes to onFailer.
 */
package com.quavetra.doctor.ui.mine.expert_consultation.detail;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.ConsultaionDetailInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class ConsultaitonDetailPresenter extends BasePresenter<ConsultationDetailContract.View> implements ConsultationDetailContract.Presenter {
    public ConsultaitonDetailPresenter(Activity activity, ConsultationDetailContract.View view) {
        super(activity, view);
    }

    @Override
    public void getConsultationDetail(String id) {
        addSubscribe(DataManager.getInstance().getConsultationDetail(id).subscribe(new Action1<ConsultaionDetailInfo>() {
            @Override
            public void call(ConsultaionDetailInfo consultaionDetailInfo) {
                // A null result is dropped, so neither view callback runs and the view hears
                // nothing back for that request.
                if (consultaionDetailInfo != null)
                    mView.onConsultationDetail(consultaionDetailInfo);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The trace is printed before the view is told, so the error is logged even if the
                // view only closes its dialog.
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }

}
