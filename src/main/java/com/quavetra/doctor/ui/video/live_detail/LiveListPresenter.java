/*
 * Requests categories, video lists and banners through the shared DataManager and delivers each
 * result to the view given to the constructor. Each method subscribes to the observable that
 * DataManager returns and registers the subscription with addSubscribe. On success, a non-null
 * result is passed to the matching View callback, and a null result is dropped. Every error is
 * printed and forwarded to onFailer.
 */
package com.quavetra.doctor.ui.video.live_detail;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.SiteAllCateInfo;
import com.quavetra.doctor.bean.SiteCateInfo;
import com.quavetra.doctor.bean.VideoListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class LiveListPresenter extends BasePresenter<LiveListContract.View> implements LiveListContract.Presenter {
    /**
     * Both arguments go to BasePresenter; the mView used in the callbacks is not declared in this
     * class, so it comes from there.
     */
    public LiveListPresenter(Activity mActivity, LiveListContract.View mView) {
        super(mActivity, mView);
    }

    @Override
    public void getSiteCate(String cateId) {
        // No scheduler is applied here, so the callbacks run on whatever threads the observable
        // returned by DataManager uses.
        addSubscribe(DataManager.getInstance().getSiteCate(cateId)
                .subscribe(new Action1<SiteCateInfo>() {
                    @Override
                    public void call(SiteCateInfo siteCateInfo) {
                        // A null result produces neither onSiteCate nor onFailer, so the view gets
                        // no callback at all for that request.
                        if (siteCateInfo != null)
                            mView.onSiteCate(siteCateInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Printed before forwarding, so the error is logged even if the view's
                        // onFailer ignores it.
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    @Override
    public void getAllSiteCate(String type) {
        addSubscribe(DataManager.getInstance().getAllSiteCate(type)
                .subscribe(new Action1<SiteAllCateInfo>() {
                    @Override
                    public void call(SiteAllCateInfo siteAllCateInfo) {
                        if (siteAllCateInfo != null)
                            mView.onSiteAllCate(siteAllCateInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    @Override
    public void getVideoList(String type, String oneId, String twoId, String threeId, String pageNo, String pageSize) {
        // All six values are passed through unchanged as strings; callers convert page numbers
        // themselves, for example "1" and "10".
        addSubscribe(DataManager.getInstance().getVideoList(type, oneId, twoId, threeId, pageNo, pageSize)
                .subscribe(new Action1<VideoListInfo>() {
                    @Override
                    public void call(VideoListInfo videoListInfo) {
                        if (videoListInfo != null)
                            mView.onVideoList(videoListInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    @Override
    public void getBannerList(String type) {
        addSubscribe(DataManager.getInstance().getBannerList(type)
                .subscribe(new Action1<BannerListInfo>() {
                    @Override
                    public void call(BannerListInfo bannerListInfo) {
                        // Like the other methods, only a non-null banner result reaches the view.
                        if (bannerListInfo != null)
                            mView.onBannerList(bannerListInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }


}
