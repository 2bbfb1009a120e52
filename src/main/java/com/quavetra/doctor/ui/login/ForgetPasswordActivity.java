/*
 * Lets a user reset a forgotten password. Tapping the code link asks RegisterPresenter for an SMS
 * code, and a 200 reply starts a 60-second countdown that locks the link. Submitting sends the
 * mobile number, code and new password, and the screen closes on a 200 reply. Inputs are trimmed
 * and checked for emptiness before any request is made. The tip dialog shown on submit is
 * dismissed by either the result callback or the failure callback.
 */
package com.quavetra.doctor.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.ForgetPswInfo;
import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;

/**
 * 忘记密码：验证码 + 新密码
 */
public class ForgetPasswordActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View, View.OnClickListener {

    private EditText etMobile;
    private EditText etCode;
    private EditText etPsw;
    private TextView tvGetCode;
    private RegisterPresenter mPresenter;
    /**
     * Counts down 60 s in 1 s ticks. With 45 000 ms left the link reads 重新发送(45) and stays
     * disabled until onFinish restores it.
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
    protected RegisterPresenter getPresenter() {
        // The presenter is built once and cached, so the field used by onClick points to the same
        // presenter. onClick relies on this method having run before the first tap.
        if (mPresenter == null) {
            mPresenter = new RegisterPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initEventAndData() {
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        etPsw = findViewById(R.id.et_psw);
        tvGetCode = findViewById(R.id.tv_get_code);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.btn_sub).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The number is read before the switch because both request branches need it. Back taps
        // read it too but ignore it.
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
                mPresenter.getSmsCode(mobile, "3");
                break;
            case R.id.btn_sub:
                String code = etCode.getText().toString().trim();
                String psw = etPsw.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(psw)) {
                    showToast("新密码不能为空");
                    return;
                }
                // The dialog is shown only after all three checks pass, so a rejected form never
                // leaves it open.
                mTipDialog.show();
                mPresenter.setForgetPsw(mobile, code, psw);
                break;
        }
    }

    @Override
    public void onSmsCode(SmsCodeInfo codeInfo) {
        // Any code other than 200 or 422 is ignored, which leaves the link enabled for another
        // try.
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
    public void setRegister(LoginInfo info) {
    }

    @Override
    public void onForgetPsw(ForgetPswInfo info) {
        mTipDialog.dismiss();
        showToast(info.getMessage());
        // The server message is shown for success and failure alike; only a 200 reply closes the
        // screen.
        if (info.getCode() == 200) {
            finish();
        }
    }

    @Override
    public void onFailer(Throwable throwable) {
        mTipDialog.dismiss();
    }
}
