/*
 * Shows one article's detail screen and lets the user like, collect, comment on and share it. On
 * start it reads the "id" extra and asks the presenter for the article and its comment list. The
 * presenter answers through the View callbacks below, which fill a WebView, two RecyclerViews and
 * the collect/like icon-label pairs. The id field is shared by every article-level request. The
 * share board exists only after a successful detail response, and it opens only once the four
 * listed permissions are held. A posted comment or a comment like reloads the comment list, which
 * rebuilds its adapter.
 */
package com.quavetra.doctor.ui.home.medical_seek;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.quavetra.doctor.adapter.MedicalSeekDetailAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ArticleDetailInfo;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.ZanAddInfo;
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

public class MedicalSeekDetailActivity
        extends BaseActivity<MedicalSeekDetailPresenter>
        implements MedicalSeekDetailContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rcv_medical_seek)
    RecyclerView rcvMedicalSeek;
    @BindView(R.id.rcv_comment)
    RecyclerView rcvComment;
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
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_comment_view)
    LinearLayout ll_comment_view;
    @BindView(R.id.ll_tui)
    LinearLayout ll_tui;


    /**
     * Built on the first getPresenter call and reused after that, with this activity as both the
     * context and the contract view.
     */
    private MedicalSeekDetailPresenter presenter;
    /**
     * Stays null until onArticleDetail gets a 200 with data, so a share click before then does
     * nothing. Each article load replaces it.
     */
    private ShareAction mShareAction;
    /**
     * Article id from the launching intent. Collect, main-article like, comment posting and
     * comment-list requests all send it; a comment like sends the comment's own id instead.
     */
    private String id;

    @Override
    public int getLayout() {
        return R.layout.activity_medical_seek_detail;
    }

    @Override
    protected MedicalSeekDetailPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MedicalSeekDetailPresenter(this, this);
        }
        return presenter;
    }


    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initRecycleView();
        initWebview();

        id = getIntent().getStringExtra("id");
        // Both requests below run while one loading dialog is shown. Whichever of onArticleDetail,
        // onCommentList or onFailer arrives first dismisses it.
        mTipDialog.show();
        presenter.getArticleDetail(id);
        // Mark "2" is the same value that setComment and the main-article like pass, so a reload
        // after posting fetches the same list.
        presenter.getCommentList(id, "2");
    }


    private void initWebview() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        // Uses cached resources even when they have expired, and goes to the network only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setLoadsImagesAutomatically(true);
    }

    private void initRecycleView() {
        rcvMedicalSeek.setLayoutManager(new LinearLayoutManager(this));
        rcvComment.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Every failed presenter request ends here: the dialog is hidden and a generic network-error
     * toast is shown, with no retry.
     */
    @Override
    public void onFailer(Throwable e) {
        mTipDialog.dismiss();
        showToast("网络异常，请稍后重试");
    }


    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_collect, R.id.ll_zan, R.id.ll_share, R.id.ll_comment})
    public void onViewClicked(View view) {
        // The two share ids fall into one branch. Collect and the main-article like do not show
        // the loading dialog, so their callbacks never dismiss it.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
            case R.id.ll_share:
                requireSomePermission();
                break;
            case R.id.ll_collect:
                //收藏
                presenter.setCollect(id, "3");
                break;
            case R.id.ll_zan:
                //点赞主贴
                presenter.setAddZan(id, "2", "1");
                break;
            case R.id.ll_comment:
                //评论主贴
                setComment("0", "0", "0");
                break;
        }
    }

    private void requireSomePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // If all four permissions are held, the board opens at once. Otherwise they are requested
        // with request code 0, and onPermissionsGranted opens the same board.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            ShareBoardConfig config = new ShareBoardConfig();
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handing the result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        if (mShareAction != null) {
            mShareAction.open(config);
        }
    }

    /**
     * A refusal does nothing, so the share board simply does not appear.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    public void setComment(String type, String comId, String pId) {
        // Opens a floating editor built from fast_reply_floating_replay_layout. onSubmit shows the
        // dialog and posts the typed text with this article's id, mark "2", comId and pId, and
        // onSetComment handles the reply. Cancelling sends nothing.
        FloatEditorActivity.openEditor(this, new EditorCallback() {
            @Override
            public void onSubmit(String content) {
                mTipDialog.show();
                presenter.setComment(id, "2", comId, pId, content);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onAttached(ViewGroup rootView) {
                // The lookup is inside the editor's root, so this tv_title is the editor's header,
                // not the article title bound to this activity.
                TextView tv = rootView.findViewById(R.id.tv_title);
                if ("0".equals(type)) {
                    tv.setText("评论");
                } else {
                    tv.setText("回复");
                }
            }
        }, new EditorHolder(R.layout.fast_reply_floating_replay_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content));

    }

    /**
     * 文章详情
     *
     */
    @Override
    public void onArticleDetail(ArticleDetailInfo articleDetailInfo) {
        // The dialog is dismissed for every response code. Only 200 and 422 do anything further.
        mTipDialog.dismiss();
        int code = articleDetailInfo.getCode();
        switch (code) {
            case 200:
                ArticleDetailInfo.DataBean data = articleDetailInfo.getData();
                if (data != null) {
                    tvTitle.setText(data.getTitle());
                    tvAuthor.setText("作者:" + data.getAuthor());
                    tvSeeNum.setText(data.getView() + "次浏览");
                    onShareBoard(data.getShare_url(),data.getTitle());
                    // The server's content is inserted unchanged after a link to the asset
                    // stylesheet html.css and loaded with a null base URL.
                    String html = "<html><header><link rel=\"stylesheet\" href=\"file:///android_asset/html.css\" type=\"text/css\"/></header>" + data.getContent() + "</body></html>";
                    webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

                    final List<ArticleDetailInfo.DataBean.TuiListBean> tui_list = data.getTui_list();
                    // A null or empty recommendation list hides the whole recommendation section.
                    if (tui_list == null || tui_list.size() == 0) {
                        ll_tui.setVisibility(View.GONE);
                    } else {
                        ll_tui.setVisibility(View.VISIBLE);
                        MedicalSeekDetailAdapter adapter = new MedicalSeekDetailAdapter(tui_list, R.layout.item_medical_seek);
                        rcvMedicalSeek.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes the same list the adapter was built from. The
                                // chosen item opens a new instance of this activity on top of the
                                // current one.
                                ArticleDetailInfo.DataBean.TuiListBean tuiListBean = tui_list.get(position);
                                if (tuiListBean != null){
                                    // This local id shadows the field, so the current article's id
                                    // is left unchanged.
                                    String id = tuiListBean.getId();
                                    Intent intent = new Intent(MedicalSeekDetailActivity.this,MedicalSeekDetailActivity.class);
                                    intent.putExtra("id",id);
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                    int is_collcet = data.getIs_collcet();
                    int is_zan = data.getIs_zan();
                    // Only 1 shows the collected state; 0 or any other value shows the normal
                    // icon. The like state below follows the same rule.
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
            // 422 shows the server's message. Any other code is dropped silently.
            case 422:
                String message = articleDetailInfo.getMessage();
                showToast(message);
                break;
        }
    }

    private void onShareBoard( final String url ,final String name) {
        // Lists the three WEIXIN targets. Tapping any item whose label is not "复制文本" shares a web
        // link built from url. Its title is name, its description repeats the url, and its
        // thumbnail is the launcher icon. The link is sent through a fresh ShareAction for the
        // tapped platform.
        mShareAction =   new ShareAction(this)
                .setDisplayList( SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if(!snsPlatform.mShowWord.equals("复制文本")){
                            UMWeb umWeb = new UMWeb(url);
                            umWeb.setTitle(name);
                            umWeb.setDescription(url);
                            umWeb.setThumb(new UMImage(MedicalSeekDetailActivity.this, R.mipmap.ic_launcher));
                            new ShareAction(MedicalSeekDetailActivity.this)
                                    .withMedia(umWeb)
                                    .setPlatform(share_media)
                                    .share();
                        }
                    }
                });
    }

    /**
     * 文章评论列表
     *
     */
    @Override
    public void onCommentList(CommentInfo commentInfo) {
        // Each successful load builds a new adapter over the returned list, which is how reloads
        // after posting or liking refresh the screen.
        mTipDialog.dismiss();
        int code = commentInfo.getCode();
        switch (code) {
            case 200:
                CommentInfo.DataBean data = commentInfo.getData();
                if (data != null) {
                    final List<CommentInfo.DataBean.ListBean> list = data.getList();
                    if (list == null || list.size() == 0) {
                        ll_comment_view.setVisibility(View.GONE);
                    } else {
                        ll_comment_view.setVisibility(View.VISIBLE);
                        CommentAdapter adapter = new CommentAdapter(list, R.layout.item_commnet);
                        rcvComment.setAdapter(adapter);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes the list captured for this adapter, so it
                                // always matches the rows shown.
                                CommentInfo.DataBean.ListBean listBean = list.get(position);
                                if (listBean != null) {
                                    int rep_num = listBean.getRep_num();
                                    final String com_id = listBean.getCom_id();
                                    switch (view.getId()) {
                                        // A tap on the text falls through to the reply case on
                                        // purpose, so both child views behave alike.
                                        case R.id.tv_content:
                                            //评论的评论，有回复的话跳转到回复，没有回复只能自己评论

                                        case R.id.tv_reply:
                                            // A comment with replies, e.g. rep_num 3, opens
                                            // CommentDetailActivity with its com_id, the article
                                            // id and type "1". With rep_num 0 the editor opens in
                                            // reply mode with that com_id and pId "0".
                                            if (rep_num > 0) {
                                                Intent intent = new Intent(MedicalSeekDetailActivity.this, CommentDetailActivity.class);
                                                intent.putExtra("comid", com_id);
                                                intent.putExtra("id", id);
                                                intent.putExtra("type", "1");
                                                startActivity(intent);
                                            } else {
                                                setComment("1", com_id, "0");
                                            }
                                            break;
                                        case R.id.ll_is_comment_zan:
                                            //对评论的赞
                                            presenter.setAddZan(com_id, "3", "0");
                                            break;
                                    }
                                }

                            }
                        });
                    }
                }
                break;
            case 422:
                String message = commentInfo.getMessage();
                showToast(message);
                break;
        }
    }

    /**
     * 收藏
     *
     */
    @Override
    public void onCollect(CollectAddInfo collectAddInfo) {
        // No dismiss here because the collect click never shows the loading dialog.
        int code = collectAddInfo.getCode();
        switch (code) {
            case 200:
                CollectAddInfo.DataBean data = collectAddInfo.getData();
                if (data != null) {
                    String is_collect = data.getIs_collect();
                    // Unlike onArticleDetail, the state arrives as a string. Only "1" or "0"
                    // changes the display; any other value leaves it as it was.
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
                String message = collectAddInfo.getMessage();
                showToast(message);
                break;
        }
    }

    /**
     * 添加赞
     *
     */
    @Override
    public void onAddZan(ZanAddInfo zanAddInfo) {
        int code = zanAddInfo.getCode();
        switch (code) {
            case 200:
                ZanAddInfo.DataBean data = zanAddInfo.getData();
                if (data != null) {
                    String is_zan = data.getIs_zan();
                    // Same rule as onCollect: only "1" or "0" updates the icon and label, and any
                    // other value keeps the current state.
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
                String message = zanAddInfo.getMessage();
                showToast(message);
                break;
        }
    }

    /**
     * 对主贴评论
     *
     */
    @Override
    public void onSetComment(AllBean allBean) {
        // Hides the dialog that the editor's onSubmit showed.
        mTipDialog.dismiss();
        int code = allBean.getCode();
        switch (code) {
            case 200:
                showToast("评论成功");
                // A successful post reloads the comments so the new one appears. That reload does
                // not show the dialog again.
                presenter.getCommentList(id, "2");
                break;
            case 422:
                String message = allBean.getMessage();
                showToast(message);
                break;
        }
    }

    /**
     * 对评论的赞
     *
     */
    @Override
    public void onCommentAddZan(ZanAddInfo zanAddInfo) {
        int code = zanAddInfo.getCode();
        switch (code) {
            case 200:
                ZanAddInfo.DataBean data = zanAddInfo.getData();
                if (data != null) {
                    String is_zan = data.getIs_zan();
                    // The reload runs only when data is non-null. The rebuilt list then shows each
                    // comment's like state as the server returns it.
                    presenter.getCommentList(id, "2");
                }
                break;
            case 422:
                String message = zanAddInfo.getMessage();
                showToast(message);
                break;
        }
    }
}
