/*
 * Binds one answer option of a visit opinion: the option text, when present, sits above a
 * three-column image grid fed by a new ImageBigAdapter. FollowCaseSuggestAdapter creates one
 * instance of this adapter per question row, so it sits between the question rows and the image
 * cells.
 */
package com.quavetra.doctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.PatientViewDetailInfo;
import com.quavetra.doctor.view.GridSpacingItemDecoration;

import java.util.List;

public class FollowCaseSuggestTwoAdapter extends BaseQuickAdapter<PatientViewDetailInfo.DataBean.VisitOpinionBean.AnswerOptionsBeanX, BaseViewHolder> {

    public FollowCaseSuggestTwoAdapter(@Nullable List<PatientViewDetailInfo.DataBean.VisitOpinionBean.AnswerOptionsBeanX> data, int view_id) {
        super(view_id, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PatientViewDetailInfo.DataBean.VisitOpinionBean.AnswerOptionsBeanX item) {
        TextView tv_two_title = holder.getView(R.id.tv_two_title);
        RecyclerView rcv_img = holder.getView(R.id.rcv_img);
        rcv_img.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Only the first bind of a holder adds the spacing decoration; later binds find one
        // already attached and skip it, so gaps do not grow as rows are recycled.
        if (rcv_img.getItemDecorationCount() == 0) {
            rcv_img.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        }
        // An empty or null option text hides the title instead of leaving a blank line above the
        // images.
        if (!TextUtils.isEmpty(item.getOptions())) {
            tv_two_title.setVisibility(View.VISIBLE);
            tv_two_title.setText(item.getOptions());
        } else {
            tv_two_title.setVisibility(View.GONE);
            tv_two_title.setText(item.getOptions());
        }
        List<String> img = item.getImg();
        // A new image adapter per bind ties the grid to this option's URL list and discards the
        // previous item's images.
        ImageBigAdapter imageBigAdapter = new ImageBigAdapter(img, R.layout.item_big_image);
        rcv_img.setAdapter(imageBigAdapter);
        imageBigAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
}
