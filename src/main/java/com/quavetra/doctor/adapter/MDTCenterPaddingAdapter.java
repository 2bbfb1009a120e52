/*
 * Binds MDT list items to row views, showing name, creation time, a status label and a live
 * countdown. Children tv_application and tv_see_patint_case are registered for item-child clicks.
 * Each row's running timer is kept as the tag of its day view, so a recycled row cancels the
 * earlier timer before starting its own.
 */
package com.quavetra.doctor.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.MdtListInfo;

import java.util.List;

public class MDTCenterPaddingAdapter extends BaseQuickAdapter<MdtListInfo.DataBean.ListBean, BaseViewHolder> {

    /**
     * view_id is the row layout resource, passed to the base adapter with the item list.
     */
    public MDTCenterPaddingAdapter(@Nullable List<MdtListInfo.DataBean.ListBean> data, int view_id) {
        super(view_id, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MdtListInfo.DataBean.ListBean item) {
        holder.addOnClickListener(R.id.tv_application);
        holder.addOnClickListener(R.id.tv_see_patint_case);
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_create_time,item.getCreate_time());
        TextView tv_application = holder.getView(R.id.tv_application);
//        0待申请 1预约中 2已结束 3已完成
        String status = item.getStatus();
        // Only status "0" shows the apply button; statuses "1" to "3" hide it.
        if ("0".equals(status)) {
            tv_application.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state, "待申请");
            tv_application.setText("去申请");
        } else if ("1".equals(status)) {
            tv_application.setVisibility(View.GONE);
            holder.setText(R.id.tv_state, "预约中");
        } else if ("2".equals(status)) {
            tv_application.setVisibility(View.GONE);
            holder.setText(R.id.tv_state, "已结束");
        } else if ("3".equals(status)) {
            tv_application.setVisibility(View.GONE);
            holder.setText(R.id.tv_state, "已完成");
        }
        TextView tv_day_num = holder.getView(R.id.tv_day_num);
        TextView tv_hour_num = holder.getView(R.id.tv_hour_num);
        TextView tv_minute_num = holder.getView(R.id.tv_minute_num);
        TextView tv_second_num = holder.getView(R.id.tv_second_num);
        // Cancelling the timer from the row's previous binding keeps two timers from writing to
        // the same views.
        Object oldTimer = tv_day_num.getTag();
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        long has_time = item.getHas_time();
        // has_time is in seconds and is converted to milliseconds, with one tick per second.
        CountDownTimer countDownTimer = new CountDownTimer(has_time * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Example: l = 90061000 gives 1 day, remainder 3661000 gives 1 hour, 61000 gives 1
                // minute, then 1 second. A zero shows "00"; other values print unpadded, so 5
                // shows "5".
                long day = l / (1000 * 60 * 60 * 24);
                long hour = (l % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long min = ((l % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
                long s = (((l % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
                tv_day_num.setText(day == 0 ? "00" : day + "");
                tv_hour_num.setText(hour == 0 ? "00" : hour + "");
                tv_minute_num.setText(min == 0 ? "00" : min + "");
                tv_second_num.setText(s == 0 ? "00" : s + "");
            }

            @Override
            public void onFinish() {
                // Ticking with 0 sets all four fields to "00" when time runs out.
                onTick(0);
            }
        };
        tv_day_num.setTag(countDownTimer);
        countDownTimer.start();
    }
}
