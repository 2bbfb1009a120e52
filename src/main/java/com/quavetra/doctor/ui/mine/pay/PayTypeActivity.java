/*
 * Shows the amount due for an order, lets the user pick one of three payment choices, and pays
 * through the chosen route. Start-up reads the intent, asks for permissions and requests page
 * info, whose reply fills the balance line and note list. Submit asks the presenter to create an
 * order with payMent, and the reply then starts a WeChat request, an Alipay task on a worker
 * thread, or, for the balance choice, closes at once. Success is shown by the Alipay handler, by a
 * PayNoticeEvent with flag "0", or by the balance branch.
 */
package com.quavetra.doctor.ui.mine.pay;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.BeizhuAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.MakePayOrderInfo;
import com.quavetra.doctor.bean.PayMsgInfo;
import com.quavetra.doctor.event.PayNoticeEvent;
import com.quavetra.doctor.utils.AuthResult;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayTypeActivity extends BaseActivity<PayPresenter> implements PayContract.View {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_weichat)
    ImageView ivWeichat;
    @BindView(R.id.tv_weichat)
    TextView tvWeichat;
    @BindView(R.id.iv_choice_weichat)
    ImageView ivChoiceWeichat;
    @BindView(R.id.rl_weichat)
    RelativeLayout rlWeichat;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.tv_ali)
    TextView tvAli;
    @BindView(R.id.iv_choice_ali)
    ImageView ivChoiceAli;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rcv_beizhu)
    RecyclerView rcvBeizhu;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_blance)
    RelativeLayout rl_blance;
    @BindView(R.id.tv_blance)
    TextView tv_blance;
    @BindView(R.id.iv_choice_blance)
    ImageView iv_choice_blance;
    @BindView(R.id.tv_now_blance)
    TextView tv_now_blance;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_msg)
    LinearLayout ll_msg;
    /**
     * Only assigned in getPresenter, which reuses the one instance once created.
     */
    private PayPresenter mPresenter;
    /**
     * Order number from the intent, sent unchanged with every submit.
     */
    private String order_num;
    /**
     * Payment code kept in step with the highlighted row: "1" for the WeChat row, "2" for the
     * Alipay row and "3" for the balance row. Starting at "1" means a submit with no row tapped
     * takes the WeChat branch in setServiceType.
     */
    private String payMent = "1";
    @Override
    protected PayPresenter getPresenter() {
        if(mPresenter==null){
            mPresenter = new PayPresenter(this,this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy, so PayNoticeEvent reaches this screen
        // only while it is alive.
        EventBus.getDefault().register(this);
        QMUIStatusBarHelper.translucent(this);//状态栏图标和文字设为暗色
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initIntent();
        requestPermission();
        // Uses the field directly, so getPresenter must already have run; otherwise mPresenter is
        // still null here.
        mPresenter.getPayMsg();
    }

    private void initIntent() {
        Intent intent = getIntent();
        // The price text is shown exactly as sent, with no formatting or parsing.
        String price = intent.getStringExtra("price");
        order_num = intent.getStringExtra("order_num");
        tv_price.setText(price);
        rcvBeizhu.setLayoutManager(new LinearLayoutManager(this));
        String type = intent.getStringExtra("type");
        // Switching on a null String throws NullPointerException, so a missing type becomes "" and
        // falls to the default VIP title. Types "3" and "4" show ll_msg, and every other value
        // hides it.
        switch (type == null ? "" : type){
            case "1":
                tv_title.setText("预约费用");
                ll_msg.setVisibility(View.GONE);
                break;
            case "2":
                tv_title.setText("购买视频费用");
                ll_msg.setVisibility(View.GONE);
                break;
            case "3":
                tv_title.setText("购买案例费用");
                ll_msg.setVisibility(View.VISIBLE);
                break;
            case "4":
                tv_title.setText("购买视频费用");
                ll_msg.setVisibility(View.VISIBLE);
                break;
            default:
                tv_title.setText("购买VIP费用");
                ll_msg.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public void onFailer(Throwable throwable) {

    }

    @OnClick({R.id.iv_back, R.id.rl_weichat, R.id.rl_alipay, R.id.btn_sub,R.id.rl_blance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_blance:
                // Each row tap sets all three choice icons, so exactly one stays highlighted, and
                // then stores the matching payMent.
                ivChoiceWeichat.setImageDrawable(getResources().getDrawable(R.mipmap.icon_choice_normal));
                ivChoiceAli.setImageDrawable(getResources().getDrawable(R.mipmap.icon_choice_normal));
                iv_choice_blance.setImageDrawable(getResources().getDrawable(R.mipmap.icon_choice_press));
                payMent = "3";
                break;
            case R.id.rl_weichat:
                ivChoiceWeichat.setImageDrawable(getResources().getDrawable(R.mipmap.icon_choice_press));
                ivChoiceAli.setImageDrawable(getResources().getDrawable(R.mipmap.icon_choice_normal));
                iv_choice_blance.setImageDrawable(getResources().getDrawable(R.mipmap.icon_choice_normal));
                payMent = "1";
                break;
            case R.id.rl_alipay:
                ivChoiceWeichat.setImageDrawable(getResources().getDrawable(R.mipmap.icon_choice_normal));
                ivChoiceAli.setImageDrawable(getResources().getDrawable(R.mipmap.icon_choice_press));
                iv_choice_blance.setImageDrawable(getResources().getDrawable(R.mipmap.icon_choice_normal));
                payMent = "2";
                break;
            case R.id.btn_sub:
                // Sends whichever choice is current; the reply arrives later in onSuccess or
                // onFailer.
                mPresenter.onCreateOrder(order_num,payMent);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData; without it, the finished screen would
        // keep receiving events.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayNoticeEvent event){
        if(event!=null){
            String flag = event.getFlag();
            // Only flag "0" counts, so any other flag or a null event leaves the screen open.
            if("0".equals(flag)){
                showToast("支付成功");
                finish();
            }
        }
    }
    @Override
    public void onGetPayMsg(PayMsgInfo info) {
        // info is non-null here because the presenter drops null replies. Codes other than 200 and
        // 422 are ignored.
        int code = info.getCode();
        switch (code){
            case 200:
                PayMsgInfo.DataBean data = info.getData();
                if(data!=null) {
                    // The balance text wraps money as given; for example, "12.50" becomes
                    // （当前余额：12.50元）.
                    String money = data.getMoney();
                    tv_now_blance.setText("（当前余额："+money+"元）");
                    String msg = data.getMsg();
                    ArrayList<String> beizhu = new ArrayList<>();
                    if(!TextUtils.isEmpty(msg)){
                        // Notes arrive as one "&"-separated string; for example, "a&b" gives rows
                        // a and b. split drops trailing empty parts, so "a&" gives only a. An
                        // empty or null msg yields an empty list, which still replaces the
                        // adapter.
                        String mg[] = msg.split("&");
                        for(int i = 0;i<=mg.length-1;i++){
                            beizhu.add(mg[i]);
                        }
                    }
                    BeizhuAdapter adapter = new BeizhuAdapter(beizhu, R.layout.item_beizhu_tag);
                    rcvBeizhu.setAdapter(adapter);
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(MakePayOrderInfo info) {
        // Only code 200 with non-null data starts a payment. Codes 402 and 422 show the server
        // message, and anything else does nothing.
        int code = info.getCode();
        switch (code){
            case 200:
                MakePayOrderInfo.DataBean data = info.getData();
                if(data!=null){
                    setServiceType(data);
                }
                break;
            case 402:
                showToast(info.getMessage());
                break;
            case 422:
                showToast(info.getMessage());
                break;
            default:
                break;
        }
    }
    /**
     * Tags Alipay results posted back from the worker thread in aliPay.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultInfo = authResult.getResultStatus();
                    String resultCode = authResult.getResultCode();
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        showToast("支付成功");
                        finish();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        Toast.makeText(mContext, "支付失败",
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread. The result map comes
     * back through mHandler instead of touching views from that thread.
     */
    private void aliPay(final String orderInfo) {
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayTypeActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // SDK_PAY_FLAG lets handleMessage recognise this message; obj carries the raw
                // result map.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread thread = new Thread(authRunnable);
        thread.start();
    }
    /**
     * Chooses the route from payMent as it is when the reply arrives, which may differ from its
     * value when submit was pressed.
     */
    private void setServiceType(MakePayOrderInfo.DataBean data) {
        String order_id = data.getOrder_id();
        String url = data.getUrl();
        String appid = data.getAppid();
        String noncestr = data.getNoncestr();
        String packages = data.getPackages();
        String partnerid = data.getPartnerid();
        String sign = data.getSign();
        String sub_appid = data.getSub_appid();
        String sub_mch_id = data.getSub_mch_id();
        String prepayid = data.getPrepayid();
        String timestamp = data.getTimestamp();
        //1微信,2支付宝
        if("1".equals(payMent)){
            wechatPay(appid, noncestr, packages, partnerid, sign, prepayid, timestamp);
        }else if("2".equals(payMent)){
            // For Alipay, the reply's url field is the order string passed to payV2.
            aliPay(url);
        }else{
            showToast("支付成功");
            finish();
        }
    }
    private void wechatPay(String appid, String noncestr, String packages, String partnerid, String sign, String prepayid, String timestamp) {
        // The API is registered with the server-supplied appid before sending, and the request
        // fields are copied one to one from the order reply. This method only sends the request
        // and does not wait for an outcome.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp(appid);
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.packageValue = packages;
        request.sign = sign;
        wxapi.sendReq(request);
    }
    @Override
    public int getLayout() {
        return R.layout.activity_pay_type;
    }


    /**
     * Matched in onRequestPermissionsResult to pick out this screen's request.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    //权限检查
    private void requestPermission() {
        // Asks for both permissions together if either is missing; when both are already granted,
        // nothing happens.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty result array, as when the dialog is dismissed, gets the same message as a
            // denial.
            if (grantResults.length == 0) {
                showToast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
            } else {
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    // Returning on the first denial means two denials still give one toast. A
                    // denial does not block payment.
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        showToast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                        return;
                    }
                }
            }
        }
    }

}
