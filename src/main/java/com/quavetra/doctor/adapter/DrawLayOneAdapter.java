/*
 * Shows category names as chips, with at most one chip drawn in the selected style. The selected
 * index is held in the adapter, and setting it rebinds every row, so the old chip returns to the
 * gray style and the new one turns blue.
 */
package com.quavetra.doctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.SiteAllCateInfo;

import java.util.List;

public class DrawLayOneAdapter extends BaseQuickAdapter<SiteAllCateInfo.DataBean.ListTwoBean.ListBean, BaseViewHolder> {
    public DrawLayOneAdapter(List<SiteAllCateInfo.DataBean.ListTwoBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    /**
     * -1 matches no adapter position, since positions start at 0, so no chip is selected at first.
     */
    private int mPostion = -1;

    public void setPostion (int postion) {
        // Every row is refreshed so the previously selected chip also gets rebound and loses its
        // highlight.
        mPostion = postion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final SiteAllCateInfo.DataBean.ListTwoBean.ListBean itemBean) {
        // The chip's clicks go to the adapter's child-click listener, which can then pass the
        // position back to setPostion.
        helper.addOnClickListener(R.id.tv_name);

        helper.setText(R.id.tv_name, itemBean.getName());

        TextView cateName = helper.getView(R.id.tv_name);
        // Both branches set the background and text color, so a recycled chip never keeps the
        // wrong style.
        if (mPostion == helper.getAdapterPosition()) {
            cateName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_draw_blue_bg));
            cateName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            cateName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_draw_gray_bg));
            cateName.setTextColor(mContext.getResources().getColor(R.color.black17));
        }
    }
}
