/*
 * Shows a doctor's profile card with a QR code. Once the screen is set up it asks QCodePresenter
 * for the card, and the answer comes back through onGetQrCode, which fills the text views, renders
 * the QR content into a bitmap and loads the avatar with Glide. Only code 200 with non-null data
 * changes the screen; code 422 shows the returned message as a toast and any other code is
 * ignored. The back button closes the activity and the save button captures the screen through
 * ScreenShotUtils.
 */
package com.quavetra.doctor.ui.ai.qcode;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.GetQrCodeInfo;
import com.quavetra.doctor.utils.ScreenShotUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * 二维码
 */
public class QCodeActivity extends BaseActivity<QCodePresenter> implements QCodeContract.View{

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_doctor_tag)
    TextView tvDoctorTag;
    @BindView(R.id.tv_shanchang)
    TextView tvShanchang;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_doctor_img)
    RoundedImageView ivDoctorImg;
    @BindView(R.id.tv_click_save)
    TextView tvClickSave;

    private QCodePresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_q_code;
    }

    @Override
    protected QCodePresenter getPresenter() {

        // Creates the presenter on the first call and returns that same instance afterwards; the
        // presenter field is set only here, so initEventAndData relies on this having run first or
        // presenter would still be null.
        if (presenter == null){
            presenter = new QCodePresenter(this,this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);

        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // Starts the only request this screen makes; its result arrives later in onGetQrCode, or
        // its error in onFailer.
        presenter.getQrCode();
    }



    @Override
    public void onGetQrCode(GetQrCodeInfo qrCodeInfo) {

        int code = qrCodeInfo.getCode();
        switch (code) {

            case 200:

                GetQrCodeInfo.DataBean data = qrCodeInfo.getData();
                // A 200 response without data leaves every view as the layout defined it.
                if (data != null){
                    tvDoctorName.setText(data.getName());
                    tvHospital.setText(data.getSchool());
                    tvDoctorTag.setText(data.getGrade());
                    tvShanchang.setText("擅长："+data.getSign());

                    //获取二维码图片
                    Bitmap qrCode = CodeCreator.createQRCode(data.getQr_code(), 202, 202, null);
                    // The bitmap comes from the qr_code string of the response, drawn at 202 by
                    // 202 pixels with no logo passed in.
                    ivCode.setImageBitmap(qrCode);

                    RequestOptions options =new  RequestOptions();
                    options.error(R.mipmap.space_list);
                    // Glide loads the thumb image asynchronously into the rounded view, with the
                    // space_list mipmap given in options as the image for a failed load.
                    Glide.with(mContext).load(data.getThumb()).apply(options).into(ivDoctorImg);
                }


                break;
            case 422:
                showToast(qrCodeInfo.getMessage());
                break;
            default:
                break;
        }

    }

    @Override
    public void onFailer(Throwable r) {

    }

    @OnClick({R.id.iv_back, R.id.tv_click_save})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_click_save:

                //保存二维码
                boolean shotScreen = ScreenShotUtils.shotScreen(this);
                // When shotScreen returns false nothing is shown, so the user gets no message on
                // failure.
                if (shotScreen){
                    showToast("保存成功");
                }

                break;
        }
    }
}
