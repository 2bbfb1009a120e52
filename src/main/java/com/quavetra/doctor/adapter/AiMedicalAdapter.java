/*
 * Outer list adapter for patients grouped by date. Each group row shows its date and patient count
 * and hosts a nested AiMedicalTwoAdapter list of that group's patients. Clicking a patient opens
 * PatientDetailActivity with that patient's id.
 */
package com.quavetra.doctor.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.PatientListInfo;
import com.quavetra.doctor.ui.ai.patient_detail.PatientDetailActivity;

import java.util.List;

public class AiMedicalAdapter extends BaseQuickAdapter<PatientListInfo.DataBean, BaseViewHolder> {

    public AiMedicalAdapter(List<PatientListInfo.DataBean> data, int layoutId) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PatientListInfo.DataBean item) {

        // Shows the group's date, two spaces, then the count followed by 位.
        helper.setText(R.id.tv_one_time, item.getDate() + "  " + item.getCount() + "位");

        RecyclerView rcv_two = helper.getView(R.id.rcv_recycleview);
        // A new layout manager and nested adapter are built on every bind, so a recycled row never
        // keeps the previous group's patients.
        rcv_two.setLayoutManager(new LinearLayoutManager(mContext));
        List<PatientListInfo.DataBean.ListBean> list= item.getList();
        AiMedicalTwoAdapter  two_adapter = new AiMedicalTwoAdapter(list, R.layout.item_ai_mediacl_two);
        rcv_two.setAdapter(two_adapter);

        // The listener captures this group's list, so position i indexes the patients of the
        // clicked group, not the outer list.
        two_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                String id = list.get(i).getId();
                Intent intent = new Intent(mContext, PatientDetailActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", id);
                mContext.startActivity(intent);
            }
        });

    }
}
