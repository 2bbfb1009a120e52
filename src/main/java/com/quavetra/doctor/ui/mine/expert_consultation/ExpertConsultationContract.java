/*
 * Defines the View callbacks that both tab fragments implement and the Presenter requests they
 * send, with page numbers and page sizes passed as strings.
 */
package com.quavetra.doctor.ui.mine.expert_consultation;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ConsulationUpInfo;
import com.quavetra.doctor.bean.ConsultationListInfo;
import com.quavetra.doctor.bean.MeetingListRedInfo;

public class ExpertConsultationContract {
    /**
     * Package-private, so only code in this package can implement it.
     */
    interface View extends IView {
        void onFailer(Throwable throwable);

        void onConsultationList(ConsultationListInfo info);

        void onConsulationUp(ConsulationUpInfo info);

        void onMeetingListRed(MeetingListRedInfo info);

        void onUserTimes(AllBean info);

        void onMettingTimes(AllBean info);
    }

    interface Presenter {
        void getConsultationList(String type, String pageNum, String pageSize);

        void getConsulationUp(String type, String id, String refuse);

        void getMeetingListRed();

        void setUserTimes(String id, String time);

        void getMettingTimes(String id, String time);

    }
}
