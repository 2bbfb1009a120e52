/*
 * Renders each visit-result question as a row with the question text, an optional message and a
 * vertical list of answer options. On every bind the row's nested RecyclerView receives a new
 * FollowCaseResultTwoAdapter built from that question's answer_options. That adapter in turn feeds
 * each option's image URLs to an ImageBigAdapter, so data flows from question to option to image
 * across three adapter levels.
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

public class FollowCaseResultAdapter extends BaseQuickAdapter<PatientViewDetailInfo.DataBean.VisitResultBean, BaseViewHolder> {


    public FollowCaseResultAdapter(@Nullable List<PatientViewDetailInfo.DataBean.VisitResultBean> data, int view_id) {
        super(view_id, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PatientViewDetailInfo.DataBean.VisitResultBean item) {
        holder.setText(R.id.tv_title, item.getQuestion());
        RecyclerView rcv_follow_two = holder.getView(R.id.rcv_follow_two);
        rcv_follow_two.setLayoutManager(new LinearLayoutManager(mContext));
        TextView tv_msg = holder.getView(R.id.tv_msg);
        String msg = item.getMsg();
        // The message line is hidden with GONE when the text is null or empty, so it takes no
        // space in the row; otherwise it is made visible again, which matters when the holder was
        // last used for a row without a message.
        if (!TextUtils.isEmpty(msg)) {
            tv_msg.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_msg, msg);
        } else {
            tv_msg.setVisibility(View.GONE);
        }
        rcv_follow_two.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider decoration is attached only once per holder; without the count check each
        // rebind of a recycled holder would add another line drawable between the options.
        if (rcv_follow_two.getItemDecorationCount() == 0) {
            LinItemDecoration linItemDecoration = new LinItemDecoration(mContext, 1);
            linItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_decoration_line_view));
            rcv_follow_two.addItemDecoration(linItemDecoration);
        }
        List<PatientViewDetailInfo.DataBean.VisitResultBean.AnswerOptionsBeanXX> answer_options = item.getAnswer_options();
        // Option rows use the item_follow_case_suggest_two layout, which must supply the
        // tv_two_title and rcv_img views that the child adapter looks up.
        FollowCaseResultTwoAdapter adapter = new FollowCaseResultTwoAdapter(answer_options, R.layout.item_follow_case_suggest_two);
        rcv_follow_two.setAdapter(adapter);
    }
}
