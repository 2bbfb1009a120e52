/*
 * Declares the pairing for the AI doctor screen: each Presenter request has a matching View
 * callback that receives its result, and any failure goes to onFailer.
 */
package com.quavetra.doctor.ui.ai;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.KefuListInfo;
import com.quavetra.doctor.bean.PatientListInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.bean.UserViewInfo;

/**
 *AI 医生
 */
public class AiMedicalContract {
    interface View extends IView {
        void onFailer(Throwable throwable);
        void onPatientList(PatientListInfo baseInfo);
        void onUserView(UserViewInfo userViewInfo);
        void onKefuList(KefuListInfo kefuListInfo);
        void onSiteDiseaseList(SiteDiseaseListInfo baseInfo);
    }

    interface Presenter {
        /**
         * page and cid are both taken as strings.
         */
        void getPatientList(String page,String cid);
        void getUserView();
        void getKefuList();
        void getSiteDiseaseList();

    }
}
