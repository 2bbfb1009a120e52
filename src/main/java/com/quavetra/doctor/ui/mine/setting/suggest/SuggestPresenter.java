/*
 * Runs the feedback screen's two network calls through the DataManager singleton: setSuggest posts
 * the opinion and nickname, and getSuggest loads the feedback info. Each Observable is subscribed
 * with a success action that forwards a non-null result to the view and an error action that
 * passes the throwable to handleError, prints it, then tells the view through onFailer. Both
 * subscriptions are handed to addSubscribe from the base presenter.
 */
package com.quavetra.doctor.ui.mine.setting.suggest;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.FeedBackInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class SuggestPresenter extends BasePresenter<SuggestContract.View> implements SuggestContract.Presenter {
    public Activity mActivity;
    public SuggestContract.View mView;

    public SuggestPresenter(Activity activity, SuggestContract.View view) {
        super(activity, view);
        this.mActivity = activity;
        this.mView = view;
    }

    @Override
    public void setSuggest( String opinion, String nickname) {

        addSubscribe(DataManager.getInstance().setFeedback(opinion,nickname).subscribe(new Action1<AllBean>() {
            @Override
            public void call(AllBean data) {
                // A null result reaches neither onSuggest nor onFailer, so the screen gets no
                // callback at all.
                if (data != null) {
                    mView.onSuggest(data);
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
    public void getSuggest() {
        addSubscribe(DataManager.getInstance().getFeedback().subscribe(new Action1<FeedBackInfo>() {
            @Override
            public void call(FeedBackInfo data) {
                if (data != null) {
                    mView.onSuggestInfo(data);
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
