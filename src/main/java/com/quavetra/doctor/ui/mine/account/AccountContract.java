/*
 * Declares the account screen's two requests, the totals and a page of entries, together with the
 * view callbacks: one for each successful response and a shared onFailer for both.
 */
package com.quavetra.doctor.ui.mine.account;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AccetAmountInfo;
import com.quavetra.doctor.bean.AccetDescListInfo;

//账户余额
public class AccountContract {
    interface Presenter{
        void getAccetAmount();
        /**
         * page and limit are strings; AccountActivity sends the page number and page size, for
         * example "2" and "10".
         */
        void getAccetdescList(String page,String limit);
    }
    interface View extends IView {
        void onFailer(Throwable e);
        void onAccetAmount(AccetAmountInfo accetAmountInfo);
        void onAccetDescList(AccetDescListInfo accetDescListInfo);
    }
}
