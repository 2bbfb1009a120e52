/*
 * Top level of the treatment result display. Each row is one treatment group with a name, an
 * add-or-edit button and a collapsible list of its questions rendered by TreatResList001Adapter,
 * which nests TreatResList0001Adapter for answers and images. Button taps go to the item child
 * click listener set on this adapter by its owner. The is_can_up value given at construction
 * decides, for all rows at once, whether that button is shown.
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

public class TreatResListAdapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.TreatResBean, BaseViewHolder> {


    private Activity mActivity;
    private int is_can_up;

    public TreatResListAdapter(List<PatientCaseDetailInfo.DataBean.TreatResBean> list, int layoutResId, Activity mActivity,int is_can_up) {
        super(layoutResId, list);
        this.mActivity=mActivity;
        this.is_can_up=is_can_up;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.TreatResBean bean) {
        // Registers tv_state with BaseQuickAdapter so that taps on it reach the adapter's item
        // child click listener together with this row's position.
        helper.addOnClickListener(R.id.tv_state);

        helper.setText(R.id.tv_title, bean.getU_name());
        LinearLayout ll_title = helper.getView(R.id.ll_title);

        ImageView iv_new_disease_down = helper.getView(R.id.iv_new_disease_down);

        TextView tvState = helper.getView(R.id.tv_state);
        // An is_add of "0" shows the add label on the pressed-style background; any other value,
        // null included, shows the edit label.
        if ("0".equals(bean.getIs_add())) {
            tvState.setBackgroundResource(R.drawable.shape_suggest_press);
            tvState.setText("添加");
        } else {
            tvState.setText("修改");
            tvState.setBackgroundResource(R.drawable.shape_suggest_bg);
        }
//        控制是否显示修改
        if (is_can_up==1){
            tvState.setVisibility(View.VISIBLE);
        }else {
            tvState.setVisibility(View.GONE);
        }
        RecyclerView recyclerView_his = helper.getView(R.id.rcv_his_0001);

        recyclerView_his.setLayoutManager(new LinearLayoutManager(mContext));

        List<PatientCaseDetailInfo.DataBean.TreatResBean.ListBean> list = bean.getList();
        if (list == null || list.size() == 0) {
            // Clearing the adapter keeps a recycled row from showing the previous group's
            // questions when this group has none.
            recyclerView_his.setAdapter(null);

        } else {
            TreatResList001Adapter listAdapter = new TreatResList001Adapter(list, R.layout.item_medical_history0001_tab,mActivity);
            recyclerView_his.setAdapter(listAdapter);
        }

        // The expanded or collapsed state lives only in the view's visibility, not in the bean, so
        // a recycled row keeps whatever state its view last had; the arrow icon is swapped in step
        // with it.
        ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView_his.getVisibility() != View.VISIBLE) {
                    iv_new_disease_down.setImageResource(R.mipmap.icon_gray_down);
                    recyclerView_his.setVisibility(View.VISIBLE);
                } else {
                    iv_new_disease_down.setImageResource(R.mipmap.icon_gray_enter);
                    recyclerView_his.setVisibility(View.GONE);
                }
            }
        });


    }
}
