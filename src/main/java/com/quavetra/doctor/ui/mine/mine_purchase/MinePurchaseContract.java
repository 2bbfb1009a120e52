/*
 * Pairs the two sides of the purchase-list request: the presenter takes a type plus a page number
 * and page size as strings, and the view receives either the parsed info or the error.
 */
package com.quavetra.doctor.ui.mine.mine_purchase;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.MinePurchaseInfo;

public class MinePurchaseContract {
    interface Presenter {
        /**
         * 获取购买视频列表
         * @param type
         * @param page_no
         * @param page_size
         */
        void getMinePurchaseList(String type , String page_no , String page_size);

    }

    interface View extends IView {
        /**
         * Receives the error from a failed request; the tab fragment uses it to roll back a
         * load-more page, and the activity ignores it.
         */
        void onFailer(Throwable e);
        /**获取购买视频列表*/
        void onMinePurchaseList(MinePurchaseInfo info);
    }


}
