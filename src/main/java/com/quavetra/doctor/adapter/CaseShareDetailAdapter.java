/*
 * Binds the TuiListBean entries of an article detail into rows with title, description, view count
 * and a rounded thumbnail loaded with Glide.
 */
package com.quavetra.doctor.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.ArticleDetailInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CaseShareDetailAdapter  extends BaseQuickAdapter<ArticleDetailInfo.DataBean.TuiListBean, BaseViewHolder> {
    public CaseShareDetailAdapter(List<ArticleDetailInfo.DataBean.TuiListBean> data, int layoutId) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ArticleDetailInfo.DataBean.TuiListBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_des, item.getDes());
        // The view count is set with no suffix, unlike the adapters that append 次播放.
        helper.setText(R.id.tv_see_num, item.getView());


        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_list);

        // The image view here is iv_img, not iv_live_img, and it must be a RoundedImageView; the
        // space_list image replaces a failed load.
        Glide.with(mContext).load(item.getThumb()).apply(options).into((RoundedImageView) helper.getView(R.id.iv_img));
    }
}
