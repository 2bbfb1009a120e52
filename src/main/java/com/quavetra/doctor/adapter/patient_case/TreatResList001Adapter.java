/*
 * Binds one question of a treatment result. The question becomes the row title and an optional
 * message line is shown under it. The question's answer options go to a nested
 * TreatResList0001Adapter in a vertical list. It sits between TreatResListAdapter and the
 * image-level adapter and passes the Activity down.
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

public class TreatResList001Adapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.TreatResBean.ListBean, BaseViewHolder> {

    private Activity mActivity;

    public TreatResList001Adapter(List<PatientCaseDetailInfo.DataBean.TreatResBean.ListBean> list, int layoutResId,Activity mActivity) {
        super(layoutResId, list);
        this.mActivity=mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.TreatResBean.ListBean bean) {
        RecyclerView recyclerView_two= helper.getView(R.id.rcv_follow_two);
        // A new layout manager and nested adapter are created on every bind, so nothing from the
        // previously bound question survives in the recycled list.
        recyclerView_two.setLayoutManager(new LinearLayoutManager(mContext));

        LinearLayout ll_title_view=helper.getView(R.id.ll_title_view);
        TextView tv_answer_opers=helper.getView(R.id.tv_answer_opers);

        helper.setText(R.id.tv_title,bean.getQuestion());
        List<PatientCaseDetailInfo.DataBean.TreatResBean.ListBean.AnswerOptionsBean> answer_options = bean.getAnswer_options();
        String msg = bean.getMsg();


        // When there is no text the message view is hidden rather than just emptied;
        // TextUtils.isEmpty treats null and "" alike, so both collapse the line.
        if(!TextUtils.isEmpty(msg)){
            tv_answer_opers.setVisibility(View.VISIBLE);
            tv_answer_opers.setText(msg);
        }else {
            tv_answer_opers.setVisibility(View.GONE);
        }
        TreatResList0001Adapter answerListAdapter0001=new TreatResList0001Adapter(answer_options,R.layout.item_follow_case_suggest_two,mActivity);
        recyclerView_two.setAdapter(answerListAdapter0001);

    }
}
