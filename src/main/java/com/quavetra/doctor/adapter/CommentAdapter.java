/*
 * Binds one comment per row: author, time, school, text, like count, a like icon chosen from the
 * like flag, a reply label and a Glide-loaded avatar. Clicks on the reply label, the comment text
 * and the like area go to the adapter's child-click listener, so the screen can tell which part of
 * the row was tapped.
 */
package com.quavetra.doctor.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.CommentInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentInfo.DataBean.ListBean, BaseViewHolder> {
    public CommentAdapter(List<CommentInfo.DataBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentInfo.DataBean.ListBean itemBean) {

        // These child views report clicks through the adapter's item-child click callback rather
        // than through their own listeners.
        helper.addOnClickListener(R.id.tv_reply);
        helper.addOnClickListener(R.id.tv_content);
        helper.addOnClickListener(R.id.ll_is_comment_zan);

        helper.setText(R.id.tv_name, itemBean.getUser_name());
        helper.setText(R.id.tv_time, itemBean.getCreate_time());
        helper.setText(R.id.tv_hospital, itemBean.getUser_school());
        helper.setText(R.id.tv_content, itemBean.getContent());
        helper.setText(R.id.tv_zan_num, itemBean.getZan_num());

        TextView replyView = helper.getView(R.id.tv_reply);
        TextView zanView = helper.getView(R.id.tv_zan_num);
        // Only an is_zan of exactly 1 gets the pressed icon; any other value gets the normal icon.
        if (1 == itemBean.getIs_zan()) {
            Drawable collectNormalDrawable = mContext.getResources().getDrawable(R.mipmap.icon_small_zan_press);
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // to the image's own minimum size first.
            collectNormalDrawable.setBounds(0, 0, collectNormalDrawable.getMinimumWidth(), collectNormalDrawable.getMinimumHeight());
            zanView.setCompoundDrawables(collectNormalDrawable, null, null, null);

        } else {
            Drawable collectNormalDrawable = mContext.getResources().getDrawable(R.mipmap.icon_small_zan);
            collectNormalDrawable.setBounds(0, 0, collectNormalDrawable.getMinimumWidth(), collectNormalDrawable.getMinimumHeight());
            zanView.setCompoundDrawables(collectNormalDrawable, null, null, null);
        }
        int repNum = itemBean.getRep_num();
        // With replies the label shows their count, e.g. 3 gives "查看3条回复 >"; with zero or a
        // negative count it shows the plain reply label.
        if (repNum > 0) {
            replyView.setText("查看" + repNum + "条回复 >");
        } else {
            replyView.setText("回复");
        }

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_list);
        Glide.with(mContext).load(itemBean.getUser_img()).apply(options).into((RoundedImageView) helper.getView(R.id.iv_live_img));

    }
}
