/*
 * Lists disease names as a single-choice list. The row whose adapter position equals the stored
 * index shows iv_choice and blue01 text, and all other rows hide the icon and use black15. The
 * caller moves the choice with setPosition.
 */
package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;

import java.util.List;

public class SiteDiseaseListAdapter extends BaseQuickAdapter<SiteDiseaseListInfo.DataBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is marked as chosen until setPosition is called.
     */
    private int mPostion;
    public SiteDiseaseListAdapter(List<SiteDiseaseListInfo.DataBean> data, int layoutId) {
        super(layoutId, data);
    }

    /**
     * Both the old and the new chosen rows must be redrawn, so the whole list is rebound rather
     * than one item.
     */
    public void setPosition(int position){
        mPostion = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SiteDiseaseListInfo.DataBean bean) {
        holder.setText(R.id.tv_name, bean.getName());

        ImageView ivChoice = holder.getView(R.id.iv_choice);
        TextView tvName = holder.getView(R.id.tv_name);
        // The index is compared with the holder's adapter position, so setPosition must be given
        // positions counted the same way.
        int adapterPosition = holder.getAdapterPosition();
        if (mPostion == adapterPosition){
            ivChoice.setVisibility(View.VISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.blue01));
        }else {
            ivChoice.setVisibility(View.GONE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.black15));
        }
    }
}
