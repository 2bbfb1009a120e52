/*
 * Binds search result rows with the title, description, creation time and a Glide-loaded thumbnail
 * that falls back to a placeholder when loading fails.
 */
package com.quavetra.doctor.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.SearchHistoryInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchBigVideoAdapter extends BaseQuickAdapter<SearchHistoryInfo.DataBean.ListBean, BaseViewHolder> {

    public SearchBigVideoAdapter(List<SearchHistoryInfo.DataBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryInfo.DataBean.ListBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_des,item.getDes());
        helper.setText(R.id.tv_time,item.getCreate_time());
        RequestOptions options = new RequestOptions();
        // The placeholder is shown instead of a blank image when the thumbnail URL cannot be
        // loaded.
        options.error(R.mipmap.space_list);
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options)
                .into((RoundedImageView) helper.getView(R.id.iv_live_img));
    }
}
