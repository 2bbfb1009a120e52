/*
 * Shows one case-share article and lets the user like, collect, comment on and share it. The
 * article id comes from the "id" intent extra, and initData uses it to request the detail and the
 * comment list. The presenter answers through the View callbacks below. onArticleDetail fills the
 * header, loads the HTML body, lists recommended articles and prepares the share board;
 * onCommentList rebuilds the comment list. A successful comment or comment like reloads that list
 * with the same id. Sharing checks permissions first, then opens the board built from the detail.
 */
package com.quavetra.doctor.ui.home.case_share;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.CaseShareDetailAdapter;
import com.quavetra.doctor.adapter.CommentAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AddOrderInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ArticleDetailInfo;
import com.quavetra.doctor.bean.BigArticlePayDetailInfo;
import com.quavetra.doctor.bean.CollectAddInfo;
import com.quavetra.doctor.bean.CommentInfo;
import com.quavetra.doctor.bean.ZanAddInfo;
import com.quavetra.doctor.ui.video.comment_detail.CommentDetailActivity;
import com.quavetra.doctor.view.GridSpacingItemDecoration;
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

public class CaseShareDetailActivity extends BaseActivity<CaseShareDelPresenter>implements CaseShareDelContract.View,
        EasyPermissions.PermissionCallbacks{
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
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rcv_case)
    RecyclerView rcvCase;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_tui)
    LinearLayout ll_tui;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_zan)
    TextView tv_zan;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.ll_comment_view)
    LinearLayout ll_comment_view;

    @BindView(R.id.rcv_comment)
    RecyclerView rcvComment;


    /**
     * Set only by getPresenter. initData and every click handler use this field directly, so it
     * must already be set when initEventAndData runs.
     */
    private CaseShareDelPresenter presenter;
    /**
     * Built in onShareBoard when the article detail arrives. It stays null until then, so a share
     * tap before that opens nothing.
     */
    private ShareAction mShareAction;
    /**
     * The article id from the intent. It is reused for the comment, like, collect and reply
     * requests and passed on to the comment detail screen.
     */
    private String id;
    @Override
    protected CaseShareDelPresenter getPresenter() {
        // The presenter is created lazily, so repeated calls return the same instance.
        if(presenter==null){
            presenter=new CaseShareDelPresenter(this,this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initData();
        initWebview();
    }

    private void initWebview() {
        WebSettings settings = webview.getSettings();
        // JavaScript and DOM storage are enabled for the article HTML loaded in onArticleDetail.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        settings.setSupportZoom(true);

        // A cached copy is used whenever one exists, even if stale; the network is used only on a
        // cache miss.
        settings.setCacheMode( WebSettings.LOAD_CACHE_ELSE_NETWORK);//加载缓存否则网络
        settings.setLoadsImagesAutomatically(true);
    }

    private void initData() {
        // Recommended articles are laid out two per row.
        rcvCase.setLayoutManager(new GridLayoutManager(this,2));
        rcvCase.addItemDecoration(new GridSpacingItemDecoration(2,30, false));
        rcvComment.setLayoutManager(new LinearLayoutManager(this));

        // A missing extra leaves id null, and that null is sent as-is in both requests below.
        id = getIntent().getStringExtra("id");
        // Whichever of onArticleDetail, onCommentList or onFailer runs first dismisses this
        // dialog.
        mTipDialog.show();
        presenter.getArticleDetail(id);
        // ptype "2" is the article type used by every article-level request on this screen;
        // comment likes use "3".
        presenter.getCommentList(id,"2");
    }

    @Override
    public void onFailer(Throwable throwable) {
        // Every failed request ends here, so a failure only hides the loading dialog and shows no
        // message.
        mTipDialog.dismiss();
    }

    @Override
    public void onArticleDetail(ArticleDetailInfo articleDetailInfo) {
        mTipDialog.dismiss();
        int code = articleDetailInfo.getCode();
        // Only codes 200 and 422 are handled; any other code leaves the screen unchanged apart
        // from the dismissed dialog.
        switch (code) {
            case 200:
                ArticleDetailInfo.DataBean data = articleDetailInfo.getData();
                if (data != null) {
                    tvTitle.setText(data.getTitle());
                    tvTag.setText(data.getDes());
                    tvAuthor.setText("作者："+data.getAuthor());
                    tvSeeNum.setText(data.getView() + "次播放");

                    String share_url = data.getShare_url();
                    // The share board is rebuilt on each detail response from that response's
                    // share_url and title.
                    onShareBoard(share_url,data.getTitle());

                    // Puts a link to the app's asset stylesheet html.css in front of the server
                    // content, so the article body is styled from the local file.
                    String img = "<html><header><link rel=\"stylesheet\" href=\"file:///android_asset/html.css\" type=\"text/css\"/></header>";
                    String con = data.getContent();
                    String content = img+con+"</body></html>";
                    webview.loadDataWithBaseURL(null,content, "text/html","utf-8",null);
                    List<ArticleDetailInfo.DataBean.TuiListBean> tui_list = data.getTui_list();
                    // A null list and an empty list both hide the recommendation block.
                    if(tui_list!=null&&tui_list.size()!=0){
                        ll_tui.setVisibility(View.VISIBLE);
                        CaseShareDetailAdapter adapter=new CaseShareDetailAdapter(tui_list,R.layout.item_case_share_detail);
                        rcvCase.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                                // tui_list is the same list the adapter was built from, so
                                // position i indexes the item that was tapped.
                                ArticleDetailInfo.DataBean.TuiListBean tuiListBean = tui_list.get(i);
                                if(tuiListBean!=null){
                                    String id = tuiListBean.getId();
                                    // Opens another instance of this same screen for the
                                    // recommended article's id.
                                    Intent intent=new Intent(CaseShareDetailActivity.this,CaseShareDetailActivity.class);
                                    intent.putExtra("id",id);
                                    startActivity(intent);

                                }
                            }
                        });
                    }else{
                        ll_tui.setVisibility(View.GONE);
                    }

                    int is_collcet = data.getIs_collcet();
                    int is_zan = data.getIs_zan();

                    // The detail reports these states as ints, where 1 means set and any other
                    // value shows the unset state. The toggle responses in onCollect and onAddZan
                    // carry strings instead.
                    if(1==is_collcet){
                        tv_collect.setText("已收藏");
                        iv_collect.setImageResource(R.mipmap.icon_collect_press);
                    }else{
                        tv_collect.setText("点击收藏");
                        iv_collect.setImageResource(R.mipmap.icon_collect_normal);
                    }
                    if(1==is_zan){
                        tv_zan.setText("已赞");
                        iv_zan.setImageResource(R.mipmap.icon_zan_press);
                    }else{
                        tv_zan.setText("点赞");
                        iv_zan.setImageResource(R.mipmap.icon_zan_normal);
                    }
                }


                break;
            case 422:
                showToast(articleDetailInfo.getMessage());
                break;
        }
    }

    private void onShareBoard(String shareUrl, String ptitle) {
        mShareAction = new ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE).setShareboardclickCallback(new ShareBoardlistener() {

            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        // The copy-text entry is skipped. Any other choice shares a web link whose
                        // title is the article title, whose description is the url itself and
                        // whose thumbnail is the launcher icon.
                        if(!snsPlatform.mShowWord.equals("复制文本")){
                            UMWeb web = new UMWeb(shareUrl);
                            web.setTitle(ptitle);
                            web.setDescription(shareUrl);
                            web.setThumb(new  UMImage(CaseShareDetailActivity.this, R.mipmap.ic_launcher));
                            new ShareAction(CaseShareDetailActivity.this).withMedia(web).setPlatform(share_media).share();
                        }

            }
        });
    }

    @Override
    public void onCommentList(CommentInfo commentInfo) {
        mTipDialog.dismiss();
        int code = commentInfo.getCode();
        switch (code) {
            case 200:
                CommentInfo.DataBean data = commentInfo.getData();
                if(data!=null){
                    List<CommentInfo.DataBean.ListBean> list = data.getList();
                    // The adapter is replaced on every response, so a reload after a like or a new
                    // comment redraws the whole list. An empty list hides the comment block.
                    if(list!=null&&list.size()!=0){
                        ll_comment_view.setVisibility(View.VISIBLE);
                        CommentAdapter commentAdapter=new CommentAdapter(list,R.layout.item_commnet);
                        rcvComment.setAdapter(commentAdapter);
                        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                                // list is captured from this response, matching the adapter built
                                // from it.
                                CommentInfo.DataBean.ListBean listBean = list.get(i);
                                if(listBean!=null){
                                    int rep_num = listBean.getRep_num();
                                    String com_id = listBean.getCom_id();
                                    switch (view.getId()) {
                                        case R.id.ll_is_comment_zan:
                                            // For a comment like, the comment id goes in the
                                            // article-id slot with ptype "3", and cate "0" sends
                                            // the answer to onCommentAddZan.
                                            presenter.setAddZan(com_id,"3","0");
                                            break;
                                        case R.id.tv_reply:
                                        case R.id.tv_content:
                                            // A comment that already has replies opens the reply
                                            // thread screen. A comment without replies opens the
                                            // editor in reply mode: for example, rep_num 0 with
                                            // com_id "15" ends in presenter.setComment(id, "2",
                                            // "15", "0", text).
                                            if(rep_num>0){
                                                Intent intent=new Intent(CaseShareDetailActivity.this, CommentDetailActivity.class);
                                                intent.putExtra("comid",com_id);
                                                intent.putExtra("id",id);
                                                intent.putExtra("type","1");
                                                startActivity(intent);
                                            }else{
                                                setComment("1",com_id,"0");
                                            }

                                            break;

                                    }
                                }
                            }
                        });
                    }else{
                        ll_comment_view.setVisibility(View.GONE);
                    }
                }

                break;
            case 422:
                showToast(commentInfo.getMessage());
                break;
        }
    }

    @Override
    public void onCollect(CollectAddInfo collectInfo) {
        // This callback does not touch the loading dialog, because the collect tap in
        // onViewClicked never shows it.
        int code = collectInfo.getCode();
        switch (code) {
            case 200:
                CollectAddInfo.DataBean data = collectInfo.getData();
                if(data!=null){
                    String is_collect = data.getIs_collect();
                    // Only "1" and "0" change the UI; a null value or any other value leaves the
                    // current state showing.
                    if("1".equals(is_collect)){
                        tv_collect.setText("已收藏");
                        iv_collect.setImageResource(R.mipmap.icon_collect_press);
                    }else if("0".equals(is_collect)){
                        tv_collect.setText("点击收藏");
                        iv_collect.setImageResource(R.mipmap.icon_collect_normal);
                    }

                }

                break;
            case 422:
                showToast(collectInfo.getMessage());
                break;
        }
    }

    @Override
    public void onAddZan(ZanAddInfo zanAddInfo) {
        int code = zanAddInfo.getCode();
        switch (code) {
            case 200:
                ZanAddInfo.DataBean data = zanAddInfo.getData();
                if(data!=null){
                    String is_zan = data.getIs_zan();
                    // The same string rule as onCollect applies: only "1" and "0" change the like
                    // state shown.
                    if("1".equals(is_zan)){
                        iv_zan.setImageResource(R.mipmap.icon_zan_press);
                        tv_zan.setText("已赞");
                    }else if("0".equals(is_zan)){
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

    @Override
    public void onCommentAddZan(ZanAddInfo zanAddInfo) {
        int code = zanAddInfo.getCode();
        switch (code) {
            case 200:
                ZanAddInfo.DataBean data = zanAddInfo.getData();
                if(data!=null){
                    // The returned like state is read but not used. Instead of updating one row,
                    // the whole comment list is reloaded.
                    data.getIs_zan();
                    presenter.getCommentList(id,"2");
                }

                break;
            case 422:
                showToast(zanAddInfo.getMessage());
                break;
        }
    }

    @Override
    public void onSetComment(AllBean allBean) {
        // Dismisses the dialog shown in setComment's onSubmit.
        mTipDialog.dismiss();
        int code = allBean.getCode();
        switch (code) {
            case 200:
                showToast("评论成功");
                // Reloading with the same id and ptype rebuilds the list so that it includes the
                // new comment.
                presenter.getCommentList(id,"2");
                break;
            case 422:
                showToast(allBean.getMessage());
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_zan, R.id.ll_collect, R.id.ll_comment, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_zan:
                // cate "1" marks an article like, so the answer comes back to onAddZan.
                presenter.setAddZan(id,"2","1");
                break;
            case R.id.ll_collect:
                presenter.setCollect(id,"2");
                break;
            case R.id.ll_comment:
                // Type "0" titles the editor as a comment, and "0" for both comid and replyid
                // marks a top-level comment on the article.
                setComment("0","0","0");
                break;
            case R.id.ll_share:
                requireSomePermission();
                break;
        }
    }

    private void requireSomePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                .READ_PHONE_STATE,
                Manifest.permission
                        .READ_EXTERNAL_STORAGE};
        // All four permissions must already be held. Otherwise they are requested with request
        // code 0, and the board opens later from onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            ShareBoardConfig shareBoardConfig=new ShareBoardConfig();
            shareBoardConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
            if (mShareAction != null) {
                mShareAction.open(shareBoardConfig);
            }
        } else {
            EasyPermissions.requestPermissions(this, "该功能需要分享等权限，请允于通过！", 0, perms);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding the result to EasyPermissions is what makes onPermissionsGranted or
        // onPermissionsDenied run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }



    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Repeats the open step of requireSomePermission. The null check covers a grant that
        // arrives before the detail has loaded.
        ShareBoardConfig shareBoardConfig=new ShareBoardConfig();
        shareBoardConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        if (mShareAction != null) {
            mShareAction.open(shareBoardConfig);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_case_share_detail;
    }
    /**
     * type only chooses the editor title: "0" gives a comment title, anything else a reply title.
     * comId and pId go to the server unchanged, together with this screen's id and ptype "2".
     */
    public void setComment(String type, final String comId, final String pId) {
        FloatEditorActivity.openEditor(this, new EditorCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSubmit(String text) {
                // The loading dialog is shown only on submit; cancelling sends nothing.
                mTipDialog.show();
                presenter.setComment(id,"2",comId,pId,text);
            }

            @Override
            public void onAttached(ViewGroup container) {
                TextView tv_title = container.findViewById(R.id.tv_title);
                if("0".equals(type)){
                    tv_title.setText("评论");
                }else{
                    tv_title.setText("回复");
                }
            }
        }, new EditorHolder(R.layout.fast_reply_floating_replay_layout, R.id.tv_cancel,
                R.id.tv_submit, R.id.et_content));
    }

    @Override
    public void onAddOrder(AddOrderInfo addOrderInfo) {

    }

    @Override
    public void onBigArticleView(BigArticlePayDetailInfo copyrightBigArticleDetailInfo) {

    }
}
