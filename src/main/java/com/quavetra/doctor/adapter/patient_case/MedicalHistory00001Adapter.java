/*
 * Renders one answer option of a history question as its text above a three-column thumbnail grid;
 * tapping a thumbnail opens it in a full-screen viewer that animates from the tapped view. Each
 * bind creates a fresh ImageBigAdapter over the option's image list together with a listener that
 * captures the same list, so the grid position picks the URL that was shown. The option text is
 * always set and never hidden, even when empty.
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

public class MedicalHistory00001Adapter extends BaseQuickAdapter<PatientCaseDetailInfo.DataBean.GetUcateBean.ListBean.AnswerOptionsBean, BaseViewHolder> {

    /**
     * Activity the image viewer is started from.
     */
    private Activity mActivity;

    public MedicalHistory00001Adapter(List<PatientCaseDetailInfo.DataBean.GetUcateBean.ListBean.AnswerOptionsBean> data, int layout, Activity mActivity) {
        super(layout, data);
        this.mActivity=mActivity;
    }
    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetailInfo.DataBean.GetUcateBean.ListBean.AnswerOptionsBean entity) {
        TextView tv_two_title = helper.getView(R.id.tv_two_title);
        RecyclerView rcv_img = helper.getView(R.id.rcv_img);
        tv_two_title.setText(entity.getOptions());
        GridLayoutManager mLayoutManager=new GridLayoutManager(mContext,3);
        rcv_img.setLayoutManager(mLayoutManager);
        // The grid view is reused across binds, so this check keeps a single spacing decoration
        // instead of adding another on every rebind.
        if (rcv_img.getItemDecorationCount() == 0) {
            rcv_img.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        }
        List<String> imgslist = entity.getImg();
        ImageBigAdapter imageBigAdapter = new ImageBigAdapter(imgslist,R.layout.item_big_image);
        rcv_img.setAdapter(imageBigAdapter);
        // position is relative to imageBigAdapter, whose data is imgslist, so the lookup matches
        // the tapped thumbnail.
        imageBigAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //加载网络图片
                ImageViewer.load(imgslist.get(position))//图片地址
                        .imageLoader(new GlideImageLoader())//实现ImageLoader接口的加载器实例
                        .start(mActivity, view);//绑定原视图，用于做过度动画
            }
        });
    }
}
