/*
 * Binds each diary list entry of a patient case detail into a row of five text views: time,
 * amount, added amount and the two feel values, each copied from the item without formatting.
 */
package com.quavetra.doctor.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;

import java.util.List;

public class MediacalNiaoAdapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.DiaryBean.ListBean, BaseViewHolder> {

    /**
     * The layout passed in must contain tv_time, tv_amount, tv_add_amount, tv_n_feel and
     * tv_b_feel, the ids convert sets on every bind.
     */
    public MediacalNiaoAdapter(@Nullable List<PatientCaseDetailInfo.DataBean.DiaryBean.ListBean> data, int view_id) {
        super(view_id, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PatientCaseDetailInfo.DataBean.DiaryBean.ListBean item) {
        // No units or labels are added here; each value is shown as its getter returns it.
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_amount, item.getAmount());
        holder.setText(R.id.tv_add_amount, item.getAdd_amount());
        holder.setText(R.id.tv_n_feel, item.getN_feel());
        holder.setText(R.id.tv_b_feel, item.getB_feel());
    }
}
