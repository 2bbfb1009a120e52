/*
 * Binds appointment rows: name, school, order time, duration, a price with currency signs, a
 * status label, a comment button, two call icons and a countdown split into days, hours, minutes
 * and seconds. Five child views are registered for taps, so the owning screen handles voice,
 * video, confirm, refuse and comment through the adapter's child-click listener. is_time chooses
 * pressed or normal icons for both call buttons, and is_com shows the comment button only when it
 * is "0".
 */
package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.BigClasssAdvInfo;

import java.util.List;

public class RoomExpertAdvAdapter extends BaseQuickAdapter<BigClasssAdvInfo.DataBean.ListBean, BaseViewHolder> {


    public RoomExpertAdvAdapter(List<BigClasssAdvInfo.DataBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigClasssAdvInfo.DataBean.ListBean item) {
        // Taps on these views reach the adapter's child-click listener along with the row
        // position, so each id must exist in the layout.
        helper.addOnClickListener(R.id.iv_voice);
        helper.addOnClickListener(R.id.iv_video);
        helper.addOnClickListener(R.id.tv_sure);
        helper.addOnClickListener(R.id.tv_refuse);
        helper.addOnClickListener(R.id.tv_comment);

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_hospital, item.getSchool());
        helper.setText(R.id.tv_time, item.getOrder_time());
        helper.setText(R.id.te_time_long, item.getTime());
        ImageView iv_voice = helper.getView(R.id.iv_voice);
        ImageView iv_video = helper.getView(R.id.iv_video);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        String is_com = item.getIs_com();
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText("￥" + item.getPrice() + "元");
        String status = item.getStatus();
        // The status values "0" through "4" map to fixed labels. Any other value leaves the text
        // the recycled view last showed.
        if ("0".equals(status))
            helper.setText(R.id.tv_state, "待申请");
        else if ("1".equals(status))
            helper.setText(R.id.tv_state, "预约中");
        else if ("2".equals(status))
            helper.setText(R.id.tv_state, "已结束");
        else if ("3".equals(status))
            helper.setText(R.id.tv_state, "已完成");
        else if ("4".equals(status))
            helper.setText(R.id.tv_state, "过期已退费");
        // An is_com of "0" shows the comment button, and any other value, including null, hides
        // it.
        if ("0".equals(is_com)) {
            tv_comment.setVisibility(View.VISIBLE);
        } else {
            tv_comment.setVisibility(View.GONE);
        }
        // An is_time of "1" switches both call icons to their pressed images together. Any other
        // value shows the normal pair.
        if ("1".equals(item.getIs_time())) {
            iv_voice.setImageResource(R.mipmap.icon_voice_press);
            iv_video.setImageResource(R.mipmap.icon_video_press);
        } else {
            iv_voice.setImageResource(R.mipmap.icon_voice_normal);
            iv_video.setImageResource(R.mipmap.icon_video_normal);
        }

        TextView tv_day = helper.getView(R.id.tv_day_num);
        TextView tv_hour = helper.getView(R.id.tv_hour_num);
        TextView tv_minute = helper.getView(R.id.tv_minute_num);
        TextView tv_second = helper.getView(R.id.tv_second_num);

        // remaining time in seconds, split into days, hours, minutes and seconds
        long ms = item.getHas_time() * 1000L;
        // The divisors fit in int and are widened to long, and the 1000L literal makes ms a long.
        // Example: has_time 90061 gives 90061000 ms, which yields 1 day, then 3661000 ms left
        // gives 1 hour, 61000 gives 1 minute, and 1000 gives 1 second.
        long day = ms / (24 * 60 * 60 * 1000);
        long hour = (ms % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minute = (ms % (60 * 60 * 1000)) / (60 * 1000);
        long second = (ms % (60 * 1000)) / 1000;

        // A zero part shows as "00", and any other value shows without padding, so 5 minutes
        // displays as "5".
        tv_day.setText(day == 0 ? "00" : day + "");
        tv_hour.setText(hour == 0 ? "00" : hour + "");
        tv_minute.setText(minute == 0 ? "00" : minute + "");
        tv_second.setText(second == 0 ? "00" : second + "");
    }
}
