/*
 * Binds one answer option of a treatment question: the option text as a title and its images as a
 * three-column thumbnail grid. Each bind builds a new ImageBigAdapter over the option's image
 * list. Tapping a thumbnail opens that image in ImageViewer with Glide, starting from the tapped
 * view. CaseTreatAdapter creates this adapter for each question's answer options.
 */
package com.quavetra.doctor.adapter.patient_case;

import android.app.Activity;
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

// 四阶
public class CaseTreat01Adapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.TreatBean.AnswerOptionsBeanX, BaseViewHolder> {
    /**
     * Host activity passed down from CaseTreatAdapter; ImageViewer is started from it.
     */
    private Activity mActivity;

    public CaseTreat01Adapter(List<PatientCaseDetailInfo.DataBean.TreatBean.AnswerOptionsBeanX> treatBean, int case_treat_tab_01, Activity mActivity) {
        super(case_treat_tab_01,treatBean);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.TreatBean.AnswerOptionsBeanX item) {
        TextView tv_two_title = helper.getView(R.id.tv_two_title);
        RecyclerView rcv_img = helper.getView(R.id.rcv_img);
        tv_two_title.setText(item.getOptions());
        // Set anew on each bind, so a recycled row always lays out three thumbnails per line.
        rcv_img.setLayoutManager(new GridLayoutManager(mContext, 3));
        // recycled rows already carry the decoration
        if (rcv_img.getItemDecorationCount() == 0) {
            rcv_img.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        }
        //设置adapter的数据
        final List<String> imgslist = item.getImg();
        ImageBigAdapter adapter = new ImageBigAdapter(imgslist, R.layout.item_big_image);
        rcv_img.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // imgslist is captured as final for this listener. The click position is an index
                // into it, matching the tapped thumbnail.
                ImageViewer.load(imgslist.get(position))
                        .imageLoader(new GlideImageLoader())
                        .start(mActivity, view);
            }
        });


    }
}
