/*
 * Runs the screen where a user applies for a consultation with one doctor. On start it asks the
 * presenter for the doctor's profile and the bookable time slots for the id passed in the intent.
 * Picking a date fetches that day's slots, and picking a slot computes the total price. Picked
 * images are encoded as Base64 data strings and uploaded. The activity keeps shared state that the
 * presenter callbacks fill and the submit button reads: orderTime, timeListBeanId, mMorePicList
 * and price. Submit sends the application, and a successful reply opens the payment screen and
 * closes this one.
 */
package com.quavetra.doctor.ui.video.room.apply;

import android.Manifest;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.BeizhuAdapter;
import com.quavetra.doctor.adapter.GridImageAdapter;
import com.quavetra.doctor.adapter.SubscribeTimeAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.GetTimeInfo;
import com.quavetra.doctor.bean.RoomAdvInfo;
import com.quavetra.doctor.bean.RoomConsultaitonAdvInfo;
import com.quavetra.doctor.bean.UploadPicInfo;
import com.quavetra.doctor.ui.mine.pay.PayTypeActivity;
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
 * Implements the contract's view callbacks that the presenter calls with server replies, taps on
 * grid images, and EasyPermissions results.
 */
public class RoomAdvApplicationActivity extends BaseActivity<RoomAdvApplicationPresenter> implements RoomAdvApplicationContract.View, GridImageAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Only assigned inside getPresenter; every other method reads this field directly rather than
     * calling getPresenter.
     */
    private RoomAdvApplicationPresenter presenter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;
    GridImageAdapter adapter;
    /**
     * Cap handed to both the image grid adapter and the picker; the picker applies it to each
     * picking session.
     */
    private int maxSelectNum = 10;
    /**
     * Images shown in the grid and the source for every upload; each picker result is appended, so
     * it only grows while the screen is open.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    public static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "applyconsultation.png";
    @BindView(R.id.rcv_tag)
    RecyclerView rcvTag;
    private int themeId;
    @BindView(R.id.et_field)
    EditText etField;
    private String signPic = "";
    @BindView(R.id.btn_sub)
    Button btnSub;
    private String tid;
    /**
     * Server paths from the most recent successful upload, in response order; stays null until the
     * first one, and submit treats null as no images.
     */
    private ArrayList<String> mMorePicList;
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
    @BindView(R.id.CBRatingBar)
    CBRatingBar CBRatingBar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    /**
     * Hourly price from the profile reply; it stays 0 until that reply arrives, so a slot picked
     * earlier would show a total of 0.00.
     */
    private float price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.ll_time_long)
    LinearLayout llTimeLong;
    @BindView(R.id.tv_time_long)
    TextView tvTimeLong;
    @BindView(R.id.ll_consult_time)
    LinearLayout ll_consult_time;
    /**
     * Tracks whether the slot panel is shown; the time-length row click flips it and the panel's
     * visibility together.
     */
    private boolean is_show = true;
    @BindView(R.id.rcv_time)
    RecyclerView rcvTime;
    /**
     * Id of the chosen slot; picking a new date clears it, so a slot from the previous date can't
     * be submitted.
     */
    private String timeListBeanId;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    /**
     * Chosen date as yyyy-MM-dd text; null until the user confirms a date in the picker.
     */
    private String orderTime;
    private TimePickerView pvTime;
    @BindView(R.id.tv_data)
    TextView tvData;


    @Override
    protected RoomAdvApplicationPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RoomAdvApplicationPresenter(this, this);
        }
        return presenter;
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

    private void initIntent() {
        // The doctor id from the intent is reused in every later request: slot lookups and the
        // final application.
        tid = getIntent().getStringExtra("id");
        // The loading dialog is dismissed by onGetConsultationApply or onFailer.
        mTipDialog.show();
        presenter.getRoomAdvApplication(tid);
        // The first slot request passes an empty date string; a chosen date replaces it later in
        // the picker callback.
        presenter.getGetTime(tid, "", "1");

    }

    private void initRecycleView() {
        // Slots are laid out three per row with a spacing of 30 and no outer edge spacing.
        rcvTime.setLayoutManager(new GridLayoutManager(this, 3));
        rcvTime.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        rcvTag.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.tv_data, R.id.iv_back, R.id.ll_time_long, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_data:
                pvTime.show(view);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_time_long:
                // Each tap flips the slot panel between hidden and shown.
                if (is_show) {
                    ll_consult_time.setVisibility(View.GONE);
                    is_show = false;
                } else {
                    ll_consult_time.setVisibility(View.VISIBLE);
                    is_show = true;
                }
                break;
            case R.id.btn_sub:
                // Checks run in order: date, slot, text field, images. The first failure shows a
                // toast and returns without a request; for example, a date with no slot stops at
                // the second check.
                String mField = etField.getText().toString();
                if (TextUtils.isEmpty(orderTime)) {
                    showToast("\u8bf7\u9009\u62e9\u65f6\u95f4");
                    return;
                }
                if (TextUtils.isEmpty(timeListBeanId)) {
                    showToast("\u8bf7\u9009\u62e9\u65f6\u95f4\u6bb5");
                    return;
                }
                if (TextUtils.isEmpty(mField)) {
                    showToast("\u6c9f\u901a\u6838\u5fc3\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                // Null here means no upload has succeeded yet.
                if (mMorePicList == null) {
                    showToast("\u8bf7\u9009\u62e9\u56fe\u7247");
                    return;
                }
                // Joins paths with commas, so ["a.png","b.png"] becomes "a.png,b.png"; an empty
                // list yields an empty string, which the next check rejects.
                String stringPic = TextUtils.join(",", mMorePicList);
                if (TextUtils.isEmpty(stringPic)) {
                    showToast("\u8bf7\u9009\u62e9\u56fe\u7247");
                    return;
                }
                presenter.setConsultationApply(tid, mField, stringPic, orderTime, timeListBeanId);
                break;

        }
    }

    @Override
    public void onFailer(Throwable e) {
        mTipDialog.dismiss();
    }

    /**
     * 加载图片
     */
    private void initData() {
        // Sets up a three-column image grid whose adapter starts with the selectList reference and
        // the add-picture listener, then requests storage permission.
        themeId = R.style.picture_default_style;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(RoomAdvApplicationActivity.this, 3, GridLayoutManager.VERTICAL, false);
        rcvImg.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rcvImg.setAdapter(adapter);
        adapter.setOnItemClickListener(RoomAdvApplicationActivity.this);
        setPermissions();
    }

    /**
     * Opens an image-only picker with selection mode 2 and no preselected images, so each session
     * adds new images on top of those already in the grid.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            int selectType = PictureMimeType.ofImage();
            setPicutureImage(selectType, maxSelectNum, 2, null, PictureConfig.CHOOSE_REQUEST);
        }
    };

    private void setPermissions() {
        // When storage access is granted the picker's cache folder is cleared; when it is refused
        // a toast shows the picture_jurisdiction string. Errors are ignored.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(RoomAdvApplicationActivity.this);
                        } else {
                            Toast.makeText(RoomAdvApplicationActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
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
     * Builds the picker from the given type, cap, mode and prior selection; cropping and
     * compression are off. The result comes back to onActivityResult with requestCode.
     */
    private void setPicutureImage(int pictureType, int selectMaxNum, int selectMode, List<LocalMedia> selectList, int requestCode) {
        PictureSelector.create(this)
                .openGallery(pictureType)//PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
                .theme(themeId)//主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(selectMaxNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(selectMode)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)//是否裁剪
                .compress(false)//Whether to compress
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> images;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    if (selectList == null || selectList.size() == 0) {
                        //第一次加载添加图片
                        images = PictureSelector.obtainMultipleResult(data);
                        selectList = images;
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    } else {
                        //追加到已选图片后面
                        images = PictureSelector.obtainMultipleResult(data);
                        selectList.addAll(images);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }
                    upLoadImage();
                    break;
            }
        }
    }

    /**
     * Rebuilds mImageList from scratch, one entry per image that decodes; a file that
     * BitmapFactory can't read is skipped rather than failing the batch.
     */
    private void upLoadImage() {
        //base 上传
        if (selectList == null || selectList.size() == 0) {
            return;
        } else {
            mImageList.clear();
            for (LocalMedia localMedia : selectList) {
                Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getPath());
                if (bitmap == null) {
                    continue;
                }
                String pictureBase64 = Bitmap2StrByBase64(bitmap);
                // Each payload gets a data URI prefix before it is queued for upload.
                pictureBase64= "data:image/png;base64," + pictureBase64;
                mImageList.add(pictureBase64);
            }
            // The dialog is dismissed by onLoadMorePic or onFailer.
            mTipDialog.show();
            presenter.setUpdataPic(mImageList, "0");
        }
    }
    //bitmap转base64字符串
    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    @Override
    public void onItemClick(int position, View v) {
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            String pictureType = media.getPictureType();
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case 1:
                    //预览照片
                    PictureSelector.create(RoomAdvApplicationActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                    break;
                case 2:
                    //预览视频
                    PictureSelector.create(RoomAdvApplicationActivity.this).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    //预览音频
                    PictureSelector.create(RoomAdvApplicationActivity.this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the dialog that sends the user to app settings; a
        // one-time denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_room_adv_application;
    }

    /**
     * Base64 payloads for the current upload; cleared and refilled by each upload.
     */
    private ArrayList<String> mImageList = new ArrayList<>();

    @Override
    public void onGetConsultationApply(RoomAdvInfo consultationAdvInfo) {
        mTipDialog.dismiss();
        int code = consultationAdvInfo.getCode();
        switch (code) {
            case 200:
                RoomAdvInfo.DataBean data = consultationAdvInfo.getData();
                if (data != null) {
                    String name = data.getName();//医生姓名
                    String school = data.getSchool();
                    String grade = data.getGrade();//标签
                    String des = data.getDes();//擅长
                    String thumb = data.getThumb();//头像
                    String star = data.getStar();//星级
                    String orderNum = data.getOrder_num();//会诊次数
                    String msg = data.getMsg();//其他备注，以&分隔
                    String notice = data.getNotice();//协议
                    tvDoctorName.setText(name);
                    tvHospital.setText(school);
                    tvTag.setText(grade);
                    tvShanchang.setText(des);
                    tvScore.setText(star);
                    tvSeeNum.setText(orderNum + "\u6b21\u4f1a\u8bca");
                    // Stores the hourly price for later slot totals; the float is printed as is,
                    // so 150 shows as 150.0.
                    price = data.getPrice();
                    tv_price.setText("\uffe5" + price + "\u5143/\u5c0f\u65f6");
                    tv_notice.setText(notice);
                    tv_all_price.setText(price+"");
                    ArrayList<String> tagList = new ArrayList<>();
                    // Splits the notes on '&', so "a&b" gives two tags; an empty msg still
                    // installs an adapter with no tags.
                    if (!TextUtils.isEmpty(msg)) {
                        String[] split = msg.split("&");
                        for (int i = 0; i <= split.length - 1; i++) {
                            tagList.add(split[i]);
                        }
                    }
                    BeizhuAdapter beizhuAdapter = new BeizhuAdapter(tagList, R.layout.item_beizhu_tag);
                    rcvTag.setAdapter(beizhuAdapter);
                    if (!TextUtils.isEmpty(star)) {
                        // Scales the star value by 20 for the rating bar, so "4.5" becomes 90.
                        float score = Float.parseFloat(star);
                        CBRatingBar.setStarProgress(score * 20);
                    }
                    RequestOptions options = new RequestOptions();
                    options.error(R.mipmap.space_list);
                    // Loads the avatar, with a fallback image if loading fails.
                    Glide.with(mContext).load(thumb).apply(options).into(ivDoctorImg);
                }
                break;
            case 422:
                showToast(consultationAdvInfo.getMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMorePic(UploadPicInfo morePicInfo) {
        mTipDialog.dismiss();
        int code = morePicInfo.getCode();
        switch (code) {
            case 200:
                List<UploadPicInfo.DataBean> list = morePicInfo.getData();
                mMorePicList = new ArrayList<>();
                for (UploadPicInfo.DataBean dataBean : list) {
                    mMorePicList.add(dataBean.getPath());
                }
                break;
            case 422:
                showToast(morePicInfo.getMessage());
                break;
        }
    }

    @Override
    public void onSignPic(UploadPicInfo signPicInfo) {
        int code = signPicInfo.getCode();
        switch (code) {
            case 200:
                List<UploadPicInfo.DataBean> list = signPicInfo.getData();
                if (list == null || list.size() == 0) {
                    break;
                }
                signPic = list.get(0).getPath();
                break;
            case 422:
                showToast(signPicInfo.getMessage());
                break;
        }
    }

    @Override
    public void onSetRoomConsultationApply(RoomConsultaitonAdvInfo consultaitonAdvInfo) {
        int code = consultaitonAdvInfo.getCode();
        switch (code) {
            case 200:
                RoomConsultaitonAdvInfo.DataBean data = consultaitonAdvInfo.getData();
                if (data != null) {
                    float price = data.getPrice();
                    String order = data.getOrder_num();
                    Intent intent = new Intent(RoomAdvApplicationActivity.this, PayTypeActivity.class);
                    intent.putExtra("order_num", order);
                    intent.putExtra("price", String.format("%.2f", price));
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    finish();
                }
                break;
            case 422:
                showToast(consultaitonAdvInfo.getMessage());
                break;
        }
    }

    @Override
    public void onGetTime(GetTimeInfo mGetTimeInfo) {
        int code = mGetTimeInfo.getCode();
        switch (code) {
            case 200:
                List<GetTimeInfo.DataBean> list = mGetTimeInfo.getData();
                if (list == null || list.size() == 0) {
                    rcvTime.setAdapter(null);
                    break;
                }
                SubscribeTimeAdapter subscribeTimeAdapter = new SubscribeTimeAdapter(list, R.layout.item_subscribe_time);
                rcvTime.setAdapter(subscribeTimeAdapter);

                subscribeTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // is_order 0 and 2 are refused with a toast; any other value selects the
                        // slot.
                        GetTimeInfo.DataBean bean = list.get(position);
                        if (bean != null) {
                            int isOrder = bean.getIs_order();
                            switch (isOrder) {
                                case 0:
                                    showToast("\u5f53\u524d\u65f6\u6bb5\u4e0d\u53ef\u9884\u7ea6");
                                    return;
                                case 2:
                                    showToast("\u5f53\u524d\u65e5\u671f\u65f6\u6bb5\u5df2\u88ab\u9884\u7ea6");
                                    return;
                            }
                            // Marks the slot chosen in the adapter and stores its id and time text
                            // for submit.
                            subscribeTimeAdapter.setChoicePostion(position);
                            timeListBeanId = bean.getId();
                            tvTimeLong.setText(bean.getTime());
                            float length = bean.getLength();
                            // Total is the hourly price times the slot length, so 200 × 1.5 shows
                            // "300.00".
                            float v = price * length;
                            tv_all_price.setText(String.format("%.2f", v));
                        }

                    }
                });
                break;
        }
    }



    private void initTimePicker() {
        // Confirming a date formats it, clears the chosen slot and its text, then requests that
        // day's slots and shows the date.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                orderTime = getTime(date);
                timeListBeanId = null;
                tvTimeLong.setText("");
                if (TextUtils.isEmpty(orderTime)) {

                    return;
                }
                //获取时间段
                presenter.getGetTime(tid, orderTime, "1");
                tvData.setText(orderTime);

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setContentTextSize(24)
                .build();
        // Anchors the picker dialog to the bottom at full width, with a slide animation and a
        // light dim behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {

                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Formats with a new SimpleDateFormat on each call in the default locale, giving zero-padded
     * year-month-day text.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
