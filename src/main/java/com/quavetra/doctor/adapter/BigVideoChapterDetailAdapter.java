/*
 * Binds a video's chapter list and highlights one chosen chapter. setChoicePostion stores the
 * chosen adapter position and rebinds every row. convert then gives the row at that position the
 * pressed background and every other row the normal one.
 */
package com.quavetra.doctor.adapter;

import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.BigVideoDetailInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BigVideoChapterDetailAdapter extends BaseQuickAdapter<BigVideoDetailInfo.DataBean.ChapterBean, BaseViewHolder> {

    public BigVideoChapterDetailAdapter(List<BigVideoDetailInfo.DataBean.ChapterBean> data, int layoutId) {
        super(layoutId, data);
    }

    /**
     * Starts at 0, so the first row is highlighted before any selection; a value that matches no
     * row highlights nothing.
     */
    private  int position = 0;

    public  void  setChoicePostion(int postion) {
        this.position = postion;
        // A full rebind is needed so the row highlighted before also goes back to the normal
        // background.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BigVideoDetailInfo.DataBean.ChapterBean item) {

        helper.setText(R.id.tv_title, item.getIndex());
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_des,item.getTitle_two());
        helper.setText(R.id.tv_time, item.getTimes());

        LinearLayout ll_bg_view = helper.getView(R.id.ll_bg_view);
        // This is the adapter position, which counts any header views the adapter holds. With one
        // header, the first chapter is at 1, so callers must pass positions in the same terms.
        int curPosition = helper.getAdapterPosition();
        if (position == curPosition) {
            ll_bg_view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chapter_press));
        }else {
            ll_bg_view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chapter_normal));
        }


        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_list);

        // The space_list image replaces the thumbnail when loading fails.
        Glide.with(mContext).load(item.getThumb()).apply(options).into((RoundedImageView) helper.getView(R.id.iv_live_img));
    }
}
