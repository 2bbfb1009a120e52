/*
 * Pairs the register screen's requests with their callbacks: getSmsCode answers through onSmsCode,
 * setRegister through the View's setRegister, setForgetPsw through onForgetPsw, and onFailer takes
 * their errors.
 */
package com.quavetra.doctor.ui.login;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.ForgetPswInfo;
import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;

public class RegisterContract {
    interface View extends IView {
        void onSmsCode(SmsCodeInfo info);

        void setRegister(LoginInfo info);

        void onForgetPsw(ForgetPswInfo info);

        void onFailer(Throwable throwable);

    }

    interface Presenter {
        void getSmsCode(String phone, String type);

        void setRegister(String phone, String code, String psw);

        void setForgetPsw(String phone, String code, String psw);

    }
}
