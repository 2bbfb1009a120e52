/*
 * Binds one reply row of a comment thread: author, school, text, time and avatar. It also shows a
 * nested block naming the user being replied to, shown only when that name is present. Clicks on
 * the reply label and the text go to the adapter's child-click listener.
 */
package com.quavetra.doctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.CommentDetailInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CommentDetailAdapter extends BaseQuickAdapter<CommentDetailInfo.DataBean.ListBean, BaseViewHolder> {
    public CommentDetailAdapter(List<CommentDetailInfo.DataBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentDetailInfo.DataBean.ListBean itemBean) {

        helper.addOnClickListener(R.id.tv_reply);
        helper.addOnClickListener(R.id.tv_content);

        helper.setText(R.id.tv_name, itemBean.getUser_name());
        helper.setText(R.id.tv_hospital, itemBean.getUser_school());
        helper.setText(R.id.tv_content, itemBean.getContent());
        helper.setText(R.id.tv_time, itemBean.getCreate_time());

        helper.setText(R.id.tv_rep_name, itemBean.getRep_name());
        helper.setText(R.id.tv_rep_shool, itemBean.getRep_school());

        LinearLayout repLayout = helper.getView(R.id.ll_reply_view);
        // TextUtils.isEmpty is true for both null and "", so either hides the nested reply block.
        if (TextUtils.isEmpty(itemBean.getRep_name())) {
            repLayout.setVisibility(View.GONE);
        } else {
            // Setting VISIBLE explicitly is needed because a recycled row may still have the block
            // hidden from an earlier item.
            repLayout.setVisibility(View.VISIBLE);
        }
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_list);
        // On a load failure the header shows the space_list image.
        Glide.with(mContext).load(itemBean.getUser_img()).apply(options).into((RoundedImageView) helper.getView(R.id.iv_header));

    }
}
