/*
 * Serves the video detail screen. It loads the video and its comments, and it sends likes,
 * comments, favourites, watch-time reports and orders through DataManager. Each response is
 * forwarded to a view callback, and every error path calls handleError, prints the trace and then
 * calls onFailer. That includes the watch-time report, whose success is ignored. setAddZan and
 * addOrder choose their callback from an argument the listener captures, not from the response.
 */
package com.quavetra.doctor.ui.video.video_detail;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.CourseTimesInfo;
import com.quavetra.doctor.bean.VideoDetailInfo;
import com.quavetra.doctor.bean.ZanAddInfo;
import com.quavetra.doctor.net.DataManager;

import rx.functions.Action1;

public class VideoDetailPresenter extends BasePresenter<VideoDetailContract.View> implements VideoDetailContract.Presenter {

    public VideoDetailPresenter(Activity activity, VideoDetailContract.View view) {
        super(activity, view);
    }

    /**
     * Loads the detail for video pId; a null response produces no callback.
     */
    @Override
    public void getVideoDetail(String pId) {
        addSubscribe(DataManager.getInstance().getVideoDetail(pId)
                .subscribe(new Action1<VideoDetailInfo>() {
                    @Override
                    public void call(VideoDetailInfo info) {
                        if (info != null) {
                            mView.onVideoDetail(info);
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

    /**
     * Fetches one page of comments for pCollectId; pPageNo is passed through as a string.
     */
    @Override
    public void getCommentList(String pCollectId, String pPageNo) {
        addSubscribe(DataManager.getInstance().getCommentList(pCollectId, pPageNo)
                .subscribe(new Action1<CommentInfo>() {
                    @Override
                    public void call(CommentInfo info) {
                        if (info != null) {
                            mView.onCommentList(info);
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

    /**
     * pCollectId is not sent with the request. It only picks the callback, which is why it is
     * final and captured by the listener.
     */
    @Override
    public void setAddZan(String pId, String pTypeId, final String pCollectId) {
        addSubscribe(DataManager.getInstance().setAddZan(pId, pTypeId)
                .subscribe(new Action1<ZanAddInfo>() {
                    @Override
                    public void call(ZanAddInfo info) {
                        if (info != null) {
                            // "1" 视频点赞, 其余为评论点赞
                            if ("1".equals(pCollectId)) {
                                mView.onAddZan(info);
                            } else {
                                mView.onCommentAddZan(info);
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
                }));
    }

    /**
     * All five ids go to DataManager.setComment in the same order, and AllBean is forwarded
     * without inspection.
     */
    @Override
    public void setComment(String pCollectId, String pShareId, String pCommentId, String pId, String pTypeId) {
        addSubscribe(DataManager.getInstance().setComment(pCollectId, pShareId, pCommentId, pId, pTypeId)
                .subscribe(new Action1<AllBean>() {
                    @Override
                    public void call(AllBean info) {
                        if (info != null) {
                            mView.onSetComment(info);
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

    /**
     * Sends the favourite request for pId of type pTypeId and forwards a non-null result to
     * onCollect.
     */
    @Override
    public void setCollect(String pId, String pTypeId) {
        addSubscribe(DataManager.getInstance().setCollect(pId, pTypeId)
                .subscribe(new Action1<CollectAddInfo>() {
                    @Override
                    public void call(CollectAddInfo info) {
                        if (info != null) {
                            mView.onCollect(info);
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
    public void setCourseTimes(String pId) {
        addSubscribe(DataManager.getInstance().setCourseTimes(pId)
                .subscribe(new Action1<CourseTimesInfo>() {
                    @Override
                    public void call(CourseTimesInfo info) {
                        // 只上报观看时长，无需回调
                    }
                }, new Action1<Throwable>() {
                    // A failed report is still passed to handleError and onFailer, the same as a
                    // failed user action.
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                }));
    }

    /**
     * pPrice is sent with the order and also decides which callback receives the result.
     */
    @Override
    public void addOrder(String pCollectId, final String pPrice) {
        addSubscribe(DataManager.getInstance().addOrder(pCollectId, pPrice)
                .subscribe(new Action1<AddOrderInfo>() {
                    @Override
                    public void call(AddOrderInfo info) {
                        if (info != null) {
                            // "2" 为VIP购买
                            if ("2".equals(pPrice)) {
                                mView.onVipAddOrder(info);
                            } else {
                                mView.onAddOrder(info);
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
                }));
    }
}
