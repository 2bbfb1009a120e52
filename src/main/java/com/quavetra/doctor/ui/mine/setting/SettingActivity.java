/*
 * Settings menu with no presenter. Taps on its items open the feedback screen or the page viewer,
 * and the back arrow closes the screen. The user agreement and the privacy policy both open
 * PricacyPolicyActivity and differ only in their title and url extras.
 */
package com.quavetra.doctor.ui.mine.setting;

import android.content.Intent;
import android.view.View;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.base.IPresenter;
import com.quavetra.doctor.ui.mine.setting.privacy_policy.PricacyPolicyActivity;
import com.quavetra.doctor.ui.mine.setting.suggest.SuggestActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_suggest).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids without a case here are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_suggest:
                startActivity(new Intent(this, SuggestActivity.class));
                break;
            case R.id.tv_agreement:
                // The viewer gets its heading in the "title" extra and the page address in "url".
                // The privacy entry below uses the same keys with different values.
                Intent intent = new Intent(this, PricacyPolicyActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://api.doctor-service.example/v1/index/agreement");
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                Intent intent2 = new Intent(this, PricacyPolicyActivity.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("url", "http://api.doctor-service.example/v1/index/privacy");
                startActivity(intent2);
                break;
        }
    }
}
