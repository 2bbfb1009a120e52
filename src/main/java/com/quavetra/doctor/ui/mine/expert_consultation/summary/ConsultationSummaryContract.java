/*
 * Contract for the post-consultation summary screen. The presenter uploads signature images and
 * submits the summary. The view receives the upload result, the submit result or a failure.
 */
package com.quavetra.doctor.ui.mine.expert_consultation.summary;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.MeetingSummaryInfo;
import com.quavetra.doctor.bean.UploadPicInfo;

import java.util.ArrayList;

//会后总结
public class ConsultationSummaryContract {
    interface View extends IView {
        void onFailer(Throwable e);

        void onSignLoadpic(UploadPicInfo bean);

        void onMeetingSummary(MeetingSummaryInfo info);
    }

    interface Presenter {
        void setUpdataPic(ArrayList<String> imageList);//上传签名

        /**
         * sign_img is the server path returned by the signature upload, not the image data.
         */
        void setMeetingSummary(String meeting_id, String res, String plan, String content, String sign_img);
    }
}
