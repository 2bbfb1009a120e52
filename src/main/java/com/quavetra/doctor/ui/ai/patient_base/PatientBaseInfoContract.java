/*
 * Pairs the request for one patient's basic info with the view callbacks that receive either the
 * reply or the error.
 */
package com.quavetra.doctor.ui.ai.patient_base;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.PatientInfo;

public class PatientBaseInfoContract {
    interface Presenter {
        void getPatientInfo(String id);
    }

    interface View extends IView {
        void onFailer(Throwable e);

        void onPatientInfo(PatientInfo patientInfo);
    }
}
