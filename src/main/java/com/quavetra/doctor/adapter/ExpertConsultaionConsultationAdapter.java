/*
 * Binds each consultation request to a row where the doctor can respond. It registers voice,
 * video, confirm and refuse taps and fills the basic text fields. It shows the confirm/refuse
 * block only while is_auth is "0" and labels the request source, with a separate urgent tag. It
 * maps status to a label, sets the icon state and derives day, hour and minute counters from
 * has_time. The ListBean fields and countdown arithmetic are the same as in the application and
 * patient list adapters.
 */
package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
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
 * 会诊申请列表
 */
public class ExpertConsultaionConsultationAdapter extends BaseQuickAdapter<ConsultationListInfo.DataBean.ListBean, BaseViewHolder> {
    public ExpertConsultaionConsultationAdapter(@Nullable List<ConsultationListInfo.DataBean.ListBean> data, int item) {
        super(item, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ConsultationListInfo.DataBean.ListBean item) {
        // tv_sure and tv_refuse arrive through the item-child click listener alongside the call
        // icons, so the handler must branch on the clicked view's id.
        helper.addOnClickListener(R.id.iv_voice);
        helper.addOnClickListener(R.id.iv_video);
        helper.addOnClickListener(R.id.tv_sure);
        helper.addOnClickListener(R.id.tv_refuse);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_hospital,item.getSchool());
        helper.setText(R.id.tv_time,item.getOrder_time());
        helper.setText(R.id.te_time_long,item.getTime());
        ImageView ivVoice=helper.getView(R.id.iv_voice);
        ImageView ivVideo=helper.getView(R.id.iv_video);
        LinearLayout llResultView=helper.getView(R.id.ll_is_result_view);
        TextView tvRefuse=helper.getView(R.id.tv_refuse);
        TextView tvSure=helper.getView(R.id.tv_sure);
       String isAuth= item.getIs_auth();
        // "0" shows the accept/refuse block and "1" or "2" hide it; any other value, null
        // included, touches nothing, so a recycled row keeps its earlier visibility.
        if("0".equals(isAuth)){
            llResultView.setVisibility(View.VISIBLE);
        }else if("1".equals(isAuth)){
            llResultView.setVisibility(View.GONE);
        }else if("2".equals(isAuth)){
            llResultView.setVisibility(View.GONE);
        }
        TextView tvJinJi =helper.getView(R.id.tv_type_jinji);
        TextView tvTypeCate =helper.getView(R.id.tv_type_cate);
        //会诊类型 1:普通 2:紧急 其他:医生咨询
        String typeCate = item.getType_cate();
        // Every branch sets the text, the urgent tag visibility and the text colour, so no value
        // from a previously bound row survives on any type code.
        if("1".equals(typeCate)){
            tvTypeCate.setText("患者预约申请（普通）");
            tvJinJi.setVisibility(View.GONE);
            tvTypeCate.setTextColor(mContext.getResources().getColor(R.color.black13));
        }else if("2".equals(typeCate)){
            tvJinJi.setVisibility(View.VISIBLE);
            tvTypeCate.setText("患者预约申请");
            tvTypeCate.setTextColor(mContext.getResources().getColor(R.color.black13));
        }else{
            tvTypeCate.setText("医生咨询申请");
            tvJinJi.setVisibility(View.GONE);
            tvTypeCate.setTextColor(mContext.getResources().getColor(R.color.orange_04));
        }
        //0 去申请 1 预约中 2 已结束  3 已完成  4 预约成功 5 已拒绝 6 进行中
        String status = item.getStatus();
        // A status outside 0–6 leaves tv_state as it was.
        if("0".equals(status)){
            helper.setText(R.id.tv_state,"去申请");
        }else if("1".equals(status)){
            helper.setText(R.id.tv_state,"预约中");
        }else if("2".equals(status)){
            helper.setText(R.id.tv_state,"已结束");
        }else if("3".equals(status)){
            helper.setText(R.id.tv_state,"已完成");
        }else if("4".equals(status)){
            helper.setText(R.id.tv_state,"预约成功");
        }else if("5".equals(status)){
            helper.setText(R.id.tv_state,"已拒绝");
        }else if("6".equals(status)){
            helper.setText(R.id.tv_state, "进行中");
        }
        // Only is_time "1" shows the pressed icons, and both icons always change together.
        if("1".equals(item.getIs_time())){
            ivVoice.setImageResource(R.mipmap.icon_voice_press);
            ivVideo.setImageResource(R.mipmap.icon_video_press);
        }else{
            ivVoice.setImageResource(R.mipmap.icon_voice_normal);
            ivVideo.setImageResource(R.mipmap.icon_video_normal);
        }
        TextView tvDay=helper.getView(R.id.tv_day_num);
        TextView tvHour=helper.getView(R.id.tv_hour_num);
        TextView tvMin=helper.getView(R.id.tv_minute_num);
        TextView tvSecond=helper.getView(R.id.tv_second_num);

        // For example, has_time 3725 splits into day 0, hour 1, min 2 and s 5, displayed as "00",
        // "1" and "2".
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
