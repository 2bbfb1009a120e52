/*
 * Runs the three cash-out requests through the shared DataManager and registers each subscription
 * with addSubscribe. Every non-null response goes to the matching view callback. All three
 * requests share a single error handler.
 */
package com.quavetra.doctor.ui.mine.cash_out;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.GetCashBankInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class CashOutPresenter extends BasePresenter<CashOutContract.View> implements CashOutContract.Presenter {

    public CashOutPresenter(Activity activity, CashOutContract.View view) {
        super(activity, view);
    }

    /**
     * The shared error path calls handleError first, then prints the stack trace, then tells the
     * view through onFailer.
     */
    private final Action1<Throwable> onError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            handleError(throwable);
            throwable.printStackTrace();
            mView.onFailer(throwable);
        }
    };

    @Override
    public void getBankCashoutInfo() {
        addSubscribe(DataManager.getInstance().getBankCashoutInfo().subscribe(new Action1<GetCashBankInfo>() {
            @Override
            public void call(GetCashBankInfo info) {
                // A null response is dropped, so the view gets neither a success nor a failure
                // callback for it. The same holds for the other two requests.
                if (info != null) {
                    mView.onBankCashoutInfo(info);
                }
            }
        }, onError));
    }

    @Override
    public void getSmsCode(String mobile, String type) {
        // mobile and type are passed through unchanged. The activity supplies the number it got
        // from the bank-info response.
        addSubscribe(DataManager.getInstance().getMobileCode(mobile, type).subscribe(new Action1<SmsCodeInfo>() {
            @Override
            public void call(SmsCodeInfo info) {
                if (info != null) {
                    mView.onSmsCode(info);
                }
            }
        }, onError));
    }

    @Override
    public void setTixian(String money, String code, String card_id, String card_num, String address) {
        // Arguments are passed in contract order: money, code, card_id, card_num, address. The
        // activity must keep that order.
        addSubscribe(DataManager.getInstance().setTixian(money, code, card_id, card_num, address).subscribe(new Action1<AllBean>() {
            @Override
            public void call(AllBean info) {
                if (info != null) {
                    mView.onTixian(info);
                }
            }
        }, onError));
    }
}
