/*
 * Relays assistant-management requests from a screen to DataManager and routes each reply back to
 * the view. Every public method follows one pattern: call a DataManager method, subscribe with a
 * success action and an error action, and hand the subscription to addSubscribe from the base
 * class. A success reply reaches the view only when it is non-null. Every failure calls
 * printStackTrace and then mView.onFailer, and only getHelperList passes the error to handleError
 * first.
 */
package com.quavetra.doctor.ui.mine.helper;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AddHelperInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.HelperListInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class DoctorHelperPresenter extends BasePresenter<DoctorHelperContract.View> implements DoctorHelperContract.Presenter {
    public DoctorHelperPresenter(Activity activity, DoctorHelperContract.View view) {
        super(activity, view);
    }

    @Override
    public void getHelperList(String id, String is_auditing) {
        addSubscribe(DataManager.getInstance().getHelperList(id, is_auditing).subscribe(new Action1<HelperListInfo>() {
            @Override
            public void call(HelperListInfo list) {
                // A null list is dropped without any callback, so the view gets neither
                // onHelperList nor onFailer and must not wait on either.
                if (list != null) {
                    mView.onHelperList(list);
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
    public void getSmsCode(String bodyparam, String type, String cate) {
        addSubscribe(DataManager.getInstance().getMobileCode(bodyparam, type)
                .subscribe(new Action1<SmsCodeInfo>() {
                    @Override
                    public void call(SmsCodeInfo smsCodeInfo) {
                        if (smsCodeInfo != null) {
                            // "1" goes to onSmsCode and "2" goes to onSmsOldCode. Any other value
                            // falls through to onSmsNewCode, null included, because
                            // "1".equals(null) returns false rather than throwing.
                            if ("1".equals(cate)) {
                                mView.onSmsCode(smsCodeInfo);
                            } else if ("2".equals(cate)) {
                                mView.onSmsOldCode(smsCodeInfo);
                            } else {
                                mView.onSmsNewCode(smsCodeInfo);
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

    @Override
    public void addHelper(String id, String phone) {
        addSubscribe(DataManager.getInstance().addHelper(id,phone)
                .subscribe(new Action1<AddHelperInfo>() {
                    @Override
                    public void call(AddHelperInfo info) {
                        if (info != null) {
                            mView.onAddHelper(info);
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
    public void deleteHelper( String user_id, String is_auditing, String helper_id) {
        addSubscribe(DataManager.getInstance().deleteHelper(user_id, is_auditing, helper_id)
                .subscribe(new Action1<AllBean>() {
                    @Override
                    public void call(AllBean info) {
                        if (info != null) {
                            mView.onDeleteHelper(info);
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
    public void upDataHelper(String user_id, String is_auditing, String helper_id, String flag) {
        addSubscribe(DataManager.getInstance().upDataHelper(user_id, is_auditing, helper_id, flag)
                .subscribe(new Action1<AllBean>() {
                    @Override
                    public void call(AllBean info) {
                        if (info != null) {
                            mView.onDataHelper(info);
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
