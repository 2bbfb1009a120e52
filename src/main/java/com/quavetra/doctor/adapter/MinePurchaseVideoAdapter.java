/*
 * Binds purchased-item rows: the title, description and end time as text, and a thumbnail loaded
 * by Glide with a placeholder on error. The type string fixed at construction decides whether the
 * video marker icon shows, so one adapter class serves both list variants. The type is not checked
 * per item.
 */
package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.MinePurchaseInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MinePurchaseVideoAdapter extends BaseQuickAdapter<MinePurchaseInfo.DataBean.ListBean, BaseViewHolder> {

    /**
     * "1" shows the video marker and "2" hides it. Any other value leaves the visibility that the
     * recycled row view already had.
     */
    private String type;

    public MinePurchaseVideoAdapter(List<MinePurchaseInfo.DataBean.ListBean> data, int layoutResId, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MinePurchaseInfo.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDiscription());
        helper.setText(R.id.tv_time, item.getEnd_time());
        ImageView iv_is_video = helper.getView(R.id.iv_is_video);
        // The check runs on every bind because row views are reused, and each reuse must set the
        // marker again.
        if ("1".equals(type)) {
            iv_is_video.setVisibility(View.VISIBLE);
        } else if ("2".equals(type)) {
            iv_is_video.setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_list);
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options)
                .into((RoundedImageView) helper.getView(R.id.iv_live_img));
    }
}
