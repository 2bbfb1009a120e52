/*
 * Pairs the pay screen's presenter, which loads page info and creates orders, with the view
 * callbacks that receive each result or failure.
 */
package com.quavetra.doctor.ui.mine.pay;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.MakePayOrderInfo;
import com.quavetra.doctor.bean.PayMsgInfo;

public class PayContract {
    interface Presenter {
        //获取充值页面信息
        void getPayMsg();
        //创建订单
        void onCreateOrder(String order_num,String payment);
    }

    interface View extends IView {
        void onGetPayMsg(PayMsgInfo info);
        void onSuccess(MakePayOrderInfo info);
        void onFailer(Throwable throwable);
    }
}
