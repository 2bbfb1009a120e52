/*
 * Uploads images and loads or submits MDT application data, reporting results to the MDT apply
 * view. Each method starts a request through the DataManager singleton and hands the subscription
 * to addSubscribe. Non-null results go to the matching view callback, and null results are dropped
 * without any callback. Errors are printed and passed to onFailer, which all three requests share.
 */
package com.quavetra.doctor.ui.mine.mdt_center.apply;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.MDTPatientInfo;
import com.quavetra.doctor.bean.UploadPicInfo;
import com.quavetra.doctor.net.DataManager;

import java.util.ArrayList;

import rx.functions.Action1;

public class MDTApplyPresenter extends BasePresenter<MDTApplyContract.View> implements MDTApplyContract.Presenter {

    public MDTApplyPresenter(Activity mContext, MDTApplyContract.View mView) {
        super(mContext, mView);
    }

    /*上传多图*/
    @Override
    public void setUpdataPic(ArrayList<String> files, final String type) {
        // Uploads every path in files in a single request. The type argument only decides which
        // view callback gets the result.
        addSubscribe(DataManager.getInstance().uploadMorePic(files)
                .subscribe(new Action1<UploadPicInfo>() {
                    @Override
                    public void call(UploadPicInfo picInfo) {
                        // When the result is null, the view gets no callback at all, so any
                        // progress state it shows stays in place.
                        if (picInfo != null) {
                            // The constant comes first, so a null type is safe and is handled like
                            // any other value except "3". Example: "3" goes to onSignLoadpic,
                            // while "1" or null goes to onLoadMorePic.
                            if ("3".equals(type)) {
                                mView.onSignLoadpic(picInfo);
                            } else {
                                mView.onLoadMorePic(picInfo);
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // All three requests handle errors the same way: print the trace, then let
                        // the view decide how to react.
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    /*获取MDT患者信息*/
    @Override
    public void getMDTPatient() {
        addSubscribe(DataManager.getInstance().getMDTPatient()
                .subscribe(new Action1<MDTPatientInfo>() {
                    @Override
                    public void call(MDTPatientInfo mainInfo) {
                        if (mainInfo != null) {
                            mView.onMDTPatient(mainInfo);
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

    /*发起MDT申请*/
    @Override
    public void setMDTApply(String ts, String cc, String tg, String pt, String mt, String mms, String dds) {
        // The seven strings are passed through unchanged and in the same order, so the DataManager
        // call must declare its parameters in this order.
        addSubscribe(DataManager.getInstance().setMDTApply(ts, cc, tg, pt, mt, mms, dds)
                .subscribe(new Action1<AllBean>() {
                    @Override
                    public void call(AllBean setInfo) {
                        if (setInfo != null) {
                            mView.onMDTApply(setInfo);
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
