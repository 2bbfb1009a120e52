/*
 * Shows one expert consultation. On start it sets up the status bar and two image grids, reads the
 * "id" extra, shows the tip dialog and asks the presenter for the record. The reply lands in
 * onConsultationDetail, which dismisses the dialog, fills the text views and grids, and stores
 * user_id, r_uid, is_look and is_time. onViewClicked reads those stored fields to decide whether
 * the patient case screen opens and whether voice or video calls start, so what it does depends on
 * a reply having arrived first.
 */
package com.quavetra.doctor.ui.mine.expert_consultation.detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.ImageBigAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.ConsultaionDetailInfo;
import com.quavetra.doctor.ui.ai.patient_case.PatientCaseActivity;
import com.quavetra.doctor.view.GridSpacingItemDecoration;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.rong.callkit.RongCallKit;

import java.util.List;

public class ExpertConsultationDetailActivity extends BaseActivity<ConsultaitonDetailPresenter> implements ConsultationDetailContract.View {

    /**
     * Created lazily by getPresenter and read directly by initIntent, so initIntent relies on
     * getPresenter having run before it.
     */
    private ConsultaitonDetailPresenter presenter;
    /**
     * Copied from the reply's is_look; it stays null until a successful reply, and only "1" lets
     * the patient detail open.
     */
    private String is_look;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_make_time)
    TextView tvMakeTime;
    @BindView(R.id.tv_make_time_stage)
    TextView tvMakeTimeStage;
    @BindView(R.id.tv_communicate_hexin)
    TextView tvCommunicateHexin;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_detail)
    TextView tvPatientDetail;
    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;
    @BindView(R.id.tv_patient_leval)
    TextView tvPatientLeval;
    @BindView(R.id.tv_video_long_time)
    TextView tvVideoLongTime;
    @BindView(R.id.tv_result_all)
    TextView tvResultAll;
    @BindView(R.id.tv_result_suggest)
    TextView tvResultSuggest;
    @BindView(R.id.rcv_result)
    RecyclerView rcvResult;
    @BindView(R.id.ll_voice)
    LinearLayout ll_voice;
    @BindView(R.id.tv_voice)
    TextView tv_voice;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.ll_patient_view)
    LinearLayout ll_patient_view;
    /**
     * Copied from a successful reply: user_id is passed to the patient case screen, r_uid is the
     * call target, and is_time "1" shows and enables the voice and video rows; all stay null
     * before then.
     */
    private String user_id, r_uid, is_time;

    @Override
    protected ConsultaitonDetailPresenter getPresenter() {
        if (presenter == null)
            presenter = new ConsultaitonDetailPresenter(this, this);
        return presenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_expert_consultation_detail;
    }

    @Override
    protected void initEventAndData() {
        ////沉侵式状态栏需要填充布局
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Layout managers are set before the request goes out, so the grids can lay out the
        // adapters attached when the reply arrives.
        initRecycleview();
        initIntent();
    }

    private void initIntent() {
        // A missing extra gives null, which is passed to the presenter unchanged.
        String id = getIntent().getStringExtra("id");
        // The dialog is dismissed by either view callback; a null reply reaches neither.
        mTipDialog.show();
        presenter.getConsultationDetail(id);
    }

    private void initRecycleview() {
        // The decoration's first argument matches each grid's column count: 3 for the case images
        // and 2 for the result images.
        rcvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rcvImg.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        rcvResult.setLayoutManager(new GridLayoutManager(this, 2));
        rcvResult.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
    }


    @OnClick({R.id.iv_back, R.id.tv_patient_detail, R.id.ll_voice, R.id.ll_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_patient_detail:
                // is_look is null until a reply with data arrives, so taps before then show the
                // toast instead of opening the case.
                if ("1".equals(is_look)) {
                    Intent intent = new Intent(this, PatientCaseActivity.class);
                    intent.putExtra("id", user_id);
                    startActivity(intent);
                } else {
                    showToast("该咨询服务已结束，不可查看");
                }
                break;
            case R.id.ll_video:
                // The rows are hidden unless is_time is "1", and this check also blocks taps when
                // it is not; r_uid is passed on as it is.
                if ("1".equals(is_time))
                    RongCallKit.startSingleCall(this, r_uid, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                break;
            case R.id.ll_voice:
                if ("1".equals(is_time))
                    RongCallKit.startSingleCall(this, r_uid, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
                break;
        }
    }

    @Override
    public void onFailer(Throwable throwable) {
        // Only closes the dialog; the presenter has already printed the error, and the screen
        // keeps whatever it showed before.
        mTipDialog.dismiss();
    }

    @Override
    public void onConsultationDetail(ConsultaionDetailInfo consultaionDetailInfo) {
        mTipDialog.dismiss();
        // Only codes 200 and 422 are handled; any other code just closes the dialog.
        switch (consultaionDetailInfo.getCode()) {
            case 200:
                ConsultaionDetailInfo.DataBean data = consultaionDetailInfo.getData();
                // With null data the screen stays as it was, and the stored fields keep their
                // previous values.
                if (data != null) {
                    tvUsername.setText(data.getName());
                    tvHospital.setText(data.getSchool());
                    tvMakeTime.setText(data.getOrder_time());
                    tvMakeTimeStage.setText(data.getTime());
                    tvCommunicateHexin.setText(data.getCore());
                    tvPatientName.setText(data.getUser_name());
                    tvVideoLongTime.setText(data.getUse_time());
                    tvResultAll.setText(data.getRes());
                    tvResultSuggest.setText(data.getPlan());
                    user_id = data.getUser_id();
                    r_uid = data.getR_uid();
                    is_look = data.getIs_look();
                    // Blue marks the patient detail as viewable, matching the "1" check in
                    // onViewClicked.
                    if ("1".equals(is_look))
                        tvPatientDetail.setTextColor(getResources().getColor(R.color.blue01));
                    else
                        tvPatientDetail.setTextColor(getResources().getColor(R.color.black03));
                    // Only type_cate "1" picks the first label; any other value, null included,
                    // gets the second.
                    if ("1".equals(data.getType_cate())) {
                        tvPatientLeval.setText("普通");
                    } else {
                        tvPatientLeval.setText("紧急");

                    }
//0是待申请，1预约中，2已结束，3已完成
                    String status = data.getStatus();
                    // Codes "0" to "6" each map to a label; any other value, null included, leaves
                    // the text unchanged.
                    if ("0".equals(status)) {
                        tvState.setText("待申请");
                    } else if ("1".equals(status)) {
                        tvState.setText("预约中");
                    } else if ("2".equals(status)) {
                        tvState.setText("已结束");
                    } else if ("3".equals(status)) {
                        tvState.setText("已完成");
                    } else if ("4".equals(status)) {
                        tvState.setText("预约成功");
                    } else if ("5".equals(status)) {
                        tvState.setText("已拒绝");
                    } else if ("6".equals(status)) {
                        tvState.setText("进行中");
                    }
                    List<String> imgsList = data.getImgs();
                    // The click listener indexes imgsList, the same list the adapter shows, so the
                    // tapped position opens that image; for example, the third cell opens
                    // imgsList.get(2).
                    ImageBigAdapter adapter = new ImageBigAdapter(imgsList, R.layout.item_big_image);
                    rcvImg.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ImageViewer.load(imgsList.get(position))
                                    .imageLoader(new GlideImageLoader())
                                    .start(ExpertConsultationDetailActivity.this, view);
                        }
                    });
                    List<String> contentlist = data.getContent();
                    // Same pattern for the result images, shown two per row with their own item
                    // layout.
                    ImageBigAdapter adapter1 = new ImageBigAdapter(contentlist, R.layout.item_big_2_image);
                    rcvResult.setAdapter(adapter1);
                    adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ImageViewer.load(contentlist.get(position))
                                    .imageLoader(new GlideImageLoader())
                                    .start(ExpertConsultationDetailActivity.this, view);
                        }
                    });
                    is_time = data.getIs_time();
                    // Hiding the rows for any value other than "1" matches the is_time check in
                    // onViewClicked, so calls can only start while the rows are shown.
                    if ("1".equals(is_time)) {
                        ll_voice.setVisibility(View.VISIBLE);
                        ll_video.setVisibility(View.VISIBLE);
                    } else {
                        ll_voice.setVisibility(View.GONE);
                        ll_video.setVisibility(View.GONE);
                    }
                }
                break;
            case 422:
                // For 422 the reply's own message is shown as a toast and no fields are filled.
                showToast(consultaionDetailInfo.getMessage());
                break;
        }
    }
}
