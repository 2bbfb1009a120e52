/*
 * Pairs the apply screen's callbacks with its presenter's requests for image uploads, patient data
 * and the application submit; the screen passes upload type strings such as "0" for gallery images
 * and "3" for the signature.
 */
package com.quavetra.doctor.ui.mine.mdt_center.apply;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.MDTPatientInfo;
import com.quavetra.doctor.bean.UploadPicInfo;

import java.util.ArrayList;

public class MDTApplyContract{
    interface View extends IView {
        void onSignLoadpic(UploadPicInfo bean);

        void onFailer(Throwable e);

        void onLoadMorePic(UploadPicInfo bean);

        void onMDTPatient(MDTPatientInfo bean);

        void onMDTApply(AllBean bean);
    }

    interface Presenter {
        void setUpdataPic(ArrayList<String> imageList,String type);

        void getMDTPatient();

        void setMDTApply(String tid,String caseDesc, String patientId, String picPaths, String orderTime, String needsDesc, String handWritePath);
    }
}
