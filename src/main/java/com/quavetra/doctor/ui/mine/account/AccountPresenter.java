/*
 * Runs the account totals and entry-list requests through DataManager, registering each
 * subscription with addSubscribe from BasePresenter. Each successful non-null response goes to the
 * matching view callback, and a null response produces no callback. Errors from either request go
 * through handleError, are printed and then reach the single onFailer, so the view cannot tell
 * which request failed.
 */
package com.quavetra.doctor.ui.mine.account;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AccetAmountInfo;
import com.quavetra.doctor.bean.AccetDescListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class AccountPresenter extends BasePresenter<AccountContract.View> implements AccountContract.Presenter {

    public AccountPresenter(Activity mAct, AccountContract.View mView) {
        super(mAct, mView);
    }

    @Override
    public void getAccetAmount() {
        // Subscribes with a success action and an error action; the error action is the one that
        // reaches onFailer.
        addSubscribe(DataManager.getInstance().getAccetAmount().subscribe(new Action1<AccetAmountInfo>() {
            @Override
            public void call(AccetAmountInfo accetAmountInfo) {
                if(accetAmountInfo!=null){
                    mView.onAccetAmount(accetAmountInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // handleError comes from BasePresenter and runs before the view is told of the
                // failure.
                handleError(throwable);
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }

    @Override
    public void getAccetdescList(String page, String limit) {
        // page and limit are passed unchanged to DataManager.
        addSubscribe(DataManager.getInstance().getAccetdescList(page,limit).subscribe(new Action1<AccetDescListInfo>() {
            @Override
            public void call(AccetDescListInfo accetDescListInfo) {
                if(accetDescListInfo!=null){
                    mView.onAccetDescList(accetDescListInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Same error path as the totals request: handleError, a printed trace, then
                // onFailer.
                handleError(throwable);
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }
}
