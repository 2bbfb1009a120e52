/*
 * Loads case share categories and paged article lists from the shared DataManager and hands each
 * non-null reply to the matching view callback. Errors are printed and passed to onFailer, while
 * null replies produce no callback at all.
 */
package com.quavetra.doctor.ui.home.case_share;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.ArticleCateInfo;
import com.quavetra.doctor.bean.ArticleListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class CaseShareListPresenter extends BasePresenter<CaseShareListContract.View> implements CaseShareListContract.Presenter {

    public CaseShareListPresenter(Activity activity, CaseShareListContract.View view) {
        super(activity, view);
    }

    /**
     * page and limit are strings forwarded as given along with type and cid, so their format must
     * match what DataManager expects; the reply goes to onArticleList.
     */
    @Override
    public void getArticleList(String type, String cid, String page, String limit) {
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

    /**
     * CaseShareListActivity calls this with type "2" and builds its tabs from the reply delivered
     * to onArticleCate.
     */
    @Override
    public void getArticleCate(String type) {
        addSubscribe(DataManager.getInstance().getArticleCate(type)
                .subscribe(new Action1<ArticleCateInfo>() {
                    @Override
                    public void call(ArticleCateInfo info) {
                        if (info != null) {
                            mView.onArticleCate(info);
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
