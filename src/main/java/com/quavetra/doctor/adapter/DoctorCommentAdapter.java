package com.quavetra.doctor.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.FamousDoctorDetailInfo;
import com.quavetra.doctor.view.ratingbar.CBRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Binds a doctor review row: author, time, school, numeric score, text and avatar. The score
 * string also drives a star rating bar. Only the reply label reports child clicks to the adapter.
 */
public class DoctorCommentAdapter extends BaseQuickAdapter<FamousDoctorDetailInfo.DataBean.CommentListBean, BaseViewHolder> {
    public DoctorCommentAdapter(List<FamousDoctorDetailInfo.DataBean.CommentListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FamousDoctorDetailInfo.DataBean.CommentListBean itemBean) {
        helper.addOnClickListener(R.id.tv_reply);

        helper.setText(R.id.tv_name, itemBean.getUser_name());
        helper.setText(R.id.tv_time, itemBean.getCreate_time());
        helper.setText(R.id.tv_hospital, itemBean.getUser_school());
        helper.setText(R.id.tv_score, itemBean.getStar());
        helper.setText(R.id.tv_content, itemBean.getContent());

        // The score is shown as text and also converted to a rating bar progress of 20 per point,
        // e.g. "4.5" gives 90 and "5" gives 100.
        String scoreStr = itemBean.getStar();
        // For a null or empty score the bar is left unchanged; a non-numeric score makes
        // parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(scoreStr)) {
            float score = Float.parseFloat(scoreStr);
            CBRatingBar cbRatingBar = helper.getView(R.id.CBRatingBar);
            cbRatingBar.setStarProgress(20 * score);
        }


        // The avatar falls back to space_list if loading fails.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_list);
        Glide.with(mContext).load(itemBean.getUser_img()).apply(options).into((RoundedImageView) helper.getView(R.id.iv_live_img));

    }
}
