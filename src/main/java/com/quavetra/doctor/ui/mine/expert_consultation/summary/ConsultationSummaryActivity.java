/*
 * Post-consultation summary form for the meeting whose id comes in the "id" intent extra. The user
 * fills in the result, treatment plan and summary, then taps the signature area to open
 * HandSignatureActivity. When that returns OK, the saved signature image is decoded, shown,
 * Base64-encoded and uploaded, and the path from the upload is kept in handWritePath. Submit goes
 * ahead only when the three texts and that path are all present. It sends them with the id through
 * the presenter, under a loading dialog that stays until the result or a failure arrives.
 */
package com.quavetra.doctor.ui.mine.expert_consultation.summary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.MeetingSummaryInfo;
import com.quavetra.doctor.bean.UploadPicInfo;
import com.quavetra.doctor.ui.login.auth.AuthActivity;
import com.quavetra.doctor.ui.login.hand_sign.HandSignatureActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class ConsultationSummaryActivity extends BaseActivity<ConsultationSummaryPresenter> implements ConsultationSummaryContract.View, View.OnClickListener {
    /**
     * Request code that identifies results from the signature screen in onActivityResult.
     */
    private static final int REQUEST_HAND_SING = 1114;
    private ConsultationSummaryPresenter presenter;
    private EditText et_res;
    private EditText et_plan;
    private EditText et_content;
    private ImageView iv_autograph;
    private String id;
    /**
     * Server path of the uploaded signature. It stays null until an upload returns 200 with at
     * least one item, and submit refuses to go on while it is empty.
     */
    private String handWritePath;

    @Override
    public int getLayout() {
        return R.layout.activity_consultation_summary;
    }

    @Override
    protected ConsultationSummaryPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ConsultationSummaryPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The id is read once here and later sent as the meeting id without any check.
        id = getIntent().getStringExtra("id");
        et_res = findViewById(R.id.et_res);
        et_plan = findViewById(R.id.et_plan);
        et_content = findViewById(R.id.et_content);
        iv_autograph = findViewById(R.id.iv_autograph);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_autograph).setOnClickListener(this);
        findViewById(R.id.btn_sub).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_autograph:
                // Each return from the signature screen replaces the shown image and starts a new
                // upload.
                startActivityForResult(new Intent(this, HandSignatureActivity.class), REQUEST_HAND_SING);
                break;
            case R.id.btn_sub:
                String res = et_res.getText().toString().trim();
                String plan = et_plan.getText().toString().trim();
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(res)) {
                    showToast("会诊结果不能为空");
                    return;
                }
                if (TextUtils.isEmpty(plan)) {
                    showToast("治疗方案不能为空");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    showToast("会诊总结不能为空");
                    return;
                }
                // A signature that was drawn but whose upload has not yet returned, or that
                // failed, still counts as empty here.
                if (TextUtils.isEmpty(handWritePath)) {
                    showToast("签名不能为空");
                    return;
                }
                mTipDialog.show();
                presenter.setMeetingSummary(id, res, plan, content, handWritePath);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed, so a cancelled signature screen or another request's result does
        // not re-read the file.
        if (resultCode == RESULT_OK && requestCode == REQUEST_HAND_SING) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 decodes at half width and half height. For example, a 1000x600
            // signature becomes 500x300, and that smaller bitmap is what gets encoded and
            // uploaded.
            options.inSampleSize = 2;
            // The image is read from the static path held by HandSignatureActivity, not from the
            // result intent. A file that fails to decode just leaves the screen unchanged.
            Bitmap bitmap = BitmapFactory.decodeFile(HandSignatureActivity.auth_path, options);
            if (bitmap == null) {
                return;
            }
            iv_autograph.setImageBitmap(bitmap);
            ArrayList<String> imageList = new ArrayList<>();
            // The image is wrapped as a PNG data URI in a one-item list, which is the form the
            // upload request takes.
            imageList.add("data:image/png;base64," + AuthActivity.Bitmap2StrByBase64(bitmap));
            presenter.setUpdataPic(imageList);
        }
    }

    @Override
    public void onFailer(Throwable e) {
        // Called for failures of both the signature upload and the submit. Dismissing a dialog
        // that is not showing has no effect.
        mTipDialog.dismiss();
    }

    @Override
    public void onSignLoadpic(UploadPicInfo bean) {
        switch (bean.getCode()) {
            case 200:
                List<UploadPicInfo.DataBean> data = bean.getData();
                if (data != null && data.size() != 0) {
                    // Only the first returned path is kept, which matches the single image that
                    // was sent.
                    handWritePath = data.get(0).getPath();
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public void onMeetingSummary(MeetingSummaryInfo info) {
        // The dialog is dismissed before the code is checked, so after a 422 the user can edit the
        // form and submit again.
        mTipDialog.dismiss();
        switch (info.getCode()) {
            case 200:
                showToast("提交成功");
                finish();
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }
}
