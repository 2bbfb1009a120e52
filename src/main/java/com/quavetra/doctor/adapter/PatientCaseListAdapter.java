/*
 * Renders patient case rows with the name, a prefixed submission time, an unread dot and two
 * status icons. The images come only from local resources, so there is no network loading. Only
 * items of type 2 let is_diagnosis and is_ok choose their icon images. Every other type shows both
 * icons in their normal state.
 */
package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.PatientCaseListInfo;

import java.util.List;

public class PatientCaseListAdapter extends BaseQuickAdapter<PatientCaseListInfo.DataBean.ListBean, BaseViewHolder> {

    public PatientCaseListAdapter(List<PatientCaseListInfo.DataBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseListInfo.DataBean.ListBean item) {

        helper.setText(R.id.tv_name, item.getName());
        // A fixed label is put before the creation time, so the row shows the label and then the
        // raw time string.
        helper.setText(R.id.tv_time, "提交时间：" + item.getCreate_time());
        ImageView iv_diagnose = helper.getView(R.id.iv_diagnose);
        ImageView iv_follow = helper.getView(R.id.iv_follow);
        View view_point = helper.getView(R.id.view_point);
        String is_diagnosis = item.getIs_diagnosis();
        String is_ok = item.getIs_ok();

        // A has_red of "0" hides the dot. Any other value, including null, shows it.
        if ("0".equals(item.getHas_red())) {
            view_point.setVisibility(View.GONE);
        } else {
            view_point.setVisibility(View.VISIBLE);
        }
        // Example: type 2 with is_diagnosis "0" and is_ok "1" gives the pressed diagnose icon and
        // the normal follow icon.
        if (2 == item.getType()) {
            if ("0".equals(is_diagnosis)) {
                iv_diagnose.setImageResource(R.mipmap.btn_diagnose_press);
            } else {
                iv_diagnose.setImageResource(R.mipmap.btn_diagnose_normal);
            }

            if ("0".equals(is_ok)) {
                iv_follow.setImageResource(R.mipmap.btn_follow_press);
            } else {
                iv_follow.setImageResource(R.mipmap.btn_follow_normal);
            }
        } else {
            // Both icons are set again here because rows are recycled. Without this, a pressed
            // image from an earlier type-2 row could stay on a row of another type.
            iv_diagnose.setImageResource(R.mipmap.btn_diagnose_normal);
            iv_follow.setImageResource(R.mipmap.btn_follow_normal);
        }


    }
}
