/*
 * Holds the activity and view a presenter works for, gathers Rx subscriptions in one lazily
 * created CompositeSubscription and unsubscribes all of them in detachView. handleError shows a
 * network message for an IOException and a general one for any other error, and only while the
 * activity exists and is not finishing.
 */
package com.quavetra.doctor.base;

import android.app.Activity;
import android.widget.Toast;

import java.io.IOException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<V> implements IPresenter {

    protected Activity mActivity;
    protected V mView;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(Activity activity, V view) {
        this.mActivity = activity;
        this.mView = view;
    }

    /**
     * 收集请求，页面销毁时统一取消
     */
    protected void addSubscribe(Subscription subscription) {
        // Created on first use, so a presenter that never subscribes never allocates one and
        // detachView then does nothing.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * 请求失败时提示用户
     */
    protected void handleError(Throwable e) {
        if (mActivity != null && !mActivity.isFinishing()) {
            Toast.makeText(mActivity, e instanceof IOException ? "网络连接失败，请检查网络" : "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void detachView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
