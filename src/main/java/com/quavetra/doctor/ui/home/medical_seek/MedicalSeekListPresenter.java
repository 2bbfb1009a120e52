/*
 * Fetches one page of articles through DataManager and passes the reply to the list view given at
 * construction. The subscription goes to addSubscribe, and a result or an error each reaches the
 * view through its own callback.
 */
package com.quavetra.doctor.ui.home.medical_seek;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.ArticleListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class MedicalSeekListPresenter extends BasePresenter<MedicalSeekListContract.View> implements MedicalSeekListContract.Presenter {

    public MedicalSeekListPresenter(Activity activity, MedicalSeekListContract.View view) {
        super(activity, view);
    }

    @Override
    public void getArticleList(String type, String cid, String page, String limit) {
        // Subscribing here starts the request, and the subscription is handed to addSubscribe. A
        // null reply is dropped without a callback, so the view gets neither onArticleList nor
        // onFailer for it.
        addSubscribe(DataManager.getInstance().getArticleList(type, cid, page, limit)
                .subscribe(new Action1<ArticleListInfo>() {
                    @Override
                    public void call(ArticleListInfo info) {
                        if (info != null) {
                            mView.onArticleList(info);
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
}
