/*
 * Fetches and updates data for the patient detail screen by forwarding each request to the shared
 * DataManager instance and delivering the answer to the view. Every method subscribes to the
 * returned observable and passes a non-null result to the one View callback that matches its
 * request. Any error has its stack trace printed and is then sent to onFailer. Subscriptions are
 * handed to BasePresenter's addSubscribe, and results reach the view through mView.
 */
package com.quavetra.doctor.ui.ai.patient_detail;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AddDiagnosisInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.PatientInfo;
import com.quavetra.doctor.bean.PatientTagInfo;
import com.quavetra.doctor.bean.PatientViewDetailInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.bean.SystemTagInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class PatientDetailPresenter extends BasePresenter<PatientDetailContract.View> implements PatientDetailContract.Presenter {

    public PatientDetailPresenter(Activity activity, PatientDetailContract.View view) {
        super(activity, view);
    }

    /**
     * Asks DataManager for the patient record by id. A null result is dropped without any
     * callback, so in that case the view sees neither onPatientInfo nor onFailer.
     */
    @Override
    public void getPatientInfo(String id) {
        addSubscribe(DataManager.getInstance().getPatientInfo(id)
                .subscribe(new Action1<PatientInfo>() {
                    @Override
                    public void call(PatientInfo info) {
                        if (info != null) {
                            mView.onPatientInfo(info);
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
    public void getPatientViewDetail(String id) {
        addSubscribe(DataManager.getInstance().getPatientViewDetail(id)
                .subscribe(new Action1<PatientViewDetailInfo>() {
                    @Override
                    public void call(PatientViewDetailInfo info) {
                        if (info != null) {
                            mView.onPatientViewDetail(info);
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

    /**
     * Takes no argument and reads through getSiteDiseaseList, answering through onDiseaseList.
     */
    @Override
    public void getDiseaseList() {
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

    /**
     * Passes id and cid to DataManager in that order. The AddDiagnosisInfo reply goes to
     * onAddDiagnosis even when it reports a rejected request, because only null is filtered here.
     */
    @Override
    public void setAddDiagnosis(String id, String cid) {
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

    /**
     * Reads through DataManager.getPatientTag, but its SystemTagInfo result goes to onSystemTag,
     * not onPatientTag; onPatientTag only receives replies to setPatientTag below.
     */
    @Override
    public void getSystemTag() {
        addSubscribe(DataManager.getInstance().getPatientTag()
                .subscribe(new Action1<SystemTagInfo>() {
                    @Override
                    public void call(SystemTagInfo info) {
                        if (info != null) {
                            mView.onSystemTag(info);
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

    /**
     * Forwards index and pid unchanged, and the reply, of the generic AllBean type, arrives at
     * onPatientTagDel.
     */
    @Override
    public void setPatientTagDel(String index, String pid) {
        addSubscribe(DataManager.getInstance().setPatientTagDel(index, pid)
                .subscribe(new Action1<AllBean>() {
                    @Override
                    public void call(AllBean info) {
                        if (info != null) {
                            mView.onPatientTagDel(info);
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

    /**
     * Sends one tag for one patient id and returns a PatientTagInfo through onPatientTag.
     */
    @Override
    public void setPatientTag(String id, String tag) {
        addSubscribe(DataManager.getInstance().setPatientTag(id, tag)
                .subscribe(new Action1<PatientTagInfo>() {
                    @Override
                    public void call(PatientTagInfo info) {
                        if (info != null) {
                            mView.onPatientTag(info);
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
