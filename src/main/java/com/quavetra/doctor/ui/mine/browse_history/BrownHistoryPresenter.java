/*
 * Fetches one page of browse history from DataManager and hands the outcome to the view. A
 * non-null response goes to onBrownHistoryList. An error goes through handleError, then a printed
 * stack trace, then onFailer.
 */
package com.quavetra.doctor.ui.mine.browse_history;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.BrownHistoryListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class BrownHistoryPresenter extends BasePresenter<BrownHistoryContract.View> implements BrownHistoryContract.Presenter {

    public BrownHistoryPresenter(Activity context, BrownHistoryContract.View view) {
        super(context, view);
    }

    @Override
    public void getBrownHistoryList(String stage, String page, String limit) {
        // Stage, page and limit are passed on unchanged as strings, and the resulting subscription
        // is handed to addSubscribe.
        addSubscribe(DataManager.getInstance().getBrownHistoryList(stage,page,limit)
                .subscribe(new Action1<BrownHistoryListInfo>() {
                    @Override
                    public void call(BrownHistoryListInfo s) {
                        // A null response reaches neither view callback.
                        if(s!=null){
                            mView.onBrownHistoryList(s);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleError(e);
                        e.printStackTrace();
                        mView.onFailer(e);
                    }
                }));
    }
}
