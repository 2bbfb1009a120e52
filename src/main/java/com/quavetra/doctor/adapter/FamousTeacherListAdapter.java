/*
 * Binds each famous doctor list entry to a row. It sets the name, grade, school, signature, star
 * text and consultation count, converts the star score into progress for the CBRatingBar and loads
 * the thumbnail with Glide. Only tv_subscribe is registered for child clicks.
 */
package com.quavetra.doctor.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.FamousDoctorListInfo;
import com.quavetra.doctor.view.ratingbar.CBRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FamousTeacherListAdapter extends BaseQuickAdapter<FamousDoctorListInfo.DataBean.ListBean, BaseViewHolder> {
    public FamousTeacherListAdapter(@Nullable List<FamousDoctorListInfo.DataBean.ListBean> data, int item) {
        super(item,data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, final FamousDoctorListInfo.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_subscribe);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_grade,item.getGrade());
        helper.setText(R.id.tv_school,item.getSchool());
        helper.setText(R.id.tv_desc,item.getSign());
        helper.setText(R.id.tv_star,item.getStar());
        // The order count is shown with the "次会诊" suffix appended.
        helper.setText(R.id.tv_order_num,item.getOrder_num()+"次会诊");
        String star = item.getStar();
        // A null or empty star leaves the bar at its previous progress, and non-numeric text makes
        // parseFloat throw NumberFormatException.
        if(!TextUtils.isEmpty(star)){
            float s = Float.parseFloat(star);
            // The score is multiplied by 20 to get the progress value, so 4.5 becomes 90 and 5
            // becomes 100.
            float v =  s* 20;
            ((CBRatingBar)helper.getView(R.id.CBRatingBar)).setStarProgress(v);
        }
        RequestOptions options=new RequestOptions();
        options.error(R.mipmap.space_list);
        Glide.with(mContext).load(item.getThumb()).apply(options).into((RoundedImageView)helper.getView(R.id.iv_live_img));
    }
}
