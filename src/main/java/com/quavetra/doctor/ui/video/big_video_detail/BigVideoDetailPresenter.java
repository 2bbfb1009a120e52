/*
 * Implements each screen request the same way: it subscribes to the matching DataManager
 * observable, passes a non-null result to one View callback and sends errors to onFailer. No
 * scheduler is applied here, so the thread the callbacks run on comes from the observables that
 * DataManager returns. Every Subscription is handed to BasePresenter's addSubscribe, which keeps
 * it with the presenter's other subscriptions. A null result is dropped without any callback, so
 * the View hears nothing for that request.
 */
package com.quavetra.doctor.ui.video.big_video_detail;

import android.app.Activity;
import android.util.Log;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.BigVideoDetailInfo;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.CourseTimesInfo;
import com.quavetra.doctor.bean.ZanAddInfo;
import com.quavetra.doctor.net.DataManager;

import rx.Subscription;
import rx.functions.Action1;

public class BigVideoDetailPresenter extends BasePresenter<BigVideoDetailContract.View> implements BigVideoDetailContract.Presenter {

    public BigVideoDetailPresenter(Activity activity, BigVideoDetailContract.View mView) {
        super(activity, mView);
    }

    @Override
    public void getCourseChaterDetail(String chapterId) {
        // The parameter is a chapter id although the interface calls it courseId; it goes to
        // DataManager unchanged.
        Subscription rxSubscription = DataManager.getInstance()
                .getCourseChaterDetail(chapterId)
                .subscribe(new Action1<BigVideoDetailInfo>() {
                    @Override
                    public void call(BigVideoDetailInfo info) {
                        if (info!=null){
                            mView.onCourseChaterDetail(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike the other requests, this error path skips handleError and only
                        // prints and notifies the View.
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                });
        // Registering the subscription lets BasePresenter keep track of it with the rest.
        addSubscribe(rxSubscription);
    }

    @Override
    public void getCommentList(String courseId,String page) {
        Subscription rxSubscription = DataManager.getInstance()
                .getCommentList(courseId,page)
                .subscribe(new Action1<CommentInfo>() {
                    @Override
                    public void call(CommentInfo info) {
                        if (info!=null){
                            mView.onCommentList(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The order is handleError first, then the stack trace, then the View's
                        // onFailer, which runs last.
                        handleError(throwable);
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void setCollect(String userId, String courseId) {
        Subscription rxSubscription = DataManager.getInstance()
                .setCollect(userId,courseId)
                .subscribe(new Action1<CollectAddInfo>() {
                    @Override
                    public void call(CollectAddInfo info) {
                        if (info!=null){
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
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void setAddZan(String type,String id,final String cate) {

        Subscription rxSubscription = DataManager.getInstance()
                .setAddZan(type,id)
                .subscribe(new Action1<ZanAddInfo>() {
                    @Override
                    public void call(ZanAddInfo info) {
                        if (info!=null){
                            // Writing the literal first keeps a null cate safe: "1" gives
                            // onAddZan, while "2" or null gives onCommentAddZan.
                            if ("1".equals(cate)){
                                mView.onAddZan(info);
                            }else {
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
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void setComment(String userId, String doctorId, String id, String typeId, String infoId) {
        Subscription rxSubscription = DataManager.getInstance()
                .setComment(userId,doctorId,id,typeId,infoId)
                .subscribe(new Action1<AllBean>() {
                    @Override
                    public void call(AllBean info) {
                        if (info!=null){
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
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void addOrder(String userId, final String type) {
        Subscription rxSubscription = DataManager.getInstance()
                .addOrder(userId,type)
                .subscribe(new Action1<AddOrderInfo>() {
                    @Override
                    public void call(AddOrderInfo info) {
                        if (info!=null){
                            // For example, "2" gives onVipAddOrder, and any other value, null
                            // included, gives onAddOrder.
                            if ("2".equals(type)){
                                mView.onVipAddOrder(info);
                            }else {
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
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void setCourseTimes(String courseChapterId) {
        Subscription rxSubscription = DataManager.getInstance()
                .setCourseTimes(courseChapterId)
                .subscribe(new Action1<CourseTimesInfo>() {
                    @Override
                    public void call(CourseTimesInfo info) {
                        if (info!=null){
                            Log.e("","");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                        throwable.printStackTrace();
                        mView.onFailer(throwable);
                    }
                });
        addSubscribe(rxSubscription);
    }
}
