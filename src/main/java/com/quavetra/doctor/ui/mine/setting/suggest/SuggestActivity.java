/*
 * Feedback screen: on start it asks the presenter for the server's info text and shows it above
 * two input fields, and on submit it checks both fields and sends them through the presenter.
 * Results return through the SuggestContract.View callbacks: code 200 means success, 422 brings a
 * server message to show, and any other code is ignored. The presenter is created lazily in
 * getPresenter and kept in mPresenter, which initEventAndData and onClick use directly.
 */
package com.quavetra.doctor.ui.mine.setting.suggest;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.FeedBackInfo;
import com.quavetra.doctor.utils.DisplayCutoutUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class SuggestActivity extends BaseActivity<SuggestPresenter> implements SuggestContract.View, View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.fake_status_bar)
    View fake_status_bar;
    @BindView(R.id.et_advice)
    EditText et_advice;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.btn_sub)
    Button tv_sub;

    /**
     * Set only by getPresenter, so it stays null until that method has run at least once.
     */
    private SuggestPresenter mPresenter;


    @Override
    public int getLayout() {
        return R.layout.activity_suggest;
    }

    @Override
    protected SuggestPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SuggestPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        iv_back.setOnClickListener(this);

        tv_sub.setOnClickListener(this);
        fitterScreen();
        // Uses mPresenter directly, so getPresenter must have been called before initEventAndData;
        // otherwise this line throws a NullPointerException.
        mPresenter.getSuggest();
    }


    private void fitterScreen() {
        // mIsNeed is inherited; when it is set, the placeholder view above the title bar takes the
        // status bar height, e.g. 72 px tall if getStatusBarHeight returns 72.
        if (mIsNeed) {
            int statusBarHeight = DisplayCutoutUtil.getStatusBarHeight(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = statusBarHeight;
            fake_status_bar.setLayoutParams(layoutParams);
        }
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_sub:
                // Both inputs are trimmed, so text of only spaces counts as empty and stops the
                // submit with a toast before anything is sent.
                String advice = et_advice.getText().toString().trim();
                String mobile = et_mobile.getText().toString().trim();
                if (TextUtils.isEmpty(advice)) {
                    showToast("意见不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    showToast("您的昵称不能为空");
                    return;
                }
                mPresenter.setSuggest(advice, mobile);
                break;
        }
    }

    @Override
    public void onSuggest(AllBean data) {
        int code = data.getCode();
        switch (code) {
            case 200:
                showToast("意见已提交");
                // Closing only on success keeps the typed text on screen when the server answers
                // 422.
                finish();
                break;
            case 422:
                showToast(data.getMessage());
                break;
        }
    }

    @Override
    public void onSuggestInfo(FeedBackInfo data) {
        int code = data.getCode();
        switch (code) {
            case 200:
                FeedBackInfo.DataBean data1 = data.getData();
                // A 200 reply with no data body leaves tv_info unchanged.
                if (data1 != null) {
                    String msg = data1.getMsg();
                    tv_info.setText(msg);
                }

                break;
            case 422:
                showToast(data.getMessage());
                break;
        }
    }

    @Override
    public void onFailer(Throwable data) {

    }
}
