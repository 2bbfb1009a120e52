/*
 * Binds one answer option of a result entry: an optional option text above a three-column grid of
 * its images. Tapping an image opens it in ImageViewer with a Glide loader. FollowResultAdapter
 * creates one of these for each row and supplies the activity that the viewer is started from.
 */
package com.quavetra.doctor.adapter.patient_case;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.ImageBigAdapter;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;
import com.quavetra.doctor.view.GridSpacingItemDecoration;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;

import java.util.List;

public class FollowResultTwoAdapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.ResultBean.AnswerOptionsBeanXXXX, BaseViewHolder> {
    private Activity mActivity;

    public FollowResultTwoAdapter(List<PatientCaseDetailInfo.DataBean.ResultBean.AnswerOptionsBeanXXXX> data, int leyout, Activity mActivity) {
        super(leyout, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.ResultBean.AnswerOptionsBeanXXXX item) {
        TextView tv_two_title = helper.getView(R.id.tv_two_title);
        RecyclerView rcv_img = helper.getView(R.id.rcv_img);
        rcv_img.setLayoutManager(new GridLayoutManager(mContext, 3));
        // convert runs on every bind of a reused holder, so the decoration is added only while
        // none is present; otherwise spacing would stack up on each bind. Its span count of 3
        // matches the grid.
        if (rcv_img.getItemDecorationCount() == 0) {
            rcv_img.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        }
        // Both branches set visibility, so a recycled row cannot keep the other state; null or
        // empty options hide the title.
        if (!TextUtils.isEmpty(item.getOptions())) {
            tv_two_title.setVisibility(View.VISIBLE);
            tv_two_title.setText(item.getOptions());
        } else {
            tv_two_title.setVisibility(View.GONE);
            tv_two_title.setText(item.getOptions());
        }
        List<String> imgslist = item.getImg();
        ImageBigAdapter imageBigAdapter = new ImageBigAdapter(imgslist, R.layout.item_big_image);
        rcv_img.setAdapter(imageBigAdapter);
        imageBigAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position refers to the same list passed to ImageBigAdapter, so the tapped cell
                // opens its own image string; the listener captures only this option's list.
                ImageViewer.load(imgslist.get(position))
                        .imageLoader(new GlideImageLoader())
                        .start(mActivity, view);
            }
        });
    }

}
