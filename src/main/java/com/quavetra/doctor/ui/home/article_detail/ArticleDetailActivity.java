/*
 * Shows one article. On start it makes the status bar translucent with dark icons, configures the
 * WebView, reads the article id from the launching intent and asks ArticleDetailPresenter for the
 * detail. The presenter answers through onArticleDetail. On code 200 it fills the title, author
 * and view-count labels and renders the article body as HTML in the WebView. On code 422 it shows
 * the server message as a toast. The back arrow closes the screen.
 */
package com.quavetra.doctor.ui.home.article_detail;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.ArticleDetailTopInfo;
import com.quavetra.doctor.bean.ReleaseDetailInfo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class ArticleDetailActivity extends BaseActivity<ArticleDetailPresenter> implements ArticleDetailContract.View {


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
    @BindView(R.id.webview)
    WebView webview;

    private ArticleDetailPresenter  presenter;

    private String id;

    /**
     * Builds the presenter on the first call and returns that same instance on later calls, so
     * every caller shares one presenter.
     */
    @Override
    protected ArticleDetailPresenter getPresenter() {
        if(presenter==null){
            presenter=new ArticleDetailPresenter(this,this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The WebView is configured before the request goes out, so its settings are already in
        // place when the body is loaded.
        initWebview();
        id=getIntent().getStringExtra("id");
        // Relies on getPresenter having already filled the presenter field. The second argument is
        // a fixed value passed unchanged to the request.
        presenter.getArticleDetail(id,"1");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_article_detail;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onArticleDetail(ArticleDetailTopInfo info) {
        // Only codes 200 and 422 are handled. Any other code, or a 200 whose data is null, leaves
        // the screen unchanged.
        switch (info.getCode()){
            case 200:
                 ArticleDetailTopInfo.DataBean data = info.getData();
                if(data!=null){
                    tvTitle.setText(data.getTitle());
                    tvAuthor.setText("作者："+data.getAuthor());
                    // A view count of 12 shows as "12" followed by the fixed suffix.
                    tvSeeNum.setText(data.getView()+"次播放");
                    // The server content is wrapped in markup that links html.css from the app's
                    // assets.
                    String s="<html><header><link rel=\"stylesheet\" href=\"file:///android_asset/html.css\" type=\"text/css\"/></header>"+data.getContent()+"</body></html>";

                    // The page is loaded as UTF-8 HTML with no base URL and no history URL.
                    webview.loadDataWithBaseURL(null, s, "text/html", "utf-8",null);
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }


    }

    @Override
    public void onReleaseDeatil(ReleaseDetailInfo info) {

    }

    /**
     * A failure changes nothing on screen; the presenter has already printed the stack trace.
     */
    @Override
    public void onFailer(Throwable e) {

    }


    private void initWebview() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setSupportZoom(true);

        // A cached copy is used whenever one exists, even if it has expired. The network is used
        // only when there is no cached copy.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setLoadsImagesAutomatically(true);//加载网络图片


    }


}
