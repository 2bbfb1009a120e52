/*
 * Defines the case-detail MVP contract shared by the tabs. Each presenter request has one view
 * callback for its result, and every request reports failures through onFailer.
 */
package com.quavetra.doctor.ui.ai.case_detail;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AddDiagnosisInfo;
import com.quavetra.doctor.bean.AddGaugeInfo;
import com.quavetra.doctor.bean.CaseDetailRedInfo;
import com.quavetra.doctor.bean.PatientCaseDetail01Info;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;

public class PatintCaseDetailContract {

    interface View extends IView {
        /**
         * Shared by all requests, so the view cannot tell which one failed.
         */
        void onFailer(Throwable throwable);

        void onPatientCashDetail(PatientCaseDetailInfo patientCaseDetailInfo);

        void onPatientCash01Detail(PatientCaseDetail01Info patientCaseDetail01Info);

        void onDiseaseList(SiteDiseaseListInfo siteDiseaseListInfo);

        void onAddDiagnosis(AddDiagnosisInfo addDiagnosisInfo);

        void onUserGaugeRed(CaseDetailRedInfo info);

        void onUserGaugeRead(CaseDetailRedInfo info);

        void onAddGauge(AddGaugeInfo addGaugeInfo);
    }

    interface Presenter {
        //病例各栏目红点
        void getUserGaugeRed(String cid);

        //标记栏目已读
        void setUserGaugeRead(String cid, String type);

        //病例详情
        void getPatientCashDetail(String cid);

        //添加诊断
        void setAddDiagnosis(String id, String cid);

        /**
         * Answered by onDiseaseList; takes no case or patient id.
         */
        void getDiseaseList();

        /**
         * Alternative detail request used for is_one cases, answered by onPatientCash01Detail.
         */
        void getPatientCash01Detail(String cid);
    }
}
