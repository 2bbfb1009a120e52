/*
 * Binds each live-video list entry into a card showing its title, description and time, a status
 * label and a rounded thumbnail loaded through Glide. Only the status label is derived; the other
 * texts are copied straight from the item.
 */
package com.quavetra.doctor.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.VideoListInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LiveTabAdapter extends BaseQuickAdapter<VideoListInfo.DataBean.ListBean, BaseViewHolder> {

    public LiveTabAdapter(@Nullable List<VideoListInfo.DataBean.ListBean> data, int view_id) {
        super(view_id, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoListInfo.DataBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_des, item.getDes());
        holder.setText(R.id.tv_time, item.getTime());
        String live_status = item.getLive_status();
        // Codes are compared with the constant first, so a null live_status raises no exception
        // and reaches the else branch; any value outside 0 to 3, such as "4" or null, gets the
        // same label as code 2.
        if ("0".equals(live_status)) {//0:待播；1：直播中，2:已结束 3:看回放
            holder.setText(R.id.tv_live_state, "待播中");
        } else if ("1".equals(live_status)) {
            holder.setText(R.id.tv_live_state, "直播中");
        } else if ("2".equals(live_status)) {
            holder.setText(R.id.tv_live_state, "已结束");
        } else if ("3".equals(live_status)) {
            holder.setText(R.id.tv_live_state, "看回放");
        } else {
            holder.setText(R.id.tv_live_state, "已结束");
        }
        RequestOptions options = new RequestOptions();
        // When the thumbnail cannot be loaded, Glide shows the space_list mipmap instead.
        options.error(R.mipmap.space_list);
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options)
                .into((RoundedImageView) holder.getView(R.id.iv_live_img));
    }
}
