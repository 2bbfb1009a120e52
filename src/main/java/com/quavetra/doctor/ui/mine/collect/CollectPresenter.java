package com.quavetra.doctor.ui.mine.collect;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.CollectListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

/**
 * Fetches one page of collected items and hands it to the view.
 */
public class CollectPresenter
        extends BasePresenter<CollectContract.View>
        implements CollectContract.Presenter {
    public CollectPresenter(Activity activity, CollectContract.View view) {
        super(activity, view);
    }

    @Override
    public void getCollectList(String type, String page_num, String page_size) {
        addSubscribe(DataManager.getInstance().getCollectList(type, page_num, page_size).subscribe(
                new Action1<CollectListInfo>() {
                    @Override
                    public void call(CollectListInfo bean) {
                        if (bean != null){
                            mView.onCollectList(bean);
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
