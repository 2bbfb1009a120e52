/*
 * Shows one patient's basic profile. The patient id arrives as the "id" intent extra, the
 * presenter fetches the record for it, and onPatientInfo copies the record's fields into the bound
 * text views. The presenter field is created lazily in getPresenter, so initData depends on
 * getPresenter having run before initEventAndData. Reply code 200 fills the views, 422 shows the
 * server message, and any other code leaves the screen unchanged.
 */
package com.quavetra.doctor.ui.ai.patient_base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.PatientInfo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 患者基础信息
 */
public class PatientBaseInfoActivity extends BaseActivity<PatientBaseInfoPresenter>
        implements PatientBaseInfoContract.View {
    /**
     * Assigned only in getPresenter; it stays null until that method has been called once, and
     * later calls return the same instance.
     */
    private PatientBaseInfoPresenter presenter;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @Override
    protected PatientBaseInfoPresenter getPresenter() {
        if (presenter == null) {
            presenter = new PatientBaseInfoPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initData();
    }

    private void initData() {
        // A missing "id" extra yields null, which is passed on to the presenter unchanged.
        String id = getIntent().getStringExtra("id");
        presenter.getPatientInfo(id);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_patient_base_info;
    }

    @Override
    public void onFailer(Throwable e) {

    }

    @Override
    public void onPatientInfo(PatientInfo patientInfo) {
        // 200 fills the views and 422 shows the message as a toast. Any other code, and any
        // failure reaching onFailer, leaves the layout's own text on screen.
        int code = patientInfo.getCode();
        if (code == 200) {
            PatientInfo.DataBean data = patientInfo.getData();
            // A 200 reply without data is treated like an unknown code: nothing on screen changes.
            if (data != null) {
                tv_name.setText(data.getName());
                tvMobile.setText(data.getMobile());
                tvUserId.setText(data.getIdcard());
                tvSex.setText(data.getSex());
                tvAge.setText(data.getAge());
                tvNation.setText(data.getNation());
                tvVisitTime.setText(data.getSee_time());
                tvPosition.setText(data.getMajor());
                tvMarriage.setText(data.getMar());
                // The unit is appended to the raw value, so a height of 170 is shown as "170cm"
                // and a weight of 60 as "60kg".
                tvHeight.setText(data.getHeight()+"cm");
                tvWeight.setText(data.getWeight()+"kg");
            }
        }else if (code == 422) {
            showToast(patientInfo.getMessage());
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
