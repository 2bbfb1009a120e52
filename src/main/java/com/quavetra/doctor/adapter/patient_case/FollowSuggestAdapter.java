/*
 * Renders each follow-up suggestion as a question title, an optional message line and a nested
 * vertical list of its answer options. Every bind builds a fresh FollowSuggestTwoAdapter over that
 * suggestion's options, so the nested list always matches the bound bean.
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

public class FollowSuggestAdapter  extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.SuggestBean, BaseViewHolder> {
    /**
     * Host activity, kept only to be handed to each nested FollowSuggestTwoAdapter, which needs it
     * to open image previews.
     */
    private Activity mActivity;
    public FollowSuggestAdapter(List<PatientCaseDetailInfo.DataBean.SuggestBean> data, int layout, Activity mActivity) {
        super(layout, data);
        this.mActivity=mActivity;
    }
    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.SuggestBean entity) {
        helper.setText(R.id.tv_title,entity.getQuestion());
        RecyclerView rcv = helper.getView(R.id.rcv_follow_two);
        // A new manager is installed on every bind, replacing whatever the reused row's list held
        // before.
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(mContext);
        rcv.setLayoutManager(mLayoutManager);
        TextView tv_answer_opers = helper.getView(R.id.tv_answer_opers);
        String msg = entity.getMsg();
        // TextUtils.isEmpty treats null and "" alike, so either one hides the message; both
        // branches set visibility because row views are reused across items.
        if(!TextUtils.isEmpty(msg)){
            tv_answer_opers.setVisibility(View.VISIBLE);
            tv_answer_opers.setText(msg);
        }else{
            tv_answer_opers.setVisibility(View.GONE);
        }
        List<PatientCaseDetailInfo.DataBean.SuggestBean.AnswerOptionsBeanXXX> answer_options = entity.getAnswer_options();
        FollowSuggestTwoAdapter follow002Adapter=new FollowSuggestTwoAdapter(answer_options,R.layout.item_follow_case_suggest_two,mActivity);
        rcv.setAdapter(follow002Adapter);
    }
}
