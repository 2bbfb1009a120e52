/*
 * Sends the signature upload and the summary submission through DataManager, each registered with
 * addSubscribe. Every non-null response goes to the matching view callback. Both requests share
 * one error handler.
 */
package com.quavetra.doctor.ui.mine.expert_consultation.summary;

import android.app.Activity;

import com.quavetra.doctor.base.BasePresenter;
import com.quavetra.doctor.bean.MeetingSummaryInfo;
import com.quavetra.doctor.bean.UploadPicInfo;
import com.quavetra.doctor.net.DataManager;

import java.util.ArrayList;

import rx.functions.Action1;

public class ConsultationSummaryPresenter extends BasePresenter<ConsultationSummaryContract.View> implements ConsultationSummaryContract.Presenter {

    public ConsultationSummaryPresenter(Activity activity, ConsultationSummaryContract.View view) {
        super(activity, view);
    }

    /**
     * The shared error path calls handleError, then prints the trace, then calls onFailer so the
     * view can close its loading dialog.
     */
    private final Action1<Throwable> onError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            handleError(throwable);
            throwable.printStackTrace();
            mView.onFailer(throwable);
        }
    };

    @Override
    public void setUpdataPic(ArrayList<String> imageList) {
        // The list goes to the multi-image upload. The activity sends one data URI, so the
        // response's first item carries that image's path.
        addSubscribe(DataManager.getInstance().uploadMorePic(imageList).subscribe(new Action1<UploadPicInfo>() {
            @Override
            public void call(UploadPicInfo picInfo) {
                if (picInfo != null) {
                    mView.onSignLoadpic(picInfo);
                }
            }
        }, onError));
    }

    @Override
    public void setMeetingSummary(String meeting_id, String res, String plan, String content, String sign_img) {
        addSubscribe(DataManager.getInstance().setMeetingSummary(meeting_id, res, plan, content, sign_img).subscribe(new Action1<MeetingSummaryInfo>() {
            @Override
            public void call(MeetingSummaryInfo info) {
                // A null response is dropped, so the view's loading dialog stays until some other
                // callback arrives.
                if (info != null) {
                    mView.onMeetingSummary(info);
                }
            }
        }, onError));
    }
}
