/*
 * Runs the three register-screen requests through DataManager and reports each outcome to the
 * View. Each method subscribes with two actions: a success action that forwards a non-null result
 * to the matching View callback, and an error action that prints the stack trace and calls
 * onFailer. The resulting subscription is handed to addSubscribe.
 */
package com.quavetra.doctor.ui.login;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.ForgetPswInfo;
import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    public RegisterPresenter(Activity mContext, RegisterContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getSmsCode(String phone, String type) {
        addSubscribe(DataManager.getInstance().getMobileCode(phone, type)
                .subscribe(new Action1<SmsCodeInfo>() {
                    @Override
                    public void call(SmsCodeInfo smsCodeInfo) {
                        // A null result is dropped here without calling onFailer, so the View gets
                        // no callback at all in that case.
                        if (smsCodeInfo != null) {
                            mView.onSmsCode(smsCodeInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are printed and still passed on, so the View alone decides how a
                        // failed code request is shown.
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    @Override
    public void setRegister(String phone, String code, String psw) {
        // Arguments are passed in the order received (phone, code, password); a successful
        // registration yields a LoginInfo for the View's setRegister.
        addSubscribe(DataManager.getInstance().setRegister(phone, code, psw)
                .subscribe(new Action1<LoginInfo>() {
                    @Override
                    public void call(LoginInfo loginInfo) {
                        if (loginInfo != null) {
                            mView.setRegister(loginInfo);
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
    public void setForgetPsw(String phone, String code, String psw) {
        // Takes the same arguments as setRegister, but the result arrives as ForgetPswInfo through
        // onForgetPsw.
        addSubscribe(DataManager.getInstance().setForgetPsw(phone, code, psw)
                .subscribe(new Action1<ForgetPswInfo>() {
                    @Override
                    public void call(ForgetPswInfo info) {
                        if (info != null) {
                            mView.onForgetPsw(info);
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
