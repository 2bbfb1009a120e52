/*
 * Shows the certification review status. The back icon and the submit button both act like the
 * system back key, which opens MainActivity before closing when the intent's type is 1.
 */
package com.quavetra.doctor.ui.login.auth;

import android.content.Intent;
import android.view.View;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.base.IPresenter;
import com.quavetra.doctor.ui.MainActivity;

/**
 * 认证审核状态：type 0 从首页进入（审核中），1 刚提交认证资料
 */
public class AuthStateActivity extends BaseActivity implements View.OnClickListener {

    private int type;

    /**
     * There is no presenter, because this screen makes no requests.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_auth_state;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra defaults to 0, so the screen simply closes.
        type = getIntent().getIntExtra("type", 0);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_sub).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        //刚提交资料时提交页已关闭，返回首页
        if (type == 1) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
