/*
 * Fills each collected-video row with its title, description, play count, duration and a thumbnail
 * loaded by Glide into a rounded image view.
 */
package com.quavetra.doctor.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.CollectListInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CollectVideoAdapter extends BaseQuickAdapter<CollectListInfo.DataBean.ListBean, BaseViewHolder> {
    public CollectVideoAdapter(List<CollectListInfo.DataBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CollectListInfo.DataBean.ListBean itemBean) {

        helper.setText(R.id.tv_title, itemBean.getTitle());
        helper.setText(R.id.tv_des, itemBean.getDes());
        // The view count is concatenated with a fixed suffix, e.g. 120 becomes "120次播放".
        helper.setText(R.id.tv_see_num, itemBean.getView() + "次播放");
        helper.setText(R.id.tv_time, itemBean.getTimes());

        // When the thumbnail fails to load, Glide shows the space_list image instead.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_list);
        Glide.with(mContext).load(itemBean.getThumb()).apply(options).into((RoundedImageView) helper.getView(R.id.iv_live_img));
    }
}
