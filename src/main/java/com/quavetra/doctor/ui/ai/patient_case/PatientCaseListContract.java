/*
 * Declares the request for one patient's case list and the two view callbacks: one receives the
 * reply and the other receives a failed request.
 */
package com.quavetra.doctor.ui.ai.patient_case;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.PatientCaseListInfo;

public class PatientCaseListContract {
    interface Presenter {
        void getPatientCaseList(String id);
    }

    interface View extends IView {
        void onFailer(Throwable e);

        void onPatientCaseListInfo(PatientCaseListInfo patientCaseListInfo);
    }
}
