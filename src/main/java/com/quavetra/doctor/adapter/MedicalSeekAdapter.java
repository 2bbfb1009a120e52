/*
 * Binds each news entry of the site index into a card with a title, a date, a play count and a
 * rounded thumbnail loaded through Glide.
 */
package com.quavetra.doctor.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.SiteIndexInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MedicalSeekAdapter extends BaseQuickAdapter<SiteIndexInfo.DataBean.NewsBean, BaseViewHolder> {

    public MedicalSeekAdapter(@Nullable List<SiteIndexInfo.DataBean.NewsBean> data, int view_id) {
        super(view_id, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SiteIndexInfo.DataBean.NewsBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The date is written into tv_time, so the row layout needs that id rather than a separate
        // date view.
        holder.setText(R.id.tv_time, item.getDate());
        // The view count is joined to a fixed suffix by string concatenation, so a count of 120
        // shows as 120 followed by that suffix.
        holder.setText(R.id.tv_view, item.getView() + "次播放");
        RequestOptions options = new RequestOptions();
        // A thumbnail that fails to load is replaced by the space_list mipmap.
        options.error(R.mipmap.space_list);
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options)
                .into((RoundedImageView) holder.getView(R.id.iv_live_img));
    }
}
