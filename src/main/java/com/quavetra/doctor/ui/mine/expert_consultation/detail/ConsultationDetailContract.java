/*
 * Pairs the detail screen's presenter and view: the presenter loads a consultation by id and
 * answers through one of the view's two callbacks.
 */
package com.quavetra.doctor.ui.mine.expert_consultation.detail;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.ConsultaionDetailInfo;

public class ConsultationDetailContract {
    interface Presenter {
        void getConsultationDetail(String id);
    }

    interface View extends IView {
        void onFailer(Throwable throwable);

        void onConsultationDetail(ConsultaionDetailInfo consultaionDetailInfo);
    }
}
