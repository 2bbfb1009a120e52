package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.SystemMsgInfo;
import com.quavetra.doctor.view.ExpandableTextView;

import java.util.List;

public class SystemMsgListAdapter extends BaseQuickAdapter<SystemMsgInfo.DataBean.ListBean, BaseViewHolder> {
    private boolean isToggle = false;
    public SystemMsgListAdapter(List<SystemMsgInfo.DataBean.ListBean> data, int layoutId) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemMsgInfo.DataBean.ListBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_time, bean.getCreate_time());

        ImageView iv_zhankai = holder.getView(R.id.iv_zhankai);
        ExpandableTextView tv_description = holder.getView(R.id.tv_description);
        tv_description.setMaxLine(3);
        tv_description.setText(bean.getDiscription());

        iv_zhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isToggle){
                    iv_zhankai.setImageResource(R.mipmap.icon_system_msg_down);
                    tv_description.setisToggle(isToggle);
                    isToggle = false;
                }else {
                    iv_zhankai.setImageResource(R.mipmap.icon_system_msg_up);
                    tv_description.setisToggle(isToggle);
                    isToggle = true;
                }
            }
        });
    }
}
