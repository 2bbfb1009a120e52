/*
 * Binds the top level of the diagnosis section, where each row is one diagnosis group with a
 * title, an add-or-modify button and a collapsible list of its questions. The questions appear
 * through a new CaseDiagnosis0001Adapter built on each bind, which nests CaseDiagnosis00001Adapter
 * for the answer options, giving three levels of lists. Button taps are not handled here: they are
 * registered as child clicks and go to whatever OnItemChildClickListener the host sets on this
 * adapter.
 */
package com.quavetra.doctor.adapter.patient_case;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;

import java.util.List;

//三阶  精准诊断
public class CaseDiagnosis001Adapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.DiagnosisResBean, BaseViewHolder> {
    private Activity mActivity;
    /**
     * A value of 1 shows the add/modify button on every row; any other value hides it.
     */
    private int is_can_up;

    public CaseDiagnosis001Adapter(List<PatientCaseDetailInfo.DataBean.DiagnosisResBean> treatBean, int item_medical_history01_tab, Activity mActivity, int is_can_up) {
        super(item_medical_history01_tab,treatBean);
        this.mActivity = mActivity;
        this.is_can_up = is_can_up;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.DiagnosisResBean item) {
        helper.addOnClickListener(R.id.tv_state);
        helper.setText(R.id.tv_title,item.getU_name());

        LinearLayout ll_title = helper.getView(R.id.ll_title);
        ImageView iv_new_disease_down = helper.getView(R.id.iv_new_disease_down);

        TextView tv_state = helper.getView(R.id.tv_state);
        // Calling equals on the literal means a null flag does not throw. Only "0" gives the add
        // label ("添加"); null or any other value gives the modify label ("修改").
        if ("0".equals(item.getIs_add())){
            tv_state.setBackgroundResource(R.drawable.shape_suggest_press);
            tv_state.setText("添加");
        }else {
            tv_state.setText("修改");
            tv_state.setBackgroundResource(R.drawable.shape_suggest_bg);

        }

        if (is_can_up==1){
            tv_state.setVisibility(View.VISIBLE);
        }else {
            tv_state.setVisibility(View.GONE);

        }

        RecyclerView rcv_his_0001 = helper.getView(R.id.rcv_his_0001);
        rcv_his_0001.setLayoutManager(new LinearLayoutManager(mContext));
        List<PatientCaseDetailInfo.DataBean.DiagnosisResBean.ListBean> list = item.getList();
        // A null or empty list clears the adapter, so a recycled row never shows questions left
        // over from another group.
        if (list!=null&&list.size()!=0){
            CaseDiagnosis0001Adapter medicalHistory01Adapter = new CaseDiagnosis0001Adapter(list, R.layout.item_medical_history0001_tab,mActivity);
            rcv_his_0001.setAdapter(medicalHistory01Adapter);
        }else {
            rcv_his_0001.setAdapter(null);
        }


        ll_title.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The expanded state is held only in the list's visibility. Any state other than
                // VISIBLE expands the list and shows the down arrow; a tap on a visible list hides
                // it and shows the enter arrow.
                if (rcv_his_0001.getVisibility() != View.VISIBLE){
                    iv_new_disease_down.setImageResource(R.mipmap.icon_gray_down);
                    rcv_his_0001.setVisibility(View.VISIBLE);
                }else {
                    iv_new_disease_down.setImageResource(R.mipmap.icon_gray_enter);
                    rcv_his_0001.setVisibility(View.GONE);


                }

            }
        });
    }

}
