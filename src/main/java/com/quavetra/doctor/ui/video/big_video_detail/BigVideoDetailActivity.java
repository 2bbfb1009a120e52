/*
 * Shows one course's detail screen. It asks the presenter for the course detail and the first
 * comment page, then fills in the price block, the title, an HTML description WebView, the chapter
 * list and a video player, and decides whether playback is open, needs a purchase or needs VIP.
 * Presenter results come back through the onXxx callbacks: code 200 updates the UI, 422 shows the
 * server message, and other codes change nothing. The detail callback sets the shared fields id,
 * fees, is_buy, vip, price, vip_price and choicePosition, which setPlayBtn, the order dialogs and
 * the comment actions read later. Setup runs in a fixed order through initListener, initWebview
 * and initData, and playback progress is reported to the presenter from the player callbacks and
 * the lifecycle methods.
 */
package com.quavetra.doctor.ui.video.big_video_detail;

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

import androidx.annotation.NonNull;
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
import com.quavetra.doctor.adapter.BigVideoChapterDetailAdapter;
import com.quavetra.doctor.adapter.CommentAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.BigVideoDetailInfo;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.ZanAddInfo;
import com.quavetra.doctor.ui.mine.pay.PayTypeActivity;
import com.quavetra.doctor.ui.video.comment_detail.CommentDetailActivity;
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
 * Serves as the view of BigVideoDetailPresenter and as the EasyPermissions callback target for the
 * permission request made before sharing.
 */
public class BigVideoDetailActivity extends BaseActivity<BigVideoDetailPresenter> implements BigVideoDetailContract.View, EasyPermissions.PermissionCallbacks {


