/*
 * Binds one patient row: name, sex, age and visit time, a red-dot indicator, a Glide-loaded
 * rounded thumbnail, and a horizontal nested list of tag strings shown through TagListAdapter.
 */
package com.quavetra.doctor.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.PatientListInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AiMedicalTwoAdapter extends BaseQuickAdapter<PatientListInfo.DataBean.ListBean, BaseViewHolder> {

    public AiMedicalTwoAdapter(List<PatientListInfo.DataBean.ListBean> data, int layoutId) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PatientListInfo.DataBean.ListBean item) {

        helper.setText(R.id.tv_patient_name, item.getName());
        helper.setText(R.id.tv_patient_sex, item.getSex());
        helper.setText(R.id.tv_patient_age, item.getAge());
        helper.setText(R.id.tv_time, item.getSee_time());

        View view_point = helper.getView(R.id.view_point);

        // A has_red of "0" hides the dot; any other value, null included, shows it.
        if ("0".equals(item.getHas_red())){
            view_point.setVisibility(View.GONE);
        }else{
            view_point.setVisibility(View.VISIBLE);
        }

        RequestOptions options = new RequestOptions();
        // The space_list image is shown in place of the thumbnail when loading fails.
        options.error(R.mipmap.space_list);
        // The cast requires iv_live_img in the item layout to be a RoundedImageView; any other
        // view type throws ClassCastException.
        Glide.with(mContext).load(item.getThumb()).apply(options).into((RoundedImageView) helper.getView(R.id.iv_live_img));

        RecyclerView rcv_two = helper.getView(R.id.rcv_recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The tags lie in one horizontal row. A fresh layout manager and TagListAdapter are built
        // on every bind, so recycled rows never show another patient's tags.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_two.setLayoutManager(linearLayoutManager);
        List<String> tag_list = item.getTag();
        TagListAdapter  three_adapter = new TagListAdapter(tag_list, R.layout.item_tag_list);
        rcv_two.setAdapter(three_adapter);
    }
}
