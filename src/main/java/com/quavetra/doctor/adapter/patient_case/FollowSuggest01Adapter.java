/*
 * Binds each suggest entry of a PatientCaseDetail01Info to a row showing its question, a vertical
 * list of its images and an optional answer line. All three are indented by the entry's level. The
 * base adapter calls convert once per bound row, and holders are recycled, so every call rewrites
 * margins, the image adapter and visibility rather than trusting prior state.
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
import com.quavetra.doctor.bean.PatientCaseDetail01Info;

import java.util.List;

public class FollowSuggest01Adapter extends BaseQuickAdapter<PatientCaseDetail01Info.DataBean.SuggestBean, BaseViewHolder> {
    public FollowSuggest01Adapter(List<PatientCaseDetail01Info.DataBean.SuggestBean> data, int leyout) {
        super(leyout, data);
    }

    /**
     * Runs for each bind of a holder that may have shown another item; anything left unset here
     * would carry over.
     */
    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetail01Info.DataBean.SuggestBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rcv_follow_two);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        int level = item.getLevel();
        LinearLayout ll_title_view = helper.getView(R.id.ll_title_view);
        TextView tv_answer_opers = helper.getView(R.id.tv_answer_opers);
        helper.setText(R.id.tv_title, item.getQuestion());
        List<String> imgslist = item.getImage();
        ImageBigAdapter imageBigAdapter = new ImageBigAdapter(imgslist, R.layout.item_big_image);
        // A new image adapter per bind ties the nested list to this entry's images only.
        recyclerView.setAdapter(imageBigAdapter);

        // All three casts need a LinearLayout parent; any other parent throws ClassCastException.
        // The pixel margins grow with level at 45, 75 and 95 per step, so level 2 yields 90, 150
        // and 190, and level 0 keeps everything flush left.
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) ll_title_view.getLayoutParams();
        titleParams.leftMargin = level * 45;
        ll_title_view.setLayoutParams(titleParams);

        LinearLayout.LayoutParams recycleParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        recycleParams.leftMargin = level * 75;
        recyclerView.setLayoutParams(recycleParams);

        LinearLayout.LayoutParams fillParams = (LinearLayout.LayoutParams) tv_answer_opers.getLayoutParams();
        fillParams.leftMargin = level * 95;
        tv_answer_opers.setLayoutParams(fillParams);

        String msg = item.getAnswer_options();
        // A null or empty answer hides the line. Visibility is set in both cases because recycled
        // rows keep their last visibility.
        if (!TextUtils.isEmpty(msg)) {
            tv_answer_opers.setVisibility(View.VISIBLE);
            tv_answer_opers.setText(msg);
        } else {
            tv_answer_opers.setVisibility(View.GONE);
            tv_answer_opers.setText(msg);
        }
    }
}
