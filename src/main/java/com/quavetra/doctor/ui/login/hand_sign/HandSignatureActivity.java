/*
 * Shows a landscape handwriting pad where the user draws a signature. Submit writes the drawing as
 * a PNG to the static auth_path and finishes with RESULT_OK, while back just finishes. auth_path
 * is public and static so other screens can read the saved image after this one returns. On
 * Android M and later, write-storage permission is requested at startup if it is currently denied.
 */
package com.quavetra.doctor.ui.login.hand_sign;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.base.IPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.venusic.handwrite.view.HandWriteView;

import java.io.File;
import java.io.IOException;

public class HandSignatureActivity extends BaseActivity {

    @BindView(R.id.view)
    HandWriteView mHandView;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Starts out pointing at external storage when the class loads; initEventAndData overwrites
     * it, so any read before this activity first opens sees the external-storage path.
     */
    public static String auth_path = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "authDoctor01.png";
    /**
     * 动态申请读写权限请求码
     **/
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * 读写权限
     **/
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    protected void initEventAndData() {
        // Because the field is static, this files-directory path stays in effect after the
        // activity finishes and is what later readers of auth_path get.
        auth_path = getFilesDir().getAbsolutePath() + File.separator + "authDoctor01.png";
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_DENIED) {
                String[] mStringArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Requested with code 1365; startup carries on without waiting for the user's
                // answer, and saves go to the files directory set above.
                requestPermissions(mStringArray,1365);
            }
        }
    }

    @OnClick({R.id.btn_sub, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                // isSign stops an empty pad from being saved. If save throws, the activity stays
                // open with no result set, and the user can retry or press back.
                if (mHandView.isSign()) {
                    try {
                        mHandView.save(auth_path);
                        setResult(RESULT_OK);
                        finish();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "还没有签名！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_hand_signature;
    }

    @Override
    protected IPresenter getPresenter() {
        // Returns null because this screen has no presenter; it only draws and saves locally.
        return null;
    }
}
