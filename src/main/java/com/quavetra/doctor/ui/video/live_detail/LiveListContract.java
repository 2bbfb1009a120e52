/*
 * Pairs the callbacks a live-list screen receives with the requests it can make. In
 * LiveListPresenter, each request's successful result goes to the matching View method, and any
 * error from any request goes to onFailer.
 */
package com.quavetra.doctor.ui.video.live_detail;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.SiteAllCateInfo;
import com.quavetra.doctor.bean.SiteCateInfo;
import com.quavetra.doctor.bean.VideoListInfo;

public class LiveListContract {
    /**
     * Implemented by the screen; because it is nested here, this name refers to this interface
     * rather than android.view.View.
     */
    interface View extends IView {

        void onSiteCate(SiteCateInfo info);

        void onSiteAllCate(SiteAllCateInfo info);

        void onVideoList(VideoListInfo info);

        void onBannerList(BannerListInfo info);

        /**
         * Shared by all four requests, so the implementation cannot tell from this call alone
         * which request failed.
         */
        void onFailer(Throwable t);
    }

    interface Presenter {
        /**
         * 根据id获取二三级分类
         */
        void getSiteCate(String cateId);

        /**
         * 获取全部分类
         */
        void getAllSiteCate(String type);


        /**
         * 获取列表
         */
        void getVideoList(String type, String oneId, String twoId, String threeId, String pageNo, String pageSize);

        /**
         * 获取轮播图
         */
        void getBannerList(String type);


    }
}
