/*
 * Fetches the QR card data from DataManager and hands it to the view: a non-null response goes to
 * onGetQrCode, while an error is printed and passed to onFailer.
 */
package com.quavetra.doctor.ui.ai.qcode;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.GetQrCodeInfo;
import com.quavetra.doctor.net.DataManager;

import rx.Subscription;
import rx.functions.Action1;

public class QCodePresenter extends BasePresenter<QCodeContract.View> implements QCodeContract.Presenter{

    public QCodePresenter(Activity mContext, QCodeContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getQrCode() {

        Subscription subscribe = DataManager.getInstance().getQrCode()
                .subscribe(new Action1<GetQrCodeInfo>() {
                    @Override
                    public void call(GetQrCodeInfo getQrCodeInfo) {
                        // A null response is dropped, and the view gets neither a result nor an
                        // error.
                        if (getQrCodeInfo != null){
                            mView.onGetQrCode(getQrCodeInfo);
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                });

        // Registers the subscription with addSubscribe so the base presenter holds it along with
        // any others it tracks.
        addSubscribe(subscribe);
    }
}
