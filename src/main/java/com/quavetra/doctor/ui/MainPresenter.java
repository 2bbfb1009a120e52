/*
 * Fetches the main screen's auth status, version update info and alert status from the shared
 * DataManager and hands each result to the view given to the constructor, which the base class
 * keeps as mView. Each request follows the same path: subscribe with a success action and an error
 * action, and pass the subscription to the base class through addSubscribe. A null result is
 * dropped, so the view gets no callback. Any error is printed and sent to the one onFailer
 * callback.
 */
package com.quavetra.doctor.ui;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.HasAlertInfo;
import com.quavetra.doctor.bean.HasAuthInfo;
import com.quavetra.doctor.bean.UpdateVersionInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    public MainPresenter(Activity activity, MainContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void getHasAuth() {
        // The subscription goes to addSubscribe from BasePresenter, which keeps it alongside this
        // presenter's other requests.
        addSubscribe(DataManager.getInstance().getHasAuth().subscribe(new Action1<HasAuthInfo>() {
                    @Override
                    public void call(HasAuthInfo baseInfo) {
                        // A null payload ends the request with neither onHasAuth nor onFailer
                        // being called, so the view must not wait on one of the two.
                        if (baseInfo != null) {
                            mView.onHasAuth(baseInfo);
                        }
                    }
                }
                , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // All three requests report errors through this same onFailer with only
                        // the throwable, so the callback alone does not say which request failed.
                        mView.onFailer(throwable);
                    }
                })
        );
    }

    @Override
    public void getUpdateVersion(String version, String app_type) {
        // version and app_type are passed to DataManager unchanged; this presenter does no
        // checking of them.
        addSubscribe(DataManager.getInstance().getUpdateVersion(version, app_type).subscribe(new Action1<UpdateVersionInfo>() {
                    @Override
                    public void call(UpdateVersionInfo baseInfo) {
                        if (baseInfo != null) {
                            mView.onUpdateVersion(baseInfo);
                        }
                    }
                }
                , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                })
        );
    }
    @Override
    public void getHasAlert() {
        // Same pattern as getHasAuth: a non-null HasAlertInfo goes to onHasAlert, errors are
        // printed and sent to onFailer.
        addSubscribe(DataManager.getInstance().getHasAlert().subscribe(new Action1<HasAlertInfo>() {
                    @Override
                    public void call(HasAlertInfo baseInfo) {
                        if (baseInfo != null) {
                            mView.onHasAlert(baseInfo);
                        }
                    }
                }
                , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                })
        );
    }
}
