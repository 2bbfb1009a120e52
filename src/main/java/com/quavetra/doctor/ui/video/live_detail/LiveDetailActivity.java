/*
 * Shows one live session's detail screen and gates playback on what the server says about price,
 * purchase and VIP status. On start it asks the presenter for the session detail, keyed by the
 * "id" intent extra, and for a banner list; results come back through onLiveDetail, onBannerList,
 * onAddOrder and onVipAddOrder. onLiveDetail stores fees, is_buy, vip, price and vip_price in
 * fields, updates the labels and the click overlay, rebuilds the video player and loads the HTML
 * body into the WebView. setPlayBtn reads those stored fields to start playback, offer a paid
 * order or offer a VIP order; a successful order opens PayTypeActivity. Lifecycle methods pause,
 * resume and release whichever player is current, and each resume requests the detail again.
 */
package com.quavetra.doctor.ui.video.live_detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.LiveDetailInfo;
import com.quavetra.doctor.ui.mine.pay.PayTypeActivity;
import com.quavetra.doctor.view.LandLayoutVideo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the contract's view, so the presenter delivers its results to the on* callbacks below,
 * all of which branch on the response code.
 */
public class LiveDetailActivity extends BaseActivity<LiveDetailPresenter> implements LiveDetailContract.View {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.banner)
    Banner banner;


    @BindView(R.id.videoPlayer)
    LandLayoutVideo mVideoPlayer;//视频播放控件
    /**
     * Recreated on every initPlayer call, with the previous instance's listener released first; it
     * stays null until the first detail response arrives.
     */
    private OrientationUtils orientationUtils;

    /**
     * Set to true only in onPrepared, so onDestroy releases the player only if a stream actually
     * got prepared.
     */
    private boolean isPlay;//是否播放
    private boolean isPause;//是否暂停

    @BindView(R.id.btn_see_btn)
    Button btnSeeBtn;
    @BindView(R.id.ll_msk)
    LinearLayout ll_msk;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.ll_old_view)
    LinearLayout ll_old_view;
    @BindView(R.id.ll_price_view)
    LinearLayout ll_price_view;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    /**
     * Assigned only inside getPresenter; initData, onResume and the dialogs use the field
     * directly, so they rely on getPresenter having run first.
     */
    private LiveDetailPresenter presenter;

    //轮换图标题
    private ArrayList<String> list_title;
    //轮换图image
    private ArrayList<String> mMImgList;

    /**
     * Filled from the detail response. Until the first onLiveDetail arrives, fees is null and vip
     * is 0, so a tap goes through setPlayBtn's last branch and opens the VIP dialog.
     */
    private String id;
    private String fees;
    private int is_buy;
    private float price;
    private int vip;

    private String vip_price;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_cny)
    TextView tv_cny;
    @BindView(R.id.tv_yuan)
    TextView tv_yuan;
    @BindView(R.id.tv_live_state)
    TextView tv_live_state;

    @Override
    public int getLayout() {
        return R.layout.activity_live_detail;
    }

    /**
     * Lazily creates a single presenter and returns the same instance on later calls.
     */
    @Override
    protected LiveDetailPresenter getPresenter() {
        if (presenter == null) {
            presenter = new LiveDetailPresenter(this, this);
        }
        return presenter;
    }

    /**
     * Failures are ignored here: the screen keeps whatever it last showed and no message appears.
     */
    @Override
    public void onFailer(Throwable e) {

    }

    /**
     * The lists must exist before onBannerList clears them, and the WebView settings must be
     * applied before the detail's HTML is loaded into it.
     */
    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        list_title = new ArrayList<>();
        mMImgList = new ArrayList<>();

        initWebview();

        initData();
    }

    private void initData() {
        // Strike-through marks the old price as superseded.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
        // The id comes straight from the launching intent and is passed unchecked to both the
        // detail request and the per-session order.
        id = getIntent().getStringExtra("id");

        presenter.getLiveDetail(id);
        presenter.getBannerList("9");

        // Taps on the overlay run the same gate as the watch button, so a locked video cannot be
        // started by tapping through it.
        ll_msk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPlayBtn();
            }
        });
    }

    /**
     * Enables JavaScript and DOM storage for the server-supplied HTML, and prefers cached copies
     * over the network when one exists.
     */
    private void initWebview() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);    //1.支持js
        settings.setDomStorageEnabled(true);    //支持DOM存储
        settings.setSupportZoom(true);          //支持缩放
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存模式
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
    }

    @OnClick({R.id.iv_back, R.id.btn_see_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_see_btn:
                setPlayBtn();
                break;
        }
    }

    /**
     * - 观看规则
     * 收费: 1收费 0免费
     * - 收费类型 当收费时有效
     * is_buy: 0未支付
     * is_buy: 1已经支付
     */
    private void setPlayBtn() {
        // Example: with fees "1", is_buy 0 and price 9.9, the dialog shows "9.9元"; with is_buy 1
        // playback starts; with any other is_buy, nothing happens.
        if ("0".equals(fees)) {          //免费 0:免费直播 1:付费直播
            //开始播放
            mVideoPlayer.startPlayLogic();
        } else if ("1".equals(fees)) {      //收费
            //收费类型 当收费时有效 is_buy: 0未支付  is_buy:1已经支付
            if (is_buy == 0) {
                seeTishiDialog(price);
            } else if (is_buy == 1) {
                //开始播放
                mVideoPlayer.startPlayLogic();
            }
        } else {
            // Any fees value other than "0" or "1", including null before the detail arrives, is
            // treated as VIP-only content.
            if (1 == vip) {     //1是vip  0非vip
                //开始播放
                mVideoPlayer.startPlayLogic();
            } else {
                openVip();
            }
        }
    }

    /**
     * Builds the VIP upsell dialog; it closes on an outside tap, the close icon or the close
     * button, and only the open button creates an order.
     */
    private void openVip() {
        Dialog mDialog = new Dialog(this, R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_open_vip, null);
        mDialog.setCanceledOnTouchOutside(true); // 点击屏幕外Dialog消失
        mDialog.setContentView(view);
        //根据屏幕宽度适配弹框
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The dialog takes 82 percent of the display width, truncated by the int cast: a 1080 px
        // screen gives 885 px (885.6 truncated).
        lp.width = (int) (d.getWidth() * 0.82); // 宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        mDialog.show();

        ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
        Button btn_close = view.findViewById(R.id.btn_close);
        Button btn_open_vip = view.findViewById(R.id.btn_open_vip);

        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        btn_open_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // The dialog is dismissed before the order request, so it is gone when the payment
                // screen opens. The VIP order is created with an empty id and the literal code
                // "2".
                presenter.addOrder("", "2");
            }
        });
    }

    /**
     * 未购买直播
     * 点击后，进行提示，并弹框提醒，[是否报名参加直播（X元）]，点击立即付款进入支付订单页面。
     */
    private void seeTishiDialog(float price) {
        // Same dialog construction and 82 percent sizing as openVip, but with the purchase layout
        // and the session price.
        Dialog mDialog = new Dialog(this, R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_see_tishi, null);
        mDialog.setCanceledOnTouchOutside(true); // 点击屏幕外Dialog消失
        mDialog.setContentView(view);
        //根据屏幕宽度适配弹框
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 0.82); // 宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        mDialog.show();

        TextView tvDialogPrice = view.findViewById(R.id.tv_dialog_price);
        Button btn_close = view.findViewById(R.id.btn_close);
        Button btn_open_buy = view.findViewById(R.id.btn_open_buy);
        ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);

        // A float concatenated into a string keeps its decimal: a price of 10 shows as "10.0元" and
        // 9.9 as "9.9元".
        tvDialogPrice.setText(price + "元");

        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        btn_open_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // Orders this particular session by its intent id, with the literal code "1".
                presenter.addOrder(id, "1");
            }
        });
    }

    /**
     * On code 200 with data, it opens the payment screen with the order number; on 422 it shows
     * the server message. Other codes, or 200 with null data, do nothing.
     */
    @Override
    public void onAddOrder(AddOrderInfo info) {
        switch (info.getCode()) {
            case 200:
                AddOrderInfo.DataBean data = info.getData();
                if (data != null) {
                    String order_num = data.getOrder_num();
                    Intent intent = new Intent(this, PayTypeActivity.class);
                    intent.putExtra("order_num", order_num);
                    // The price comes from the last detail response stored in the field, not from
                    // the order response.
                    intent.putExtra("price", "" + price);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
                break;

            case 422:
                showToast(info.getMessage());
                break;

        }
    }

    /**
     * Mirrors onAddOrder for the VIP order, but passes vip_price and type "5". If vip_price is
     * null, the extra becomes the string "null".
     */
    @Override
    public void onVipAddOrder(AddOrderInfo info) {
        switch (info.getCode()) {
            case 200:
                AddOrderInfo.DataBean data = info.getData();
                if (data != null) {
                    String order_num = data.getOrder_num();
                    Intent intent = new Intent(this, PayTypeActivity.class);
                    intent.putExtra("order_num", order_num);
                    intent.putExtra("price", "" + vip_price);
                    intent.putExtra("type", "5");
                    startActivity(intent);
                }
                break;

            case 422:
                showToast(info.getMessage());
                break;

        }
    }


    /**
     * Called on first load and again after every resume. Each time it overwrites the stored gating
     * fields and rebuilds the player, so a purchase made elsewhere shows up when the user comes
     * back.
     */
    @Override
    public void onLiveDetail(LiveDetailInfo info) {
        switch (info.getCode()) {
            case 200:
                LiveDetailInfo.DataBean data = info.getData();
                if (data != null) {
                    // This price text is provisional; the price == 0 check below replaces it with
                    // either the same number or "免费".
                    tvPrice.setText("" + data.getPrice());
                    tvOldPrice.setText("原价：" + data.getOld_price());
                    tvTitle.setText(data.getTitle());
                    tvTime.setText(data.getCreate_time() + " " + data.getOpen_time());
                    // These fields are the only inputs setPlayBtn uses, so a tap reflects the most
                    // recent response.
                    fees = data.getFees();          //收费：1 免费：0
                    is_buy = data.getIs_buy();      //是否支付：1是 0否
                    vip = data.getVip();            //vip：1是vip 0非vip
                    price = data.getPrice();
                    String end_time = data.getEnd_time();
                    String type_status = data.getType_status();       //状态：0待直播 1直播中 2已结束 3回放中
                    vip_price = data.getVip_price();

                    // An exact zero hides the currency symbols and shows free. Any non-zero price,
                    // such as 0.01, keeps the symbols visible.
                    if (price == 0) {
                        tv_cny.setVisibility(View.GONE);
                        tv_yuan.setVisibility(View.GONE);
                        tvPrice.setText("免费");
                    } else {
                        tv_cny.setVisibility(View.VISIBLE);
                        tv_yuan.setVisibility(View.VISIBLE);
                        tvPrice.setText("" + data.getPrice());
                    }

                    //状态：0待直播 1直播中 2已结束 3回放中
                    if ("0".equals(type_status)) {
                        tv_live_state.setText("待播中");
                    } else if ("1".equals(type_status)) {
                        tv_live_state.setText("直播中");
                    } else if ("2".equals(type_status)) {
                        tv_live_state.setText("已结束");
                    } else if ("3".equals(type_status)) {
                        tv_live_state.setText("回放中");
                    } else {
                        tv_live_state.setText("已结束");
                    }

                    //免费
                    if ("0".equals(fees)) {
                        ll_msk.setVisibility(View.GONE);
                        if ("0".equals(type_status)) {
                            btnSeeBtn.setText("待播中");
                        } else if ("1".equals(type_status)) {
                            btnSeeBtn.setText("直播中");
                        } else if ("2".equals(type_status)) {
                            btnSeeBtn.setText("已结束");
                        } else if ("3".equals(type_status)) {
                            btnSeeBtn.setText("回放中");
                        } else {
                            btnSeeBtn.setText("直播中");
                        }
                    }
                    //收费
                    else if ("1".equals(fees)) {
                        //收费类型 当收费时有效 is_buy: 0未支付  is_buy:1已经支付
                        if (is_buy == 0) {
                            btnSeeBtn.setText("付费观看");
                            ll_msk.setVisibility(View.VISIBLE);
                        } else if (is_buy == 1) {
                            ll_msk.setVisibility(View.GONE);

                            // Once paid, both price rows are hidden and the access expiry time is
                            // shown in their place.
                            ll_old_view.setVisibility(View.GONE);
                            ll_price_view.setVisibility(View.GONE);

                            tv_end_time.setVisibility(View.VISIBLE);
                            tv_end_time.setText("到期时间：" + end_time);

                            if ("0".equals(type_status)) {
                                btnSeeBtn.setText("待播中");
                            } else if ("1".equals(type_status)) {
                                btnSeeBtn.setText("直播中");
                            } else if ("2".equals(type_status)) {
                                btnSeeBtn.setText("已结束");
                            } else if ("3".equals(type_status)) {
                                btnSeeBtn.setText("回放中");
                            } else {
                                btnSeeBtn.setText("直播中");
                            }

                        }
                    } else {
                        //vip：1是vip 0非vip
                        if (1 == vip) {
                            btnSeeBtn.setText("点击观看");
                            ll_msk.setVisibility(View.GONE);
                        } else {
                            btnSeeBtn.setText("VIP可看");
                            ll_msk.setVisibility(View.VISIBLE);
                        }


                    }

                    // The player is rebuilt with the stream URL and cover on every detail
                    // response, replacing the earlier OrientationUtils each time.
                    String m3u8url = data.getM3u8url();
                    String thumb = data.getThumb();
                    initPlayer(m3u8url, thumb, "");

                    String head = "<html><header><link rel=\"stylesheet\" href=\"file:///android_asset/html.css\" type=\"text/css\"/></header>";
                    String footer = "</body></html>";
                    String content = head + data.getContent() + footer;
                    webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

                }
                break;

            case 422:
                showToast(info.getMessage());
                break;

        }
    }

    /**
     * A null or empty list leaves the banner unchanged. Otherwise both lists are cleared and
     * refilled so that repeated responses do not duplicate entries.
     */
    @Override
    public void onBannerList(BannerListInfo info) {
        switch (info.getCode()) {
            case 200:
                List<BannerListInfo.DataBean> beanList = info.getData();
                if (beanList != null && beanList.size() != 0) {
                    list_title.clear();
                    mMImgList.clear();
                    for (final BannerListInfo.DataBean bean : beanList) {
                        String cover = bean.getCover();
                        // Both the title list and the image list receive each item's cover, so
                        // they stay the same length and in the same order as beanList.
                        list_title.add(cover);
                        mMImgList.add(cover);
                    }
                    /**
                     * 轮播图的所有样式控件
                     */
                    //设置banner样式
                    banner.setBannerStyle(1);
                    //设置图片加载器
                    banner.setImageLoader(new MyLoader());
                    //设置图片url
                    banner.setImages(mMImgList);
                    //设置标题集合（当banner开起轮播模式时使用）
                    banner.setBannerTitles(list_title);
                    //设置轮播图的效果
                    banner.setBannerAnimation(Transformer.Accordion);
                    //设置轮播时间间隔
                    banner.setDelayTime(3000);
                    //是否自动轮播
                    banner.isAutoPlay(true);
                    //设置指示器位置
                    banner.setIndicatorGravity(6)
                            //轮播图的监听
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // The position indexes beanList, captured by the listener,
                                    // which works because mMImgList was built from it in the same
                                    // order.
                                    BannerListInfo.DataBean bean = beanList.get(position);
                                    if (bean != null) {
                                        int to_type = bean.getTo_type();         //跳转类型：0链接 1. 直播课 2.文章 3.咨询专家
                                        String url = bean.getUrl();             //原跳转链接：to_type：0
                                        String cover_img = bean.getCover_img(); //轮播图链接：to_type：0
                                        // Passes the jump type, target URL and cover image to
                                        // onClickBannerToPage, which does the navigation.
                                        onClickBannerToPage(to_type, url, cover_img);
                                    }
                                }
                            })
                            //必须最后调用的方法，启动轮播图。
                            .start();
                }

                break;

            case 422:
                showToast(info.getMessage());
                break;

        }
    }

    //轮播图的图片加载器，继承banner库的ImageLoader
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            RequestOptions mRequestOptions = new RequestOptions()
                    .error(R.mipmap.space_list);
            Glide.with(context)
                    .load(path)
                    .apply(mRequestOptions)
                    .into(imageView);
        }
    }


    /**
     * Restores portrait first. If a full-screen player window was open, leaving it consumes the
     * back press; otherwise the activity finishes normally.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Pauses whichever player is current, the full-screen one if present, before the activity
     * pauses.
     */
    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player with false passed to onVideoResume, then asks for the detail
        // again so the gating fields and labels are refreshed.
        getCurPlay().onVideoResume(false);
        super.onResume();

        presenter.getLiveDetail(id);
        isPause = false;
    }

    /**
     * Releases the player only after it reached onPrepared, and detaches the orientation listener
     * if a player was ever built.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    //如果是使用GSYVideoOptionBuilder的话，需要让上下文调用这个方法，否则会有點不同步
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the configuration change with orientationUtils so the player's full-screen
        // state follows the rotation.
        mVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    /**
     * Returns the full-screen window player while one exists, otherwise the inline player, so
     * pause and resume act on the visible video.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mVideoPlayer.getFullWindowPlayer() != null) {
            return mVideoPlayer.getFullWindowPlayer();
        }
        return mVideoPlayer;
    }

    /**
     * Builds the cover view, the orientation helper and the GSY options, then attaches them to
     * mVideoPlayer. The video title argument is always "" in the shown caller.
     */
    private void initPlayer(String m3u8url, String thumb, String videoTitle) {
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The space_list image shows immediately; Glide then replaces it with the thumbnail, or
        // with bg_pay_video_banner when loading fails or thumb is null.
        imageView.setImageResource(R.mipmap.space_list);

        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.bg_pay_video_banner)
                .error(R.mipmap.bg_pay_video_banner)
                .placeholder(R.mipmap.bg_pay_video_banner)
                .fallback(R.mipmap.bg_pay_video_banner);

        Glide.with(mContext).load(thumb).apply(requestOptions).into(imageView);

        //隐藏title
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // Rotation stays disabled until onPrepared, so the screen cannot turn before a stream is
        // ready.
        orientationUtils = new OrientationUtils(this, mVideoPlayer);
        //开始播放前不允许旋转
        orientationUtils.setEnable(false);
        //请求头
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures stay on, automatic rotation and size-based full screen stay off,
        // full-screen lock is allowed, and the stream is played without caching.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(m3u8url)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoTitle(videoTitle)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Assumes the callback passes at least two extra objects; only their
                        // values are logged.
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Log.e("监听", "***** onEnterFullscreen **** " + objects[0]);//title
                        Log.e("监听", "***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        //退出全屏
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //配合onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                })
                .build(mVideoPlayer);
        //设置全屏图标
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开启横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mVideoPlayer.startWindowFullscreen(LiveDetailActivity.this, true, true);
            }
        });
    }
}
