/*
 * Declares the video screen's contract: view callbacks for banners, video lists, site categories
 * and failures, and the matching presenter requests. The tab fragment calls only getVideoList and
 * acts only on onVideoList and onFailer.
 */
package com.quavetra.doctor.ui.video;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.SiteAllCateInfo;
import com.quavetra.doctor.bean.SiteCateInfo;
import com.quavetra.doctor.bean.VideoListInfo;

public class VideoContract {
    interface View extends IView {
        void onFailer(Throwable e);

        void onBannerList(BannerListInfo bean);

        void onVideoList(VideoListInfo bean);

        void onSiteCate(SiteCateInfo bean);

        void onSiteAllCate(SiteAllCateInfo bean);
    }

    interface Presenter {
        void getBannerList(String type);

        /**
         * Every argument is a string, including the page and page size, which the tab fragment
         * builds by concatenating an int with "".
         */
        void getVideoList(String type, String sort_one, String sort_two, String sort_three, String page, String page_size);

        void getSiteCate(String sort_one);

        void getAllSiteCate(String type);
    }
}
