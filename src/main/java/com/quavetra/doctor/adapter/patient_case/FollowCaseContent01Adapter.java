/*
 * Binds flat rows of visit content, indenting each row by its level so the rows look like a tree.
 * A row shows the question title, its images in a vertical list through a new ImageBigAdapter, and
 * an answer line only when the answer is non-empty. Each view is indented at its own rate per
 * level, so deeper levels push the image list and the answer further right than the title.
 */
package com.quavetra.doctor.adapter.patient_case;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.ImageBigAdapter;
import com.quavetra.doctor.bean.PatientViewDetail01Info;

import java.util.List;

public class FollowCaseContent01Adapter extends BaseQuickAdapter<PatientViewDetail01Info.DataBean.VisitContentBean, BaseViewHolder> {
    public FollowCaseContent01Adapter(List<PatientViewDetail01Info.DataBean.VisitContentBean> visitContentBeans, int item_follow_suggest) {
        super(item_follow_suggest,visitContentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientViewDetail01Info.DataBean.VisitContentBean item) {
        RecyclerView rcv_follow_two = helper.getView(R.id.rcv_follow_two);
        rcv_follow_two.setLayoutManager(new LinearLayoutManager(mContext));
        // The level drives the three left margins below; level 0 gives no indent.
        int level = item.getLevel();


        LinearLayout ll_title_view = helper.getView(R.id.ll_title_view);
        TextView tv_answer_opers = helper.getView(R.id.tv_answer_opers);
        helper.setText(R.id.tv_title,item.getQuestion());
        List<String> image = item.getImage();

        ImageBigAdapter vhsEmunMode02Adapter = new ImageBigAdapter(image, R.layout.item_big_image);
        rcv_follow_two.setAdapter(vhsEmunMode02Adapter);

        // Each cast requires the view's parent to be a LinearLayout, or it throws
        // ClassCastException. Margins are in pixels; for example, level 2 gives the title 90, the
        // images 150 and the answer 190.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_title_view.getLayoutParams();

        layoutParams.leftMargin = level*45;

        ll_title_view.setLayoutParams(layoutParams);


        LinearLayout.LayoutParams layoutParams01 = (LinearLayout.LayoutParams) rcv_follow_two.getLayoutParams();
        layoutParams01.leftMargin = level*75;
        rcv_follow_two.setLayoutParams(layoutParams01);



        LinearLayout.LayoutParams layoutParams02 = (LinearLayout.LayoutParams) tv_answer_opers.getLayoutParams();
        layoutParams02.leftMargin = level*95;
        tv_answer_opers.setLayoutParams(layoutParams02);

        String answer_options = item.getAnswer_options();

        // Visibility is set in both branches because recycled rows keep the previous row's state.
        // TextUtils.isEmpty hides the line for both null and empty text.
        if (!TextUtils.isEmpty(answer_options)){
            tv_answer_opers.setVisibility(View.VISIBLE);
            tv_answer_opers.setText(answer_options);
        }else {
            tv_answer_opers.setVisibility(View.GONE);
            tv_answer_opers.setText(answer_options);

        }


    }
}
