/*
 * Fills rows of a comment-message list with the user's name, school, the related video title, a
 * video thumbnail and a user avatar loaded through Glide. The type string given at construction
 * picks one of two display modes. In mode "1" the reply button is shown, its taps go to the
 * adapter's child-click listener, and the content gets a prefix chosen by is_rep. Mode "2" hides
 * that button and shows the content as it is.
 */
package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.MyCommentInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MineCommentMsgAdapter extends BaseQuickAdapter<MyCommentInfo.DataBean.ListBean, BaseViewHolder> {


    /**
     * Read on every bind. A value other than "1" or "2" leaves the reply button visibility and the
     * comment text as the recycled row view last had them.
     */
    private String type;

    public MineCommentMsgAdapter(List<MyCommentInfo.DataBean.ListBean> data, int layoutResId, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommentInfo.DataBean.ListBean item) {

        // Registering the id lets a child-click listener set on the adapter receive reply taps
        // together with the row position.
        helper.addOnClickListener(R.id.tv_reply);
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_hospital, item.getUser_school());
        helper.setText(R.id.tv_video_name, item.getTitle());
        TextView tv_reply = helper.getView(R.id.tv_reply);
        if ("1".equals(type)) {
            tv_reply.setVisibility(View.VISIBLE);
            // An is_rep of "1" selects the reply prefix. Any other value, including null, selects
            // the comment prefix. Two spaces separate the prefix from the content.
            if ("1".equals(item.getIs_rep())) {
                helper.setText(R.id.tv_comment_content, "@回复了您" + "  " + item.getContent());
            } else {
                helper.setText(R.id.tv_comment_content, "@评论了您" + "  " + item.getContent());
            }
        } else if ("2".equals(type)) {
            tv_reply.setVisibility(View.GONE);
            helper.setText(R.id.tv_comment_content, item.getContent());
        }
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_list);
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options)
                .into((RoundedImageView) helper.getView(R.id.iv_video_img));
        RequestOptions options2 = new RequestOptions();
        options2.error(R.mipmap.space_list);
        // The avatar goes into its own rounded view and uses the same error placeholder as the
        // thumbnail.
        Glide.with(mContext)
                .load(item.getUser_img())
                .apply(options)
                .into((RoundedImageView) helper.getView(R.id.iv_name_img));
    }
}
