/*
 * Binds account transaction rows, showing type, description, amount and time, plus a sign chosen
 * from the item's change flag.
 */
package com.quavetra.doctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.AccetDescListInfo;

import java.util.List;

public class AccountInfoAdapter extends BaseQuickAdapter<AccetDescListInfo.DataBean.ListBean, BaseViewHolder> {
    public AccountInfoAdapter(List<AccetDescListInfo.DataBean.ListBean> data, int layoutId) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AccetDescListInfo.DataBean.ListBean item) {
        helper.setText(R.id.tv_type, item.getType());
        helper.setText(R.id.tv_desc, item.getInfo());
        helper.setText(R.id.tv_money, item.getMoney());
        helper.setText(R.id.tv_time, item.getCreate_time());

        TextView textView = helper.getView(R.id.tv_money_type);
        // A change of "0" shows "+"; any other value, null included, shows "-". For example,
        // change "1" with money "20" reads as "-" beside "20".
        if ("0".equals(item.getChange())) {
            helper.setText(R.id.tv_money_type, "+");
        } else {
            helper.setText(R.id.tv_money_type, "-");
        }
    }
}
