/*
 * Binds video rows with a title, description, play count and a Glide-loaded thumbnail that falls
 * back to a placeholder on error.
 */
package com.quavetra.doctor.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.MineVideoListInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MineVideoAdapter extends BaseQuickAdapter<MineVideoListInfo.DataBean.ListBean, BaseViewHolder> {

    public MineVideoAdapter(List<MineVideoListInfo.DataBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineVideoListInfo.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDes());
        // The view count is joined to a fixed suffix, so a count of 12 displays as "12次播放".
        helper.setText(R.id.tv_see_num, item.getView() + "次播放");
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_list);
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options)
                .into((RoundedImageView) helper.getView(R.id.iv_live_img));
    }
}
