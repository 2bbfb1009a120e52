/*
 * Fills each row of the layout passed in with one tag string in its tv_tag text view, leaving
 * inflation and the data list to BaseQuickAdapter.
 */
package com.quavetra.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;

import java.util.List;

public class TagListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TagListAdapter(List<String> data, int layoutId) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String tag) {
        helper.setText(R.id.tv_tag, tag);
    }
}
