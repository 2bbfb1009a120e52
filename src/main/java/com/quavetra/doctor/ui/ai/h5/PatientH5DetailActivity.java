package com.quavetra.doctor.ui.ai.h5;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.base.IPresenter;

/**
 * 患者网页（排尿日记）：加载传入的 url，标题为传入的 title
 */
public class PatientH5DetailActivity extends BaseActivity {

    private WebView webview;

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_patient_h5_detail;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        webview = findViewById(R.id.webview);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }
}
