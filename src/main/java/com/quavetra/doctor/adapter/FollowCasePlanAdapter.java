/*
 * Renders each scheduled follow-up entry the same way FollowCaseContentAdapter renders questions.
 * It sets the question title and shows the msg note only when it is non-empty. The nested
 * rcv_follow_two list holds the entry's answer options, bound by FollowCasePlanTwoAdapter with the
 * item_follow_case_suggest_two layout. The child adapter is rebuilt on every bind, so recycled
 * rows never show another entry's options.
 */
package com.quavetra.doctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.PatientViewDetailInfo;
import com.quavetra.doctor.view.LinItemDecoration;

import java.util.List;

public class FollowCasePlanAdapter extends BaseQuickAdapter<PatientViewDetailInfo.DataBean.VisitArrangeBean, BaseViewHolder> {
    public FollowCasePlanAdapter(@Nullable List<PatientViewDetailInfo.DataBean.VisitArrangeBean> data, int item) {
        super(item, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper,
                           PatientViewDetailInfo.DataBean.VisitArrangeBean item) {
        helper.setText(R.id.tv_title, item.getQuestion());
        RecyclerView rcvFollowCaseThree=helper.getView(R.id.rcv_follow_two);
        rcvFollowCaseThree.setLayoutManager(new LinearLayoutManager(mContext));
        TextView tvMsg=helper.getView(R.id.tv_msg);
        String msg = item.getMsg();
        // Null and empty messages both hide tv_msg; the visible branch is needed to undo a GONE
        // left on a recycled row.
        if(!TextUtils.isEmpty(msg)){
            tvMsg.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_msg, msg);
        }else{
            tvMsg.setVisibility(View.GONE);
        }
        rcvFollowCaseThree.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider is added only when the view has no decoration yet, since decorations would
        // otherwise stack on each rebind.
        if (rcvFollowCaseThree.getItemDecorationCount() == 0) {
            LinItemDecoration linItemDecoration=new LinItemDecoration(mContext, 1);
            linItemDecoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_decoration_line_view));
            rcvFollowCaseThree.addItemDecoration(linItemDecoration);
        }
        List<PatientViewDetailInfo.DataBean.VisitArrangeBean.AnswerOptionsBeanXXX> answerOptions =
                item.getAnswer_options();
        // The options list is handed to the child adapter without a copy being made here, and the
        // new adapter replaces the previous one on the nested list.
        FollowCasePlanTwoAdapter mResultThreeAdapter = new
                FollowCasePlanTwoAdapter(answerOptions, R.layout.item_follow_case_suggest_two);
        rcvFollowCaseThree.setAdapter(mResultThreeAdapter);
    }
}
