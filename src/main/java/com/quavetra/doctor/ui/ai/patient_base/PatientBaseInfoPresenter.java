/*
 * Loads a patient's basic info through DataManager and forwards the outcome to the view. A reply
 * goes to onPatientInfo and an error goes to onFailer. The view decides what each reply code
 * means.
 */
package com.quavetra.doctor.ui.ai.patient_base;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.PatientInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class PatientBaseInfoPresenter extends BasePresenter<PatientBaseInfoContract.View>
        implements PatientBaseInfoContract.Presenter {
    public PatientBaseInfoPresenter(Activity activity, PatientBaseInfoContract.View view) {
        super(activity, view);
    }

    @Override
    public void getPatientInfo(String id) {
        // The subscription is handed to addSubscribe, so the base presenter keeps hold of it
        // rather than it being dropped here.
        addSubscribe(DataManager.getInstance().getPatientInfo(id).subscribe(new Action1<PatientInfo>() {
            @Override
            public void call(PatientInfo patientInfo) {
                // A null reply produces no callback at all: the view neither updates nor learns
                // that the request finished.
                if (patientInfo != null) {
                    mView.onPatientInfo(patientInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The error is printed and then passed to the view.
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }
}
