/*
 * Turns each request from the live detail screen into a DataManager call and routes the outcome
 * back to the view. Each method subscribes with a success action and an error action. Non-null
 * results go to the matching View callback, and errors go to onFailer. Every subscription is then
 * handed to the base class through addSubscribe.
 */
package com.quavetra.doctor.ui.video.live_detail;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.LiveDetailInfo;
import com.quavetra.doctor.net.DataManager;

import rx.Subscription;
import rx.functions.Action1;

public class LiveDetailPresenter extends BasePresenter<LiveDetailContract.View> implements LiveDetailContract.Presenter {
    public LiveDetailPresenter(Activity context, LiveDetailContract.View mView) {
        super(context, mView);
    }

    @Override
    public void getLiveDetail(String id) {
        Subscription subscribe = DataManager.getInstance().getLiveDetail(id)
                .subscribe(new Action1<LiveDetailInfo>() {
                    @Override
                    public void call(LiveDetailInfo liveDetailInfo) {
                        // A null result is dropped without any callback, so the view hears neither
                        // success nor failure.
                        if (liveDetailInfo != null) {
                            mView.onLiveDetail(liveDetailInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                });
        // Handed to the base class's addSubscribe, as in the other two methods.
        addSubscribe(subscribe);
    }

    @Override
    public void getBannerList(String type) {
        Subscription subscribe = DataManager.getInstance().getBannerList(type)
                .subscribe(new Action1<BannerListInfo>() {
                    @Override
                    public void call(BannerListInfo bannerListInfo) {
                        if (bannerListInfo != null) {
                            mView.onBannerList(bannerListInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                });
        addSubscribe(subscribe);
    }


    @Override
    public void addOrder(String id, String type) {
        Subscription subscribe = DataManager.getInstance().addOrder(id, type)
                .subscribe(new Action1<AddOrderInfo>() {
                    @Override
                    public void call(AddOrderInfo addOrderInfo) {
                        if (addOrderInfo != null) {
                            // Splits one request into two callbacks by type. addOrder(id, "2")
                            // reaches onVipAddOrder, while "1" or null reaches onAddOrder, since
                            // "2".equals(null) is false.
                            if ("2".equals(type)){
                                mView.onVipAddOrder(addOrderInfo);
                            }else {
                                mView.onAddOrder(addOrderInfo);
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only order failures go through handleError before the view is told; the
                        // other two requests skip it.
                        handleError(throwable);
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                });
        addSubscribe(subscribe);
    }
}
