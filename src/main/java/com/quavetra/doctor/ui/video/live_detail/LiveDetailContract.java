/*
 * Pairs the live detail screen's callbacks with its requests. The presenter fetches a live's
 * details, banners and orders, and reports each result, or a failure, through the View methods.
 */
package com.quavetra.doctor.ui.video.live_detail;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.LiveDetailInfo;

public class LiveDetailContract  {
    interface View extends IView{

        void onFailer(Throwable throwable);

        void onLiveDetail(LiveDetailInfo liveDetailInfo);


        void onBannerList(BannerListInfo bannerListInfo);


        void onAddOrder(AddOrderInfo addOrderInfo);

        /**
         * Receives orders placed with type "2"; other order types arrive at onAddOrder.
         */
        void onVipAddOrder(AddOrderInfo addOrderInfo);

    }


    interface Presenter {

        void getLiveDetail(String id);

        void getBannerList(String type);

        void addOrder(String id,String type);

    }
}
