/*
 * Binds video list items with title, description, view count, a Glide thumbnail and a price area.
 * The price area shows free, bought, or a price with the tv_cny and tv_yuan labels, picked from
 * the string fees and then is_buy or vip. The branching matches SearchVideoAdapter field for
 * field.
 */
package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.VideoListInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoTabAdapter extends BaseQuickAdapter<VideoListInfo.DataBean.ListBean, BaseViewHolder> {
    public VideoTabAdapter(List<VideoListInfo.DataBean.ListBean> data, int layoutId) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListInfo.DataBean.ListBean bean) {
        // The three price views are looked up once and then set by whichever branch runs below.
        TextView tvCny = holder.getView(R.id.tv_cny);
        TextView tvYuan = holder.getView(R.id.tv_yuan);
        TextView tvPrice = holder.getView(R.id.tv_price);

        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_des, bean.getDes());
        holder.setText(R.id.tv_see_num, bean.getView() + "次播放");
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.space_list);
        Glide.with(mContext).load(bean.getThumb()).apply(requestOptions).into((RoundedImageView) holder.getView(R.id.iv_live_img));

        int vip = bean.getVip();
        int is_buy = bean.getIs_buy();
        String fees = bean.getFees();
        // equals on the literal keeps a null fees from throwing; null goes to the vip branch.
        if ("0".equals(fees)) {
            tvCny.setVisibility(View.GONE);
            tvYuan.setVisibility(View.GONE);
            tvPrice.setText("免费");
        }else if ("1".equals(fees)) {
            if (is_buy == 0) {
                tvCny.setVisibility(View.VISIBLE);
                tvYuan.setVisibility(View.VISIBLE);
                tvPrice.setText(bean.getPrice() + "");
            } else if (is_buy == 1) {
                tvCny.setVisibility(View.GONE);
                tvYuan.setVisibility(View.GONE);
                tvPrice.setText("已购买");
            }
        }else {
            if (1 == vip) {
                tvCny.setVisibility(View.GONE);
                tvYuan.setVisibility(View.GONE);
                tvPrice.setText("已购买");
            } else {
                tvCny.setVisibility(View.VISIBLE);
                tvYuan.setVisibility(View.VISIBLE);
                // Appending "" makes the price a String for setText.
                tvPrice.setText(bean.getPrice() + "");
            }
        }

    }
}
