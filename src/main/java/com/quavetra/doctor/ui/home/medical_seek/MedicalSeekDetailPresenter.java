/*
 * Loads one article with its comments and sends collect, zan and comment actions for it, each
 * through the shared DataManager instance. Each method subscribes to the returned observable and
 * passes a non-null reply to the matching view callback. On error, every method first calls
 * BasePresenter's handleError, then prints the stack trace, then calls onFailer, so the view hears
 * of a failure only after that shared handling has run.
 */
package com.quavetra.doctor.ui.home.medical_seek;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ArticleDetailInfo;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.ZanAddInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class MedicalSeekDetailPresenter extends BasePresenter<MedicalSeekDetailContract.View> implements MedicalSeekDetailContract.Presenter {

    public MedicalSeekDetailPresenter(Activity activity, MedicalSeekDetailContract.View view) {
        super(activity, view);
    }

    /**
     * Fetches one article by article_id and gives the reply to onArticleDetail.
     */
    @Override
    public void getArticleDetail(String article_id) {
        addSubscribe(DataManager.getInstance().getArticleDetail(article_id)
                .subscribe(new Action1<ArticleDetailInfo>() {
                    @Override
                    public void call(ArticleDetailInfo info) {
                        if (info != null) {
                            mView.onArticleDetail(info);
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

    /**
     * Forwards tid and mark in that order, and the reply goes to onCommentList.
     */
    @Override
    public void getCommentList(String tid, String mark) {
        addSubscribe(DataManager.getInstance().getCommentList(tid, mark)
                .subscribe(new Action1<CommentInfo>() {
                    @Override
                    public void call(CommentInfo info) {
                        if (info != null) {
                            mView.onCommentList(info);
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

    /**
     * Forwards tid and mark, and the reply arrives at onCollect.
     */
    @Override
    public void setCollect(String tid, String mark) {
        addSubscribe(DataManager.getInstance().setCollect(tid, mark)
                .subscribe(new Action1<CollectAddInfo>() {
                    @Override
                    public void call(CollectAddInfo info) {
                        if (info != null) {
                            mView.onCollect(info);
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

    /**
     * type is not sent to DataManager; it is captured by the success callback and only chooses
     * which view method gets the reply.
     */
    @Override
    public void setAddZan(String tid, String mark, final String type) {
        addSubscribe(DataManager.getInstance().setAddZan(tid, mark)
                .subscribe(new Action1<ZanAddInfo>() {
                    @Override
                    public void call(ZanAddInfo info) {
                        if (info != null) {
                            // "1" 文章点赞, 其余为评论点赞
                            if ("1".equals(type)) {
                                mView.onAddZan(info);
                            } else {
                                mView.onCommentAddZan(info);
                            }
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

    /**
     * Forwards all five values in order (id, mark, comId, pId, content), and the generic AllBean
     * reply goes to onSetComment; no argument is checked here, so empty content is still sent.
     */
    @Override
    public void setComment(String id, String mark, String comId, String pId, String content) {
        addSubscribe(DataManager.getInstance().setComment(id, mark, comId, pId, content)
                .subscribe(new Action1<AllBean>() {
                    @Override
                    public void call(AllBean info) {
                        if (info != null) {
                            mView.onSetComment(info);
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
