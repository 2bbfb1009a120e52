/*
 * Binds one treatment question row: its question text, an optional note, and a nested vertical
 * list of the question's answer options. Each bind builds a new CaseTreat01Adapter over the answer
 * options with the item_case_treat_tab_01 layout, and that adapter shows each option's image grid.
 * The activity given here is only forwarded to the nested adapter for opening images.
 */
package com.quavetra.doctor.adapter.patient_case;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;

import java.util.List;

//三阶
public class CaseTreatAdapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.TreatBean, BaseViewHolder> {
    private Activity mActivity;

    public CaseTreatAdapter(List<PatientCaseDetailInfo.DataBean.TreatBean> treatBean, int item_follow_plan, Activity mActivity) {
        super(item_follow_plan,treatBean);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.TreatBean item) {
        RecyclerView rcv_follow_two = helper.getView(R.id.rcv_follow_two);
        rcv_follow_two.setLayoutManager(new LinearLayoutManager(mContext));
        TextView tv_answer_opers = helper.getView(R.id.tv_answer_opers);
        helper.setText(R.id.tv_title,item.getQuestion());
        List<PatientCaseDetailInfo.DataBean.TreatBean.AnswerOptionsBeanX> answer_options = item.getAnswer_options();

        String msg = item.getMsg();
        // Visibility is set in both branches because the row may be recycled from one that showed
        // a note. A null message and an empty message both hide the note.
        if (!TextUtils.isEmpty(msg)){
            tv_answer_opers.setVisibility(View.VISIBLE);
            tv_answer_opers.setText(msg);
        }else {
            tv_answer_opers.setVisibility(View.GONE);
            tv_answer_opers.setText(msg);
        }

        CaseTreat01Adapter CaseTreat01Adapter = new CaseTreat01Adapter(answer_options, R.layout.item_case_treat_tab_01,mActivity);
        rcv_follow_two.setAdapter(CaseTreat01Adapter);
    }
}
