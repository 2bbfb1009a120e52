/*
 * Binds each patient entry in the expert consultation list. It fills the name, creation time and
 * order number, and shows the refusal reason only when is_auth is "2". It sets the action button
 * text from status and fills the day, hour and minute counters from has_time. Only tv_application
 * is registered for child clicks, and its text also serves as the status display.
 */
package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.ConsultationListInfo;

import java.util.List;

/**
 * 专家会诊列表
 */
public class ExpertConsultaionPatientAdapter extends BaseQuickAdapter<ConsultationListInfo.DataBean.ListBean, BaseViewHolder> {
    public ExpertConsultaionPatientAdapter(@Nullable List<ConsultationListInfo.DataBean.ListBean> data, int item) {
        super(item, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ConsultationListInfo.DataBean.ListBean item) {
        // Taps on the action button reach the item-child click listener, where the screen can read
        // this row's status to decide what to do.
        helper.addOnClickListener(R.id.tv_application);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_create_time,item.getCreate_time());
        helper.setText(R.id.te_order_num,item.getOrder_num());
        LinearLayout llResultView=helper.getView(R.id.ll_result_view);
String isAuth= item.getIs_auth();
        // Only "2" shows the block and writes getMsg into tv_refuse_msg; "0" and "1" hide it, and
        // other values leave it unchanged.
        if("0".equals(isAuth)){
            llResultView.setVisibility(View.GONE);
        }else if("1".equals(isAuth)){
            llResultView.setVisibility(View.GONE);
        }else if("2".equals(isAuth)){
            llResultView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refuse_msg,item.getMsg());
        }
        String status = item.getStatus();
        // Only codes 0–3 relabel the button; any other status keeps the text it already had.
        if("0".equals(status)){
            helper.setText(R.id.tv_application,"去申请");
        }else if("1".equals(status)){
            helper.setText(R.id.tv_application,"预约中");
        }else if("2".equals(status)){
            helper.setText(R.id.tv_application,"结束");
        }else if("3".equals(status)){
            helper.setText(R.id.tv_application,"完成");
        }
        TextView tvDay=helper.getView(R.id.tv_day_num);
        TextView tvHour=helper.getView(R.id.tv_hour_num);
        TextView tvMin=helper.getView(R.id.tv_minute_num);
        TextView tvSecond=helper.getView(R.id.tv_second_num);

        // For example, has_time 86400 gives day 1 with hour, min and s all 0, displayed as "1",
        // "00" and "00".
        long t =item.getHas_time()*1000L;
        long day=t/(24*60*60*1000);
        long hour=(t/(60*60*1000)-day*24);
        long min=((t/(60*1000))-day*24*60-hour*60);
        long s=(t/1000-day*24*60*60-hour*60*60-min*60);

        tvDay.setText(day==0?"00":day+"");
        tvHour.setText(hour==0?"00":hour+"");
        // 不足一分钟但仍有剩余秒数时按一分钟显示
        if(min==0){
            if(s>0){
                tvMin.setText("01");
            }else{
                tvMin.setText("00");
            }
        }else{
            tvMin.setText(min==0?"00":min+"");
        }

    }
}
