/*
 * Binds each CollectListInfo list entry into a row with a title, a date and a rounded thumbnail
 * fetched by Glide; unlike MedicalSeekAdapter it shows no play count.
 */
package com.quavetra.doctor.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.CollectListInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MedicalSeekCollectAdapter extends BaseQuickAdapter<CollectListInfo.DataBean.ListBean, BaseViewHolder> {

    public MedicalSeekCollectAdapter(@Nullable List<CollectListInfo.DataBean.ListBean> data, int view_id) {
        super(view_id, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CollectListInfo.DataBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The date goes to tv_data, not tv_time, so any layout used with this adapter must define
        // tv_data, or the holder finds no view for it.
        holder.setText(R.id.tv_data, item.getDate());
        RequestOptions options = new RequestOptions();
        // The space_list mipmap is shown in place of a thumbnail that fails to load.
        options.error(R.mipmap.space_list);
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options)
                .into((RoundedImageView) holder.getView(R.id.iv_live_img));
    }
}
