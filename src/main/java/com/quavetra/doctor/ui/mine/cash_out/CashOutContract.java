/*
 * Contract between the cash-out screen and its presenter. The presenter starts the requests for
 * withdrawable balance and supported banks, for an SMS code and for the withdrawal itself. Each
 * request has a matching view callback, and onFailer covers all errors.
 */
package com.quavetra.doctor.ui.mine.cash_out;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.GetCashBankInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;

//提现
public class CashOutContract {
    interface View extends IView {
        void onFailer(Throwable e);

        void onBankCashoutInfo(GetCashBankInfo info);

        void onSmsCode(SmsCodeInfo info);

        void onTixian(AllBean info);
    }

    interface Presenter {
        void getBankCashoutInfo();//可提现信息及支持银行

        void getSmsCode(String mobile, String type);

        void setTixian(String money, String code, String card_id, String card_num, String address);//提现
    }
}
