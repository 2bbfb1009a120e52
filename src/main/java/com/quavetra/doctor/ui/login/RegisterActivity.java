/*
 * Registration screen. The user requests an SMS code, which starts a 60-second resend countdown,
 * then submits phone, code and password through RegisterPresenter. A 200 registration reply saves
 * the app and Rong tokens and moves on to AuthActivity, while a 422 reply shows the server
 * message. The agreement dialog is shown on entry and again from the policy links.
 */
package com.quavetra.doctor.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.ForgetPswInfo;
import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.ui.login.auth.AuthActivity;
import com.quavetra.doctor.utils.DisplayCutoutUtil;
import com.quavetra.doctor.utils.SharedPreferencesUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_go_login)
    TextView tvGoLogin;
    @BindView(R.id.tv_service_term)
    TextView tvServiceTerm;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    private RegisterPresenter mPresenter;
    /**
     * Set from the data of a 200 SMS-code reply.
     */
    private String mMsmid;
    /**
     * Counts down 60 seconds in 1-second ticks. Each tick shows the whole seconds left and keeps
     * the resend link disabled, and onFinish re-enables it. For example, 42,300 ms left shows 42
     * because the division truncates.
     */
    CountDownTimer downTimer = new CountDownTimer(60*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setText("重新发送("+millisUntilFinished/1000+")");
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
        if (mPresenter == null) {
            mPresenter = new RegisterPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        fitterScreen();
        // The user agreement dialog opens as soon as the screen starts, before any input.
        String yinsi = "http://api.doctor-service.example/v1/index/agreement";
        String title = "用户协议";
        alertXieyiMsgDialog(yinsi,title);
    }

    private void fitterScreen() {
        if (mIsNeed) {
            int statusBarHeight = DisplayCutoutUtil.getStatusBarHeight(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.height = statusBarHeight;
            fakeStatusBar.setLayoutParams(params);
        }
    }

    @Override
    public void onSmsCode(SmsCodeInfo codeInfo) {

        // A null reply is ignored; only codes 200 and 422 change the screen.
        if (codeInfo != null) {
            int code = codeInfo.getCode();
            switch (code){
                case 200:
                    SmsCodeInfo.DataBean data = codeInfo.getData();
                    if (data != null) {
                        mMsmid = data.getCode();
                        // The countdown starts only when a 200 reply carries data; a 200 reply
                        // without data leaves the link as it was.
                        downTimer.start();
                        tvGetCode.setEnabled(true);
                    }

                    break;
                // On 422 the server message is shown and the link is restored so the user can
                // retry at once.
                case 422:
                    showToast(codeInfo.getMessage());
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                    break;
            }

        }
    }

    @Override
    public void setRegister(LoginInfo loginInfo) {
        mTipDialog.dismiss();
        // Only 200 and 422 are handled; any other code only closes the dialog.
        int code = loginInfo.getCode();
        switch (code){
            case 200:
                showToast(loginInfo.getMessage());
                LoginInfo.DataBean data = loginInfo.getData();
                String token = data.getToken();
                String r_token = data.getR_token();
                // Tokens go under the same "login_token" and "rong_token" keys that the password
                // login screen uses.
                SharedPreferencesUtils.setParam(this, "login_token",token);
                SharedPreferencesUtils.setParam(this, "rong_token",r_token);
                Intent intent = new Intent(this, AuthActivity.class);
                // AuthActivity gets type "0", and finishing here keeps Back from returning to the
                // registration form.
                intent.putExtra("type","0");
                startActivity(intent);
                finish();
                break;
            case 422:
                showToast(loginInfo.getMessage());
                break;
        }
    }

    @Override
    public void onForgetPsw(ForgetPswInfo pswInfo) {

    }

    /**
     * Left empty, so a failed request produces no message on this screen.
     */
    @Override
    public void onFailer(Throwable throwable) {

    }


    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.btn_sub, R.id.tv_go_login, R.id.tv_service_term, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                String mobile = etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)){
                    Toast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only emptiness of the trimmed number is checked before the request.
                mPresenter.getSmsCode(mobile,"1");
                break;
            case R.id.btn_sub:
                String moblie = etMobile.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String psw = etPsw.getText().toString().trim();
                // Checks run in field order (phone, code, password) and stop at the first empty
                // one with its own toast.
                if (TextUtils.isEmpty(moblie)){
                    Toast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(code)){
                    Toast.makeText(mContext, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(psw)){
                    Toast.makeText(mContext, "密码设置不能为空不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.setRegister(moblie,code,psw);
                break;
            case R.id.tv_go_login:
                // Unlike the link on the password login screen, this one passes no phone number
                // along.
                startActivity(new Intent(this,LoginActivity.class));
                break;
            case R.id.tv_service_term:
                // Both policy links reuse the dialog from screen entry with a different url and
                // title.
                String ysdz = "http://api.doctor-service.example/v1/index/agreement";
                String title="用户协议";
                alertXieyiMsgDialog(ysdz,title);
                break;
            case R.id.tv_privacy_policy:
                String ysd = "http://api.doctor-service.example/v1/index/privacy";
                String to="隐私政策";
                alertXieyiMsgDialog(ysd,to);
                break;
        }
    }

}
