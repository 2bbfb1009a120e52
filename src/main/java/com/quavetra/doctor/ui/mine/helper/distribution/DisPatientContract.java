/*
 * Pairs a patient-list screen with its presenter. The presenter fetches paged patient lists and
 * sends assignment updates, and the view receives the list, the update result or a failure.
 */
package com.quavetra.doctor.ui.mine.helper.distribution;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.HelperPatientListInfo;

public class DisPatientContract {
    interface View extends IView {

        //患者
        void onHelperPatient(HelperPatientListInfo info);

        void onDataDeleteHelper(AllBean bean);

        void onFailer(Throwable error);
    }

    interface Presenter {
        //患者
        void getHelperPatient( String is_auditing, String type,String pageNo,String pageSize);

        void upDatedeleteHelper(String type, String is_auditing, String patient_id);

    }
}
