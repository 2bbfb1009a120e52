/*
 * Runs the three comment-detail requests through DataManager and forwards each non-null result to
 * the matching view callback. Errors go to onFailer. Every subscription is registered with
 * addSubscribe from BasePresenter.
 */
package com.quavetra.doctor.ui.video.comment_detail;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.CommentDetailInfo;
import com.quavetra.doctor.bean.ZanAddInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class CommentDetailPresenter extends BasePresenter<CommentDetailContract.View> implements CommentDetailContract.Presenter{

    public CommentDetailPresenter(Activity context, CommentDetailContract.View view) {
        super(context, view);
    }

    @Override
    public void getCommentDetail(String comId) {
        // A null response produces no callback at all, so any dialog the view opened stays
        // visible.
        addSubscribe(DataManager.getInstance().getCommentDetail(comId).subscribe(new Action1<CommentDetailInfo>() {
            @Override
            public void call(CommentDetailInfo beans) {
                if (beans != null){
                    mView.onCommentDetail(beans);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Unlike the other two requests, a failed load skips handleError; it only logs the
                // error and tells the view.
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }

    @Override
    public void setComment(String id, String type, String comId, String pId, String content) {
        addSubscribe(DataManager.getInstance().setComment(id,type,comId,pId,content).subscribe(new Action1<AllBean>() {
            @Override
            public void call(AllBean beans) {
                if (beans != null){
                    mView.onSetComment(beans);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // handleError runs before the view's onFailer, which dismisses the dialog.
                handleError(throwable);
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }

    @Override
    public void setAddZan(String comId, String type, String pId) {
        // Only comId and type reach DataManager; pId is accepted by the signature but never sent.
        addSubscribe(DataManager.getInstance().setAddZan(comId,type).subscribe(new Action1<ZanAddInfo>() {

            @Override
            public void call(ZanAddInfo beans) {
                if (beans != null){
                    mView.onCommentAddZan(beans);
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
