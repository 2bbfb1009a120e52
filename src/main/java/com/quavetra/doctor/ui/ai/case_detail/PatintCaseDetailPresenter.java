/*
 * Implements the case-detail presenter by wrapping DataManager calls. Each method subscribes to
 * the matching request observable and hands the subscription to addSubscribe from the base
 * presenter. A non-null result goes to the one view callback that matches it. On error, the method
 * prints the stack trace and passes the throwable to onFailer. No method checks the response code;
 * that is left to the view.
 */
package com.quavetra.doctor.ui.ai.case_detail;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AddDiagnosisInfo;
import com.quavetra.doctor.bean.CaseDetailRedInfo;
import com.quavetra.doctor.bean.PatientCaseDetail01Info;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class PatintCaseDetailPresenter extends BasePresenter<PatintCaseDetailContract.View> implements PatintCaseDetailContract.Presenter {

    /**
     * The activity and view go to the base presenter, which supplies the mView used by every
     * callback.
     */
    public PatintCaseDetailPresenter(Activity activity, PatintCaseDetailContract.View view) {
        super(activity, view);
    }

    @Override
    public void getUserGaugeRed(String cid) {
        addSubscribe(DataManager.getInstance().getUserGaugeRed(cid)
                .subscribe(new Action1<CaseDetailRedInfo>() {
                    @Override
                    public void call(CaseDetailRedInfo info) {
                        // A null result is dropped, so the view gets neither a result nor a
                        // failure for that request. Every method below follows the same rule.
                        if (info != null) {
                            mView.onUserGaugeRed(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Every error path calls the same onFailer, so a failure here looks the
                        // same to the view as one from any other request.
                        mView.onFailer(throwable);
                    }
                }));
    }

    @Override
    public void setUserGaugeRead(String cid, String type) {
        // type says which tab to mark; the fragments send "2" for diagnosis and "4" for follow-up.
        addSubscribe(DataManager.getInstance().setUserGaugeRead(cid, type)
                .subscribe(new Action1<CaseDetailRedInfo>() {
                    @Override
                    public void call(CaseDetailRedInfo info) {
                        if (info != null) {
                            mView.onUserGaugeRead(info);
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

    @Override
    public void getPatientCashDetail(String cid) {
        // Called by both tabs, and by the diagnosis tab again on resume and after a diagnosis is
        // added.
        addSubscribe(DataManager.getInstance().getPatientCashDetail(cid)
                .subscribe(new Action1<PatientCaseDetailInfo>() {
                    @Override
                    public void call(PatientCaseDetailInfo info) {
                        if (info != null) {
                            mView.onPatientCashDetail(info);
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

    @Override
    public void setAddDiagnosis(String id, String cid) {
        // Arguments are passed to DataManager in the order received. The diagnosis tab sends the
        // patient id first and the chosen disease id second.
        addSubscribe(DataManager.getInstance().setAddDiagnosis(id, cid)
                .subscribe(new Action1<AddDiagnosisInfo>() {
                    @Override
                    public void call(AddDiagnosisInfo info) {
                        if (info != null) {
                            mView.onAddDiagnosis(info);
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

    @Override
    public void getDiseaseList() {
        // Fetches the disease list without any id; the diagnosis tab turns the reply into a
        // picker.
        addSubscribe(DataManager.getInstance().getSiteDiseaseList()
                .subscribe(new Action1<SiteDiseaseListInfo>() {
                    @Override
                    public void call(SiteDiseaseListInfo info) {
                        if (info != null) {
                            mView.onDiseaseList(info);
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

    @Override
    public void getPatientCash01Detail(String cid) {
        // Called instead of getPatientCashDetail when the follow-up tab gets is_one equal to "1".
        addSubscribe(DataManager.getInstance().getPatientCash01Detail(cid)
                .subscribe(new Action1<PatientCaseDetail01Info>() {
                    @Override
                    public void call(PatientCaseDetail01Info info) {
                        if (info != null) {
                            mView.onPatientCash01Detail(info);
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
