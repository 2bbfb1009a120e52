/*
 * Turns login and SMS-code requests into DataManager calls and forwards each reply to the view
 * held in mView. Every method subscribes with a success action that drops null results and an
 * error action that prints the stack trace and calls onFailer. Each subscription is passed to
 * addSubscribe from BasePresenter.
 */
package com.quavetra.doctor.ui.login;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(Activity activity, LoginContract.View view) {
        super(activity, view);
    }

    @Override
    public void getSmsCode(String mobile,String type) {
        addSubscribe(DataManager.getInstance().getMobileCode(mobile,type)
                .subscribe(new Action1<SmsCodeInfo>() {
                    @Override
                    public void call(SmsCodeInfo codeInfo) {
                        // A null reply reaches no view callback, so the view hears nothing for
                        // that request.
                        if (codeInfo != null) {
                            mView.onSmsCode(codeInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                })
        );
    }

    @Override
    public void setLogin(String mobile, String code) {
        // The code login and the password login below both report success through the same
        // view.setLogin, so the view cannot tell which path produced the LoginInfo.
        addSubscribe(DataManager.getInstance().setLogin(mobile,code)
        .subscribe(new Action1<LoginInfo>() {
            @Override
            public void call(LoginInfo loginInfo) {
                if (loginInfo != null) {
                    mView.setLogin(loginInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The trace is printed first, then the view decides what the user sees.
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        })
        );
    }

    @Override
    public void setPswLogin(String mobile, String psw) {
        // Same flow as setLogin, but sends the password instead of an SMS code.
        addSubscribe(DataManager.getInstance().setPswLogin(mobile,psw)
                .subscribe(new Action1<LoginInfo>() {
                    @Override
                    public void call(LoginInfo loginInfo) {
                        if (loginInfo != null) {
                            mView.setLogin(loginInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                })
        );
    }

}
