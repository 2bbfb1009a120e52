/*
 * Binds province and city names into a list in which one row, chosen by index, is drawn
 * highlighted. Each bind paints the default colors first and then overrides them for the row whose
 * adapter position matches the stored index.
 */
package com.quavetra.doctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.ProvinceAndCityInfo;

import java.util.List;

public class ChangeTwoMenuAdapter extends BaseQuickAdapter<ProvinceAndCityInfo.DataBean, BaseViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until another
     * index is set.
     */
    private int position;

    public ChangeTwoMenuAdapter(List<ProvinceAndCityInfo.DataBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    /**
     * Only stores the index; rows show the new highlight once they are rebound.
     */
    public void setSelectItem(int position){
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProvinceAndCityInfo.DataBean itemBean) {

        helper.setText(R.id.tv_content,itemBean.getName());
        TextView contentView = helper.getView(R.id.tv_content);
        int pos = helper.getAdapterPosition();
        // The defaults are reset on every bind because recycled views keep the colors of the row
        // they last showed.
        contentView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        contentView.setTextColor(mContext.getResources().getColor(R.color.black));
        if (this.position == pos) {
            contentView.setBackgroundColor(mContext.getResources().getColor(R.color.white01));
            contentView.setTextColor(mContext.getResources().getColor(R.color.blue));
        }
    }
}
