/*
 * Fetches article or release detail from DataManager and hands each result to the bound view. Each
 * request's subscription is passed to addSubscribe. A null response is dropped without any
 * callback. An error is printed and then passed to onFailer, so the screen hears about failures
 * only through that method.
 */
package com.quavetra.doctor.ui.home.article_detail;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.ArticleDetailTopInfo;
import com.quavetra.doctor.bean.ReleaseDetailInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailContract.View> implements ArticleDetailContract.Presenter {
    public ArticleDetailPresenter(Activity context, ArticleDetailContract.View view) {
        super(context, view);
    }

    @Override
    public void getArticleDetail(String id, String type) {
        // The id and type go to DataManager unchanged. The success action runs once for each
        // response emitted.
        addSubscribe(DataManager.getInstance().getArticleDetail(id,type).subscribe(new Action1<ArticleDetailTopInfo>() {
            @Override
            public void call(ArticleDetailTopInfo articleDetailTopInfo) {
                // A null response produces no callback, so the screen stays as it was.
                if(articleDetailTopInfo!=null){
                    mView.onArticleDetail(articleDetailTopInfo);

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
    public void getReleaseDetail() {
        // Takes no id, so which release is fetched is decided entirely by DataManager.
        addSubscribe(DataManager.getInstance().getReleaseDetail().subscribe(new Action1<ReleaseDetailInfo>() {
            @Override
            public void call(ReleaseDetailInfo releaseDetailInfo) {
                if(releaseDetailInfo!=null){
                    mView.onReleaseDeatil(releaseDetailInfo);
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
