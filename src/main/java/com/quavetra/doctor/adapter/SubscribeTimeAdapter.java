/*
 * Shows bookable time slots and marks one as chosen. A slot's is_order decides if it can be
 * chosen. setChoicePostion stores the chosen index and rebinds all rows, and convert styles each
 * slot from that index and its is_order.
 */
package com.quavetra.doctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.GetTimeInfo;

import java.util.List;

public class SubscribeTimeAdapter extends BaseQuickAdapter<GetTimeInfo.DataBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no slot shows as chosen at first.
     */
    private int mPostion = -1;

    public SubscribeTimeAdapter(List<GetTimeInfo.DataBean> data, int layoutId) {
        super(layoutId, data);
    }

    /**
     * Rebinds every row, so the slot chosen before is reset to its plain style.
     */
    public void setChoicePostion(int postion){
        mPostion = postion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, GetTimeInfo.DataBean bean) {
        holder.setText(R.id.tv_time, bean.getTime());

        TextView tvTime = holder.getView(R.id.tv_time);
        int is_order = bean.getIs_order();
        // is_order 0 and 2 get the same gray15 text on a white shape, even if their position
        // equals the chosen index, so they never look chosen.
        if (is_order == 0){
            tvTime.setTextColor(mContext.getResources().getColor(R.color.gray15));
            tvTime.setBackground(mContext.getResources().getDrawable(R.drawable.shape_small_btn_white));
        }else if (is_order == 2){
            tvTime.setTextColor(mContext.getResources().getColor(R.color.gray15));
            tvTime.setBackground(mContext.getResources().getDrawable(R.drawable.shape_small_btn_white));
        }else {
            int adapterPosition = holder.getAdapterPosition();
            if (mPostion == adapterPosition){
                tvTime.setBackground(mContext.getResources().getDrawable(R.drawable.shape_small_btn));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                tvTime.setTextColor(mContext.getResources().getColor(R.color.gray16));
                tvTime.setBackground(mContext.getResources().getDrawable(R.drawable.shape_small_btn_white));
            }
        }

    }
}
