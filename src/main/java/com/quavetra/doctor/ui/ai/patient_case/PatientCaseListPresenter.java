/*
 * Requests a patient's case list through DataManager and reports the outcome to the view. Non-null
 * replies go to onPatientCaseListInfo and errors go to onFailer. The activity calls this once at
 * start and again on each resume, and every call adds its own subscription.
 */
package com.quavetra.doctor.ui.ai.patient_case;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.PatientCaseListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class PatientCaseListPresenter extends BasePresenter<PatientCaseListContract.View>
        implements PatientCaseListContract.Presenter {
    public PatientCaseListPresenter(Activity activity, PatientCaseListContract.View view) {
        super(activity, view);
    }

    @Override
    public void getPatientCaseList(String id) {
        // Each call registers a new subscription with addSubscribe. Earlier ones are not cancelled
        // here.
        addSubscribe(DataManager.getInstance().getPatientCaseList(id).subscribe(new Action1<PatientCaseListInfo>() {
            @Override
            public void call(PatientCaseListInfo patientCaseListInfo) {
                // A null reply is dropped with no callback, so the activity's loading dialog stays
                // open in that case.
                if (patientCaseListInfo != null) {
                    mView.onPatientCaseListInfo(patientCaseListInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The stack trace is printed before the view is told, and the view only dismisses
                // its dialog.
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }
}
