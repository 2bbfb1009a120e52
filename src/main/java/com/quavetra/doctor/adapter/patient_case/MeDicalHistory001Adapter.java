/*
 * Renders each medical-history category as a collapsible section: a header with the category name
 * and an add-or-edit button, above a nested list of that category's questions shown by
 * MedicalHistory0001Adapter. Taps on the button are not handled here; addOnClickListener routes
 * them to the item-child click listener the owner sets on this adapter. The is_can_up value given
 * at construction decides whether that button shows and is passed down to each nested adapter.
 * Tapping the header toggles the nested list and swaps the arrow icon.
 */
package com.quavetra.doctor.adapter.patient_case;

import android.annotation.SuppressLint;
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

public class MeDicalHistory001Adapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.GetUcateBean, BaseViewHolder> {

    private Activity mActivity;
    /**
     * Only the value 1 shows the add/edit button; any other value hides it.
     */
    private  int is_can_up;

    public MeDicalHistory001Adapter(List<PatientCaseDetailInfo.DataBean.GetUcateBean> data, int layout, Activity mActivity,int is_can_up) {
        super(layout, data);
        this.mActivity=mActivity;
        this.is_can_up=is_can_up;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.GetUcateBean entity) {
        // Registered on each bind so the owner's item-child listener receives taps on tv_state
        // along with this row's position.
        helper.addOnClickListener(R.id.tv_state);
        helper.setText(R.id.tv_title,entity.getU_name());
        LinearLayout ll_title = helper.getView(R.id.ll_title);
        ImageView iv_new_disease_down = helper.getView(R.id.iv_new_disease_down);
        RecyclerView rcv_his_0001 = helper.getView(R.id.rcv_his_0001);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rcv_his_0001.setLayoutManager(mLayoutManager);
        TextView tv_state = helper.getView(R.id.tv_state);
        String is_add = entity.getIs_add();
        // "0".equals is null-safe: only an exact "0" gets the add label and pressed background,
        // while null or any other value is treated as already added and offered for editing.
        if("0".equals(is_add)){
            tv_state.setBackgroundResource(R.drawable.shape_suggest_press);
            tv_state.setText("添加");
        }else{
            tv_state.setText("修改");
            tv_state.setBackgroundResource(R.drawable.shape_suggest_bg);
        }
        if(is_can_up==1){
            tv_state.setVisibility(View.VISIBLE);
        }else{
            tv_state.setVisibility(View.GONE);
        }
        List<PatientCaseDetailInfo.DataBean.GetUcateBean.ListBean> list = entity.getList();
        // A null or empty list clears the adapter, so a reused row does not keep showing a
        // previous category's questions.
        if(list!=null && list.size()!=0) {
            MedicalHistory0001Adapter adapter=new MedicalHistory0001Adapter(list,R.layout.item_medical_history0001_tab,mActivity,is_can_up);
            rcv_his_0001.setAdapter(adapter);
        }else{
            rcv_his_0001.setAdapter(null);
        }
        ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state lives in the list view's visibility, not in the bean;
                // expanding shows the down arrow, collapsing shows the enter arrow.
                if(rcv_his_0001.getVisibility() != View.VISIBLE){
                    iv_new_disease_down.setImageResource(R.mipmap.icon_gray_down);
                    rcv_his_0001.setVisibility(View.VISIBLE);
                }else{
                    iv_new_disease_down.setImageResource(R.mipmap.icon_gray_enter);
                    rcv_his_0001.setVisibility(View.GONE);
                }
            }
        });
    }
}
