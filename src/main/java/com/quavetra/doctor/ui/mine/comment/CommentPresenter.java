package com.quavetra.doctor.ui.mine.comment;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.HasNewsInfo;
import com.quavetra.doctor.bean.MyCommentInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

/**
 * Presenter for the comment screens. Each call subscribes to a DataManager request and registers
 * the subscription through addSubscribe.
 */
public class CommentPresenter
        extends BasePresenter<CommentContract.View>
        implements CommentContract.Presenter {

    public CommentPresenter(Activity activity, CommentContract.View view) {
        super(activity, view);
    }

    @Override
    public void setComment(String doctor_id, String type, String score, String content, String star) {
        addSubscribe(DataManager.getInstance().setComment(doctor_id, type, score, content, star).subscribe(
                new Action1<AllBean>() {
                    @Override
                    public void call(AllBean bean) {
                        if (bean != null){
                            mView.onSetComment(bean);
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
    public void getMyComment(String doctor_id, String page_num, String page_size) {
        addSubscribe(DataManager.getInstance().getMyComment(doctor_id, page_num, page_size).subscribe(
                new Action1<MyCommentInfo>() {
                    @Override
                    public void call(MyCommentInfo bean) {
                        if (bean != null){
                            mView.onMyComment(bean);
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
        addSubscribe(DataManager.getInstance().getHasNews().subscribe(
                new Action1<HasNewsInfo>() {
                    @Override
                    public void call(HasNewsInfo bean) {
                        if (bean != null){
                            mView.onHasNews(bean);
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
