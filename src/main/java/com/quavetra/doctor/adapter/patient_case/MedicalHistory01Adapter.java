/*
 * Renders a flat list of past-history entries where depth is shown only by indentation: each
 * entry's level scales the left margins of its title row, its image list and its answer text.
 * Images go into a vertical list through ImageBigAdapter with no tap handling, and the answer
 * string appears only when it is non-empty.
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

public class MedicalHistory01Adapter extends BaseQuickAdapter<PatientCaseDetail01Info.DataBean.HistoryListBean, BaseViewHolder> {

    public MedicalHistory01Adapter(List<PatientCaseDetail01Info.DataBean.HistoryListBean> data, int layout) {
        super(layout, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PatientCaseDetail01Info.DataBean.HistoryListBean entity) {

        RecyclerView rcv = helper.getView(R.id.rcv_follow_two);
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(mContext);
        rcv.setLayoutManager(mLayoutManager);
        // Drives the indentation below; level 0 leaves all three margins at 0.
        int level = entity.getLevel();
        LinearLayout ll_title_view = helper.getView(R.id.ll_title_view);
        TextView tv_answer_opers = helper.getView(R.id.tv_answer_opers);
        helper.setText(R.id.tv_title,entity.getQuestion());

        List<String> image = entity.getImage();
        ImageBigAdapter follow002Adapter=new ImageBigAdapter(image,R.layout.item_big_image);
        rcv.setAdapter(follow002Adapter);
        // The casts require each view's parent to be a LinearLayout in the item layout, otherwise
        // a ClassCastException is thrown. Margins are in pixels: at level 2 the title gets 90, the
        // images 150 and the answer 190, so the content sits further right than its title.
        LinearLayout.LayoutParams parm0 = (LinearLayout.LayoutParams) ll_title_view.getLayoutParams();
        parm0.leftMargin = level*45;
        // Setting the params back requests a new layout so the changed margin takes effect.
        ll_title_view.setLayoutParams(parm0);
        LinearLayout.LayoutParams parm1 = (LinearLayout.LayoutParams) rcv.getLayoutParams();
        parm1.leftMargin = level*75;
        rcv.setLayoutParams(parm1);
        LinearLayout.LayoutParams parm2 = (LinearLayout.LayoutParams) tv_answer_opers.getLayoutParams();
        parm2.leftMargin = level*95;
        tv_answer_opers.setLayoutParams(parm2);

        String answer_options = entity.getAnswer_options();
        // A null or empty answer hides the line; the text is still set so no earlier row's answer
        // stays in the view.
        if(!TextUtils.isEmpty(answer_options)){
            tv_answer_opers.setVisibility(View.VISIBLE);
            tv_answer_opers.setText(answer_options);
        }else{
            tv_answer_opers.setVisibility(View.GONE);
            tv_answer_opers.setText(answer_options);
        }
    }
}
