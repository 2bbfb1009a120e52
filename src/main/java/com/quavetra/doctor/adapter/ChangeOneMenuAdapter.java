/*
 * Binds the names in a province and city menu list and marks one selected row with the white01
 * background and blue text.
 */
package com.quavetra.doctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.ProvinceAndCityInfo;

import java.util.List;

public class ChangeOneMenuAdapter extends BaseQuickAdapter<ProvinceAndCityInfo.DataBean, BaseViewHolder> {


    public ChangeOneMenuAdapter(List<ProvinceAndCityInfo.DataBean> data, int layoutId) {
        super(layoutId, data);
    }


    /**
     * Defaults to 0, so the first row is highlighted until setSelectItem is called.
     */
    private int position;
    public void setSelectItem(int positon) {
        // Only stores the position; the highlight moves once the caller rebinds the rows, for
        // example with notifyDataSetChanged.
        position = positon;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProvinceAndCityInfo.DataBean item) {
        helper.setText(R.id.tv_content, item.getName());

        TextView textView = helper.getView(R.id.tv_content);
        int curPosition = helper.getAdapterPosition();
        // Colors are reset to white and black first, because a recycled view may still carry the
        // highlight from the row it showed before.
        textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        textView.setTextColor(mContext.getResources().getColor(R.color.black));
        // Compared with the adapter position, so any header views shift which index counts as
        // selected.
        if (position == curPosition) {
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.white01));
            textView.setTextColor(mContext.getResources().getColor(R.color.blue));
        }
    }
}
