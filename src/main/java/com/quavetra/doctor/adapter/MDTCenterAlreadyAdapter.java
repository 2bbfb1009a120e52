/*
 * Binds each MDT list entry into a row showing its name, order time, the core text in the case
 * description view, and a status label chosen from the string status code.
 */
package com.quavetra.doctor.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.MdtListInfo;

import java.util.List;

public class MDTCenterAlreadyAdapter extends BaseQuickAdapter<MdtListInfo.DataBean.ListBean, BaseViewHolder> {

    public MDTCenterAlreadyAdapter(@Nullable List<MdtListInfo.DataBean.ListBean> data, int view_id) {
        super(view_id, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MdtListInfo.DataBean.ListBean item) {
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_time,item.getOrder_time());
        // The case description view is filled from getCore, not from a field named for the
        // description.
        holder.setText(R.id.tv_case_des,item.getCore());
//        0待申请 1预约中 2已结束 3已完成
        String status = item.getStatus();
        // Only codes "0" through "3" set tv_state; any other value, null included, matches no
        // branch, and this bind then writes no text to tv_state.
        if ("0".equals(status)) {
            holder.setText(R.id.tv_state, "待申请");
        } else if ("1".equals(status)) {
            holder.setText(R.id.tv_state, "预约中");
        } else if ("2".equals(status)) {
            holder.setText(R.id.tv_state, "已结束");
        } else if ("3".equals(status)) {
            holder.setText(R.id.tv_state, "已完成");
        }
    }
}
