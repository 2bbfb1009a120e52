/*
 * Binds one diagnosis question row: the question text, an optional note under it, and a nested
 * vertical list of its answer options. Each bind builds a new CaseDiagnosis00001Adapter over the
 * question's answer options with the item_follow_suggest_two row layout, so each option in turn
 * shows its own image grid. CaseDiagnosis001Adapter creates the rows of this adapter.
 */
package com.quavetra.doctor.adapter.patient_case;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;

import java.util.List;

public class CaseDiagnosis0001Adapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.DiagnosisResBean.ListBean, BaseViewHolder> {
    /**
     * Passed through unchanged to each nested CaseDiagnosis00001Adapter, which uses it to open
     * images.
     */
    private Activity mActivity;

    public CaseDiagnosis0001Adapter(List<PatientCaseDetailInfo.DataBean.DiagnosisResBean.ListBean> treatBean, int case_treat_tab_01, Activity mActivity) {
        super(case_treat_tab_01,treatBean);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.DiagnosisResBean.ListBean item) {
        RecyclerView rcv_follow_two = helper.getView(R.id.rcv_follow_two);
        rcv_follow_two.setLayoutManager(new LinearLayoutManager(mContext));
        LinearLayout ll_title_view = helper.getView(R.id.ll_title_view);
        TextView tv_answer_opers = helper.getView(R.id.tv_answer_opers);
        helper.setText(R.id.tv_title,item.getQuestion());
        List<PatientCaseDetailInfo.DataBean.DiagnosisResBean.ListBean.AnswerOptionsBean> answer_options = item.getAnswer_options();


        String msg = item.getMsg();
        // Both branches set visibility because rows are recycled. TextUtils.isEmpty treats null
        // and "" alike, so either one hides the note.
        if (!TextUtils.isEmpty(msg)){
            tv_answer_opers.setVisibility(View.VISIBLE);
            tv_answer_opers.setText(msg);
        }else {
            tv_answer_opers.setVisibility(View.GONE);
        }
        CaseDiagnosis00001Adapter caseTreat01Adapter = new CaseDiagnosis00001Adapter(answer_options, R.layout.item_follow_case_suggest_two,mActivity);
        rcv_follow_two.setAdapter(caseTreat01Adapter);
    }
}
