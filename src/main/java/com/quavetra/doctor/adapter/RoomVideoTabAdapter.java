package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.RoomVideoListInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Binds video rows with the title, description, play count and thumbnail, and switches the price
 * area between a free label and a numeric price. When the price is zero, the currency symbol views
 * are hidden and a fixed free label replaces the number. Otherwise both symbol views show and the
 * float price is printed between them.
 */
public class RoomVideoTabAdapter extends BaseQuickAdapter<RoomVideoListInfo.DataBean.ListBean, BaseViewHolder> {


    public RoomVideoTabAdapter(List<RoomVideoListInfo.DataBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomVideoListInfo.DataBean.ListBean item) {
        TextView tv_cny = helper.getView(R.id.tv_cny);
        TextView tv_yuan = helper.getView(R.id.tv_yuan);
        TextView tv_price = helper.getView(R.id.tv_price);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_des, item.getDes());
        helper.setText(R.id.tv_see_num, item.getView() + "次播放");
        // This is an exact float comparison, so only a price of exactly zero counts as free.
        if (item.getPrice() == 0.00f) {
            tv_cny.setVisibility(View.GONE);
            tv_yuan.setVisibility(View.GONE);
            tv_price.setText("免费");
        } else {
            // Both views are made visible again because a recycled row may have hidden them for a
            // free item.
            tv_cny.setVisibility(View.VISIBLE);
            tv_yuan.setVisibility(View.VISIBLE);
            // Float concatenation keeps one decimal place at least, so 10f shows "10.0" and 9.9f
            // shows "9.9".
            tv_price.setText(item.getPrice() + "");
        }
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_list);
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options)
                .into((RoundedImageView) helper.getView(R.id.iv_live_img));
    }
}
