/*
 * Pairs the login screen's callbacks with the presenter requests behind them: the presenter
 * fetches SMS codes or logs in, and the view hears back through its callbacks.
 */
package com.quavetra.doctor.ui.login;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;

public class LoginContract {

    interface View extends IView {
        //获取手机验证码
        void onSmsCode(SmsCodeInfo codeInfo);
        //登录
        void  setLogin(LoginInfo loginInfo);
        //失败
        void onFailer(Throwable throwable);
    }

    interface Presenter {
        //获取手机验证码
        void getSmsCode(String mobile,String type);
        //登錄
        void setLogin(String mobile,String code);
        /**
         * Password login, answered through the same setLogin callback as the code login.
         */
        void setPswLogin(String mobile,String psw);

    }
}
