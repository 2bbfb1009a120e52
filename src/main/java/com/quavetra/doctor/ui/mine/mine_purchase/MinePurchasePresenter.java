/*
 * Fetches one page of the purchase list through the shared DataManager and passes the result to
 * the view. The subscription is handed to the base class's addSubscribe. A successful result goes
 * to onMinePurchaseList only when it is non-null. An error goes to handleError, is printed, and
 * then reaches the view's onFailer.
 */
package com.quavetra.doctor.ui.mine.mine_purchase;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.MinePurchaseInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

/**
 * 我的购买
 */
public class MinePurchasePresenter extends BasePresenter<MinePurchaseContract.View> implements MinePurchaseContract.Presenter {

    public MinePurchasePresenter(Activity mContext, MinePurchaseContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getMinePurchaseList(String type , String page_no , String page_size) {
        // The type and paging values are passed through unchanged; a null result is dropped, and
        // neither view method is called.
        addSubscribe(DataManager.getInstance().getMinePurchaseList(type  , page_no , page_size).subscribe(new Action1<MinePurchaseInfo>() {
            @Override
            public void call(MinePurchaseInfo purchaseInfo) {
                if(purchaseInfo!=null){
                    mView.onMinePurchaseList(purchaseInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The base class's handleError sees the error first, and the view is told last so
                // that it can undo its paging state.
                handleError(throwable);
                throwable.printStackTrace();

                mView.onFailer(throwable);
            }
        }));
    }
}
