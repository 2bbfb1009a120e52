/*
 * Runs the home screen's three DataManager requests (site index, banners and auth status), each as
 * its own subscription, and forwards non-null results to the matching HomeContract.View callback.
 * Every error is printed and passed to the one onFailer callback, so the view cannot tell from
 * that call which request failed. Nothing here orders the requests or their results relative to
 * one another.
 */
package com.quavetra.doctor.ui.home;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.HasAuthInfo;
import com.quavetra.doctor.bean.SiteIndexInfo;
import com.quavetra.doctor.net.DataManager;

import rx.Subscription;
import rx.functions.Action1;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter{

    public HomePresenter(Activity mContext, HomeContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getSiteIndex() {

        Subscription subscribe = DataManager.getInstance().getSiteIndex()
                .subscribe(new Action1<SiteIndexInfo>() {
                    @Override
                    public void call(SiteIndexInfo siteIndexInfo) {
                        // A null result is dropped silently, and the view gets neither a result
                        // nor an error.
                        if (siteIndexInfo != null){
                            mView.onSiteIndex(siteIndexInfo);
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // onFailer receives the same kind of call from all three requests.
                        mView.onFailer(throwable);
                    }
                });

        addSubscribe(subscribe);
    }

    @Override
    public void getBannerList(String cid) {

        // The callback captures cid, so each call routes its own response even when two banner
        // requests run at once.
        Subscription subscribe = DataManager.getInstance().getBannerList(cid)
                .subscribe(new Action1<BannerListInfo>() {
                    @Override
                    public void call(BannerListInfo bannerListInfo) {
                        if (bannerListInfo != null){

                            // Only the exact string "1" goes to onBannerList; any other cid,
                            // including null, goes to onBannerBottom. For example, cid "2" calls
                            // onBannerBottom.
                            if ("1".equals(cid)){
                                mView.onBannerList(bannerListInfo);
                            }else {
                                mView.onBannerBottom(bannerListInfo);
                            }

                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                });

        // Each banner request adds its own subscription, so calling getBannerList twice registers
        // two.
        addSubscribe(subscribe);
    }

    @Override
    public void getHasAuth() {

        Subscription subscribe = DataManager.getInstance().getHasAuth()
                .subscribe(new Action1<HasAuthInfo>() {
                    @Override
                    public void call(HasAuthInfo hasAuthInfo) {
                        // As with the other requests, a null auth result never reaches the view.
                        if (hasAuthInfo != null){
                            mView.onHasAuth(hasAuthInfo);
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                });

        // Registered like the other two subscriptions, through addSubscribe.
        addSubscribe(subscribe);
    }
}
