/*
 * Shows one paid case-share article and lets the user pay for it, like it, collect it, comment on
 * it and share it. initData reads the article id from the Intent and asks the presenter for the
 * detail and the comment list. Each presenter callback checks the response code and then updates
 * the views. onBigArticleView renders the HTML into the WebView, sets the paid, unpaid or free
 * layout, stores price and builds the share board. Sharing works only after a detail response has
 * arrived, and paying goes through the tip dialog, addOrder and then PayTypeActivity.
 */
package com.quavetra.doctor.ui.home.case_share;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alvonor.floatingeditor.EditorCallback;
import cn.alvonor.floatingeditor.EditorHolder;
import cn.alvonor.floatingeditor.FloatEditorActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.CommentAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ArticleDetailInfo;
import com.quavetra.doctor.bean.BigArticlePayDetailInfo;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.ZanAddInfo;
import com.quavetra.doctor.ui.mine.pay.PayTypeActivity;
import com.quavetra.doctor.ui.video.comment_detail.CommentDetailActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CaseSharePayDetailActivity extends BaseActivity<CaseShareDelPresenter>
        implements CaseShareDelContract.View, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_zan)
    TextView tv_zan;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.btn_see_btn)
    Button btn_see_btn;
    @BindView(R.id.rl_cost_view)
    RelativeLayout rl_cost_view;
    @BindView(R.id.ll_old_view)
    LinearLayout ll_old_view;
    @BindView(R.id.ll_price_view)
    LinearLayout ll_price_view;
    @BindView(R.id.rcv_comment)
    RecyclerView rcvComment;
    @BindView(R.id.ll_comment_view)
    LinearLayout ll_comment_view;
    @BindView(R.id.tv_go_cost)
    TextView tv_go_cost;

    /**
     * Created lazily in getPresenter and then reused. The other methods use this field directly,
     * so they rely on getPresenter having run first.
     */
    private CaseShareDelPresenter presenter;
    /**
     * Null until the first successful detail response, then rebuilt on every later one. The share
     * handlers test for null, so tapping share before the detail loads does nothing.
     */
    private ShareAction mShareAction;

    /**
     * Price string from the latest detail response. The purchase dialog shows it and onAddOrder
     * forwards it to PayTypeActivity.
     */
    private String price;

    /**
     * Read from the "id" Intent extra in initData and passed unchecked to every request this
     * screen makes, including detail, comments, like, collect, order and comment.
     */
    private String id;  //分享ID

    @Override
    public int getLayout() {
        return R.layout.activity_case_share_pay_detail;
    }

    @Override
    protected CaseShareDelPresenter getPresenter() {
        // Builds the presenter only on the first call, so every caller shares one instance bound
        // to this activity.
        if (presenter == null) {
            presenter = new CaseShareDelPresenter(this,this);
        }
        return presenter;
    }



    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The WebView settings only need to be in place before onBigArticleView loads the article
        // HTML.
        initData();
        initWebview();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests the detail on every resume, so is_buy and end_time are refreshed after
        // returning from PayTypeActivity.
        presenter.getBigArticleView(id);
    }

    //初始化webview
    private void initWebview() {
        final WebSettings s = webview.getSettings();
        // JavaScript must stay enabled, because imgReset injects a javascript: URL after each page
        // finishes loading.
        s.setJavaScriptEnabled(true); //支持js
        s.setDomStorageEnabled(true);//支持本地缓存，保证localStorage能够被支持

        s.setSupportZoom(true);
        // Cached copies are not used, so every load fetches fresh resources.
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);
        s.setLoadsImagesAutomatically(true);
        // 使用内置缩放控件
        s.setBuiltInZoomControls(true);

        // Installs the client that keeps link navigation inside this WebView and resizes images
        // when a page finishes.
        webview.setWebViewClient(new MyWebViewClient());
    }

    private void initData() {

        // setFlags replaces all paint flags, including anti-aliasing, which is why the next line
        // turns anti-aliasing back on.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
        tv_old_price.getPaint().setAntiAlias(true);
        rcvComment.setLayoutManager(new LinearLayoutManager(this));

        id = getIntent().getStringExtra("id");

        // The tip dialog is dismissed by onBigArticleView, onCommentList or onFailer, whichever
        // responds first.
        mTipDialog.show();
        presenter.getBigArticleView(id);
        // The same "2" is also passed to setComment and setCollect for this article.
        presenter.getCommentList(id,"2"); //获取评论

    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every page load, including the loadDataWithBaseURL content, so images are
            // rescaled each time.
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every clicked link in this same WebView. Returning true tells the WebView the
            // URL has been handled.
            view.loadUrl(url);
            return true;
        }
    }

    //WebView加载图片需要重置大小
    private void imgReset() {
        // Runs over every img element, capping its width at the page width and keeping the aspect
        // ratio with auto height. This stops wide images from forcing horizontal scrolling.
        webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    //请求失败
    @Override
    public void onFailer(Throwable e) {
        // Only hides the loading dialog. No message is shown and no view is reset.
        mTipDialog.dismiss();

    }

    //分享弹窗
    private void onShareBoard(final String url, final String name) {
        // Prepares a board with three WeChat targets but does not open it. requireSomePermission
        // or onPermissionsGranted opens it later.
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
        .setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // An item whose label equals the copy-text label shares nothing. Every other item
                // shares a web link with the article title, the URL as its description and the
                // launcher icon as its thumbnail.
                if (!(snsPlatform.mShowWord.equals("复制文本"))) {
                    UMWeb web = new UMWeb(url);
                    web.setTitle(name);//标题
                    web.setDescription(url);    //描述
                    web.setThumb(new UMImage(CaseSharePayDetailActivity.this, R.mipmap.ic_launcher));  //缩略图

                    // A new ShareAction is built for the tapped platform, separate from
                    // mShareAction, which only shows the board.
                    new ShareAction(CaseSharePayDetailActivity.this).withMedia(web).setPlatform(share_media).share();
                }

            }
        });
    }


    //获取大咖分享评论列表
    @Override
    public void onCommentList(CommentInfo commentInfo) {
        // Codes other than 200 and 422 are ignored without any UI change.
        mTipDialog.dismiss();
        int code = commentInfo.getCode();
        switch (code) {
            case 200:
                CommentInfo.DataBean data = commentInfo.getData();
                if (data != null) {
                    final List<CommentInfo.DataBean.ListBean> list = data.getList();
                    // A null or empty list hides the whole comment section. The previous adapter
                    // stays attached but is not visible.
                    if (list != null && list.size() != 0) {
                        ll_comment_view.setVisibility(View.VISIBLE);
                        // A new adapter is created on every refresh. The listener captures this
                        // list, so position always indexes into the latest data.
                        final CommentAdapter adapter = new CommentAdapter(list, R.layout.item_commnet);
                        rcvComment.setAdapter(adapter);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                CommentInfo.DataBean.ListBean bean = list.get(position);
                                if (bean != null) {

                                    // rep_num decides the reply path. With existing replies the
                                    // user goes to CommentDetailActivity; with none, the floating
                                    // editor opens for a direct reply.
                                    int rep_num = bean.getRep_num();
                                    String com_id = bean.getCom_id();
                                    switch (view.getId()) {
                                        case R.id.ll_is_comment_zan:  //评论点赞
                                            // Uses the comment's com_id with "3","0", while liking
                                            // the article uses the article id with "2","1".
                                            presenter.setAddZan(com_id,"3","0");
                                            break;
                                        case R.id.tv_reply:  //评论回复
                                            if (rep_num > 0) {
                                                Intent intent = new Intent(CaseSharePayDetailActivity.this, CommentDetailActivity.class);
                                                intent.putExtra("comid",com_id);
                                                intent.putExtra("id",id);
                                                intent.putExtra("type","1");
                                                startActivity(intent);
                                            } else {
                                                // type "1" only changes the editor title to the
                                                // reply wording. com_id is sent as comId, and pId is
                                                // "0".
                                                setComment("1",com_id,"0");
                                            }


                                            break;

                                        default:
                                            break;
                                    }
                                }
                            }
                        });

                    } else {
                        ll_comment_view.setVisibility(View.GONE);
                    }
                }
                break;

            case 422:
                showToast(commentInfo.getMessage());
                break;
        }
    }

    //    收藏和取消收藏
    @Override
    public void onCollect(CollectAddInfo collectAddInfo) {
        int code = collectAddInfo.getCode();
        switch (code) {
            case 200:
                CollectAddInfo.DataBean data = collectAddInfo.getData();
                if (data != null) {
                    // is_collect arrives as a string here. Values other than "1" and "0" leave the
                    // collect label and icon unchanged.
                    String is_collect = data.getIs_collect();
                    if ("1".equals(is_collect)) {
                        tv_collect.setText("已收藏");
                        iv_collect.setImageResource(R.mipmap.icon_collect_press);
                    } else if ("0".equals(is_collect)) {
                        tv_collect.setText("点击收藏");
                        iv_collect.setImageResource(R.mipmap.icon_collect_normal);
                    }

                }
                break;

            case 422:
                showToast(collectAddInfo.getMessage());
                break;
        }

    }

    @Override
    public void onAddZan(ZanAddInfo zanAddInfo) {
        int code = zanAddInfo.getCode();
        switch (code) {
            case 200:
                ZanAddInfo.DataBean data = zanAddInfo.getData();
                if (data != null) {
                    // Same rule as onCollect: only "1" or "0" change the like label and icon, and
                    // any other value is ignored.
                    String is_zan = data.getIs_zan();
                    if ("1".equals(is_zan)) {
                        iv_zan.setImageResource(R.mipmap.icon_zan_press);
                        tv_zan.setText("已赞");
                    } else if ("0".equals(is_zan)) {
                        iv_zan.setImageResource(R.mipmap.icon_zan_normal);
                        tv_zan.setText("点赞");
                    }

                }
                break;

            case 422:
                showToast(zanAddInfo.getMessage());
                break;
        }

    }

    //评论点赞
    @Override
    public void onCommentAddZan(ZanAddInfo zanAddInfo) {
        int code = zanAddInfo.getCode();
        switch (code) {
            case 200:
                ZanAddInfo.DataBean data = zanAddInfo.getData();
                if (data != null) {
                    String is_zan = data.getIs_zan();
                    // is_zan is read but not used. The whole comment list is reloaded so the new
                    // like state comes from the server.
                    presenter.getCommentList(id,"2"); //获取评论

                }
                break;

            case 422:
                showToast(zanAddInfo.getMessage());
                break;
        }

    }

    //发表评论
    @Override
    public void onSetComment(AllBean allBean) {
        // Dismisses the dialog shown in the editor's onSubmit. On success the comment list is
        // reloaded so the new comment appears.
        mTipDialog.dismiss();
        int code = allBean.getCode();
        switch (code) {
            case 200:
                showToast("评论成功");
                presenter.getCommentList(id,"2"); //获取评论

                break;

            case 422:
                showToast(allBean.getMessage());
                break;
        }

    }

    //获取大咖文章详情
    @Override
    public void onBigArticleView(BigArticlePayDetailInfo info) {
        mTipDialog.dismiss();
        int code = info.getCode();
        switch (code) {
            case 200:
                BigArticlePayDetailInfo.DataBean data = info.getData();
                if (data != null) {
                    tvTitle.setText(data.getTitle());
                    tvAuthor.setText("作者：" + data.getAuthor());
                    tvSeeNum.setText(data.getView() + "次播放");
                    tv_old_price.setText("原价：" + data.getOld_price());
                    tv_price.setText(data.getPrice());

                    // Rebuilds the share board on every detail response, so it always uses the
                    // latest share_url and title.
                    onShareBoard(data.getShare_url(),data.getTitle());

                    //设置富文本
                    final String head = "<html><header><link rel=\"stylesheet\" href=\"file:///android_asset/html.css\" type=\"text/css\"/></header>" ;
                    final String end = "</body></html>" ;
                    String content = data.getContent();
                    // The server content is placed between the head and end strings, so styles
                    // from the html.css asset in the app apply to it.
                    String html = head + content + end ;
                    // With a null base URL, relative links in the content have no page to resolve
                    // against.
                    webview.loadDataWithBaseURL(null,      //baseUrl
                            html,    //data
                            "text/html",
                            "utf-8",
                            null);

                    // Saved for seeTishiDialog and onAddOrder. It is the same value just shown in
                    // tv_price.
                    price = data.getPrice();

//                      fees  是否收费 0 免费,1收费
//                      is_buy  是否购买 0 未购买 1已购买
                    String fees = data.getFees();
                    int is_buy = data.getIs_buy();
                    String end_time = data.getEnd_time();

                    // Only "0" and "1" are handled. Any other fees value leaves the button text
                    // and the cost view as the layout or the previous response set them.
                    if ("0".equals(fees)) {    // 免费
                        btn_see_btn.setText("免费");
                        rl_cost_view.setVisibility(View.GONE);
                    } else if ("1".equals(fees)) { // 收费

                        if (is_buy == 0) { //未购买
                            btn_see_btn.setText("点击付费");
                            rl_cost_view.setVisibility(View.VISIBLE);
                            // The cast requires the WebView's parent to be a LinearLayout,
                            // otherwise a ClassCastException is thrown. The height of 600 is in
                            // raw pixels, so unpaid users see only a fixed-size preview whatever
                            // the screen density.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webview.getLayoutParams();
                            layoutParams.height = 600;
                            webview.setLayoutParams(layoutParams);
                        } else if (is_buy == 1) {  //已购买
                            btn_see_btn.setText("已购买");
                            ll_old_view.setVisibility(View.GONE);
                            ll_price_view.setVisibility(View.GONE);
                            tv_end_time.setVisibility(View.VISIBLE);
                            tv_end_time.setText("到期时间：" + end_time);

                            rl_cost_view.setVisibility(View.GONE);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webview.getLayoutParams();
                            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                            webview.setLayoutParams(layoutParams);
                        }
                    }

                    // In this response the collect and like flags are ints, whereas onCollect and
                    // onAddZan receive strings. Any value other than 1 shows the not-yet state.
                    int is_collcet = data.getIs_collcet();
                    int is_zan = data.getIs_zan();
                    if (1 == is_collcet) {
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


                }
                break;

            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    //添加订单
    @Override
    public void onAddOrder(AddOrderInfo addOrderInfo) {
        int code = addOrderInfo.getCode();
        switch (code) {
            case 200:
                AddOrderInfo.DataBean data = addOrderInfo.getData();
                if (data != null) {
                    // order_num, the price saved from the detail response and type "3" are handed
                    // to PayTypeActivity. If the detail never loaded, price is still null here.
                    String order_num = data.getOrder_num();

                    Intent intent = new Intent(this, PayTypeActivity.class);
                    intent.putExtra("order_num",order_num);
                    intent.putExtra("price",price);
                    intent.putExtra("type","3");
                    startActivity(intent);
                }
                break;

            case 422:
                showToast(addOrderInfo.getMessage());
                break;
        }

    }

    @OnClick({R.id.iv_back, R.id.ll_zan, R.id.ll_comment, R.id.ll_collect, R.id.ll_share,R.id.btn_see_btn,R.id.tv_go_cost})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_zan: //点赞
                // Likes or unlikes the article itself. The result updates the header icon through
                // onAddZan.
                presenter.setAddZan(id,"2","1");
                break;
            case R.id.ll_comment: //评论
                // Top-level comment: type "0" gives the comment title, and comId and pId are both
                // "0".
                setComment("0","0","0");
                break;
            case R.id.ll_collect: //收藏和取消收藏
                presenter.setCollect(id,"2");

                break;
            case R.id.ll_share: //分享
                // Sharing first checks permissions. The board opens only once mShareAction exists.
                requireSomePermission();
                break;
            case R.id.btn_see_btn: //立即查看
                // This button and tv_go_cost both open the same purchase dialog with the current
                // price.
                seeTishiDialog(price);
                break;
            case R.id.tv_go_cost: //立即查看
                seeTishiDialog(price);
                break;
        }
    }

    //显示提示弹窗
    private void seeTishiDialog(String price) {
        // Each call builds a new dialog. Nothing keeps a reference to it once it is dismissed.
        final android.app.Dialog mDialog = new android.app.Dialog(this, R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_see_tishi, null);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        //获取当前Activity所在的窗体
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        //宽度
        lp.width = (int) (display.getWidth() * 0.82);
        //设置窗体的对齐方式
        dialogWindow.setGravity(Gravity.CENTER);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        // The dialog is shown before its views are looked up. They come from the inflated view, so
        // lookups after show still work.
        mDialog.show();

        TextView tv_dialog_price = view.findViewById(R.id.tv_dialog_price);
        Button btn_close = view.findViewById(R.id.btn_close);
        Button btn_open_buy = view.findViewById(R.id.btn_open_buy);

        tv_dialog_price.setText(price + "元");

        ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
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
                // Dismisses the dialog first, then requests an order for this article with type
                // "3". onAddOrder continues the flow.
                mDialog.dismiss();
                presenter.addOrder(id, "3" );
            }
        });

    }



    //申请要求的权限
    private void requireSomePermission() {
        //权限
        String[] perms = {WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // All four permissions must already be granted to open the board directly. Otherwise they
        // are requested with request code 0 and this rationale text.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 已经申请过权限，做想做的事
            ShareBoardConfig config = new ShareBoardConfig();
            config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
            if (mShareAction != null) {
                mShareAction.open(config);
            }
        } else {
            // 没有申请过权限，现在去申请
            EasyPermissions.requestPermissions(this, "该功能需要分享等权限，请允于通过！", 0, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //设置对应的权限申请结果处理方法(在发生权限申请的时候调用)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * 允许权限回调方法
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the board with the same borderless item config used when the permissions were
        // already granted.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        if (mShareAction != null) {
            mShareAction.open(config);
        }

    }

    /**
     * 拒绝权限回调
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {


    }

    // 设置评论或者回复
    public void setComment(final String type, final String comId, final String pId) {
        // The editor's title depends only on type: "0" shows the comment wording and anything else
        // shows the reply wording. comId and pId are forwarded unchanged with the article id and
        // "2".
        FloatEditorActivity.openEditor(this, new EditorCallback() {
            @Override
            public void onSubmit(String text) {

                // The dialog stays up until onSetComment or onFailer dismisses it. Cancelling the
                // editor sends nothing.
                mTipDialog.show();
                presenter.setComment(id,"2",comId,pId,text);
            }

            @Override
            public void onAttached(ViewGroup parent) {
                TextView tv_title = parent.findViewById(R.id.tv_title);
                if ("0".equals(type)) {
                    tv_title.setText("评论");
                } else {
                    tv_title.setText("回复");

                }
            }

            @Override
            public void onCancel() {

            }
        }, new EditorHolder(R.layout.fast_reply_floating_replay_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content));
    }

    /**
     * Required by the contract. This screen ignores the response.
     */
    @Override
    public void onArticleDetail(ArticleDetailInfo info) {

    }
}
