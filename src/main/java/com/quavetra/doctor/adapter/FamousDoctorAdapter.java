/*
 * Binds each teacher entry from the site index data to a row, filling name, grade and school and
 * loading the image with Glide into a RoundedImageView, with space_list as the error image.
 */
package com.quavetra.doctor.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.SiteIndexInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FamousDoctorAdapter extends BaseQuickAdapter<SiteIndexInfo.DataBean.TeacherBean, BaseViewHolder> {
    public FamousDoctorAdapter(@Nullable List<SiteIndexInfo.DataBean.TeacherBean> data, int item) {
        super( item,data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SiteIndexInfo.DataBean.TeacherBean item) {
        helper.setText(R.id.tv_doctor_name,item.getName());
        helper.setText(R.id.tv_doctor_tag,item.getGrade());
        helper.setText(R.id.tv_hospital,item.getSchool());
        // A new options object is built per row, and the error drawable is shown only when the
        // image load fails.
        RequestOptions options=new RequestOptions();
        options.error(R.mipmap.space_list);
        // The cast requires iv_icon in the row layout to be a RoundedImageView; any other view
        // type throws ClassCastException here.
        Glide.with(mContext).load(item.getImg()).apply(options).into((RoundedImageView)helper.getView(R.id.iv_icon));
    }
}
