/*
 * Binds the videos recommended on a video's detail screen: title, view count with a literal
 * suffix, and the times text. A Glide thumbnail goes into the RoundedImageView at iv_img, which
 * differs from the iv_live_img used by the list adapters.
 */
package com.quavetra.doctor.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.VideoDetailInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoDetailVideoAdapter extends BaseQuickAdapter<VideoDetailInfo.DataBean.TuiVideoBean, BaseViewHolder> {
    public VideoDetailVideoAdapter(List<VideoDetailInfo.DataBean.TuiVideoBean> data, int layoutId) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoDetailInfo.DataBean.TuiVideoBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        // The count is joined to the suffix as is, so 40 becomes "40次播放".
        holder.setText(R.id.tv_see_num, bean.getView() + "次播放");
        holder.setText(R.id.tv_time, bean.getTimes());

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.space_list);
        // space_list replaces the thumbnail only when the load fails.
        Glide.with(mContext).load(bean.getThumb()).apply(requestOptions).into((RoundedImageView) holder.getView(R.id.iv_img));

    }
}
