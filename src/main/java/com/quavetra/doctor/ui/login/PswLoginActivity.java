/*
 * Password login screen. It checks the typed phone number and password and asks LoginPresenter to
 * log in. On a 200 reply it stores the app and Rong tokens, connects to RongIM and opens
 * MainActivity. The presenter answers through setLogin or onFailer, and both close the progress
 * dialog shown on submit. Other links open the forgot-password, SMS-code login, register and
 * policy screens.
 */
package com.quavetra.doctor.ui.login;

import android.content.Intent;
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
import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.ui.MainActivity;
import com.quavetra.doctor.ui.mine.setting.privacy_policy.PricacyPolicyActivity;
import com.quavetra.doctor.utils.DisplayCutoutUtil;
import com.quavetra.doctor.utils.SharedPreferencesUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class PswLoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_forget_psw)
    TextView tvForgetPsw;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_go_register)
    TextView tvGoRegister;
    @BindView(R.id.tv_service_term)
    TextView tvServiceTerm;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    /**
     * Set only in getPresenter, while onViewClicked uses it directly, so getPresenter must have
     * run before any submit.
     */
    private LoginPresenter mPresenter;

    @Override
    protected LoginPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new LoginPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_psw_login;
    }

    @Override
    protected void initEventAndData() {
        // The status bar is made translucent here, which is why fitterScreen pads the layout with
        // a fake bar of matching height.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initIntent();
        fitterScreen();

    }

    private void initIntent() {
        Intent intent = getIntent();
        // Pre-fills the phone field from the "mobile" extra; when the extra is absent
        // getStringExtra yields null and the field shows no text.
        if (intent != null) {
            String mobile = intent.getStringExtra("mobile");
            etMobile.setText(mobile);
        }
    }

    private void fitterScreen() {
        // The fake bar is sized to the real status bar height only when mIsNeed is set; the
        // RelativeLayout params assume the bar's parent is a RelativeLayout.
        if (mIsNeed) {
            int statusBarHeight = DisplayCutoutUtil.getStatusBarHeight(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.height = statusBarHeight;
            fakeStatusBar.setLayoutParams(params);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_forget_psw, R.id.tv_code_login, R.id.btn_sub, R.id.tv_go_register, R.id.tv_service_term, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_forget_psw:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.btn_sub:
                // Both fields are trimmed, so input made only of spaces counts as empty and is
                // rejected by the checks below.
                String mobile = etMobile.getText().toString().trim();
                String psw = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)){
                    Toast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(psw)){
                    Toast.makeText(mContext, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog stays up until setLogin or onFailer dismisses it.
                mTipDialog.show();
                mPresenter.setPswLogin(mobile,psw);
                break;
            case R.id.tv_code_login:
                // Carries the current phone number, which may be empty, over to the SMS-code login
                // screen so it need not be retyped.
                String mobiles = etMobile.getText().toString().trim();
                Intent intent = new Intent(this,LoginActivity.class);
                intent.putExtra("mobile",mobiles);
                startActivity(intent);
                break;
            case R.id.tv_go_register:
                startActivity(new Intent(this,RegisterActivity.class));
                break;
            case R.id.tv_service_term:
                // The two policy links open the same page activity and differ only in the title
                // and url extras.
                Intent intent2 = new Intent(this,PricacyPolicyActivity.class);
                intent2.putExtra("title","用户协议");
                intent2.putExtra("url","http://api.doctor-service.example/v1/index/agreement");
                startActivity(intent2);
                break;
            case R.id.tv_privacy_policy:
                Intent intent3 = new Intent(this,PricacyPolicyActivity.class);
                intent3.putExtra("title","隐私政策");
                intent3.putExtra("url","http://api.doctor-service.example/v1/index/privacy");
                startActivity(intent3);
                break;
        }
    }

    /**
     * Left empty because this screen never requests an SMS code.
     */
    @Override
    public void onSmsCode(SmsCodeInfo codeInfo) {

    }

    @Override
    public void setLogin(LoginInfo loginInfo) {
        mTipDialog.dismiss();
        int code = loginInfo.getCode();
        // Only 200 and 422 are handled, and any other code just closes the dialog; for example, a
        // 422 reply shows the server message and leaves the user on this screen.
        switch (code){
            case 200:
                showToast(loginInfo.getMessage());
                LoginInfo.DataBean data = loginInfo.getData();
                String token = data.getToken();
                String r_token = data.getR_token();
                // Tokens are saved before the RongIM connection starts, so they persist even if
                // the connection fails.
                SharedPreferencesUtils.setParam(this, "login_token",token);
                SharedPreferencesUtils.setParam(this, "rong_token",r_token);
                goRongLogin(r_token);
                break;
            case 422:
                showToast(loginInfo.getMessage());
                break;
        }
    }

    private void goRongLogin(String token) {
        // An empty Rong token skips the connection, which leaves the user here after the success
        // toast.
        if(!TextUtils.isEmpty(token)) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                @Override
                public void onSuccess(String userid) {
                    // Opening MainActivity and then finishing removes this screen from the back
                    // stack, so Back does not return to login.
                    Intent intent = new Intent(PswLoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    //连接融云成功
                    finish();
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode errorCode) {

                    // Only an existing connection is acted on, and it is treated like success; a
                    // bad token or any other error code leaves the user on this screen.
                    if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                        //token 无效时停留在当前页

                    } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST)) {
                        //已连接，直接进入主页
                        Intent intent = new Intent(PswLoginActivity.this, MainActivity.class);
                        startActivity(intent);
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
        // Every error from the presenter gets the same generic toast, and the throwable's details
        // are not shown.
        Toast.makeText(mContext, "登录失败", Toast.LENGTH_SHORT).show();
    }
}
