/*
 * Fetches the about data through DataManager and hands it to the view, registering the
 * subscription with addSubscribe from BasePresenter.
 */
package com.quavetra.doctor.ui.mine.about;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AboutInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {
    public AboutPresenter(Activity mAct, AboutContract.View mView) {
        super(mAct, mView);
    }

    @Override
    public void getAbout() {
        addSubscribe(DataManager.getInstance().getAbout().subscribe(new Action1<AboutInfo>() {
            @Override
            public void call(AboutInfo aboutInfo) {
                // A null result is dropped, so the view receives neither callback.
                if(aboutInfo!=null){
                    mView.onAbout(aboutInfo);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The error is printed and then passed to onFailer.
                throwable.printStackTrace();
                mView.onFailer(throwable);
            }
        }));
    }
}
