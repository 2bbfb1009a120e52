/*
 * Shows a web page in a WebView under a title bar, taking both the title and the address from the
 * launching Intent's "title" and "url" extras. initEventAndData makes the status bar translucent
 * and light, reads the extras, then sets up the WebView and loads the url, so the extras must be
 * read first. The shared webViewClient shows the inherited tip dialog when a page starts and
 * dismisses it when the page finishes. The back icon closes the activity.
 */
package com.quavetra.doctor.ui.mine.setting.privacy_policy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.base.IPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class PricacyPolicyActivity extends BaseActivity {


    @BindView(R.id.fake_status_bar)
    View             fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView        ivBack;
    @BindView(R.id.webview)
    WebView          webview;
    @BindView(R.id.tv_title)
    TextView         tv_title;

    /**
     * Set only by initInent; null when the launching Intent has no "url" extra.
     */
    private String url;


    @Override
    public int getLayout() {
        return R.layout.activity_pricacy_policy;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initInent();
        initWebview();
    }

    private void initInent() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        tv_title.setText(title);
        url = intent.getStringExtra("url");

    }


    private void initWebview() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        // With caching off, each load fetches the page again rather than reusing a stored copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadsImagesAutomatically(true);
        webview.setWebViewClient(webViewClient);
        webview.loadUrl(url);
    }


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The dialog is inherited and may be unset, hence the check; each page start shows it
            // and onPageFinished hides it again.
            if (mTipDialog != null) {
                mTipDialog.show();
            }
        }


        //拦截URL重写WebviewClient，覆盖前主要判断拦截点击的链接
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each clicked link is loaded into this same view; only the one address compared below
            // returns true, and any other address goes to the default handling.
            view.loadUrl(url);
            Log.i("policy", "拦截url:" + url);
            if (url.equals("http://www.google.com/")) {
                return true; // 在这里就拦截处理了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mTipDialog != null) {
                mTipDialog.dismiss();
            }
        }
    };


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
