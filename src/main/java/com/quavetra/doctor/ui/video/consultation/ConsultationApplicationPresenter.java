/*
 * Implements the contract by sending each request through the DataManager singleton and relaying
 * the outcome to the view held by the base class. Every method has the same shape: a success
 * action forwards a non-null result to its matching View callback, and an error action prints the
 * stack trace and calls onFailer. Each subscription is handed to addSubscribe. A null success
 * result produces no callback at all, so the view must not wait for one.
 */
package com.quavetra.doctor.ui.video.consultation;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ConsultationApplicationInfo;
import com.quavetra.doctor.bean.GetTimeInfo;
import com.quavetra.doctor.bean.UploadPicInfo;
import com.quavetra.doctor.net.DataManager;

import java.util.ArrayList;

import rx.functions.Action1;

public class ConsultationApplicationPresenter extends BasePresenter<ConsultationApplicationContract.View>
        implements ConsultationApplicationContract.Presenter {
    /**
     * BasePresenter receives the activity and view, and the mView used below is the view passed in
     * here.
     */
    public ConsultationApplicationPresenter(Activity activity, ConsultationApplicationContract.View view) {
        super(activity, view);
    }

    @Override
    public void getConsultationApplication(String id) {
        addSubscribe(DataManager.getInstance().getConsultationApplication(id)
                .subscribe(new Action1<ConsultationApplicationInfo>() {
                    @Override
                    public void call(ConsultationApplicationInfo info) {
                        // A null result is dropped without notifying the view of either success or
                        // failure.
                        if (info != null) {
                            mView.onConsultationApplication(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // onFailer is shared by all four requests, so the view cannot tell from
                        // the callback alone which request failed.
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }


    @Override
    public void setConsultationApply(String id, String mid,
                                     String time, String textLong, String etMsg,
                                     String type, String img_ids) {
        // All arguments pass through unchanged and unvalidated, so null or empty strings reach the
        // data layer exactly as given.
        addSubscribe(DataManager.getInstance().setConsultationApply(id, mid, time, textLong,
                etMsg, type, img_ids)
                .subscribe(new Action1<AllBean>() {
                    @Override
                    public void call(AllBean allBean) {
                        if (allBean != null) {
                            mView.onConsultationApply(allBean);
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
    public void getGetTime(String id, String time,String type) {
        // The time and type strings are forwarded as they are. The result reaches the view only
        // through onGetTime.
        addSubscribe(DataManager.getInstance().getGetTime(id, time,type)
                .subscribe(new Action1<GetTimeInfo>() {
                    @Override
                    public void call(GetTimeInfo getTimeInfo) {
                        if (getTimeInfo != null) {
                            mView.onGetTime(getTimeInfo);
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
    public void setUpdataPic(ArrayList<String> cache,String type) {
            // The whole cache list is uploaded in one call whatever the type is. The type only
            // chooses which callback receives the result.
            addSubscribe(DataManager.getInstance().uploadMorePic(cache)
                    .subscribe(new Action1<UploadPicInfo>() {
                        @Override
                        public void call(UploadPicInfo picInfo) {
                            if (picInfo != null) {
                                // "1" is the signature image, "0" the additional pictures
                                if ("1".equals(type)) {
                                    mView.onSignPic(picInfo);
                                } else if ("0".equals(type)) {
                                    mView.onLoadMorePic(picInfo);
                                }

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
