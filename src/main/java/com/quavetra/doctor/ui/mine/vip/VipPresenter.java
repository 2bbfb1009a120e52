/*
 * Requests VIP info and order creation from the shared DataManager. Each non-null reply is
 * forwarded to the view's matching callback, and each error goes to onFailer. Each subscription is
 * handed to addSubscribe from the base presenter.
 */
package com.quavetra.doctor.ui.mine.vip;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.VipBuyInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.Presenter {
    public Activity mActivity;
    /**
     * The view is kept here as well as being passed to the base class, and the callbacks below
     * call it through this field.
     */
    public VipContract.View mView;

    public VipPresenter(Activity activity, VipContract.View iView) {
        super(activity, iView);
        this.mActivity = activity;
        this.mView = iView;
    }

    @Override
    public void getVipInfo() {
        addSubscribe(DataManager.getInstance().getVipInfo().subscribe(new Action1<VipBuyInfo>() {
            @Override
            public void call(VipBuyInfo vipMsgInfo) {
                // A null reply is dropped, so the view gets no callback at all for it.
                if (vipMsgInfo != null) {
                    mView.onVipInfo(vipMsgInfo);
                }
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
    public void addOrder(String hospital_members_id, String type) {
        addSubscribe(DataManager.getInstance().addOrder(hospital_members_id, type).subscribe(new Action1<AddOrderInfo>() {
            @Override
            public void call(AddOrderInfo addOrderInfo) {
                if (addOrderInfo != null) {
                    mView.onAddOrder(addOrderInfo);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only order errors pass through handleError before reaching the view. Info errors
                // skip it.
                handleError(throwable);
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));

    }
}
