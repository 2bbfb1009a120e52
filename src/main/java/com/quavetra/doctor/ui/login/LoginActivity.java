/*
 * Signs a user in with a mobile number and an SMS code, then connects to RongIM before opening
 * MainActivity. The presenter first requests the code, and a 200 reply starts a 60-second resend
 * lock. It then performs the login, and a 200 login reply stores the login and RongIM tokens in
 * shared preferences and passes the RongIM token to goRongLogin. The other links open password
 * login, registration, or the policy viewer with a title and a URL.
 */
package com.quavetra.doctor.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.ui.MainActivity;
import com.quavetra.doctor.ui.mine.setting.privacy_policy.PricacyPolicyActivity;
import com.quavetra.doctor.utils.SharedPreferencesUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 验证码登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    private EditText etMobile;
    private EditText etCode;
    private TextView tvGetCode;
    private LoginPresenter mPresenter;
    /**
     * Locks the resend link for 60 s in one-second ticks. With 30 000 ms left it shows 重新发送(30),
     * and onFinish re-enables the link.
     */
    CountDownTimer downTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setText("重新发送(" + millisUntilFinished / 1000 + ")");
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };

    @Override
    protected LoginPresenter getPresenter() {
        // The presenter is made on the first call and reused. onClick uses the field directly, so
        // it relies on this method having run first.
        if (mPresenter == null) {
            mPresenter = new LoginPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        // Every listed view shares this one listener, and onClick tells them apart by id. A new
        // link therefore needs an id here and a case below.
        int[] ids = {R.id.iv_back, R.id.tv_get_code, R.id.btn_sub, R.id.tv_psw_login, R.id.tv_go_register, R.id.tv_service_term, R.id.tv_privacy_policy};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        // Prefills the number from the launching intent. If the intent has no mobile extra,
        // getStringExtra returns null and the field is left empty.
        etMobile.setText(getIntent().getStringExtra("mobile"));
    }

    @Override
    public void onClick(View view) {
        String mobile = etMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(mobile)) {
                    showToast("手机号不能为空");
                    return;
                }
                mPresenter.getSmsCode(mobile, "2");
                break;
            case R.id.btn_sub:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                    return;
                }
                mTipDialog.show();
                mPresenter.setLogin(mobile, code);
                break;
            case R.id.tv_psw_login:
                Intent intent = new Intent(this, PswLoginActivity.class);
                // The current number, which may be empty, is forwarded so the password screen can
                // start with it.
                intent.putExtra("mobile", mobile);
                startActivity(intent);
                break;
            case R.id.tv_go_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_service_term:
                Intent intent2 = new Intent(this, PricacyPolicyActivity.class);
                intent2.putExtra("title", "用户协议");
                intent2.putExtra("url", "http://api.doctor-service.example/v1/index/agreement");
                startActivity(intent2);
                break;
            case R.id.tv_privacy_policy:
                Intent intent3 = new Intent(this, PricacyPolicyActivity.class);
                intent3.putExtra("title", "隐私政策");
                intent3.putExtra("url", "http://api.doctor-service.example/v1/index/privacy");
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void onSmsCode(SmsCodeInfo codeInfo) {
        // Only codes 200 and 422 are handled. Any other code leaves the link enabled and shows no
        // message.
        switch (codeInfo.getCode()) {
            case 200:
                downTimer.start();
                break;
            case 422:
                showToast(codeInfo.getMessage());
                break;
        }
    }

    @Override
    public void setLogin(LoginInfo loginInfo) {
        // The dialog is closed first so that every reply, including unhandled codes, unblocks the
        // screen.
        mTipDialog.dismiss();
        switch (loginInfo.getCode()) {
            case 200:
                showToast(loginInfo.getMessage());
                LoginInfo.DataBean data = loginInfo.getData();
                String r_token = data.getR_token();
                // Both tokens are saved before connecting, so they persist even if the RongIM
                // connection later fails.
                SharedPreferencesUtils.setParam(this, "login_token", data.getToken());
                SharedPreferencesUtils.setParam(this, "rong_token", r_token);
                goRongLogin(r_token);
                break;
            case 422:
                showToast(loginInfo.getMessage());
                break;
        }
    }

    private void goRongLogin(String token) {
        // A null or empty RongIM token skips the connection, which leaves the user on this screen
        // after a successful login.
        if (!TextUtils.isEmpty(token)) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String userid) {
                    //连接融云成功
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Finishing removes this screen from the back stack, so pressing back from the
                    // main screen does not return here.
                    finish();
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                    // An already-open connection counts as success. Every other error code leaves
                    // the user here with no message.
                    if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST)) {
                        //已连接，直接进入主页
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }
                }

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                }
            });
        }
    }

    @Override
    public void onFailer(Throwable throwable) {
        mTipDialog.dismiss();
    }
}