    /**
     * Course id read from the launching intent's "id" extra; it goes into every course-level
     * presenter request and is forwarded to CommentDetailActivity.
     */
    private String id;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Built in onShareBoard only once a detail response with code 200 arrives, so a share tap
     * before then finds it null and opens nothing.
     */
    private ShareAction mShareAction;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.tv_zan)
    TextView tv_zan;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    /**
     * Replaced on every initPlayer call; the previous instance's listener is released first.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set true in onPrepared and never reset in this class; it decides whether onDestroy releases
     * the player and whether onResume refetches the detail.
     */
    private boolean isPlay;
    /**
     * Set by onPause and cleared at the end of onResume, so onResume can tell a return from the
     * background apart from the first resume.
     */
    private boolean isPause;

    /**
     * Creates the presenter lazily and caches it. Every other method reads the presenter field
     * directly, and that field is assigned only here, so this must run before any of them.
     */
    @Override
    protected BigVideoDetailPresenter getPresenter() {
        if (presenter == null) {
            presenter = new BigVideoDetailPresenter(this, this);
        }
        return presenter;
    }

    private BigVideoDetailPresenter presenter;
    @BindView(R.id.rcv_chapter)
    RecyclerView rcvChapter;
    @BindView(R.id.rcv_comment)
    RecyclerView rcvComment;

    @Override
    protected void initEventAndData() {
        // Makes the status bar translucent and switches it to light mode (dark icons) for this
        // screen.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Layout managers are attached before any callback sets an adapter, and WebView settings
        // are applied before initData triggers the first load.
        initListener();
        initWebview();
        initData();
    }

    @BindView(R.id.ll_chapter)
    LinearLayout ll_chapter;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.btn_see_btn)
    Button btnSeeBtn;
    @BindView(R.id.ll_comment_view)
    LinearLayout ll_comment_view;
    @BindView(R.id.ll_old_view)
    LinearLayout ll_old_view;
    @BindView(R.id.ll_price_view)
    LinearLayout ll_price_view;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;


    private void initData() {
        // Strikes through the old price; anti-aliasing keeps the struck text smooth.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);
        id = getIntent().getStringExtra("id");
        // The loading dialog is dismissed in onCourseChaterDetail or onFailer, whichever comes
        // back.
        mTipDialog.show();
        presenter.getCourseChaterDetail(id);
        // Only page "1" of comments is ever requested; every later refresh reloads that same page.
        presenter.getCommentList(id, "1");
    }

    @BindView(R.id.ll_msk)
    LinearLayout ll_msk;
    /**
     * Course price taken from the detail response. A value of 0 switches the price label to free
     * text.
     */
    private float price;
    /**
     * Gating mode. "0" plays freely, "1" depends on is_buy, and any other value, null included, is
     * treated as VIP-only.
     */
    private String fees;
    /**
     * Purchase flag used only when fees is "1": 0 means not bought, 1 means bought.
     */
    private int is_buy;
    /**
     * Index of the selected chapter, starting at 0. It persists across detail reloads, so a
     * refetch from onResume re-selects the same chapter.
     */
    private int choicePosition;
    @BindView(R.id.tv_cny)
    TextView tv_cny;
    @BindView(R.id.tv_yuan)
    TextView tv_yuan;

    @Override
    public void onCourseChaterDetail(BigVideoDetailInfo entity) {
        mTipDialog.dismiss();
        int code = entity.getCode();
        if (code == 200) {
            BigVideoDetailInfo.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                // This price text is set again at the free/paid branch below, so the later
                // assignment is the one that shows.
                tvPrice.setText(dataBean.getPrice() + "");
                tvOldPrice.setText("￥" + dataBean.getOld_price());
                tvTitle.setText(dataBean.getTitle());
                tvChapter.setText("共" + dataBean.getChapter_num() + "章节");
                tvCreateTime.setText("发布时间：" + dataBean.getCreate_time());
                tvTime.setText(dataBean.getTimes());
                // Kept for onVipAddOrder, which sends it as the price extra to the payment screen.
                vip_price = dataBean.getVip_price();
                //初始化webview
                String html = "<html><header><link rel=\"stylesheet\" href=\"file:///android_asset/html.css\" type=\"text/css\"/></header>" +
                        dataBean.getContent() +
                        "</body></html>";
                webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

                fees = dataBean.getFees();
                vip = dataBean.getVip();
                is_buy = dataBean.getIs_buy();
                price = dataBean.getPrice();
                // Example: a price of 0 hides the currency labels and shows the free text; a price
                // of 19.9 shows both labels around "19.9".
                if (price == 0) {
                    tv_cny.setVisibility(View.GONE);
                    tv_yuan.setVisibility(View.GONE);
                    tvPrice.setText("免费");
                } else {
                    tv_cny.setVisibility(View.VISIBLE);
                    tv_yuan.setVisibility(View.VISIBLE);
                    tvPrice.setText(dataBean.getPrice() + "");
                }
                // End time is only displayed in the bought branch below, where it replaces the
                // price rows.
                String end_time = dataBean.getEnd_time();

                // The share board is rebuilt on every successful detail load, so the share URL and
                // title follow the latest response.
                onShareBoard(dataBean.getShare_url(), dataBean.getTitle());


                // Sets the button label and the lock mask ll_msk to match the rules setPlayBtn
                // applies. Tapping the mask also calls setPlayBtn. An is_buy value other than 0 or
                // 1 under fees "1" leaves both untouched.
                if ("0".equals(fees)) {
                    btnSeeBtn.setText("点击观看");
                    ll_msk.setVisibility(View.GONE);
                } else if ("1".equals(fees)) {
                    if (is_buy == 0) {
                        btnSeeBtn.setText("付费观看");
                        ll_msk.setVisibility(View.VISIBLE);
                    } else if (is_buy == 1) {
                        btnSeeBtn.setText("点击观看");
                        ll_msk.setVisibility(View.GONE);

                        // For a bought course, the old and current prices are hidden and the
                        // expiry line takes their place.
                        ll_old_view.setVisibility(View.GONE);
                        ll_price_view.setVisibility(View.GONE);
                        tv_end_time.setVisibility(View.VISIBLE);
                        tv_end_time.setText("到期时间：" + end_time);
                    }
                } else {
                    if (1 == vip) {
                        btnSeeBtn.setText("点击观看");
                        ll_msk.setVisibility(View.GONE);
                    } else {
                        btnSeeBtn.setText("VIP可看");
                        ll_msk.setVisibility(View.VISIBLE);
                    }
                }
                // Here collect and like states arrive as ints, while onCollect and onAddZan
                // receive them as strings; in all three only the value 1 / "1" shows the pressed
                // state.
                int is_collect = dataBean.getIs_collect();
                int is_zan = dataBean.getIs_zan();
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

                List<BigVideoDetailInfo.DataBean.ChapterBean> chapterBeanList = dataBean.getChapter();
                // With a null or empty chapter list the section is hidden and initPlayer is not
                // called, so the player gets no URL from this load.
                if (chapterBeanList != null && chapterBeanList.size() != 0) {
                    ll_chapter.setVisibility(View.VISIBLE);
                    // On the first load choicePosition is 0, so the first chapter is loaded into
                    // the player. startPlayLogic is not called here, so playback waits for the
                    // play button or the mask.
                    BigVideoDetailInfo.DataBean.ChapterBean chapterBean = chapterBeanList.get(choicePosition);
                    if (chapterBean != null) {
                        String thumb = chapterBean.getThumb();
                        initPlayer(chapterBean.getVideo_url(), thumb, "");
                    }
                    // A new adapter is created on each detail load, replacing the previous one and
                    // its click listener.
                    BigVideoChapterDetailAdapter chapterDetailAdapter = new BigVideoChapterDetailAdapter(chapterBeanList, R.layout.item_big_video_chapter_detail);
                    rcvChapter.setAdapter(chapterDetailAdapter);
                    chapterDetailAdapter.setChoicePostion(choicePosition);
                    // A chapter tap highlights the row, stores its index and rebuilds the player
                    // with that chapter's video and cover. This listener does not call
                    // startPlayLogic.
                    chapterDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            chapterDetailAdapter.setChoicePostion(position);
                            choicePosition = position;
                            BigVideoDetailInfo.DataBean.ChapterBean chapterBean = chapterBeanList.get(position);
                            if (chapterBean != null) {
                                String thumb = chapterBean.getThumb();
                                String video_url = chapterBean.getVideo_url();
                                initPlayer(video_url, thumb, "");
                            }
                        }
                    });
                } else {
                    ll_chapter.setVisibility(View.GONE);
                }
            }
        } else if (code == 422) {
            showToast(entity.getMessage());
        }
    }

    @Override
    public void onCollect(CollectAddInfo entity) {
        int code = entity.getCode();
        if (code == 200) {
            CollectAddInfo.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                String is_collect = dataBean.getIs_collect();
                if ("1".equals(is_collect)) {
                    tv_collect.setText("已收藏");
                    iv_collect.setImageResource(R.mipmap.icon_collect_press);
                } else if ("0".equals(is_collect)) {
                    tv_collect.setText("点击收藏");
                    iv_collect.setImageResource(R.mipmap.icon_collect_normal);
                }
            }
        } else if (code == 422) {
            showToast(entity.getMessage());
        }
    }

    @Override
    public void onAddZan(ZanAddInfo entity) {
        int code = entity.getCode();
        if (code == 200) {
            ZanAddInfo.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                String is_zan = dataBean.getIs_zan();
                if ("1".equals(is_zan)) {
                    iv_zan.setImageResource(R.mipmap.icon_zan_press);
                    tv_zan.setText("已赞");
                } else if ("0".equals(is_zan)) {
                    iv_zan.setImageResource(R.mipmap.icon_zan_normal);
                    tv_zan.setText("点赞");
                }
            }
        } else if (code == 422) {
            showToast(entity.getMessage());
        }
    }

    @Override
    public void onCommentAddZan(ZanAddInfo entity) {
        int code = entity.getCode();
        if (code == 200) {
            ZanAddInfo.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                dataBean.getIs_zan();
                presenter.getCommentList(id, "1");
            }
        } else if (code == 422) {
            showToast(entity.getMessage());
        }
    }

    @Override
    public void onSetComment(AllBean entity) {
        // Dismisses the dialog shown when the comment was submitted. On success it reloads comment
        // page 1 so the new comment appears.
        mTipDialog.dismiss();
        int code = entity.getCode();
        if (code == 200) {
            showToast("评论成功");
            presenter.getCommentList(id, "1");
        } else if (code == 422) {
            showToast(entity.getMessage());
        }
    }

    @Override
    public void onAddOrder(AddOrderInfo entity) {
        int code = entity.getCode();
        if (code == 200) {
            AddOrderInfo.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                String order_num = dataBean.getOrder_num();
                Intent intent = new Intent(this, PayTypeActivity.class);
                intent.putExtra("order_num", order_num);
                intent.putExtra("price", price + "");
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        } else if (code == 422) {
            showToast(entity.getMessage());
        }
    }

    @Override
    public void onVipAddOrder(AddOrderInfo entity) {
        int code = entity.getCode();
        if (code == 200) {
            AddOrderInfo.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                String order_num = dataBean.getOrder_num();
                Intent intent = new Intent(this, PayTypeActivity.class);
                intent.putExtra("order_num", order_num);
                intent.putExtra("price", vip_price + "");
                intent.putExtra("type", "5");
                startActivity(intent);
            }
        } else if (code == 422) {
            showToast(entity.getMessage());
        }
    }

    /**
     * Only builds the share board; requireSomePermission and onPermissionsGranted open it. Picking
     * a platform shares a web link with the course title, the URL itself as the description and
     * the launcher icon as the thumbnail. An entry labelled with the copy-text wording is skipped.
     */
    private void onShareBoard(String url, String title) {
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (!snsPlatform.mShowWord.equals("复制文本")) {
                            UMWeb web = new UMWeb(url);
                            web.setTitle(title);//标题
                            web.setDescription(url);//描述
                            web.setThumb(new UMImage(BigVideoDetailActivity.this, R.mipmap.ic_launcher));
                            new ShareAction(BigVideoDetailActivity.this).withMedia(web)
                                    .setPlatform(share_media)
                                    .share();
                        }
                    }
                });
    }

    @Override
    public void onFailer(Throwable error) {
        mTipDialog.dismiss();
    }

    /**
     * Sets vertical list layouts for both RecyclerViews and makes the lock mask run the same gate
     * as the play button.
     */
    private void initListener() {
        rcvChapter.setLayoutManager(new LinearLayoutManager(this));
        rcvComment.setLayoutManager(new LinearLayoutManager(this));
        ll_msk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlayBtn();
            }
        });
    }

    /**
     * JavaScript must stay enabled because imgReset injects a script. The cache mode serves cached
     * content when present and otherwise goes to the network.
     */
    private void initWebview() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        settings.setLoadsImagesAutomatically(true);
        settings.setBuiltInZoomControls(true);
        webview.setWebViewClient(new MyWebViewClient());
    }

    /**
     * Runs after each page load and limits every img to 100% of the page width with auto height,
     * so wide images in the description fit the screen.
     */
    private void imgReset() {
        webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Fixes image sizes once loading ends and keeps link navigation inside this WebView.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * ButterKnife routes the listed view ids here; each case starts one action.
     */
    @OnClick({R.id.ll_share, R.id.ll_comment, R.id.iv_back, R.id.ll_collect, R.id.ll_zan, R.id.btn_see_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_see_btn:
                setPlayBtn();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_share:
                requireSomePermission();
                break;
            case R.id.ll_collect:
                // The same arguments are sent on every tap; whether the course ends up collected
                // or not is decided by the response handled in onCollect.
                presenter.setCollect(id, "1");
                break;
            case R.id.ll_zan:
                // The comment list calls this same presenter method with a comment id and
                // different arguments for comment likes.
                presenter.setAddZan(id, "1", "1");
                break;
            case R.id.ll_comment:
                // Type "0" opens the editor titled as a top-level comment, with comId and pId both
                // "0".
                setComment("0", "0", "0");
                break;
        }
    }

    /**
     * Applies the same gate as onCourseChaterDetail. Before any detail arrives, fees is null and
     * vip is 0, so a tap falls into the VIP branch and opens the VIP dialog.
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
     * VIP flag from the detail response; only 1 unlocks playback when fees is neither "0" nor "1".
     */
    private int vip;

    /**
     * Sharing needs all four permissions. If they are already granted the board opens at once;
     * otherwise they are requested with code 0 and a rationale message, and onPermissionsGranted
     * opens the board later.
     */
    private void requireSomePermission() {
        //分享
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            ShareBoardConfig config = new ShareBoardConfig();
            // Removes the background shape behind each share menu item.
            config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
            if (mShareAction != null) {
                mShareAction.open(config);
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "该功能需要分享等权限，请允于通过！",
                    0, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result on to EasyPermissions, which dispatches it to onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        if (mShareAction != null) {
            mShareAction.open(config);
        }
    }

    /**
     * Opens a floating editor. Type "0" titles it as a comment and any other type as a reply. On
     * submit, the course id, "1", comId, pId and the typed text go to the presenter.
     */
    public void setComment(final String type, final String comId, final String pId) {
        FloatEditorActivity.openEditor(this, new EditorCallback() {

            @Override
            public void onSubmit(String text) {
                // The loading dialog shown here is dismissed by onSetComment or onFailer.
                mTipDialog.show();
                presenter.setComment(id, "1", comId, pId, text);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onAttached(ViewGroup editorLayout) {
                // This lookup is inside the editor layout and is separate from the screen's own
                // tvTitle field.
                TextView tvTitle = editorLayout.findViewById(R.id.tv_title);
                if ("0".equals(type)) {
                    tvTitle.setText("评论");
                } else {
                    tvTitle.setText("回复");
                }
            }
        }, new EditorHolder(R.layout.fast_reply_floating_replay_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content));

    }

    @Override
    public int getLayout() {
        return R.layout.activity_big_video_detail;
    }

    //评论列表
    @Override
    public void onCommentList(CommentInfo entity) {
        int code = entity.getCode();
        if (code == 200) {
            CommentInfo.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                List<CommentInfo.DataBean.ListBean> list = dataBean.getList();
                if (list != null && list.size() != 0) {
                    ll_comment_view.setVisibility(View.VISIBLE);
                    CommentAdapter adapter = new CommentAdapter(list, R.layout.item_commnet);
                    rcvComment.setAdapter(adapter);
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Tapping the reply button or the text opens the thread screen when
                            // the comment already has replies, e.g. rep_num 3; with rep_num 0 it
                            // opens the reply editor directly, with comId and pId "0".
                            CommentInfo.DataBean.ListBean listBean = list.get(position);
                            if (listBean != null) {
                                int rep_num = listBean.getRep_num();
                                String comId = listBean.getCom_id();
                                switch (view.getId()) {
                                    case R.id.tv_reply:
                                    case R.id.tv_content:
                                        if (rep_num > 0) {
                                            Intent intent = new Intent(BigVideoDetailActivity.this, CommentDetailActivity.class);
                                            intent.putExtra("comid", comId);
                                            intent.putExtra("id", id);
                                            intent.putExtra("type", "1");
                                            startActivity(intent);
                                        } else {
                                            setComment("1", comId, "0");
                                        }
                                        break;
                                    // Likes this comment through the same presenter method used
                                    // for course likes, with the comment id and different
                                    // arguments.
                                    case R.id.ll_is_comment_zan:
                                        presenter.setAddZan(comId, "3", "0");
                                        break;
                                }
                            }
                        }
                    });
                } else {
                    ll_comment_view.setVisibility(View.GONE);
                }
            }
        } else if (code == 422) {
            showToast(entity.getMessage());
        }

    }

    /**
     * Purchase prompt for a paid course that has not been bought. The dialog is 82% of the display
     * width, e.g. a 1080 px display gives (int) 885.6 = 885 px. Both close controls dismiss it,
     * and the buy button dismisses it and asks the presenter to create an order for this course.
     */
    private void seeTishiDialog(float price) {
        final Dialog mDialog = new Dialog(this, R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_see_tishi, null);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        Display d = getWindowManager().getDefaultDisplay();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.82);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        mDialog.show();

        TextView tvDialogPrice = view.findViewById(R.id.tv_dialog_price);
        Button btnClose = view.findViewById(R.id.btn_close);
        final Button btnOpenBuy = view.findViewById(R.id.btn_open_buy);
        // The float price is concatenated directly, e.g. 19.9f is shown as "19.9元".
        tvDialogPrice.setText(price + "元");
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        btnOpenBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //购买
                mDialog.dismiss();
                presenter.addOrder(id, "1");
            }
        });

    }


    /**
     * VIP price text from the detail response; it is sent as the price extra in onVipAddOrder.
     */
    private String vip_price;

    /**
     * VIP prompt built the same way as seeTishiDialog, also 82% of the display width. Confirming
     * creates an order with an empty id and type "2" instead of the course id.
     */
    private void openVip() {
        final Dialog mDialog = new Dialog(this, R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_open_vip, null);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        Display d = getWindowManager().getDefaultDisplay();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.82);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        mDialog.show();

        ImageView ivDialogClose = view.findViewById(R.id.iv_dialog_close);
        Button btnClose = view.findViewById(R.id.btn_close);
        final Button btnOpenVip = view.findViewById(R.id.btn_open_vip);
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        btnOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定开通Vip
                mDialog.dismiss();
                presenter.addOrder("", "2");
            }
        });

    }

    /**
     * Points the shared player at one chapter. It builds a cover view that shows a banner until
     * Glide loads coverUrl, swaps in a new OrientationUtils that stays disabled until the video is
     * prepared, applies the player options and callbacks, and rewires the fullscreen button. It is
     * called again on every chapter change.
     */
    private void initPlayer(String videoUrl, String coverUrl, String videoTitle) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.mipmap.bg_pay_video_banner);
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.bg_pay_video_banner);
        options.error(R.mipmap.bg_pay_video_banner);
        options.placeholder(R.mipmap.bg_pay_video_banner);
        options.fallback(R.mipmap.bg_pay_video_banner);
        // Glide shows the banner placeholder while loading, and the same banner when loading fails
        // or coverUrl is null.
        Glide.with(mContext).load(coverUrl).apply(options).into(imageView);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        if (orientationUtils != null) {
            // Releases the old orientation listener before it is replaced, so the earlier instance
            // stops following device rotation.
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, mVideoPlayer);
        // Rotation stays off until onPrepared enables it.
        orientationUtils.setEnable(false);
        // These entries are sent as request headers for the video through setMapHeadData.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Builds the option set into mVideoPlayer. Auto-rotation and the landscape lock are off,
        // fullscreen locking is allowed and caching during playback is off, so rotation is driven
        // only by orientationUtils and onConfigurationChanged.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoTitle(videoTitle)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                        presenter.setCourseTimes("1");
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Log.e("监听", "***** onEnterFullscreen **** " + objects[0]);
                        Log.e("监听", "***** onEnterFullscreen **** " + objects[1]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {

                        presenter.setCourseTimes("2");
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        presenter.setCourseTimes("2");
                        super.onClickStop(url, objects);
                        Log.e("监听", "555");
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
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
                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
            }
        }).build(mVideoPlayer);

        // The fullscreen button first rotates through orientationUtils, then opens the window
        // fullscreen player with both the action bar and the status bar hidden.
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mVideoPlayer.startWindowFullscreen(BigVideoDetailActivity.this, true, true);
            }
        });
    }

    @Override
    protected void onStop() {
        presenter.setCourseTimes("2");
        super.onStop();
    }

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

    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        if (isPause && !isPlay) {
            presenter.getCourseChaterDetail(id);
        }
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.setCourseTimes("2");
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        mVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    /**
     * Inline player that every chapter is loaded into. Its fullscreen copy, when present, is
     * reached through getCurPlay.
     */
    @BindView(R.id.videoPlayer)
    LandLayoutVideo mVideoPlayer;

    /**
     * Returns the fullscreen window player while one exists, otherwise the inline player. Pause,
     * resume and release use it so they act on the copy that is actually playing.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mVideoPlayer.getFullWindowPlayer() != null) {
            return mVideoPlayer.getFullWindowPlayer();
        }
        return mVideoPlayer;
    }

}
