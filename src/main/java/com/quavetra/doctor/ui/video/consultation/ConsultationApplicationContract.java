/*
 * Defines both sides of the consultation application screen. The Presenter issues requests for
 * schedule times, picture uploads, application details and the final submission. The View receives
 * each result through a matching callback, and onFailer is shared by all requests.
 */
package com.quavetra.doctor.ui.video.consultation;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ConsultationApplicationInfo;
import com.quavetra.doctor.bean.GetTimeInfo;
import com.quavetra.doctor.bean.UploadPicInfo;

import java.util.ArrayList;

public class ConsultationApplicationContract {
    interface View extends IView {
        void onGetTime(GetTimeInfo getTimeInfo);
        /**
         * onLoadMorePic and onSignPic both carry an upload result. The type passed to setUpdataPic
         * decides which one fires.
         */
        void onLoadMorePic(UploadPicInfo picInfo);
        void onSignPic(UploadPicInfo picInfo);
        void onFailer(Throwable e);
        void onConsultationApplication(ConsultationApplicationInfo info);
        void onConsultationApply(AllBean allBean);
    }

    interface Presenter {
        void setUpdataPic(ArrayList<String> cache,String type);
        void getGetTime(String id, String time,String type);
        void getConsultationApplication(String id);
        /**
         * ConsultationApplicationPresenter passes these seven values to the data layer in this
         * same order, and the reply arrives through onConsultationApply.
         */
        void setConsultationApply(String id, String mid,
                                  String time, String textLong, String etMsg,
                                  String type, String img_ids);
    }
}
