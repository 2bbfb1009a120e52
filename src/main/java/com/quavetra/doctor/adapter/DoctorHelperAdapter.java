/*
 * Binds a helper row: name, grade, school, mobile, money, patient count and a header image. The
 * delete, assign and change buttons each report clicks through the adapter's child-click listener,
 * so the screen acts on the row whose button was pressed.
 */
package com.quavetra.doctor.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.HelperListInfo;

import java.util.List;

public class DoctorHelperAdapter extends BaseQuickAdapter<HelperListInfo.DataBean.ListBean, BaseViewHolder> {
    public DoctorHelperAdapter(List<HelperListInfo.DataBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HelperListInfo.DataBean.ListBean itemBean) {
        // These three ids are registered on every bind so the buttons of recycled rows keep
        // reporting clicks.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_fenpei);
        helper.addOnClickListener(R.id.tv_change);

        helper.setText(R.id.tv_name, itemBean.getName());
        helper.setText(R.id.tv_grade, itemBean.getGrade());
        helper.setText(R.id.tv_school, itemBean.getSchool());
        helper.setText(R.id.tv_mobile, itemBean.getMobile());
        helper.setText(R.id.tv_money, itemBean.getMoney());
        helper.setText(R.id.tv_patient_num, itemBean.getPatient_num());
        RequestOptions options = new RequestOptions();
        // A failed header load shows space_header rather than the list placeholder used elsewhere.
        options.error(R.mipmap.space_header);
        Glide.with(mContext).load(itemBean.getThumb()).apply(options).into((ImageView) helper.getView(R.id.iv_header));
    }

}
