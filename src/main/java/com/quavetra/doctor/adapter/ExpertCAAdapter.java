/*
 * Binds each consultation list item into a recycled row. It registers child click listeners, fills
 * the name, school, time and duration texts, and picks the type label, state text and the
 * visibility of the result and comment views from string codes. It also swaps the voice and video
 * icons based on is_time. Each row gets its own countdown: convert cancels any timer left on the
 * reused CountDownHolder, then starts a new CustomCountDown that writes days, hours, minutes and
 * seconds into four TextViews every second.
 */
package com.quavetra.doctor.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.ConsultationListInfo;

import java.util.List;

/**
 * Uses CountDownHolder as the holder type so that a timer can be stored with each row.
 */
public class ExpertCAAdapter extends BaseQuickAdapter<ConsultationListInfo.DataBean.ListBean, ExpertCAAdapter.CountDownHolder> {
    public ExpertCAAdapter(List<ConsultationListInfo.DataBean.ListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CountDownHolder helper, final ConsultationListInfo.DataBean.ListBean itemBean) {

        // Clicks on these four children go to the adapter's child click listener, so callers tell
        // them apart by view id.
        helper.addOnClickListener(R.id.btn_update);
        helper.addOnClickListener(R.id.tv_comment);
        helper.addOnClickListener(R.id.iv_voice);
        helper.addOnClickListener(R.id.iv_video);

        helper.setText(R.id.tv_name, itemBean.getName());
        helper.setText(R.id.tv_hospital, itemBean.getSchool());
        helper.setText(R.id.tv_time, itemBean.getOrder_time());
        helper.setText(R.id.te_time_long, itemBean.getTime());

        TextView nameView = helper.getView(R.id.tv_name);
        ImageView voiceView = helper.getView(R.id.iv_voice);
        ImageView videoView = helper.getView(R.id.iv_video);
        LinearLayout resultLayout = helper.getView(R.id.ll_result_view);

        TextView typeCateView = helper.getView(R.id.tv_type_cate);
        TextView commentView = helper.getView(R.id.tv_comment);

        String is_ok = itemBean.getIs_ok();
        //"type_cate": "1", //1普通预约  2紧急预约

        if ("1".equals(itemBean.getType_cate())) {
            typeCateView.setText("普通");
        } else {
            typeCateView.setText("紧急");
        }
        //是否评价 0否1是;
        String is_com = itemBean.getIs_com();
        //预约状态0待申请1预约中2已结束3已完成;
        String status = itemBean.getStatus();
        // A status outside "0" to "3" matches no branch, so the state text and both views keep
        // whatever the item previously bound to this row set.
        if ("0".equals(status)) {
            helper.setText(R.id.tv_state, "待申请");
            resultLayout.setVisibility(View.GONE);
            commentView.setVisibility(View.GONE);
        } else if ("1".equals(status)) {
            helper.setText(R.id.tv_state, "预约中");
            resultLayout.setVisibility(View.GONE);
            commentView.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            helper.setText(R.id.tv_state, "已结束");
            // In the ended state the result layout is hidden when is_ok is "1" and shown for any
            // other value.
            if ("1".equals(is_ok)) {
                resultLayout.setVisibility(View.GONE);
            } else {  //是否同意 0否 1是 已结束状态显示同意结果
                resultLayout.setVisibility(View.VISIBLE);
            }
            // The comment entry is offered only while is_com is "0", meaning the item has not been
            // rated yet.
            if ("0".equals(is_com)) {
                commentView.setVisibility(View.VISIBLE);
            } else {
                commentView.setVisibility(View.GONE);
            }
        } else if ("3".equals(status)) {
            // The completed state never sets the result layout, so its visibility comes from the
            // row's previous binding.
            helper.setText(R.id.tv_state, "已完成");
            if ("0".equals(is_com)) {
                commentView.setVisibility(View.VISIBLE);
            } else {
                commentView.setVisibility(View.GONE);
            }
        }
        // Pressed icons are shown only when is_time is exactly "1".
        if ("1".equals(itemBean.getIs_time())) {
            voiceView.setImageResource(R.mipmap.icon_voice_press);
            videoView.setImageResource(R.mipmap.icon_video_press);
        } else {
            voiceView.setImageResource(R.mipmap.icon_voice_normal);
            videoView.setImageResource(R.mipmap.icon_video_normal);
        }

        TextView dayNumView = helper.getView(R.id.tv_day_num);
        TextView hoursNumView = helper.getView(R.id.tv_hour_num);
        TextView minuteNumView = helper.getView(R.id.tv_minute_num);
        TextView secondNumView = helper.getView(R.id.tv_second_num);
        // Holders are reused, so the old timer must be cancelled first. Otherwise it would keep
        // writing into the same four TextViews alongside the new timer.
        if (helper.timer != null) {
            helper.timer.cancel();
        }
        // has_time is in seconds and is scaled to milliseconds here. A value of zero or less makes
        // CountDownTimer finish at once, which shows all zeros.
        long time = itemBean.getHas_time();

        helper.timer = new CustomCountDown(time * 1000, 1000, dayNumView, hoursNumView, minuteNumView, secondNumView);
        helper.timer.start();

    }

    public class CountDownHolder extends BaseViewHolder {
        /**
         * The timer currently driving this row's countdown views; it is null until the row is
         * first bound.
         */
        private CountDownTimer timer;

        public CountDownHolder(View view) {
            super(view);
        }
    }

    private class CustomCountDown extends CountDownTimer {
        private TextView tv_day_num;
        private TextView tv_hour_num;
        private TextView tv_minute_num;
        private TextView tv_second_num;

        public CustomCountDown(long millisInFuture, long countDownInterval, TextView dayView, TextView hourView, TextView minuteView, TextView secondView) {
            super(millisInFuture, countDownInterval);
            this.tv_day_num = dayView;
            this.tv_hour_num = hourView;
            this.tv_minute_num = minuteView;
            this.tv_second_num = secondView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 90061000 ms is 86400000 + 3600000 + 60000 + 1000, which gives 1 day, 1
            // hour, 1 minute and 1 second. Zero shows as "00", but other values are not padded, so
            // 5 shows as "5".
            long day = millisUntilFinished / (24 * 60 * 60 * 1000);
            long hour = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
            long minute = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
            long second = (millisUntilFinished % (60 * 1000)) / 1000;
            tv_day_num.setText(day == 0 ? "00" : day + "");
            tv_hour_num.setText(hour == 0 ? "00" : hour + "");
            tv_minute_num.setText(minute == 0 ? "00" : minute + "");
            tv_second_num.setText(second == 0 ? "00" : second + "");
        }

        @Override
        public void onFinish() {
            // Calling onTick with zero leaves all four fields at "00" once the countdown ends.
            onTick(0);
        }
    }
}
