/*
 * Binds each arrange entry of a PatientCaseDetailInfo to a row holding its question, an optional
 * message and a nested vertical list of answer options rendered by FollowPlanTwoAdapter. The
 * activity passed in is not used here; it is only handed to the nested adapter, which starts the
 * image viewer from it.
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

public class FollowPlanAdapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.ArrangeBean, BaseViewHolder> {
    private Activity mActivity;

    public FollowPlanAdapter(List<PatientCaseDetailInfo.DataBean.ArrangeBean> data, int leyout, Activity mActivity) {
        super(leyout, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.ArrangeBean item) {
        helper.setText(R.id.tv_title, item.getQuestion());
        RecyclerView recyclerView = helper.getView(R.id.rcv_follow_two);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        TextView tv_answer_opers = helper.getView(R.id.tv_answer_opers);
        String msg = item.getMsg();
        // TextUtils.isEmpty covers both null and ""; setting visibility in both branches stops a
        // recycled row from keeping the other state.
        if (!TextUtils.isEmpty(msg)) {
            tv_answer_opers.setVisibility(View.VISIBLE);
            tv_answer_opers.setText(msg);
        } else {
            tv_answer_opers.setVisibility(View.GONE);
        }
        List<PatientCaseDetailInfo.DataBean.ArrangeBean.AnswerOptionsBeanXXXXX> answer_options = item.getAnswer_options();
        // A new nested adapter is built on each bind so the option list always matches this entry,
        // and the stored activity is forwarded for image taps.
        FollowPlanTwoAdapter imageBigAdapter = new FollowPlanTwoAdapter(answer_options, R.layout.item_follow_case_suggest_two, mActivity);
        recyclerView.setAdapter(imageBigAdapter);
    }
}
