/*
 * Shows an about screen. On start it asks the presenter for the about data, shows the installed
 * version name, and renders the returned HTML content in a WebView that is styled by a bundled
 * asset stylesheet. The returned phone number is both displayed and kept in tel. Tapping the
 * number checks the CALL_PHONE permission through EasyPermissions, and once the permission is held
 * or granted, asks for confirmation before opening the dialer. initEventAndData calls through the
 * presenter field, which only getPresenter sets, so getPresenter must have run first.
 */
package com.quavetra.doctor.ui.mine.about;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AboutInfo;
import com.quavetra.doctor.utils.APKVersionCodeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View,EasyPermissions.PermissionCallbacks {
    /**
     * Set only by getPresenter; initEventAndData uses this field directly instead of calling
     * getPresenter.
     */
    private AboutPresenter presenter;
    /**
     * Phone number from the last successful about response; it stays null until onAbout receives a
     * 200 with data, and it is the number the dial dialog uses.
     */
    private String tel;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    RoundedImageView ivLogo;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_mobile_code)
    TextView tvMobileCode;
    /**
     * Theme passed to the QMUI dialog builder's create call.
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    @Override
    protected AboutPresenter getPresenter() {
        // Creates the presenter on the first call and returns the same instance afterwards.
        if(presenter==null){
            presenter=new AboutPresenter(this,this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Starts the about request; its result reaches onAbout or onFailer through the presenter.
        presenter.getAbout();
        initWebview();
        String verName = APKVersionCodeUtils.getVerName(this);
        tvVersionCode.setText("当前版本："+verName);
    }

    private void initWebview() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true); // 设置支持缩放
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they are expired, and only
        // goes to the network when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 优先使用缓存
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片

    }

    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }


    @OnClick({R.id.iv_back, R.id.tv_mobile_code})
    public void onViewClicked(View view) {
        // Both clickable views are bound to this method; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_mobile_code:
                requireSomePermission();
                break;
        }
    }

    @Override
    public void onFailer(Throwable e) {
    }

    @Override
    public void onAbout(AboutInfo aboutInfo) {
        // Only codes 200 and 422 are handled; any other code leaves the screen unchanged.
        int code = aboutInfo.getCode();
        switch (code) {
            case 200:
                AboutInfo.DataBean data = aboutInfo.getData();
                // A 200 without data leaves tel null, so confirming the call dialog later dials
                // nothing.
                if (data != null) {
                    tvMobileCode.setText(data.getTel());
                    tel = data.getTel();
                    // The server content is wrapped with a link to the html.css asset so that it
                    // picks up local styling.
                    String html="<html><header>"
                            +"<link rel=\"stylesheet\" href=\"file:///android_asset/html.css\" type=\"text/css\"/>"
                            +"</header>"+data.getContent()+"</body></html>";
                    webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                }
                break;
            case 422:
                // A 422 response carries a message that is shown as a toast.
                showToast(aboutInfo.getMessage());
                break;
        }
    }
    /**
     * Shows the dial confirmation at once when CALL_PHONE is already held. Otherwise it requests
     * the permission with request code 0, and a grant comes back through onPermissionsGranted,
     * which shows the same dialog.
     */
    private void requireSomePermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {// 已经拥有拨打电话权限
            showMessagePositiveDialog(tel);
        } else {
            EasyPermissions.requestPermissions(
                    this, "该功能需要获取使用电话等权限，请允于通过！",
                    0, perms);
        }
    }
    /**
     * Both actions dismiss the dialog. Confirm opens the dialer with a tel: URI only when
     * serviceTel is non-empty, so a null or empty number just closes the dialog. ACTION_DIAL fills
     * in the number without placing the call.
     */
    private void showMessagePositiveDialog(String serviceTel) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("拨打电话")
                .setMessage("是否拨打平台电话？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(serviceTel)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serviceTel));
                            startActivity(intent);
                        }
                    }
                })
                .create(mCurrentDialogStyle).show();
    }

    /**
     * Forwarding the result lets EasyPermissions route the outcome to onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // tel is read when the grant arrives, so the dialog uses whatever onAbout has stored by
        // then.
        showMessagePositiveDialog(tel);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
