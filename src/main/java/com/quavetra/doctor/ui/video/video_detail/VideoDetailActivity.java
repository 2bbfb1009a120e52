/*
 * Shows one video's detail page: on start it asks the presenter for the video record and the first
 * comment page, and the presenter's view callbacks then fill the labels, the player, the HTML
 * description, the recommended grid and the comment list. The access fields fees, is_buy, vip and
 * price are set only in onVideoDetail and read later by setPlayBtn, which either starts playback,
 * offers a purchase dialog or offers a VIP dialog. Purchase and VIP orders come back through
 * onAddOrder and onVipAddOrder, which open the payment screen. Pause and resume go to whichever
 * player is showing, and playback progress is reported to the presenter with setCourseTimes "1" on
 * prepare and "2" on completion, stop, onStop and onDestroy. Likes, favourites and new comments
 * are sent through the presenter, and the comment list is fetched again after each successful
 * comment or comment like.
 */
package com.quavetra.doctor.ui.video.video_detail;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alvonor.floatingeditor.EditorCallback;
import cn.alvonor.floatingeditor.EditorHolder;
import cn.alvonor.floatingeditor.FloatEditorActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.CommentAdapter;
import com.quavetra.doctor.adapter.VideoDetailVideoAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.VideoDetailInfo;
import com.quavetra.doctor.bean.ZanAddInfo;
import com.quavetra.doctor.ui.mine.pay.PayTypeActivity;
import com.quavetra.doctor.ui.video.comment_detail.CommentDetailActivity;
import com.quavetra.doctor.view.GridSpacingItemDecoration;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements both the presenter contract's view callbacks and the EasyPermissions callbacks; the
 * permission results reach it only because onRequestPermissionsResult forwards them to
 * EasyPermissions.
 */
