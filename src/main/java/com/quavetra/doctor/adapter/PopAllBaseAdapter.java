/*
 * Shows a single-choice list of plain strings. setPosition stores the chosen index and refreshes
 * all rows. convert then marks the row whose adapter position matches with a visible check icon
 * and blue text, and sets every other row back to hidden and the default color.
 */
package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;

import java.util.List;

public class PopAllBaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first string shows as chosen before any call to setPosition.
     */
    private int mPostion;

    public PopAllBaseAdapter(List<String> data, int layoutResId) {
        super(layoutResId, data);
    }

    public void setPosition(int i) {
        mPostion = i;
        // Every row is rebound so the old selection clears as well as the new one appearing.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        ImageView iv_choice = helper.getView(R.id.iv_choice);
        TextView tv_name = helper.getView(R.id.tv_name);
        int adapterPosition = helper.getAdapterPosition();
        if (mPostion == adapterPosition) {
            iv_choice.setVisibility(View.VISIBLE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.blue01));
        } else {
            iv_choice.setVisibility(View.GONE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black15));
        }
    }
}
