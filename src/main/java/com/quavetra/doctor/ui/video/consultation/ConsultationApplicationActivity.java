/*
 * Screen for booking a consultation with one doctor: it loads the doctor's profile, patient list
 * and bookable time slots through the presenter, then collects a date, a slot, an urgency level, a
 * patient, a description and pictures before submitting. Presenter requests run asynchronously and
 * their replies come back through the View callbacks (onConsultationApplication, onGetTime,
 * onLoadMorePic, onConsultationApply), which fill the fields that the submit button later checks.
 * Pictures are uploaded as soon as they are picked, and only the server paths returned by that
 * upload are sent with the booking. Choosing a new date clears the chosen slot and reloads the
 * slot grid, so a slot from a previous date cannot be submitted.
 */
package com.quavetra.doctor.ui.video.consultation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.BeizhuAdapter;
import com.quavetra.doctor.adapter.GridImageAdapter;
import com.quavetra.doctor.adapter.SubscribeTimeAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ConsultationApplicationInfo;
import com.quavetra.doctor.bean.GetTimeInfo;
import com.quavetra.doctor.bean.UploadPicInfo;
import com.quavetra.doctor.view.GridSpacingItemDecoration;
import com.quavetra.doctor.view.ratingbar.CBRatingBar;
import com.quavetra.doctor.widget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 预约会诊
 */
