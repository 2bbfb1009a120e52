/*
 * Declares the home screen's three requests and the view callbacks that get their results;
 * getBannerList answers through onBannerList or onBannerBottom depending on the cid passed, and
 * errors from every request go to onFailer.
 */
package com.quavetra.doctor.ui.home;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.HasAuthInfo;
import com.quavetra.doctor.bean.SiteIndexInfo;

public class HomeContract {

    interface View extends IView {

        void onSiteIndex(SiteIndexInfo siteIndexInfo);
        void onBannerList(BannerListInfo bannerListInfo);
        void onBannerBottom(BannerListInfo bannerListInfo);
        void onFailer(Throwable r);
        void onHasAuth(HasAuthInfo hasAuthInfo);
    }

    interface Presenter {
        void getSiteIndex();
        void getBannerList(String cid);
        void getHasAuth();
    }

}
