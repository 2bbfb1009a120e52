/*
 * Sends the distribution screen's two server calls to DataManager, a paged patient list for a
 * helper and removing a patient from a helper, and routes each result back to the view. Each call
 * subscribes through addSubscribe with one success callback and one error callback. Success goes
 * to onHelperPatient or onDataDeleteHelper, and every error goes to the shared onFailer.
 */
package com.quavetra.doctor.ui.mine.helper.distribution;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.HelperPatientListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class DisPatientPresenter extends BasePresenter<DisPatientContract.View> implements DisPatientContract.Presenter {

    public DisPatientPresenter(Activity activity, DisPatientContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void getHelperPatient(String zid, String type, String page_no, String page_size) {

        addSubscribe(DataManager.getInstance()
                .getHelperPatient(zid, type, page_no, page_size)
                .subscribe(new Action1<HelperPatientListInfo>() {
                    @Override
                    public void call(HelperPatientListInfo bean) {
                        // A null response is dropped without any view callback, so the view's
                        // refresh indicators stop only when a non-null bean or an error arrives.
                        if (bean != null) {
                            mView.onHelperPatient(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Both requests report errors through the same onFailer, so the view
                        // cannot tell from the callback which request failed.
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    @Override
    public void upDatedeleteHelper(String type, String zid, String patient_id) {

        addSubscribe(DataManager.getInstance()
                .deleteHelper(type, zid, patient_id)
                .subscribe(new Action1<AllBean>() {
                    @Override
                    public void call(AllBean bean) {
                        if (bean != null) {
                            mView.onDataDeleteHelper(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }
}
