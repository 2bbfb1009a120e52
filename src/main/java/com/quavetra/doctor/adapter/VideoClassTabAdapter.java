/*
 * Binds video list items to rows of a layout the caller picks: title, description, and view count
 * joined to a literal suffix. A Glide thumbnail goes into a RoundedImageView, with space_list
 * shown if the load fails.
 */
package com.quavetra.doctor.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.VideoListInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoClassTabAdapter extends BaseQuickAdapter<VideoListInfo.DataBean.ListBean, BaseViewHolder> {
    public VideoClassTabAdapter(List<VideoListInfo.DataBean.ListBean> data, int layoutId) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListInfo.DataBean.ListBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_des, bean.getDes());
        // A view count of 7 shows as "7次播放".
        holder.setText(R.id.tv_see_num, bean.getView() + "次播放");
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.space_list);
        // The cast requires iv_live_img in the layout to be a RoundedImageView.
        Glide.with(mContext).load(bean.getThumb()).apply(requestOptions).into((RoundedImageView) holder.getView(R.id.iv_live_img));
    }
}
