/*
 * Lists system messages with a title, a time, and a description limited to three lines that an
 * arrow icon expands or collapses. The expanded state is kept outside the views, in a set of
 * beans, so it survives when rows are recycled and bound again. Each bind sets the icon from that
 * set, and each click flips the bean's membership.
 */
package com.quavetra.doctor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.SystemMsgInfo;
import com.quavetra.doctor.view.ExpandableTextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SystemMsgListAdapter extends BaseQuickAdapter<SystemMsgInfo.DataBean.ListBean, BaseViewHolder> {
    /**
     * Membership uses the bean's own equals and hashCode; entries stay in the set when the list
     * data is replaced.
     */
    private final Set<SystemMsgInfo.DataBean.ListBean> expandedItems = new HashSet<>();
    public SystemMsgListAdapter(List<SystemMsgInfo.DataBean.ListBean> data, int layoutId) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemMsgInfo.DataBean.ListBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_time, bean.getCreate_time());

        ImageView iv_zhankai = holder.getView(R.id.iv_zhankai);
        ExpandableTextView tv_description = holder.getView(R.id.tv_description);
        // The line limit is set before the text, on every bind.
        tv_description.setMaxLine(3);
        tv_description.setText(bean.getDiscription());
        // Only rows whose bean is in the set call setisToggle(false) on bind; collapsed rows leave
        // the view's toggle state as it was.
        boolean expanded = expandedItems.contains(bean);
        iv_zhankai.setImageResource(expanded ? R.mipmap.icon_system_msg_up : R.mipmap.icon_system_msg_down);
        if (expanded) {
            tv_description.setisToggle(false);
        }

        // A new listener replaces the old one on each bind, and it captures this bean, so a
        // recycled view acts on the bean it now shows.
        iv_zhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at click time, not from the bind-time flag. The pre-click
                // value goes to setisToggle: true when collapsing, false when expanding.
                boolean isToggle = expandedItems.contains(bean);
                if (isToggle){
                    iv_zhankai.setImageResource(R.mipmap.icon_system_msg_down);
                    tv_description.setisToggle(isToggle);
                    expandedItems.remove(bean);
                }else {
                    iv_zhankai.setImageResource(R.mipmap.icon_system_msg_up);
                    tv_description.setisToggle(isToggle);
                    expandedItems.add(bean);
                }
            }
        });
    }
}
