/*
 * Connects the AI medical screen's view to the DataManager singleton. Each of the four request
 * methods starts a DataManager call and subscribes with a success action and a failure action, and
 * the resulting subscription is passed to addSubscribe from BasePresenter. A non-null success
 * result goes to the matching callback on mView; a null result is dropped, so the view gets no
 * call at all. Every failure runs handleError, prints the stack trace and then calls the single
 * shared onFailer, so the view cannot tell which of the four requests failed.
 */
package com.quavetra.doctor.ui.ai;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.KefuListInfo;
import com.quavetra.doctor.bean.PatientListInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.bean.UserViewInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class AiMedicalPresenter extends BasePresenter<AiMedicalContract.View> implements AiMedicalContract.Presenter {
    public AiMedicalPresenter(Activity context, AiMedicalContract.View view) {
        super(context, view);
    }

    @Override
    public void getUserView() {
        // The subscription is registered through addSubscribe rather than kept here, so this
        // presenter holds no per-request state and repeated calls simply add more subscriptions.
        addSubscribe(DataManager.getInstance().getUserView().subscribe(new Action1<UserViewInfo>() {
            @Override
            public void call(UserViewInfo userViewInfo) {
                if (userViewInfo!=null){
                    mView.onUserView(userViewInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }

    @Override
    public void getPatientList(String us_state, String pt_type) {
        // Both strings are passed to DataManager.onPatientList unchanged and in the same order;
        // the tab fragment supplies its type and cid arguments here.
        addSubscribe(DataManager.getInstance().onPatientList(us_state,pt_type).subscribe(new Action1<PatientListInfo>() {
            @Override
            public void call(PatientListInfo patientListInfo) {
                if (patientListInfo!=null){
                    mView.onPatientList(patientListInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // handleError runs before the view hears of the failure, so any shared handling in
                // the base presenter happens first, and then onFailer lets the view reset its
                // loading state.
                handleError(throwable);
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }

    @Override
    public void getSiteDiseaseList() {
        addSubscribe(DataManager.getInstance().getSiteDiseaseList().subscribe(new Action1<SiteDiseaseListInfo>() {
            @Override
            public void call(SiteDiseaseListInfo siteDiseaseListInfo) {
                if (siteDiseaseListInfo!=null){
                    mView.onSiteDiseaseList(siteDiseaseListInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }

    @Override
    public void getKefuList() {
        addSubscribe(DataManager.getInstance().getKefuList().subscribe(new Action1<KefuListInfo>() {
            @Override
            public void call(KefuListInfo kefuListInfo) {
                if (kefuListInfo!=null){
                    mView.onKefuList(kefuListInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }
}
