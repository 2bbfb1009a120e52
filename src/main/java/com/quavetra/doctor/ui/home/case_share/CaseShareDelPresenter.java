/*
 * Sends the case-share detail screen's requests through the DataManager singleton and passes each
 * answer back to the view. Every method has the same shape. It subscribes to a DataManager
 * observable with a success action and an error action, then passes the subscription to
 * addSubscribe from BasePresenter. A non-null result goes to the matching View callback; a null
 * result triggers no callback at all. Errors are printed and reported through onFailer, and every
 * method except getArticleDetail also passes them to handleError first.
 */
package com.quavetra.doctor.ui.home.case_share;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ArticleDetailInfo;
import com.quavetra.doctor.bean.BigArticlePayDetailInfo;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.ZanAddInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class CaseShareDelPresenter extends BasePresenter<CaseShareDelContract.View> implements CaseShareDelContract.Presenter {
    /**
     * The activity builds this presenter with itself as both the context and the view.
     */
    public CaseShareDelPresenter(Activity context, CaseShareDelContract.View mView) {
        super(context, mView);
    }
    @Override
    public void getArticleDetail(String article_id) {
        addSubscribe(
                DataManager.getInstance().getArticleDetail(article_id)
                        .subscribe(new Action1<ArticleDetailInfo>() {
                            @Override
                            public void call(ArticleDetailInfo articleDetailInfo) {
                                // A null detail produces neither onArticleDetail nor onFailer.
                                if(articleDetailInfo!=null){
                                    mView.onArticleDetail(articleDetailInfo);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Unlike the other methods, this error path does not call
                                // handleError; it only prints the trace and notifies the view.
                                throwable.printStackTrace();
                                mView.onFailer(throwable);
                            }
                        })
        );
    }

    @Override
    public void getCommentList(String articid, String ptype) {
        addSubscribe(
                DataManager.getInstance().getCommentList(articid,ptype)
                        .subscribe(new Action1<CommentInfo>() {
                            @Override
                            public void call(CommentInfo commentInfo) {
                                if(commentInfo!=null){
                                    mView.onCommentList(commentInfo);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // handleError from BasePresenter runs before onFailer, so its
                                // handling always comes before the view's.
                                handleError(throwable);
                                throwable.printStackTrace();
                                mView.onFailer(throwable);
                            }
                        })
        );
    }

    @Override
    public void setCollect(String articid, String ptype) {
        addSubscribe(
                DataManager.getInstance().setCollect(articid,ptype)
                        .subscribe(new Action1<CollectAddInfo>() {
                            @Override
                            public void call(CollectAddInfo collectInfo) {
                                if(collectInfo!=null){
                                    mView.onCollect(collectInfo);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                                throwable.printStackTrace();
                                mView.onFailer(throwable);
                            }
                        })
        );
    }

    @Override
    public void setAddZan(String articid, String ptype, String cate) {
        // cate is not sent to DataManager; only articid and ptype go into the request, and the
        // success action keeps cate only to choose which view method receives the result.
        addSubscribe(
                DataManager.getInstance().setAddZan(articid,ptype)
                        .subscribe(new Action1<ZanAddInfo>() {
                            @Override
                            public void call(ZanAddInfo zanAddInfo) {
                                if(zanAddInfo!=null){
                                    // cate "1" marks a like on the article itself and goes to
                                    // onAddZan. Any other value, including null, is treated as a
                                    // comment like and goes to onCommentAddZan. The activity
                                    // passes "1" from its like button and "0" from a comment's
                                    // like button.
                                    if("1".equals(cate)){
                                        mView.onAddZan(zanAddInfo);
                                    }else{
                                        mView.onCommentAddZan(zanAddInfo);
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
                        })
        );
    }

    @Override
    public void setComment(String articid, String ptype, String comid, String replyid, String con) {
        // comid and replyid are forwarded unchanged. The activity sends "0" for both on a
        // top-level comment, and the comment's id with replyid "0" for a reply.
        addSubscribe(
                DataManager.getInstance().setComment(articid,ptype,comid,replyid,con)
                        .subscribe(new Action1<AllBean>() {
                            @Override
                            public void call(AllBean allBean) {
                                if(allBean!=null){
                                    mView.onSetComment(allBean);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                                throwable.printStackTrace();
                                mView.onFailer(throwable);
                            }
                        })
        );
    }

    @Override
    public void getBigArticleView(String articid) {
        addSubscribe(
                DataManager.getInstance().getBigArticleView(articid)
                        .subscribe(new Action1<BigArticlePayDetailInfo>() {
                            @Override
                            public void call(BigArticlePayDetailInfo certifyInfo) {
                                if(certifyInfo!=null){
                                    mView.onBigArticleView(certifyInfo);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                                handleError(throwable);
                                throwable.printStackTrace();
                                mView.onFailer(throwable);
                            }
                        })
        );
    }

    @Override
    public void addOrder(String articid, String propid) {
        addSubscribe(
                DataManager.getInstance().addOrder(articid,propid)
                        .subscribe(new Action1<AddOrderInfo>() {
                            @Override
                            public void call(AddOrderInfo addOrderInfo) {
                                if(addOrderInfo!=null){
                                    mView.onAddOrder(addOrderInfo);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                                handleError(throwable);
                                throwable.printStackTrace();
                                mView.onFailer(throwable);
                            }
                        })
        );
    }
}
