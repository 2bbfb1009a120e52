/*
 * Binds browse-history video entries into rows with title, description, play count, duration and a
 * rounded thumbnail loaded with Glide.
 */
package com.quavetra.doctor.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.BrownHistoryListInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BrownHistoryVideoAdapter extends BaseQuickAdapter<BrownHistoryListInfo.DataBean.ListBean, BaseViewHolder> {


    public BrownHistoryVideoAdapter(List<BrownHistoryListInfo.DataBean.ListBean> data, int layoutId) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BrownHistoryListInfo.DataBean.ListBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_des, item.getDes());
        // 次播放 is appended to the view count, so a count of 120 reads "120次播放".
        helper.setText(R.id.tv_see_num, item.getView() + "次播放");
        helper.setText(R.id.tv_time, item.getTimes());

        RequestOptions options = new RequestOptions();
        // The space_list image replaces the thumbnail when loading fails.
        options.error(R.mipmap.space_list);

        // The cast requires iv_live_img in the item layout to be a RoundedImageView.
        Glide.with(mContext).load(item.getThumb()).apply(options).into((RoundedImageView) helper.getView(R.id.iv_live_img));
    }
}
