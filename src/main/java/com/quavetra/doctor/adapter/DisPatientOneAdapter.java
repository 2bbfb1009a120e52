/*
 * Binds a patient row that offers an add action: name, sex, age, visit time, a photo and a
 * horizontal strip of tags. The tags are shown by a nested RecyclerView that gets a new horizontal
 * layout manager and a new TagListAdapter on every bind. The add button's clicks go to the
 * adapter's child-click listener.
 */
package com.quavetra.doctor.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.HelperPatientListInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DisPatientOneAdapter extends BaseQuickAdapter<HelperPatientListInfo.DataBean.ListBean, BaseViewHolder> {
    public DisPatientOneAdapter(List<HelperPatientListInfo.DataBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HelperPatientListInfo.DataBean.ListBean itemBean) {
        helper.addOnClickListener(R.id.tv_add);
        helper.setText(R.id.tv_patient_name, itemBean.getName());
        helper.setText(R.id.tv_patient_sex, itemBean.getSex());
        helper.setText(R.id.tv_patient_age, itemBean.getAge());
        helper.setText(R.id.tv_time, itemBean.getSee_time());
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_list);
        Glide.with(mContext).load(itemBean.getThumb()).apply(options).into((RoundedImageView) helper.getView(R.id.iv_live_img));

        // A fresh layout manager and adapter are attached on each bind, so a recycled row always
        // shows the current item's tags and none from the item it showed before.
        RecyclerView recyclerView = helper.getView(R.id.rcv_recycleview);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The tag list comes from the item; the nested adapter receives it as is.
        List<String> data = itemBean.getTag();
        TagListAdapter adapter = new TagListAdapter(data, R.layout.item_tag_list);
        recyclerView.setAdapter(adapter);
    }
}
