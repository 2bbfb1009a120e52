/*
 * Sends the pay screen's two requests through DataManager's shared instance and routes each reply
 * to the view: page info goes to onGetPayMsg, and a created order goes to onSuccess. Both methods
 * follow one pattern: subscribe, drop a null result, and on error run handleError, print the trace
 * and call onFailer. Each then registers the subscription with addSubscribe.
 */
package com.quavetra.doctor.ui.mine.pay;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.MakePayOrderInfo;
import com.quavetra.doctor.bean.PayMsgInfo;
import com.quavetra.doctor.net.DataManager;

import rx.Subscription;
import rx.functions.Action1;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {
    public PayPresenter(Activity mContext, PayContract.View view) {
        super(mContext, view);
    }

    @Override
    public void getPayMsg() {
        Subscription subscribe = DataManager.getInstance().getPayMsg().subscribe(new Action1<PayMsgInfo>() {
            @Override
            public void call(PayMsgInfo payMsgInfo) {
                // A null reply ends here silently, so the view gets neither onGetPayMsg nor
                // onFailer.
                if(payMsgInfo!=null){
                    mView.onGetPayMsg(payMsgInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        });
        addSubscribe(subscribe);
    }

    @Override
    public void onCreateOrder(String orderNum,String payment) {
        // The order number and payment code go to the server unchanged, and the reply is handled
        // like getPayMsg's, with onSuccess in place of onGetPayMsg.
        Subscription subscribe = DataManager.getInstance().getOrderMakePay(orderNum,payment).subscribe(new Action1<MakePayOrderInfo>() {
            @Override
            public void call(MakePayOrderInfo makePayOrderInfo) {
                if(makePayOrderInfo!=null){
                    mView.onSuccess(makePayOrderInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        });
        addSubscribe(subscribe);
    }
}
