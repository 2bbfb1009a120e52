/*
 * Binds one answer option of a treatment result. The option text goes into a title view, and its
 * image URLs fill a three-column grid of thumbnails that each open the full-size viewer on tap.
 * Rows are created by TreatResList001Adapter, which passes the hosting Activity down so the viewer
 * can be started from it.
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

public class TreatResList0001Adapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.TreatResBean.ListBean.AnswerOptionsBean, BaseViewHolder> {

    /**
     * Activity that the image viewer is started from; mContext from the base adapter is used only
     * for layout managers.
     */
    private Activity mActivity;

    public TreatResList0001Adapter(List<PatientCaseDetailInfo.DataBean.TreatResBean.ListBean.AnswerOptionsBean> answerOptions, int layoutResId,Activity mActivity) {
        super(layoutResId, answerOptions);
        this.mActivity=mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.TreatResBean.ListBean.AnswerOptionsBean bean) {
        // 加载网络图片

        TextView tv_two_title=helper.getView(R.id.tv_two_title);
        RecyclerView sexRecycler= helper.getView(R.id.rcv_img);

        tv_two_title.setText(bean.getOptions());
        sexRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
//        设置图片样式
        if (sexRecycler.getItemDecorationCount() == 0) {
            sexRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        }
        // Final so the click listener indexes the same list the grid adapter shows; the clicked
        // position maps straight into it.
        final List<String> imgslist = bean.getImg();
        ImageBigAdapter imgAdapter=new ImageBigAdapter(imgslist,R.layout.item_big_image);
        sexRecycler.setAdapter(imgAdapter);

        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
//                显示大图
                ImageViewer.load(imgslist.get(position))
                        .imageLoader(new GlideImageLoader())
                        .start(mActivity,view);

            }
        });

    }
}