public class ConsultationApplicationActivity extends BaseActivity<ConsultationApplicationPresenter> implements ConsultationApplicationContract.View, GridImageAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks {
    public static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + "applyconsultation.png";
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_doctor_img)
    RoundedImageView ivDoctorImg;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_shanchang)
    TextView tvShanchang;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.CBRatingBar)
    CBRatingBar CBRatingBar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.rcv_time)
    RecyclerView rcvTime;
    @BindView(R.id.tv_time_long)
    TextView tvTimeLong;
    @BindView(R.id.rcv_tag)
    RecyclerView rcvTag;
    @BindView(R.id.et_field)
    EditText etField;
    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.ll_time_long)
    LinearLayout llTimeLong;
    @BindView(R.id.ll_patient_view)
    LinearLayout ll_patient_view;
    @BindView(R.id.tv_state_common)
    TextView tvStateCommon;
    @BindView(R.id.tv_state_urgent)
    TextView tvStateUrgent;
    @BindView(R.id.ll_consult_time)
    LinearLayout ll_consult_time;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    private TimePickerView pvTime;
    /**
     * Only assigned inside getPresenter; every other method uses this field directly, so
     * getPresenter must have run before initEventAndData.
     */
    private ConsultationApplicationPresenter presenter;
    /**
     * Filled from the detail reply; stays null until that reply arrives, and while null, tapping
     * the patient name does nothing.
     */
    private List<ConsultationApplicationInfo.DataBean.PatientListBean> patient_list;
    /**
     * Selected date as yyyy-MM-dd from getTime; empty until the user picks a date, and submission
     * is refused until then.
     */
    private String orderTime;
    /**
     * Doctor or target id from the "id" extra, sent with the detail, slot and booking requests.
     */
    private String tid;
    /**
     * Id of the chosen slot; reset to null whenever a new date is picked, so a slot must be chosen
     * again for each date.
     */
    private String timeListBeanId;
    GridImageAdapter adapter;
    private int themeId;
    /**
     * Patient name passed in by the caller; when present it fixes the patient to pid and disables
     * the patient picker.
     */
    private String p_name;
    private String pid;
    /**
     * Patient id chosen in the options picker; only used when no patient was passed in.
     */
    private String patientid;
    /**
     * Tracks whether the slot section is expanded; starts true, the state in which the toggle's
     * first tap hides it.
     */
    private boolean is_show = true;
    /**
     * Urgency sent with the booking: "1" for the common button, "2" for the urgent one; the common
     * level is the default.
     */
    private String cate = "1";

    /**
     * Rebuilt from each successful upload reply; null means no upload has succeeded yet, which
     * blocks submission.
     */
    private ArrayList<String> mMorePicList;    // 已上传图片的地址

    @Override
    protected ConsultationApplicationPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ConsultationApplicationPresenter(this, this);
        }
        return presenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_consultation_application;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        initRecycleView();
        initData();
        initIntent();
        initTimePicker();
    }

    /**
     * 读取传入参数并请求数据
     */

    private void initIntent() {
        // Reads the launch extras; a missing "p_name" leaves the label as a prompt and makes the
        // user pick from the loaded patient list.
        Intent intent = getIntent();
        tid = intent.getStringExtra("id");
        pid = intent.getStringExtra("pid");
        p_name = intent.getStringExtra("p_name");
        tvPatientName.setText(TextUtils.isEmpty(p_name) ? "请选择患者" : p_name);
        // The loading dialog shown here is dismissed by onConsultationApplication or onFailer.
        mTipDialog.show();
        presenter.getConsultationApplication(tid);   // 会诊申请
        // Empty date here asks for the initial slot list; initTimePicker later repeats this call
        // with the picked date.
        presenter.getGetTime(tid, "", "");    //会诊时间段
    }

    private void initRecycleView() {
        // Time slots are laid out three per row, with spacing set by GridSpacingItemDecoration.
        rcvTime.setLayoutManager(new GridLayoutManager(this, 3));
        rcvTime.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        rcvTag.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.tv_data, R.id.btn_sub, R.id.iv_back, R.id.ll_time_long, R.id.tv_patient_name, R.id.tv_state_common, R.id.tv_state_urgent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:  // 确认预约
                // Checks run in a fixed order and stop at the first failure with a toast: date,
                // slot, description, uploaded pictures, then patient.
                String content = etField.getText().toString();
                if (TextUtils.isEmpty(orderTime)) {
                    showToast("请选择时间");
                    return;
                }
                if (TextUtils.isEmpty(timeListBeanId)) {
                    showToast("请选择时间段");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    showToast("沟通核心不能为空");
                    return;
                }
                // A null list means no upload reply has succeeded; a list that joins to an empty
                // string means the reply held no paths, so both cases count as no pictures.
                if (mMorePicList == null) {
                    showToast("请选择图片");
                    return;
                }
                // Uploaded paths are sent as one comma-separated string, e.g. two paths a and b
                // become "a,b".
                String join = TextUtils.join(",", mMorePicList);
                if (TextUtils.isEmpty(join)) {
                    showToast("请选择图片");
                    return;
                }
                // When a patient was passed in, its pid is used; otherwise the id picked in the
                // options picker is required.
                if (!TextUtils.isEmpty(p_name)) {   // 已传入患者，提交传入的患者id
                    presenter.setConsultationApply(tid, content, pid, join, cate, orderTime, timeListBeanId);  // 患者id
                } else {
                    if (TextUtils.isEmpty(patientid)) {
                        showToast("请选择患者");
                        return;
                    }
                    presenter.setConsultationApply(tid, content, patientid, join, cate, orderTime, timeListBeanId);  // 患者id
                }
                break;
            case R.id.iv_back:  // 返回
                finish();
                break;
            case R.id.ll_time_long:  // 展开或收起时间段
                // Flips the slot section between GONE and VISIBLE and keeps is_show in step with
                // it.
                if (is_show) {
                    ll_consult_time.setVisibility(View.GONE);
                    is_show = false;
                } else {
                    ll_consult_time.setVisibility(View.VISIBLE);
                    is_show = true;
                }
                break;
            case R.id.tv_data:  // 选择会诊时间
                pvTime.show(view);
                break;
            case R.id.tv_patient_name:  // 选择病历患者的姓名
                // The picker only opens when no patient was passed in and the patient list has
                // loaded; an empty list only shows a toast.
                if (TextUtils.isEmpty(p_name)) {
                    if (patient_list != null) {
                        if (patient_list.size() <= 0) {
                            showToast("暂无患者");
                        } else {
                            initNoLinkOptionsPicker(patient_list);
                        }
                    }

                }
                break;
            case R.id.tv_state_common:  // 一般
                // Sets the urgency code and swaps backgrounds and text colours so the common
                // button looks selected.
                cate = "1";
                tvStateCommon.setBackground(getResources().getDrawable(R.drawable.shape_small_btn));
                tvStateUrgent.setBackground(getResources().getDrawable(R.drawable.shape_small_btn_white));
                tvStateCommon.setTextColor(getResources().getColor(R.color.white));
                tvStateUrgent.setTextColor(getResources().getColor(R.color.black16));

                break;
            case R.id.tv_state_urgent:  // 紧急
                // Mirror of the common case: code "2" and the urgent button styled as selected.
                cate = "2";
                tvStateCommon.setBackground(getResources().getDrawable(R.drawable.shape_small_btn_white));
                tvStateUrgent.setBackground(getResources().getDrawable(R.drawable.shape_small_btn));
                tvStateCommon.setTextColor(getResources().getColor(R.color.black16));
                tvStateUrgent.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    @Override
    public void onFailer(Throwable e) {
        // Only dismisses the loading dialog; no message is shown and no state is reset.
        mTipDialog.dismiss(); // 关闭弹框
    }

    /**
     * Passed both to the picture grid adapter and to each gallery session as the selection limit.
     */
    private int maxSelectNum = 10;
    /**
     * Shared by the grid adapter, the upload and the preview; onActivityResult may replace or
     * extend it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Builds the three-column picture grid around selectList, with onAddPicClickListener for the
     * add tile and this activity for taps on pictures, then asks for storage permission.
     */
    private void initData() {
        themeId = R.style.picture_default_style;
        // 每行3个
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        rcvImg.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rcvImg.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        setPermissions();
    }

    /**
     * 点击添加图片，多选打开相册
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery for images only, up to maxSelectNum at a time, with no earlier
            // selection passed in.
            int type = PictureMimeType.ofImage();// 仅图片
            setPicutureImage(type, maxSelectNum, 2, null, PictureConfig.CHOOSE_REQUEST);
        }
    };

    @SuppressLint("CheckResult")
    private void setPermissions() {
        // Asks for external storage write access; if it is granted, the picture library's cache
        // directory is cleared, and if it is refused, a toast is shown.
        RxPermissions permissions = new RxPermissions(this);
        // Request permissions on run-time
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(ConsultationApplicationActivity.this);
                        } else {
                            Toast.makeText(ConsultationApplicationActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });


    }

    /**
     * 打开相册选择图片
     */
    private void setPicutureImage(int mime, int maxSelectNum, int selectionMode, List<LocalMedia> selectionMedias, int CHOOSE_REQUEST) {
        // Options are fixed except the media type, limit, selection mode, preselected media and
        // request code; the chosen media come back in onActivityResult under the given request
        // code.
        PictureSelector.create(ConsultationApplicationActivity.this)
                .openGallery(mime)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(themeId)// 主题样式
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(selectionMode)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectionMedias)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:   // 照片选择结果回调
                // A cancelled pick changes nothing; otherwise the new media replace an empty
                // selection or are appended to an existing one, and the whole list is uploaded
                // again.
                if (resultCode == RESULT_OK) {
                    if (selectList == null || selectList.size() == 0) {
                        selectList = PictureSelector.obtainMultipleResult(data);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    } else {
                        List<LocalMedia> slist = PictureSelector.obtainMultipleResult(data);
                        selectList.addAll(slist);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }
                    // Uploading the full selection, not just the new items, keeps mMorePicList
                    // matching every picture shown in the grid.
                    upLoadImage();
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    private ArrayList<String> mImageList = new ArrayList<>();

    private void upLoadImage() {
        // Every selected picture is re-encoded on each call; files that BitmapFactory cannot
        // decode are skipped, so fewer strings than pictures may be sent.
        if (selectList != null && selectList.size() != 0) {
            mImageList.clear();
            for (LocalMedia entity : selectList) {  // 图片集合
                Bitmap bitmap = BitmapFactory.decodeFile(entity.getPath()); // 可以根据图片路径转成本地的bitmap
                if (bitmap == null) {
                    continue;
                }
                String s = Bitmap2StrByBase64(bitmap);
                // The bitmap is recycled right after encoding, so full-size pixel data is not kept
                // for the whole list.
                bitmap.recycle();
                // Each entry is a data-URI string: the fixed prefix followed by the Base64 text.
                mImageList.add("data:image/png;base64," + s);
            }
            // The dialog is dismissed in onLoadMorePic once the upload reply arrives.
            mTipDialog.show();
            presenter.setUpdataPic(mImageList, "0");
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 40 into memory and returns the bytes as Base64;
     * with Base64.DEFAULT the output contains line breaks.
     */
    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);// 以质量40压缩为JPEG
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 预览图片
     */
    @Override
    public void onItemClick(int position, View v) {
        // pictureToVideo turns the picture type into a case number: 1 opens the gallery preview
        // over the whole selection starting at the tapped item, 2 plays it as video, 3 as audio,
        // and any other value does nothing.
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (mimeType) {
                case 1:
                    PictureSelector.create(ConsultationApplicationActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                    break;
                case 2:
                    // 预览视频
                    PictureSelector.create(ConsultationApplicationActivity.this).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    PictureSelector.create(ConsultationApplicationActivity.this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

    /**
     * 数据回调
     */
    @Override
    public void onConsultationApplication(ConsultationApplicationInfo info) {
        mTipDialog.dismiss(); // 关闭弹框
        // Only codes 200 and 422 are handled; any other code just closes the dialog.
        switch (info.getCode()) {
            case 200:
                ConsultationApplicationInfo.DataBean data = info.getData();  // 会诊申请详情
                if (data != null) {
                    tvDoctorName.setText(data.getName());
                    tvHospital.setText(data.getSchool());
                    tvTag.setText(data.getGrade());
                    tvShanchang.setText(data.getDes());
                    tvScore.setText(data.getStar());
                    tvSeeNum.setText(data.getOrder_num() + "次会诊"); // 后台返回
                    // Stored for the patient picker; its order is the order the picker shows.
                    patient_list = data.getPatient_list();    // 患者集合

                    // Tags are split on "&": "A&B" gives two tags, while an empty or null msg
                    // gives an empty tag list.
                    String msg = data.getMsg();  // 多个标签以&分隔
                    tv_notice.setText(data.getNotice());
                    ArrayList<String> alias = new ArrayList<>();
                    if (!TextUtils.isEmpty(msg)) {
                        String[] split = msg.split("&");
                        for (int i = 0; i <= split.length - 1; i++) {
                            alias.add(split[i]);
                        }
                    }
                    BeizhuAdapter adapter = new BeizhuAdapter(alias, R.layout.item_beizhu_tag);    //  备注标签适配器
                    rcvTag.setAdapter(adapter);
                    // The score string is scaled by 20 for the rating bar, e.g. "4.5" becomes
                    // progress 90; an empty score leaves the bar unchanged.
                    if (!TextUtils.isEmpty(data.getStar())) {
                        float star = Float.parseFloat(data.getStar());
                        CBRatingBar.setStarProgress(20 * star);
                    }
                    RequestOptions options = new RequestOptions();
                    // If the doctor's thumbnail fails to load, the placeholder image is shown
                    // instead.
                    options.error(R.mipmap.space_list);
                    Glide.with(mContext).load(data.getThumb()).apply(options).into(ivDoctorImg);
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onLoadMorePic(UploadPicInfo result) {
        mTipDialog.dismiss();
        int code = result.getCode();
        switch (code) {
            case 200:   // 获取图片地址
                List<UploadPicInfo.DataBean> data = result.getData();
                // Replaces the path list on each success, in the reply's order; since each upload
                // sends the whole selection, the newest reply covers every picture.
                mMorePicList = new ArrayList<>();
                for (UploadPicInfo.DataBean dataBean : data) {
                    String path = dataBean.getPath();
                    mMorePicList.add(path);
                }
                break;
            case 422:
                showToast(result.getMessage());
                break;
        }
    }

    /**
     * 使用签名图片
     */
    private String signPic = "";

    @Override
    public void onSignPic(UploadPicInfo result) {
        // Keeps the first returned path in signPic; an empty or null reply leaves the earlier
        // value.
        switch (result.getCode()) { // 状态码
            case 200:   // 获取图片地址
                List<UploadPicInfo.DataBean> data = result.getData();
                if (data == null || data.size() == 0) {
                    return;
                } else {
                    UploadPicInfo.DataBean dataBean = data.get(0);
                    signPic = dataBean.getPath();
                }
                break;
            case 422:
                showToast(result.getMessage());
                break;
        }
    }

    @Override
    public void onConsultationApply(AllBean bean) {
        switch (bean.getCode()) { // 状态码
            // On success the screen closes; a 422 shows the server message and keeps the form for
            // another try.
            case 200:
                showToast("申请成功");
                finish();
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    /**
     * 获取可预约的时间段
     */
    @Override
    public void onGetTime(GetTimeInfo info) {
        // Non-200 replies are ignored and keep the current grid.
        if (info.getCode() == 200) {
            List<GetTimeInfo.DataBean> beanList = info.getData();
            // Each reply builds a fresh adapter, so a slot highlighted for a previous date is not
            // carried over; an empty reply clears the grid.
            if (beanList != null && beanList.size() != 0) {
                SubscribeTimeAdapter timeAdapter = new SubscribeTimeAdapter(beanList, R.layout.item_subscribe_time);  //  预约
                rcvTime.setAdapter(timeAdapter);  // 设置适配器
                timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        GetTimeInfo.DataBean dataBean = beanList.get(position);  // 时间段bean
                        if (dataBean != null) {
                            // 0 is refused and 2 means already booked; default sits between them
                            // but only catches other values, so for example 1 selects the slot,
                            // highlights it and shows its time.
                            switch (dataBean.getIs_order()) {
                                case 0: // 不可预约
                                    showToast("当前时段不可预约");
                                    break;
                                default: // 可预约
                                    timeAdapter.setChoicePostion(position);
                                    timeListBeanId = dataBean.getId();
                                    tvTimeLong.setText(dataBean.getTime()); // 选择时段
                                    break;
                                case 2: // 时段已经被预约
                                    showToast("当前日期时段已被预约");
                                    break;
                            }
                        }
                    }
                });
            } else {
                rcvTime.setAdapter(null);
            }
        }
    }

    /**
     * 选择时间日期
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // Picking a date clears the chosen slot and its label first, then asks for that date's
        // slots; onGetTime rebuilds the grid with them.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
                orderTime = getTime(date);
                timeListBeanId = null;
                tvTimeLong.setText("");
                if (TextUtils.isEmpty(orderTime)) {
                    return;
                }
                presenter.getGetTime(tid, orderTime, "");
                tvData.setText(orderTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true) // 以对话框形式显示
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setContentTextSize(24)
                .build();

        // When the picker runs as a dialog, its content is stretched to full width and pinned to
        // the bottom with a slide animation and light dimming.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * 将选中日期格式化为yyyy-MM-dd
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Pattern yyyy-MM-dd with zero-padded month and day, the same string shown in tvData and
        // sent as the booking date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 不联动的选项，选择患者
     */
    private void initNoLinkOptionsPicker(List<ConsultationApplicationInfo.DataBean.PatientListBean> beanList) {
        // Names are added in list order, so the index the picker returns maps straight back to
        // beanList.
        ArrayList<String> strings = new ArrayList<>();
        for (ConsultationApplicationInfo.DataBean.PatientListBean b : beanList) {
            strings.add(b.getName());
        }
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(ConsultationApplicationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 直接返回对应下标，从集合中取数据
                ConsultationApplicationInfo.DataBean.PatientListBean bean = beanList.get(options1);
                if (bean != null) {
                    patientid = bean.getId();
                    tvPatientName.setText(bean.getName());
                }
            }
        }).
                setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setContentTextSize(24)
                .build();
        pvNoLinkOptions.setNPicker(strings, null, null); //不联动的多级选项
        // The picker opens with the first patient preselected; only the first wheel is filled.
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
        pvNoLinkOptions.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions so that onPermissionsGranted or onPermissionsDenied
        // is called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //权限申请成功回调
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 权限被拒绝回调
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
