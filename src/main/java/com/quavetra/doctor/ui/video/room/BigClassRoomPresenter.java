/*
 * Runs the four big-class room list requests and reports each result to the view. Each method
 * takes the matching DataManager request, subscribes with a success and an error handler, and
 * hands the subscription to addSubscribe. A non-null result goes to the matching view callback,
 * and a null one is dropped with no callback at all. Errors are printed and passed to onFailer, so
 * a view that issues several kinds of request gets every failure through that one method.
 */
package com.quavetra.doctor.ui.video.room;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.BigClasssAdvInfo;
import com.quavetra.doctor.bean.RoomCaseListInfo;
import com.quavetra.doctor.bean.RoomLiveListInfo;
import com.quavetra.doctor.bean.RoomVideoListInfo;
import com.quavetra.doctor.net.DataManager;

public class BigClassRoomPresenter extends BasePresenter<BigClassRoomContract.View> implements BigClassRoomContract.Presenter {


    /**
     * mView, used in every handler below, is inherited from BasePresenter.
     */
    public BigClassRoomPresenter(Activity mContext, BigClassRoomContract.View mView) {
        super(mContext, mView);
    }


    @Override
    public void getRoomVideoList(String roomId, String pageNo, String pageSize) {

        addSubscribe(DataManager.getInstance()
                .getRoomVideoList(roomId, pageNo, pageSize)
                .subscribe((RoomVideoListInfo roomVideoListInfo) -> {

                    // A null reply triggers neither callback, so in that case the view's spinners
                    // are not stopped here.
                    if (roomVideoListInfo != null) {

                        mView.onRoomVideoList(roomVideoListInfo);

                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    // Shared error path: the view cannot tell which of the four requests failed.
                    mView.onFailer(throwable);
                }));
    }

    @Override
    public void getRoomLiveList(String roomId, String pageNo, String pageSize) {

        addSubscribe(DataManager.getInstance()
                .getRoomLiveList(roomId, pageNo, pageSize)
                .subscribe((RoomLiveListInfo roomLiveListInfo) -> {

                    if (roomLiveListInfo != null) {

                        mView.onRoomLiveList(roomLiveListInfo);

                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    mView.onFailer(throwable);
                }));
    }

    @Override
    public void getRoomCaseList(String roomId, String pageNo, String pageSize) {

        addSubscribe(DataManager.getInstance()
                .getRoomCaseList(roomId, pageNo, pageSize)
                .subscribe((RoomCaseListInfo caseListInfo) -> {

                    // A non-null reply is forwarded even when its code is not 200; the view checks
                    // the code itself.
                    if (caseListInfo != null) {

                        mView.onRoomCaseList(caseListInfo);

                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    mView.onFailer(throwable);
                }));
    }

    @Override
    public void getRoomAdvList(String roomId, String pageNo, String pageSize) {
        addSubscribe(DataManager.getInstance()
                .getRoomAdvList(roomId, pageNo, pageSize)
                .subscribe((BigClasssAdvInfo bigClasssAdvInfo) -> {

                    if (bigClasssAdvInfo != null) {

                        mView.onRoomAdvList(bigClasssAdvInfo);

                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    mView.onFailer(throwable);
                }));
    }
}
