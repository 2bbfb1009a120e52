/*
 * Renders one answer option of a follow-up question. It shows the option text only when it is
 * non-empty and fills a three-column grid with the option's image URLs through ImageBigAdapter,
 * using item_big_image rows. Rows of this adapter sit inside the nested list that
 * FollowCaseContentAdapter builds for each question.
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

/**
 * 随访内容
 */
public class FollowCaseContentTwoAdapter extends BaseQuickAdapter<PatientViewDetailInfo.DataBean.VisitContentBean.AnswerOptionsBean, BaseViewHolder> {
    public FollowCaseContentTwoAdapter(@Nullable List<PatientViewDetailInfo.DataBean.VisitContentBean.AnswerOptionsBean> data, int item) {
        super(item, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper,
                           PatientViewDetailInfo.DataBean.VisitContentBean.AnswerOptionsBean item) {
        final TextView tvTwoTitle = helper.getView(R.id.tv_two_title);
        RecyclerView rcvImg=helper.getView(R.id.rcv_img);
        rcvImg.setLayoutManager(new GridLayoutManager(mContext,3));
        // Checking the decoration count keeps recycled views from gaining a second spacing
        // decoration on every bind.
        if (rcvImg.getItemDecorationCount() == 0) {
            rcvImg.addItemDecoration(new GridSpacingItemDecoration(3,30,false));
        }
        // Both branches set the text, so a hidden title never keeps the option text of an earlier
        // row.
        if(!TextUtils.isEmpty(item.getOptions())){
            tvTwoTitle.setVisibility(View.VISIBLE);
            tvTwoTitle.setText(item.getOptions());
        }else{
            tvTwoTitle.setVisibility(View.GONE);
            tvTwoTitle.setText(item.getOptions());
        }
        //图片
        List<String> imgs = item.getImg();
        // A new ImageBigAdapter per bind makes the grid show only this option's images, even when
        // the view is recycled.
        ImageBigAdapter mdapterBigImg=new ImageBigAdapter(imgs,R.layout.item_big_image);
        rcvImg.setAdapter(mdapterBigImg);
        mdapterBigImg.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }
}
