/*
 * Runs the VIP purchase screen. At setup it asks the presenter for VIP info, then fills the price
 * label and a list of benefit strings from the reply. Tapping confirm asks the presenter to create
 * an order. A successful order reply opens the payment screen with the order number, the price
 * kept from the info reply, and order type "5". Replies and failures come back through the
 * VipContract.View callbacks, and a code other than 200 or 422 is ignored.
 */
package com.quavetra.doctor.ui.mine.vip;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.BeizhuAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.VipBuyInfo;
import com.quavetra.doctor.ui.mine.pay.PayTypeActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

public class VipBuyActivity extends BaseActivity<VipPresenter> implements VipContract.View {
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_sub)
    LinearLayout llSub;

    /**
     * Set only by getPresenter. initData and onViewClicked read this field directly, not through
     * getPresenter, so it must already be set when they run.
     */
    private VipPresenter presenter;
    /**
     * Set only by onVipInfo on a 200 reply that has data, and read later by onAddOrder to pass the
     * price to the payment screen.
     */
    private String vip_price;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @Override
    protected VipPresenter getPresenter() {
        // Lazy creation means every call returns the same presenter instance.
        if (presenter == null) {
            presenter = new VipPresenter(this, this);
        }
        return presenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_vip_buy;
    }

    @Override
    protected void initEventAndData() {
        //设置沉浸式
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // The layout manager is set before the info request is sent, so it is in place when
        // onVipInfo attaches an adapter.
        initListener();
        initData();
    }
    private void initListener(){
        rcvList.setLayoutManager(new LinearLayoutManager(this));
    }
    /**
     * Failures are left unhandled here, so the screen keeps whatever it last showed.
     */
    @Override
    public void onFailer(Throwable e) {
    }

    @OnClick({R.id.iv_back, R.id.ll_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击返回
            case R.id.iv_back:
                finish();
                break;
            //点击确认订单
            case R.id.ll_sub:
                // Sends an empty first argument and type "2"; the reply arrives in onAddOrder. The
                // payment screen later gets its own type "5".
                presenter.addOrder("", "2");
                break;
            default:
                break;
        }
    }

    private void initData() {
        presenter.getVipInfo();
    }

    @Override
    public void onVipInfo(VipBuyInfo bean) {
        // Only 200 and 422 are handled. Any other code, including a failure code, gives no
        // feedback on screen.
        int code = bean.getCode();
        switch (code) {
            case 200:
                VipBuyInfo.DataBean datas = bean.getData();
                // A 200 reply with no data leaves the price, the list and vip_price untouched.
                if (datas != null) {
                    List<String> vip_msg = datas.getVip_msg();
                    vip_price = datas.getVip_price();
                    tvPrice.setText("仅需" + vip_price);
                    // Every reply builds a new adapter, so a second reply replaces the list rather
                    // than adding to it.
                    BeizhuAdapter beizhuAdapter = new BeizhuAdapter(vip_msg, R.layout.item_beizhu_tag);
                    rcvList.setAdapter(beizhuAdapter);
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public void onAddOrder(AddOrderInfo bean) {

        int code = bean.getCode();
        switch (code) {
            case 200:
                AddOrderInfo.DataBean datas = bean.getData();
                if (datas != null) {
                    String order_num = datas.getOrder_num();
                    Intent intent = new Intent(VipBuyActivity.this, PayTypeActivity.class);
                    intent.putExtra("order_num", order_num);
                    // The price is taken from the last info reply, not from the order reply.
                    intent.putExtra("price", "" + vip_price);
                    //5-购买vip 订单type
                    intent.putExtra("type", "5");
                    startActivity(intent);

                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }
}
