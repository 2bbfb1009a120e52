/*
 * Declares the two sides of the patient detail screen. Presenter requests data by patient or
 * record id, and View receives each reply through a callback named after the request, with
 * onFailer receiving any error.
 */
package com.quavetra.doctor.ui.ai.patient_detail;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AddDiagnosisInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.PatientInfo;
import com.quavetra.doctor.bean.PatientTagInfo;
import com.quavetra.doctor.bean.PatientViewDetail01Info;
import com.quavetra.doctor.bean.PatientViewDetailInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.bean.SystemTagInfo;

public class PatientDetailContract {

    /**
     * Each Presenter request answers through its own callback here, for example getSystemTag
     * through onSystemTag and setPatientTagDel through onPatientTagDel.
     */
    interface View extends IView {
        void onFailer(Throwable throwable);

        void onPatientInfo(PatientInfo patientInfo);

        void onPatientView01Detail(PatientViewDetail01Info viewDetail01Info);

        void onPatientTagDel(AllBean patientTagDelInfo);

        void onPatientViewDetail(PatientViewDetailInfo viewDetailInfo);

        void onPatientTag(PatientTagInfo patientTagInfo);

        void onDiseaseList(SiteDiseaseListInfo siteDiseaseListInfo);

        void onAddDiagnosis(AddDiagnosisInfo siteAddDiagnosisInfo);

        void onSystemTag(SystemTagInfo systemTagInfo);
    }

    /**
     * All parameters are strings, and the presenter below forwards them unchanged to DataManager.
     */
    interface Presenter {
        //患者信息
        void getPatientInfo(String id);

        //患者随访详情
        void getPatientViewDetail(String id);

        //疾病列表
        void getDiseaseList();

        //添加诊断
        void setAddDiagnosis(String id, String cid);

        //系统标签
        void getSystemTag();

        //删除患者标签
        void setPatientTagDel(String index, String pid);

        //患者打标签
        void setPatientTag(String id, String tag);
    }
}