public class VideoDetailActivity extends BaseActivity<VideoDetailPresenter> implements VideoDetailContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.videoPlayer)
    LandLayoutVideo mVideoPlayer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.tv_zan)
    TextView tv_zan;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.btn_see_btn)
    Button btn_see_btn;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rcv_video)
    RecyclerView rcvVideo;
    @BindView(R.id.rcv_comment)
    RecyclerView rcvComment;
    @BindView(R.id.ll_comment_list)
    LinearLayout ll_comment_list;
    @BindView(R.id.ll_tui)
    LinearLayout ll_tui;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.ll_msk)
    LinearLayout ll_msk;
    @BindView(R.id.ll_old_view)
    LinearLayout ll_old_view;
    @BindView(R.id.ll_price_view)
    LinearLayout ll_price_view;
    @BindView(R.id.tv_cny)
    TextView tv_cny;
    @BindView(R.id.tv_yuan)
    TextView tv_yuan;

    /**
     * Replaced on every initPlayer call, with the previous instance's listener released first; it
     * stays disabled until onPrepared, so rotation and fullscreen only respond once playback has
     * started.
     */
    private OrientationUtils orientationUtils;
    /**
     * Null until the first successful detail load builds it in onShareBoard, so a share tap before
     * that opens nothing.
     */
    private ShareAction mShareAction;
    /**
     * Assigned only inside getPresenter; every other method uses this field directly, so it must
     * already have been created there.
     */
    private VideoDetailPresenter presenter;
    /**
     * Video id taken from the "id" intent extra; it is used for detail and comment requests,
     * comment posts, purchase orders and the comment detail screen.
     */
    private String id;
    private String share_url;
    /**
     * Set true only in onPrepared; onResume refetches details only while this is false, and
     * onDestroy releases the player only when it is true.
     */
    private boolean isPlay;
    /**
     * Set in onPause and cleared at the end of onResume, so onResume can tell a return from the
     * background apart from the first resume.
     */
    private boolean isPause;
    /**
     * Server price; exactly 0 shows the free label, otherwise it is shown in the purchase dialog
     * and passed as text to the payment screen.
     */
    private float price;
    private String vip_price;
    /**
     * Access mode from the server: "0" means free, "1" means paid per video, and any other value,
     * including null before the first load, is treated as VIP-only.
     */
    private String fees;
    /**
     * Purchase state for paid videos: 0 means not bought and 1 means bought; any other value makes
     * a play tap in paid mode do nothing.
     */
    private int is_buy;
    /**
     * VIP flag: 1 lets a VIP-only video play, any other value opens the VIP dialog.
     */
    private int vip;

    /**
     * Creates the presenter on the first call and returns the same instance afterwards.
     */
    @Override
    protected VideoDetailPresenter getPresenter() {
        if (presenter == null) {
            presenter = new VideoDetailPresenter(this, this);
        }
        return presenter;
    }

    /**
     * Order matters: the list layouts are set before data can arrive, and the WebView client is
     * attached before any HTML is loaded.
     */
    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this);// 设置状态栏字体颜色
        initListener();
        initWebview();
        initData();
    }

    /**
     * The loading dialog shown here is dismissed by onVideoDetail or onFailer; the comment list
     * request does not touch it.
     */
    private void initData() {
        // Strikes through the original price so it reads as the crossed-out old price next to the
        // current one.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        tvOldPrice.getPaint().setAntiAlias(true);
        // The id is passed on as received, so a missing extra sends null to every request that
        // uses it.
        id = this.getIntent().getStringExtra("id");
        mTipDialog.show();
        presenter.getVideoDetail(id);
        presenter.getCommentList(id, "1");
    }

    /**
     * Configures the WebView that shows the video's HTML description.
     */
    private void initWebview() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);//启用JS脚本
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//实现网页的自适应大小
        settings.setSupportZoom(true);
        // Serves cached content whenever it exists, even if stale, and only uses the network when
        // nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setLoadsImagesAutomatically(true);//自动加载图片
        settings.setBuiltInZoomControls(true);//设置显示缩放按钮

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page finishes, so images in each newly loaded description are
                // resized.
                imgReset();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads tapped links inside this same WebView; returning true tells the WebView
                // that the host has handled the navigation.
                view.loadUrl(url);
                return true;
            }
        });
    }

    // 遍历网页中所有img的节点，限制图片宽度
    private void imgReset() {
        // Injects the script through a javascript: URL. Setting max-width to 100% and height to
        // auto keeps wide images inside the column while preserving their aspect ratio.
        webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "   img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Sets a two-column grid for recommended videos and a vertical list for comments, and routes
     * taps on the mask over the player through the same access check as the watch button.
     */
    private void initListener() {
        rcvVideo.setLayoutManager(new GridLayoutManager(this, 2));
        rcvVideo.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        rcvComment.setLayoutManager(new LinearLayoutManager(this));
        ll_msk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlayBtn();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_video_detail;
    }

    /**
     * Butter Knife binds these view ids to this one method; the id of the tapped view selects the
     * action.
     */
    @OnClick({R.id.iv_back, R.id.btn_see_btn, R.id.ll_share, R.id.ll_collect, R.id.ll_comment, R.id.ll_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_see_btn:
                setPlayBtn();
                break;
            case R.id.ll_share:
                requireSomePermission();//请求权限
                break;
            case R.id.ll_collect:
                // The result comes back in onCollect, which sets the label and icon from the state
                // the server returns.
                presenter.setCollect(id, "1");
                break;
            case R.id.ll_comment:
                // Type "0" titles the editor as a comment, and "0" for both comId and pId posts a
                // top-level comment on the video.
                setComment("0", "0", "0");
                break;
            case R.id.ll_zan:
                // The result comes back in onAddZan, which updates the like icon and label.
                presenter.setAddZan(id, "1", "1");
                break;
        }
    }

    /**
     * Mirrors the branches in onVideoDetail so a tap does what the button label promises. Example:
     * fees "1", is_buy 0, price 9.9 opens the purchase dialog showing "9.9元"; fees "2" with vip 0
     * opens the VIP dialog.
     */
    private void setPlayBtn() {
        if ("0".equals(fees)) {
            mVideoPlayer.startPlayLogic();
        } else if ("1".equals(fees)) {
            if (is_buy == 0) {
                seeTishiDialog(price);
            } else if (is_buy == 1) {
                mVideoPlayer.startPlayLogic();
            }
        } else {
            if (1 == vip) {
                mVideoPlayer.startPlayLogic();
            } else {
                openVip();
            }
        }
    }

    /**
     * Opens the share board at once if all four permissions are held; otherwise it asks for them
     * with request code 0 and onPermissionsGranted opens the board later.
     */
    private void requireSomePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            ShareBoardConfig config = new ShareBoardConfig();
            config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
            // The board exists only after onVideoDetail has run, so the null check keeps an early
            // tap from failing.
            if (mShareAction != null) {
                mShareAction.open(config);
            }
        } else {
            EasyPermissions.requestPermissions(this, "该功能需要读写数据等权限，请允于通过！", 0, perms);
        }
    }

    /**
     * Forwarding to EasyPermissions is what dispatches the outcome to onPermissionsGranted and
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Opens the same board as the granted branch of requireSomePermission; the request code is not
     * checked because this activity only uses code 0.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        if (mShareAction != null) {
            mShareAction.open(config);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * Builds the cover image, creates a fresh orientation helper and configures the player through
     * GSYVideoOptionBuilder. It runs on every detail load, including the refetch in onResume, so
     * the player setup is rebuilt each time.
     */
    private void initPlayer(String videoUrl, String imgUrl, String title) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Shows a local default cover straight away, before Glide finishes loading the remote
        // thumbnail.
        imageView.setImageResource(R.mipmap.space_list);
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.space_header);
        options.error(R.mipmap.space_list);
        options.placeholder(R.mipmap.space_list);
        options.fallback(R.mipmap.space_list);
        // Glide loads the thumbnail into the cover, using the default image as the placeholder, on
        // error and when the URL is null.
        Glide.with(mContext).load(imgUrl).apply(options).into(imageView);

        // Hides the player's own title and back button because the page has its own title text and
        // back view.
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

        // Releases the old helper's listener before replacing it, since initPlayer can run more
        // than once in the activity's life.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, mVideoPlayer);
        // Kept off until onPrepared turns it on.
        orientationUtils.setEnable(false);
        // Passed to the player as request headers through setMapHeadData.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");

        //增加封面
        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                        Debuger.printfError("***** onPrepared **** " + objects[1]);//当前非全屏player
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Marks that playback really started, which stops onResume from refetching
                        // and makes onDestroy release the player.
                        isPlay = true;
                        // Sends "1" to setCourseTimes when the video is prepared; "2" is sent on
                        // completion, on a stop click, and in onStop and onDestroy.
                        presenter.setCourseTimes("1");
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
                        // Reports "2" when the video plays through to the end.
                        presenter.setCourseTimes("2");
                        super.onAutoComplete(url, objects);
                        Log.e("监听", "555");
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                        Log.e("监听", "555");
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        Log.e("监听", "555");
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        // Reports "2" when the user stops playback.
                        presenter.setCourseTimes("2");
                        super.onClickStop(url, objects);
                        Log.e("监听", "555");
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        Log.e("监听", "555");
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        // Restores portrait orientation when the player leaves fullscreen.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            // Locking the screen disables the orientation helper and unlocking enables it again,
            // which is what onConfigurationChanged relies on.
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Only logs progress; nothing else uses these values.
                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
            }
        }).build(mVideoPlayer);

        //设置全屏按键功能
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates first through the orientation helper, then opens the full-window player
                // that getCurPlay returns while it is showing.
                orientationUtils.resolveByClick();
                //是否可以滑动调整
                mVideoPlayer.startWindowFullscreen(VideoDetailActivity.this, true, true);
            }
        });

    }

    /**
     * Only closes the loading dialog; no message is shown to the user.
     */
    @Override
    public void onFailer(Throwable e) {
        mTipDialog.dismiss();
    }

    /**
     * Code 200 fills the page, 422 shows the server message, and any other code changes nothing
     * except closing the dialog.
     */
    @Override
    public void onVideoDetail(VideoDetailInfo data) {
        mTipDialog.dismiss();
        int code = data.getCode();
        switch (code) {
            case 200:
                VideoDetailInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    // Shows the original price with a currency sign and the 元 suffix, for example
                    // "原价：￥30元".
                    tvOldPrice.setText("原价：￥" + dataBean.getOld_price() + "元");
                    tvTitle.setText(dataBean.getTitle());
                    tvSeeNum.setText(dataBean.getView() + "次播放");
                    tvTime.setText("发布时间：" + dataBean.getTimes());
                    String end_time = dataBean.getEnd_time();
                    share_url = dataBean.getShare_url();
                    // The share board is rebuilt on every load with the current share URL and
                    // title.
                    onShareBoard(share_url, dataBean.getTitle());
                    price = dataBean.getPrice();
                    vip_price = dataBean.getVip_price();
                    // An exact 0 shows "免费" (free) and hides the currency labels. Otherwise the
                    // float is printed as is, so 20 shows "20.0" and 19.9 shows "19.9".
                    if (price == 0) {
                        tv_cny.setVisibility(View.GONE);
                        tv_yuan.setVisibility(View.GONE);
                        tvPrice.setText("免费");
                    } else {
                        tv_cny.setVisibility(View.VISIBLE);
                        tv_yuan.setVisibility(View.VISIBLE);
                        tvPrice.setText(dataBean.getPrice() + "");
                    }
                    fees = dataBean.getFees();
                    is_buy = dataBean.getIs_buy();
                    vip = dataBean.getVip();

                    // The same branches as setPlayBtn: each sets the button label and shows the
                    // mask over the player whenever a tap would not start playback.
                    if ("0".equals(fees)) {
                        // 免费查看
                        btn_see_btn.setText("点击观看");
                        ll_msk.setVisibility(View.GONE);
                    } else if ("1".equals(fees)) {
                        // 付费
                        if (is_buy == 0) {
                            // 未付费
                            btn_see_btn.setText("付费观看");
                            ll_msk.setVisibility(View.VISIBLE);
                        } else if (is_buy == 1) {
                            // 已付费
                            btn_see_btn.setText("点击观看");
                            ll_msk.setVisibility(View.GONE);
                            // A bought video hides both price rows and shows its expiry time
                            // instead.
                            ll_old_view.setVisibility(View.GONE);
                            ll_price_view.setVisibility(View.GONE);
                            tv_end_time.setVisibility(View.VISIBLE);
                            tv_end_time.setText("到期时间：" + end_time);
                        }
                    } else {
                        if (1 == vip) {
                            btn_see_btn.setText("点击观看");
                            ll_msk.setVisibility(View.GONE);
                        } else {
                            btn_see_btn.setText("VIP可看");
                            ll_msk.setVisibility(View.VISIBLE);
                        }
                    }

                    //是否收藏 是否点赞
                    int is_collect = dataBean.getIs_collect();
                    int is_zan = dataBean.getIs_zan();
                    // A value of 1 shows the pressed icon and the done label; any other value
                    // shows the normal state.
                    if (1 == is_collect) {
                        tv_collect.setText("已收藏");
                        iv_collect.setImageResource(R.mipmap.icon_collect_press);
                    } else {
                        tv_collect.setText("点击收藏");
                        iv_collect.setImageResource(R.mipmap.icon_collect_normal);
                    }
                    if (1 == is_zan) {
                        tv_zan.setText("已赞");
                        iv_zan.setImageResource(R.mipmap.icon_zan_press);
                    } else {
                        tv_zan.setText("点赞");
                        iv_zan.setImageResource(R.mipmap.icon_zan_normal);
                    }
                    // The title is passed empty; the player's title view was hidden above anyway.
                    initPlayer(dataBean.getVideo_url(), dataBean.getThumb(), "");
                    //指定编码并进行数据加载
                    String html =
                            "<html><header>" +
                                    "<link rel=\"stylesheet\" href=\"file:///android_asset/html.css\" type=\"text/css\"/>" +
                                    "</header>" + dataBean.getContent() + "</body></html>";
                    // utf-8 is given as the encoding so the non-ASCII text in the description
                    // renders correctly.
                    webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

                    // Fills or hides the recommended video grid from the same response.
                    setListData(dataBean);
                }
                break;
            case 422:
                showToast(data.getMessage());
                break;
        }
    }

    /**
     * 分享
     */
    private void onShareBoard(String shareUrl, String shareTitle) {
        // Builds the share board with three WEIXIN targets. Tapping one shares a web card with the
        // video's URL, its title, the URL again as the description and the launcher icon as the
        // thumbnail; an entry labelled "复制文本" would share nothing.
        mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (!snsPlatform.mShowWord.equals("复制文本")) {
                            UMWeb web = new UMWeb(shareUrl);
                            web.setTitle(shareTitle);//标题
                            web.setDescription(shareUrl);//描述
                            web.setThumb(new UMImage(VideoDetailActivity.this, R.mipmap.ic_launcher));  //本地资源
                            new ShareAction(VideoDetailActivity.this).withMedia(web)
                                    .setPlatform(share_media)
                                    .share();
                        }
                    }
                });
    }

    /**
     * The server returns the new state as "1" or "0"; any other value, or a null data body, leaves
     * the label and icon unchanged.
     */
    @Override
    public void onCollect(CollectAddInfo data) {
        int code = data.getCode();
        switch (code) {
            case 200:
                CollectAddInfo.DataBean dataBean = data.getData();

                if (dataBean != null) {
                    String isCollect = dataBean.getIs_collect();
                    if ("1".equals(isCollect)) {
                        tv_collect.setText("已收藏");
                        iv_collect.setImageResource(R.mipmap.icon_collect_press);
                    } else if ("0".equals(isCollect)) {
                        tv_collect.setText("点击收藏");
                        iv_collect.setImageResource(R.mipmap.icon_collect_normal);
                    }
                }
                break;
            case 422:
                showToast(data.getMessage());
                break;
        }
    }

    /**
     * Same pattern as onCollect: the like icon and label follow the "1" or "0" state returned by
     * the server.
     */
    @Override
    public void onAddZan(ZanAddInfo data) {
        int code = data.getCode();
        switch (code) {
            case 200:
                ZanAddInfo.DataBean dataBean = data.getData();

                if (dataBean != null) {
                    String isZan = dataBean.getIs_zan();
                    if ("1".equals(isZan)) {
                        iv_zan.setImageResource(R.mipmap.icon_zan_press);
                        tv_zan.setText("已赞");
                    } else if ("0".equals(isZan)) {
                        iv_zan.setImageResource(R.mipmap.icon_zan_normal);
                        tv_zan.setText("点赞");
                    }
                }
                break;
            case 422:
                showToast(data.getMessage());
                break;
        }
    }

    /**
     * On success it refetches the first comment page so the list shows the updated like state.
     */
    @Override
    public void onCommentAddZan(ZanAddInfo data) {
        int code = data.getCode();
        switch (code) {
            case 200:
                ZanAddInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    dataBean.getIs_zan();
                    // Reloading the whole list replaces the adapter through onCommentList.
                    presenter.getCommentList(id, "1");
                }
                break;
            case 422:
                showToast(data.getMessage());
                break;
        }
    }

    /**
     * Every response builds a new CommentAdapter and replaces the old one; an empty or null list
     * hides the comment section and returns early.
     */
    @Override
    public void onCommentList(CommentInfo data) {
        int code = data.getCode();
        switch (code) {
            case 200:
                CommentInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    List<CommentInfo.DataBean.ListBean> dataList = dataBean.getList();
                    if (dataList == null || dataList.size() == 0) {
                        // The previous adapter stays attached but is hidden with its section.
                        ll_comment_list.setVisibility(View.GONE);
                        return;
                    }
                    ll_comment_list.setVisibility(View.VISIBLE);
                    CommentAdapter commentAdapter = new CommentAdapter(dataList, R.layout.item_commnet);
                    rcvComment.setAdapter(commentAdapter);
                    commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                            // The position indexes the list captured from this response, which is
                            // the list the adapter displays.
                            CommentInfo.DataBean.ListBean listBean = dataList.get(position);
                            if (listBean != null) {
                                int repNum = listBean.getRep_num();
                                String comId = listBean.getCom_id();
                                switch (v.getId()) {
                                    case R.id.tv_content:
                                    case R.id.tv_reply:
                                        // A comment that already has replies opens its detail
                                        // screen with type "1" for video comments; one with no
                                        // replies opens the reply editor for that comment instead.
                                        if (repNum > 0) {
                                            //查看评论详情
                                            Intent intent = new Intent(VideoDetailActivity.this, CommentDetailActivity.class);
                                            intent.putExtra("comid", comId);
                                            intent.putExtra("id", id);
                                            intent.putExtra("type", "1");//视频评论
                                            startActivity(intent);
                                        } else {
                                            //设置回复
                                            setComment("1", comId, "0");
                                        }
                                        break;
                                    case R.id.ll_is_comment_zan:
                                        //给评论点赞
                                        presenter.setAddZan(comId, "3", "0");
                                        break;
                                }
                            }
                        }
                    });
                }
                break;
            case 422:
                showToast(data.getMessage());
                break;
        }
    }

    /**
     * Opens the floating editor activity with the layout and view ids in the holder. type only
     * picks the title ("0" gives "评论", anything else gives "回复"), while comId and pId are what get
     * posted. On submit the text goes to the presenter with the video id and "1", and the loading
     * dialog stays up until onSetComment or onFailer.
     */
    public void setComment(String type, String comId, String pId) {
        EditorHolder holder = new EditorHolder(R.layout.fast_reply_floating_replay_layout,
                R.id.tv_cancel,
                R.id.tv_submit,
                R.id.et_content);

        FloatEditorActivity.openEditor(this, new EditorCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSubmit(String value) {
                mTipDialog.show();
                presenter.setComment(id, "1", comId, pId, value);
            }

            @Override
            public void onAttached(ViewGroup viewGroup) {
                TextView tv_title = viewGroup.findViewById(R.id.tv_title);
                if ("0".equals(type)) {
                    tv_title.setText("评论");
                } else {
                    tv_title.setText("回复");
                }
            }
        }, holder);
    }

    /**
     * On success it shows a toast and reloads the first comment page so the new comment appears.
     */
    @Override
    public void onSetComment(AllBean data) {
        mTipDialog.dismiss();
        int code = data.getCode();
        switch (code) {
            case 200:
                showToast("评论成功");
                presenter.getCommentList(id, "1");
                break;
            case 422:
                showToast(data.getMessage());
                break;
        }
    }

    /**
     * Hides the recommended section when there are no videos; otherwise a tap opens another
     * VideoDetailActivity for that video on top of this one.
     */
    private void setListData(VideoDetailInfo.DataBean data) {
        List<VideoDetailInfo.DataBean.TuiVideoBean> videoBeanList = data.getTui_video();

        if (videoBeanList == null || videoBeanList.size() == 0) {
            ll_tui.setVisibility(View.GONE);
            return;
        }
        ll_tui.setVisibility(View.VISIBLE);
        VideoDetailVideoAdapter videoAdapter = new VideoDetailVideoAdapter(videoBeanList, R.layout.item_video_detail_video);
        rcvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data at click time rather than the list captured at
                // setup.
                List<VideoDetailInfo.DataBean.TuiVideoBean> mList = videoAdapter.getData();
                if (mList != null && mList.size() != 0) {
                    VideoDetailInfo.DataBean.TuiVideoBean tuiBean = mList.get(position);
                    if (tuiBean != null) {
                        // This local id hides the field of the same name, so the new screen gets
                        // the recommended video's id.
                        String id = tuiBean.getId();
                        Intent intent = new Intent(VideoDetailActivity.this, VideoDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Restores portrait first. If a full-window player was showing, backFromWindowFull closes it
     * and returns true, so the press is consumed; otherwise the activity finishes as usual.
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
     * Pauses whichever player is visible, full-window or inline, and records the pause for
     * onResume.
     */
    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    /**
     * Resumes the visible player. If the activity is returning from a pause and playback never
     * started, it refetches details, which reloads fees, is_buy and vip and rebuilds the player,
     * so a change such as a purchase made on the payment screen can take effect.
     */
    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        if (isPause && !isPlay) {
            presenter.getVideoDetail(id);
        }
        isPause = false;
    }

    /**
     * Reports "2" whenever the activity leaves the screen, even if playback never started.
     */
    @Override
    protected void onStop() {
        presenter.setCourseTimes("2");
        super.onStop();
    }

    /**
     * Reports "2", releases the player only if it was ever prepared, and always releases the
     * orientation listener.
     */
    @Override
    protected void onDestroy() {
        presenter.setCourseTimes("2");
        super.onDestroy();
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    /**
     * Passes configuration changes to the player together with the orientation helper so it can
     * switch between fullscreen and inline.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    /**
     * Returns the full-window player while one exists and the inline player otherwise, so
     * lifecycle calls reach the instance that is on screen.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mVideoPlayer.getFullWindowPlayer() != null) {
            return mVideoPlayer.getFullWindowPlayer();
        }
        return mVideoPlayer;

    }

    /**
     * VIP prompt sized to 82% of the display width and centred. Its open button calls addOrder
     * with an empty id and "2"; onVipAddOrder is the callback that passes vip_price on to payment.
     */
    private void openVip() {
        final Dialog mDialog = new Dialog(this, R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_open_vip, null);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        Display d = getWindowManager().getDefaultDisplay();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Example: a 1080-pixel-wide display gives 1080 × 0.82 = 885.6, which is truncated to 885.
        params.width = (int) (d.getWidth() * 0.82);    //宽度设置为屏幕的0.82
        window.setGravity(Gravity.CENTER);//居中
        window.setAttributes(params);

        mDialog.show();
        ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
        Button btn_close = view.findViewById(R.id.btn_close);
        Button btn_open_vip = view.findViewById(R.id.btn_open_vip);

        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        btn_open_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the order request, so a failed request leaves no
                // dialog open.
                mDialog.dismiss();
                //成为vip
                presenter.addOrder("", "2");
            }
        });
    }

    /**
     * Uses the same width and centring as the other dialogs but attaches no button listeners, so
     * it only closes by a tap outside it.
     */
    private void subSuccessDialog() {
        final Dialog mDialog = new Dialog(this, R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sub_success, null);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        Display d = getWindowManager().getDefaultDisplay();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        params.width = (int) (d.getWidth() * 0.82);    //宽度设置为屏幕的0.82
        window.setGravity(Gravity.CENTER);//居中
        window.setAttributes(params);
        mDialog.show();
    }

    /**
     * Purchase prompt sized like openVip; its buy button orders this video with addOrder(id, "1"),
     * and the order result comes back in onAddOrder.
     */
    private void seeTishiDialog(float price) {
        final Dialog mDialog = new Dialog(this, R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_see_tishi, null);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        Display d = getWindowManager().getDefaultDisplay();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        params.width = (int) (d.getWidth() * 0.82);    //宽度设置为屏幕的0.82
        window.setGravity(Gravity.CENTER);//居中
        window.setAttributes(params);
        mDialog.show();

        TextView tv_dialog_price = view.findViewById(R.id.tv_dialog_price);
        Button btn_close = view.findViewById(R.id.btn_close);
        Button btn_open_buy = view.findViewById(R.id.btn_open_buy);
        // The float is printed as is, so 9.9 shows "9.9元" and 10 shows "10.0元".
        tv_dialog_price.setText(price + "元");

        ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        btn_open_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                //去购买
                presenter.addOrder(id, "1");
            }
        });
    }

    //视频购买
    @Override
    public void onAddOrder(AddOrderInfo data) {
        // On success it opens the payment screen with the order number, the video price as text
        // and type "4"; a null data body does nothing.
        int code = data.getCode();
        switch (code) {
            case 200:
                AddOrderInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    String orderNum = dataBean.getOrder_num();
                    //去提交订单
                    Intent intent = new Intent(this, PayTypeActivity.class);
                    intent.putExtra("order_num", orderNum);
                    // Concatenation turns the float into text, for example 9.9 becomes "9.9".
                    intent.putExtra("price", price + "");
                    intent.putExtra("type", "4");
                    startActivity(intent);
                }
                break;
            case 422:
                showToast(data.getMessage());
                break;
        }
    }

    //vip开通
    @Override
    public void onVipAddOrder(AddOrderInfo data) {
        // Same as onAddOrder but for a VIP order: it passes vip_price, already held as text from
        // the detail response, and type "5".
        int code = data.getCode();
        switch (code) {
            case 200:
                AddOrderInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    String orderNum = dataBean.getOrder_num();
                    //去提交订单
                    Intent intent = new Intent(this, PayTypeActivity.class);
                    intent.putExtra("order_num", orderNum);
                    intent.putExtra("price", vip_price + "");
                    intent.putExtra("type", "5");
                    startActivity(intent);
                }
                break;
            case 422:
                showToast(data.getMessage());
                break;
        }
    }
}
