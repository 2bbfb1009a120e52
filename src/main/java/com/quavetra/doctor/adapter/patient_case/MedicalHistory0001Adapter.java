/*
 * Renders each history question with an optional message, an optional test-result line with a
 * button, and a nested list of answer options shown by MedicalHistory00001Adapter. When the
 * question has a test (has_res is "1"), the button opens H5DetailActivity on the question's
 * res_url. Its label and background depend on whether a result already exists (is_res).
 * MeDicalHistory001Adapter creates one of these per category and passes along its is_can_up value.
 */
package com.quavetra.doctor.adapter.patient_case;

import android.app.Activity;
import android.content.Intent;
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
import com.quavetra.doctor.ui.ai.h5.H5DetailActivity;

import java.util.List;

public class MedicalHistory0001Adapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.GetUcateBean.ListBean, BaseViewHolder> {

    private Activity mActivity;
    /**
     * Copied from the parent category adapter at construction.
     */
    private int is_can_up;

    public MedicalHistory0001Adapter(List<PatientCaseDetailInfo.DataBean.GetUcateBean.ListBean> data, int layout, Activity mActivity,int is_can_up) {
        super(layout, data);
        this.mActivity=mActivity;
        this.is_can_up=is_can_up;
    }
    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.GetUcateBean.ListBean entity) {

        RecyclerView rcv = helper.getView(R.id.rcv_follow_two);
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(mContext);
        rcv.setLayoutManager(mLayoutManager);
        LinearLayout ll_title_view = helper.getView(R.id.ll_title_view);
        TextView tv_answer_opers = helper.getView(R.id.tv_answer_opers);
        helper.setText(R.id.tv_title,entity.getQuestion());
        TextView tv_judge = helper.getView(R.id.tv_judge);
        TextView tv_state_judge = helper.getView(R.id.tv_state_judge);
        // All the flags are compared with "1".equals, so null or any other value counts as no.
        String has_res = entity.getHas_res();//是否检验"0""1"
        String is_res = entity.getIs_res();
        String res_msg = entity.getRes_msg();
        String res_url = entity.getRes_url();
        if("1".equals(has_res)){
            tv_state_judge.setVisibility(View.VISIBLE);
            // With a result, the stored message is shown and the button offers editing; without
            // one, the text is cleared so a reused row does not keep another question's result.
            if("1".equals(is_res)){
                tv_judge.setText(res_msg);
                tv_state_judge.setText("修改");
                tv_state_judge.setBackgroundResource(R.drawable.shape_suggest_bg);
            }else{
                tv_judge.setText("");
                tv_state_judge.setText("判定");
                tv_state_judge.setBackgroundResource(R.drawable.shape_suggest_press);
            }
            // Captures res_url from this bind, so each row opens its own question's result page;
            // H5DetailActivity receives it as the "url" extra together with a fixed "title".
            tv_state_judge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, H5DetailActivity.class);
                    intent.putExtra("url",res_url);
                    intent.putExtra("title","检验结果");
                    mActivity.startActivity(intent);
                }
            });
        }else{
            // No test: the text is cleared and the button hidden, which also leaves any listener
            // set by an earlier bind unreachable.
            tv_judge.setText("");
            tv_state_judge.setVisibility(View.GONE);
        }

        List<PatientCaseDetailInfo.DataBean.GetUcateBean.ListBean.AnswerOptionsBean> answer_options = entity.getAnswer_options();
        String msg = entity.getMsg();
        // Null and "" both hide the message line; the view is reset in both branches because rows
        // are reused.
        if(!TextUtils.isEmpty(msg)){
            tv_answer_opers.setVisibility(View.VISIBLE);
            tv_answer_opers.setText(msg);
        }else{
            tv_answer_opers.setVisibility(View.GONE);
        }
        // A fresh child adapter is attached on every bind, whether or not answer_options has
        // entries.
        MedicalHistory00001Adapter follow002Adapter=new MedicalHistory00001Adapter(answer_options,R.layout.item_follow_case_suggest_two,mActivity);
        rcv.setAdapter(follow002Adapter);
    }

}
