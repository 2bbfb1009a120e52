/*
 * Requests one page of the user's video list through DataManager and registers the subscription
 * with addSubscribe. A non-null response is passed to onMineVideoList. Errors go through
 * handleError, are printed, and are forwarded to onFailer.
 */
package com.quavetra.doctor.ui.mine.mine_video;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.MineVideoListInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class MineVideoPresenter extends BasePresenter<MineVideoContract.View> implements MineVideoContract.Presenter {

    public MineVideoPresenter(Activity activity, MineVideoContract.View view) {
        super(activity, view);
    }

    @Override
    public void getMineVideoList(String type, String page, String limit) {
        // Paging values are strings and are forwarded unchanged, with no parsing or range check
        // here.
        addSubscribe(DataManager.getInstance().getMineVideoList(type, page, limit).subscribe(new Action1<MineVideoListInfo>() {
            @Override
            public void call(MineVideoListInfo info) {
                // A null response produces no callback, so a view that waits for one of the two
                // callbacks will keep waiting.
                if (info != null) {
                    mView.onMineVideoList(info);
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
