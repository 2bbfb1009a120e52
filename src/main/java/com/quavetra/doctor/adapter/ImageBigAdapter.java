/*
 * Loads each image URL string into the row's iv_img view with Glide; the follow-case option
 * adapters create it as the leaf adapter of their three-column image grids.
 */
package com.quavetra.doctor.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;

import java.util.List;

public class ImageBigAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageBigAdapter(@Nullable List<String> data, int view_id) {
        super(view_id, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        RequestOptions options = new RequestOptions();
        // A failed load shows the space_list mipmap rather than leaving the cell empty.
        options.error(R.mipmap.space_list);
        Glide.with(mContext)
                .load(item)
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_img));
    }
}
