/*
 * Fetches the user's profile data through the shared DataManager and passes it to the bound view.
 * The subscription is registered with the base presenter through addSubscribe. A null response is
 * dropped without any callback. Any error is printed and forwarded to the view's onFailer, and
 * this error path does not call handleError.
 */
package com.quavetra.doctor.ui.mine;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.UserViewInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    public MinePresenter(Activity activity, MineContract.View view) {
        super(activity, view);
    }

    @Override
    public void getUserView() {
        // The view only hears back through onUserView or onFailer, so a null response leaves it
        // waiting with no callback.
        addSubscribe(DataManager.getInstance().getUserView()
                .subscribe(new Action1<UserViewInfo>() {
                    @Override
                    public void call(UserViewInfo info) {
                        if (info != null) {
                            mView.onUserView(info);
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
