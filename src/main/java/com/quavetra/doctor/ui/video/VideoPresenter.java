/*
 * Requests categories, video lists and banners from the DataManager singleton and passes each
 * result to the view it was built with. Every request subscribes a success action and an error
 * action, and hands the resulting subscription to addSubscribe. A null result is dropped with no
 * view callback at all. An error goes to handleError, then its stack trace is printed, then it
 * goes to mView.onFailer.
 */
package com.quavetra.doctor.ui.video;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.SiteAllCateInfo;
import com.quavetra.doctor.bean.SiteCateInfo;
import com.quavetra.doctor.bean.VideoListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class VideoPresenter extends BasePresenter<VideoContract.View>
        implements VideoContract.Presenter{

    /**
     * The activity and view go straight to BasePresenter, which supplies mView and handleError.
     * The parameter named View shadows the type name only inside this constructor.
     */
    public VideoPresenter(Activity activity, VideoContract.View View) {
        super(activity, View);
    }

    @Override
    public void getSiteCate(String id) {
        // The id is passed on unchanged. Only a non-null SiteCateInfo reaches onSiteCate, so a
        // null item leaves the view waiting with neither callback.
        addSubscribe(DataManager.getInstance().getSiteCate(id)
                .subscribe(new Action1<SiteCateInfo>() {
                    @Override
                    public void call(SiteCateInfo siteCateInfo) {
                        if (siteCateInfo!=null) {
                            mView.onSiteCate(siteCateInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    // The order is handleError, then the printed trace, then onFailer, so the view
                    // is told of the failure last.
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    @Override
    public void getAllSiteCate(String type) {
        // This works the same way as getSiteCate, but the whole category set for type is delivered
        // to onSiteAllCate.
        addSubscribe(DataManager.getInstance().getAllSiteCate(type)
                .subscribe(new Action1<SiteAllCateInfo>() {
                    @Override
                    public void call(SiteAllCateInfo siteCateInfo) {
                        if (siteCateInfo!=null) {
                            mView.onSiteAllCate(siteCateInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    @Override
    public void getVideoList(String type, String cateId, String cateIds, String cateIdt, String pageNo, String pageSize) {
        // All six strings are forwarded in this order. Paging values arrive as text, for example
        // "1" and "10".
        addSubscribe(DataManager.getInstance().getVideoList(type,cateId,cateIds,cateIdt,pageNo,pageSize)
                .subscribe(new Action1<VideoListInfo>() {
                    @Override
                    public void call(VideoListInfo videoListInfo) {
                        if (videoListInfo!=null) {
                            mView.onVideoList(videoListInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    @Override
    public void getBannerList(String bannerType) {
        // Banners for bannerType go to onBannerList. A null result is skipped and errors take the
        // same path as the other requests.
        addSubscribe(DataManager.getInstance().getBannerList(bannerType)
                .subscribe(new Action1<BannerListInfo>() {
                    @Override
                    public void call(BannerListInfo bannerListInfo) {
                        if (bannerListInfo!=null) {
                            mView.onBannerList(bannerListInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }
}
