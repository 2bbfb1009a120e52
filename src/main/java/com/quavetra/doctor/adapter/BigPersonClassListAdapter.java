/*
 * Binds course entries from the site index data into rows with title, time and a rounded thumbnail
 * loaded with Glide.
 */
package com.quavetra.doctor.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.SiteIndexInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BigPersonClassListAdapter extends BaseQuickAdapter<SiteIndexInfo.DataBean.CourseBean, BaseViewHolder> {
    public BigPersonClassListAdapter(List<SiteIndexInfo.DataBean.CourseBean> data, int layoutId) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SiteIndexInfo.DataBean.CourseBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getTime());

        RequestOptions options = new RequestOptions();
        // The space_list image replaces the thumbnail when loading fails.
        options.error(R.mipmap.space_list);

        // The cast requires iv_img in the caller's layout to be a RoundedImageView; any other view
        // type throws ClassCastException.
        Glide.with(mContext).load(item.getThumb()).apply(options).into((RoundedImageView) helper.getView(R.id.iv_img));
    }
}
