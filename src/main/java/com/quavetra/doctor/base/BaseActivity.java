/*
 * Base for the app's activities, built on AppCompatActivity and typed by its presenter. onCreate
 * runs a fixed sequence: set the subclass layout, check for a display notch, bind views with
 * ButterKnife, build the loading tip dialog, fetch the presenter, call initEventAndData, then the
 * setFloatingView hook; onDestroy detaches the presenter. Shared helpers show toasts, hide the
 * soft keyboard and open detail screens from a banner type code. Another helper shows an agreement
 * dialog whose WebView drives the loading tip and whose close button is held back by a countdown.
 */
package com.quavetra.doctor.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.quavetra.doctor.R;
import com.quavetra.doctor.reveiver.NetWorkChangReceiver;
import com.quavetra.doctor.ui.home.article_detail.ArticleDetailActivity;
import com.quavetra.doctor.ui.home.case_share.CaseShareDetailActivity;
import com.quavetra.doctor.ui.home.case_share.CaseSharePayDetailActivity;
import com.quavetra.doctor.ui.home.medical_seek.MedicalSeekDetailActivity;
import com.quavetra.doctor.ui.mine.setting.privacy_policy.PricacyPolicyActivity;
import com.quavetra.doctor.ui.video.big_video_detail.BigVideoDetailActivity;
import com.quavetra.doctor.ui.video.live_detail.LiveDetailActivity;
import com.quavetra.doctor.ui.video.room.BigClassRoomActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;
import com.quavetra.doctor.utils.DisplayCutoutUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity<T extends IPresenter> extends AppCompatActivity {

    protected abstract T getPresenter();

    public abstract int getLayout();

    private NetWorkChangReceiver netWorkChangReceiver;
    private boolean isRegistered = false;//监听网络变化
    /**
     * Set by setStatusBar from DisplayCutoutUtil; true when the layout has to make room for a
     * notch.
     */
    public boolean mIsNeed;
    public Context mContext;
    private T mPresenter;
    private int mSb_h;
    /**
     * Created in onCreate before initEventAndData, so subclasses can show it from their setup; the
     * agreement dialog's WebViewClient also shows and dismisses it.
     */
    public QMUITipDialog mTipDialog;
    public Bundle mSavedInstanceState;
    /**
     * Both views are reassigned each time alertXieyiMsgDialog inflates a dialog; downTimer writes
     * to them, so it must not tick before that method has run.
     */
    private LinearLayout ll_btn;
    private TextView tv_second;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        // The content view is set before ButterKnife.bind, which looks the annotated views up in
        // the inflated layout.
        setContentView(getLayout());
        setStatusBar();
        mContext = this;
        ButterKnife.bind(this);
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        // The presenter is obtained before initEventAndData so the subclass setup can already use
        // it, and it is kept for detachView in onDestroy.
        mPresenter = getPresenter();
        initEventAndData();

        setFloatingView();
    }


    @Override
    public Resources getResources() {
        // Every resource lookup overwrites the configuration with default values, which among
        // other things puts font scale back to 1, so the system font size setting does not enlarge
        // text on these screens.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 初始化控件和数据
     */
    protected abstract void initEventAndData();

    /**
     * 监听网络变化
     */
    private void setNetWorkChange() {
        netWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Listens for Wi-Fi state, network state and connectivity broadcasts; isRegistered records
        // the registration for onDestroy.
        registerReceiver(netWorkChangReceiver, intentFilter);
        isRegistered = true;
    }

    /**
     * 判断是否需要适配刘海屏
     */
    protected void setStatusBar() {
        mIsNeed = DisplayCutoutUtil.needAdaptNotch(this);
    }

    private Dialog mDialog;

    public void showDialogLoading() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void disMissLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void hideInputKeyboard() {
        // Uses the focused view's window token; when nothing has focus the keyboard is left as it
        // is.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // hence the flag check.
        if(isRegistered){
            unregisterReceiver(netWorkChangReceiver);
        }
    }


    /**
     * 显示toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 关闭软键盘
     */
    public void closeKeyboard() {
        // Unlike hideInputKeyboard, this uses the decor view, so it works when no view has focus;
        // peekDecorView returns null before the window has content.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected void setFloatingView() {

    }

    /**
     * Runs for 10 seconds with a tick each second. onTick shows the remaining whole seconds, so
     * 7400 ms left displays "(7)", and keeps the button disabled; onFinish enables the button and
     * hides the count.
     */
    CountDownTimer downTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_second.setText("(" + millisUntilFinished / 1000 + ")");
            ll_btn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            ll_btn.setEnabled(true);
            tv_second.setVisibility(View.GONE);
        }
    };

    /**
     * 页面跳转
     */
    public void onClickBannerToPage(int is_url, String recommend_url, String conver_img) {


        // is_url picks the target screen. recommend_url is sent as "id" in every case except 8,
        // where it is a web address sent as "url" with a fixed title, and case 6 also passes the
        // cover image. Any other value, such as 0 or 10, opens nothing.
        switch (is_url) {
            case 1:
                //视频

                Intent intentVideo = new Intent(this, VideoDetailActivity.class);
                intentVideo.putExtra("id", recommend_url);
                startActivity(intentVideo);
                break;
            case 2:
                //大课

                Intent intentBigVideo = new Intent(this, BigVideoDetailActivity.class);
                intentBigVideo.putExtra("id", recommend_url);
                startActivity(intentBigVideo);
                break;
            case 3:
                //直播

                Intent intentLive = new Intent(this, LiveDetailActivity.class);
                intentLive.putExtra("id", recommend_url);
                startActivity(intentLive);
                break;
            case 4:
                //病例

                Intent intentBlank = new Intent(this, CaseShareDetailActivity.class);
                intentBlank.putExtra("id", recommend_url);
                startActivity(intentBlank);
                break;
            case 5:
                //医术询


                Intent intentSeek = new Intent(this, MedicalSeekDetailActivity.class);
                intentSeek.putExtra("id", recommend_url);
                startActivity(intentSeek);
                break;
            case 6:
                //跳转大课（直接跳转到直播）

                Intent intentVideoRoom = new Intent(this, BigClassRoomActivity.class);
                intentVideoRoom.putExtra("id", recommend_url);
                intentVideoRoom.putExtra("conver_img", conver_img);
                startActivity(intentVideoRoom);
                break;
            case 7:
                //付费病例详情

                Intent payCaseDetail = new Intent(this, CaseSharePayDetailActivity.class);
                payCaseDetail.putExtra("id", recommend_url);
                startActivity(payCaseDetail);
                break;
            case 8:
                //跳转H5

                Intent intentOther = new Intent(this, PricacyPolicyActivity.class);
                intentOther.putExtra("url", recommend_url);
                intentOther.putExtra("title", "详情");
                startActivity(intentOther);
                break;
            case 9:
                //跳转文章详情

                Intent articleIntent = new Intent(this, ArticleDetailActivity.class);
                articleIntent.putExtra("id", recommend_url);
                startActivity(articleIntent);
                break;
            default:
                break;
        }

    }

    /**
     * The dialog can be closed only through ll_btn, because touching outside it does not cancel
     * it.
     */
    public void alertXieyiMsgDialog(String url, String title) {
        Dialog mXieYiDialog = new Dialog(this, R.style.wheelviewDialog);
        mXieYiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_alert_view, null);
        WebView web_view = view.findViewById(R.id.webView);
        ll_btn = view.findViewById(R.id.ll_btn);
        TextView mTv_title = view.findViewById(R.id.tv_title);
        tv_second = view.findViewById(R.id.tv_second);
        mTv_title.setText(title);
        mXieYiDialog.setCanceledOnTouchOutside(false);
        mXieYiDialog.setContentView(view);
        Display d = this.getWindowManager().getDefaultDisplay();
        Window window = mXieYiDialog.getWindow();
        WindowManager.LayoutParams p = mXieYiDialog.getWindow().getAttributes();
        // The width is 82% of the display width truncated to int; a 1080 px display gives 885.
        p.width = (int) (d.getWidth() * 0.82); //宽度为屏幕82%

        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
        mXieYiDialog.show();

        // The page load starts after show, so onPageStarted shows mTipDialog over the dialog that
        // is already visible.
        initWebview(web_view, url);
        // The countdown starts only once ll_btn and tv_second point at this dialog's views.
        downTimer.start();

        ll_btn.setEnabled(true);

        ll_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mXieYiDialog.dismiss();
            }
        });

    }


    private void initWebview(WebView web_view, String url) {
        WebSettings settings = web_view.getSettings();
        // JavaScript and DOM storage are enabled so script-driven pages render; LOAD_NO_CACHE
        // fetches the page from the network each time.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true); //支持缩放
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存


        settings.setLoadsImagesAutomatically(true);

        web_view.setWebViewClient(webViewClient);

        web_view.loadUrl(url);

    }

    /**
     * Shared by every WebView set up through initWebview; it ties the loading tip to the start and
     * finish of each page load.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {

            if (mTipDialog != null) {
                mTipDialog.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mTipDialog != null) {
                mTipDialog.show();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each navigated link is loaded into this same WebView; true is returned for one exact
            // URL, and every other URL gets the superclass's default result.
            view.loadUrl(url);
            Log.i("ansen", "拦截url:" + url);
            if (url.equals("http://www.google.com/")) {
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

}
