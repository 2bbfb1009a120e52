/*
 * Declares the VIP purchase screen's contract: the view receives info, order and failure
 * callbacks, and the presenter offers the info and order requests.
 */
package com.quavetra.doctor.ui.mine.vip;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.VipBuyInfo;

public class VipContract {
    interface View extends IView {
        void onFailer(Throwable e);

        void onVipInfo(VipBuyInfo bean);

        void onAddOrder(AddOrderInfo bean);
    }

    interface Presenter {
        void getVipInfo();
        void addOrder(String hospital_members_id, String type);
    }
}
