/*
 * Fetches MDT list pages and the has-news flag through the shared DataManager and passes the
 * results back to the view. Each request's subscription is handed to addSubscribe. A non-null
 * result goes to the view's matching callback, while a failure is passed to handleError, printed,
 * and then sent to onFailer. Both requests share onFailer, so the view cannot tell from that
 * callback alone which request failed.
 */
package com.quavetra.doctor.ui.mine.mdt_center;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.HasNewsInfo;
import com.quavetra.doctor.bean.MdtListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class MDTCenterPresenter extends BasePresenter<MDTCenterContract.View> implements MDTCenterContract.Presenter {

    public MDTCenterPresenter(Activity context, MDTCenterContract.View view) {
        super(context, view);
    }

    @Override
    public void getMdtList(String type, String pageNum, String pageSize) {
        addSubscribe(DataManager.getInstance()
                .getMdtList(type, pageNum, pageSize)
                .subscribe(new Action1<MdtListInfo>() {
                    @Override
                    public void call(MdtListInfo mdtListInfo) {
                        // A null result reaches neither view callback.
                        if (mdtListInfo != null) {
                            mView.onMdtList(mdtListInfo);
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
    public void getHasNews() {
        addSubscribe(DataManager.getInstance()
                .getHasNews()
                .subscribe(new Action1<HasNewsInfo>() {
                    @Override
                    public void call(HasNewsInfo hasNewsInfo) {
                        if (hasNewsInfo != null) {
                            mView.onGetHasNews(hasNewsInfo);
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
