/*
 * Shows each string of the list as the text of one item's tv_msg view, using the layout the caller
 * passes in.
 */
package com.quavetra.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;

import java.util.List;

public class BeizhuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public BeizhuAdapter(List<String> data, int layoutId) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String msg) {
        helper.setText(R.id.tv_msg,msg);
    }
}
