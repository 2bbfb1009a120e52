/*
 * Drives a screen where a doctor applies for a multi-disciplinary consultation for one patient.
 * Intent extras fill the team and patient fields, and the presenter fetches patient options and
 * tag notes. A time picker sets the date. Gallery images and a hand-drawn signature are each
 * Base64-encoded and uploaded through setUpdataPic, and the server paths that come back are stored
 * in mMorePicList and handWritePath. Submit refuses to proceed until both of those stored results
 * exist. mImageList is shared scratch space for both upload paths and is cleared before each use.
 */
package com.quavetra.doctor.ui.mine.mdt_center.apply;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.BeizhuAdapter;
import com.quavetra.doctor.adapter.GridImageAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.MDTPatientInfo;
import com.quavetra.doctor.bean.UploadPicInfo;
import com.quavetra.doctor.ui.login.hand_sign.HandSignatureActivity;
import com.quavetra.doctor.widget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MDTApplyActivity extends BaseActivity<MDTApplyPresenter> implements GridImageAdapter.OnItemClickListener, MDTApplyContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * tid and tname are read from the "id" and "tname" extras; tid is sent with the application
     * and tname is shown in the team field.
     */
    private String tid, tname;
    /**
     * patientId comes from the intent; orderTime stays null until a date is picked, and submit
     * stops while it is empty.
     */
    private String patientId, orderTime;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_department)
    TextView etDepartment;
    @BindView(R.id.tv_make_time)
    TextView tvMakeTime;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.et_case_desc)
    EditText etCaseDesc;
    @BindView(R.id.et_needs_desc)
    EditText etNeedsDesc;
    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;
    @BindView(R.id.rcv_tag)
    RecyclerView rcvTag;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.ll_autograph)
    LinearLayout ll_autograph;
    @BindView(R.id.iv_autograph)
    ImageView ivAutograph;
    private TimePickerView pvTime;
    private OptionsPickerView pvNoLinkOptions;
    GridImageAdapter adapter;
    /**
     * Backing list for the image grid; the adapter is handed this reference, so whenever the field
     * is reassigned the adapter must be given the new list again.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Passed both to the grid adapter and to each gallery launch as the per-pick limit.
     */
    private int maxSelectNum = 10;
    private int themeId;
    /**
     * Opens the gallery for images only with request code 188, which onActivityResult matches; no
     * earlier selection is passed in, so each pick returns only newly chosen items.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            int mediaType = PictureMimeType.ofImage();
            setPicutureImage(mediaType, maxSelectNum, 2, null, 188);
        }
    };
    private MDTApplyPresenter presenter;

    @Override
    protected MDTApplyPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MDTApplyPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this);// 状态栏字体颜色 （将黑色置亮）
        // Order matters: the grid and time picker are set up before initIntent triggers the
        // patient request, whose reply fills rcvTag.
        initRecycleView();
        initTimePicker();//时间选择器
        initIntent();
    }

    private void initIntent() {
        // rcvTag needs its layout manager before onMDTPatient attaches the tag adapter.
        rcvTag.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        tid = intent.getStringExtra("id");
        tname = intent.getStringExtra("tname");
        patientId = intent.getStringExtra("patientId");
        String patientName = intent.getStringExtra("patientName");
        tvPatientName.setText(patientName);
        etDepartment.setText(tname);
        // Uses the cached presenter field, so getPresenter must already have run; the reply
        // arrives in onMDTPatient.
        presenter.getMDTPatient();

    }

    private void initRecycleView() {
        themeId = R.style.picture_default_style;
        // Three columns per row of picked images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rcvImg.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rcvImg.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Asks for storage access when the grid is built; the result only clears the picker cache
        // or shows a toast.
        setPermissions();
    }

    /**
     * Thin wrapper over the picker builder: cropping and compression are off, the camera entry is
     * shown, at least one item is required, and selectionMedia pre-marks items (null from the add
     * button).
     */
    private void setPicutureImage(int mimeType, int mMaxNumSelectImage, int mMaxNumSelectVideo, List<LocalMedia> selectionMedia, int requestCode) {
        PictureSelector.create(MDTApplyActivity.this)
                .openGallery(mimeType)
                .theme(themeId)
                .maxSelectNum(mMaxNumSelectImage)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(mMaxNumSelectVideo)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .openClickSound(false)
                .selectionMedia(selectionMedia)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }


    @OnClick({R.id.iv_back, R.id.tv_make_time, R.id.tv_patient_name, R.id.btn_sub, R.id.ll_autograph})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sub:
                // Checks run in the order team, date, images, case text, needs text, signature,
                // and stop at the first failure with a toast.
                String department = etDepartment.getText().toString().trim();//团队名称
                String caseDesc = etCaseDesc.getText().toString().trim();//病例描述
                String needsDesc = etNeedsDesc.getText().toString().trim();//需求描述
                if (TextUtils.isEmpty(department)) {
                    showToast("团队名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(orderTime)) {
                    showToast("请选择预约时间");
                    return;
                }
                // mMorePicList is only set once an image upload reply with code 200 arrives, so
                // picking images alone is not enough to pass this check.
                if (mMorePicList == null) {
                    showToast("请选择图片");
                    return;
                }
                // Server paths are sent as one comma-joined string, for example ["a","b"] becomes
                // "a,b"; an empty list joins to "" and fails the next check.
                String picPaths = TextUtils.join(",", mMorePicList);//图片
                if (TextUtils.isEmpty(picPaths)) {
                    showToast("请选择图片");
                    return;
                }
                if (TextUtils.isEmpty(caseDesc)) {
                    showToast("病例描述不能为空");
                    return;
                }
                if (TextUtils.isEmpty(needsDesc)) {
                    showToast("需求描述不能为空");
                    return;
                }
                // handWritePath is set only by a successful signature upload reply, not by drawing
                // the signature.
                if (TextUtils.isEmpty(handWritePath)) {
                    showToast("签名不能为空");
                    return;
                }
                // The loading dialog is closed in onMDTApply or onFailer.
                mTipDialog.show();
                presenter.setMDTApply(tid, caseDesc, patientId, picPaths, orderTime, needsDesc, handWritePath);
                break;
            case R.id.tv_make_time:
                pvTime.show(view);
                break;
            case R.id.tv_patient_name:
                break;
            case R.id.ll_autograph:
                Intent signIntent = new Intent(MDTApplyActivity.this, HandSignatureActivity.class);
                // Returns to onActivityResult with REQUEST_HAND_SING.
                startActivityForResult(signIntent, REQUEST_HAND_SING);
                break;
        }
    }


    private void setPermissions() {
        new RxPermissions(MDTApplyActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // When granted, clears the picture library's cache directory; when denied,
                        // only a toast is shown and picking is not blocked here.
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(MDTApplyActivity.this);
                        } else {
                            Toast.makeText(MDTApplyActivity.this,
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

    @Override
    public void onItemClick(int position, View v) {
        // Guards against an empty list; position indexes selectList directly, so it must match the
        // adapter order.
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            String pictureType = media.getPictureType();
            // The three cases follow the image, video and audio mapping given in the comments
            // below; other values do nothing.
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case 1:
//                        预览图片最简单的方式
                    PictureSelector.create(MDTApplyActivity.this)
                            .themeStyle(themeId)
                            .openExternalPreview(position, selectList);
                    break;
                case 2:

//                        预览视频 跟预览音频一样
                    PictureSelector.create(MDTApplyActivity.this).externalPictureVideo(media.getPath());
                    break;
                case 3:

//                        预览音频
                    PictureSelector.create(MDTApplyActivity.this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://相册选图返回
                    // The first pick replaces the list and later picks append; for example, 3
                    // images then 2 more gives 5 items.
                    if (null == selectList || selectList.size() == 0) {
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // setList is repeated because selectList may now be a new object returned
                        // by the picker.
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();

                    } else {
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        selectList.addAll(list);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();

                    }

                    // Re-encodes and re-uploads the whole list, not just the new items, so the
                    // reply can replace mMorePicList with paths for all of them.
                    upLoadImage();
                    break;
                case REQUEST_HAND_SING:
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    //2：图片的大小设置为原来的一般
                    options.inSampleSize = 2;
                    // Reads the file that HandSignatureActivity leaves at its static auth_path.
                    Bitmap bitmap = BitmapFactory.decodeFile(HandSignatureActivity.auth_path, options);//生成缩略图
                    ivAutograph.setImageBitmap(bitmap);
                    String auth_img = Bitmap2StrByBase64(bitmap);// 根据Bitmap对象创建
                    // Shared with upLoadImage, so it is cleared to send only the signature.
                    mImageList.clear();
                    String img = "data:image/png;base64," + auth_img;
                    mImageList.add(img);
                    // Type "3" marks the signature upload, while gallery images use "0"; no
                    // loading dialog is shown on this path.
                    presenter.setUpdataPic(mImageList, "3");
                    break;
            }
        }
    }

    private void upLoadImage() {
        // Nothing is sent when no images are selected.
        if (null == selectList || selectList.size() == 0) {
            return;

        } else {
            mImageList.clear();
            for (LocalMedia localMedia : selectList) {
                String path = localMedia.getPath();// 原图的路径
                // Each file is decoded at full resolution, and the bitmap is recycled right after
                // encoding to free its pixels.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                String img = Bitmap2StrByBase64(bitmap);// 根据Bitmap对象创建
                if (bitmap != null) {
                    bitmap.recycle();
                }
                // Each entry becomes a data URI string: a fixed prefix plus the Base64 text.
                String head_img = "data:image/png;base64," + img;

                mImageList.add(head_img);
            }
            // Closed by onLoadMorePic or onFailer.
            mTipDialog.show();
            presenter.setUpdataPic(mImageList, "0");
        }
    }

    /**
     * bitmap转为base64
     *
     * @param bitmap
     * @return
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        // Null in gives null out, with no exception.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 40 of 100, trading size for detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        // Base64.DEFAULT wraps output with line breaks, so the returned text may span several
        // lines.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Request code for the signature screen, distinct from 188 used for the gallery.
     */
    private final int REQUEST_HAND_SING = 1114;

    private String handWritePath;//签名图片

    /**
     * 手写签名返回
     *
     * @param bean
     */
    @Override
    public void onSignLoadpic(UploadPicInfo bean) {
        // Only 200 and 422 are handled; other codes are ignored.
        int code = bean.getCode();
        //手写签名图片上传返回数据
        switch (code) {
            case 200:
                List<UploadPicInfo.DataBean> data = bean.getData();
                // An empty success reply leaves handWritePath unchanged.
                if (data == null || data.size() == 0) {
                    return;
                }
                // Only the first returned path is kept.
                UploadPicInfo.DataBean dataBean = data.get(0);
                handWritePath = dataBean.getPath();
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public void onFailer(Throwable e) {
        // Only closes the loading dialog; no message is shown and stored paths are left as they
        // were.
        mTipDialog.dismiss();
    }

    /**
     * mImageList holds the outgoing data URI strings; mMorePicList holds the server paths from the
     * last successful image upload and is null until then.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    private ArrayList<String> mMorePicList;

    /****
     * 选图回调
     * @param bean
     */
    @Override
    public void onLoadMorePic(UploadPicInfo bean) {
        // Closed before the code is checked, so it also goes away on 422.
        mTipDialog.dismiss();
        int code = bean.getCode();
        switch (code) {
            case 200:
                List<UploadPicInfo.DataBean> data = bean.getData();
                // Replaced, not merged: it mirrors the full list sent by upLoadImage, in reply
                // order.
                mMorePicList = new ArrayList<>();
                for (UploadPicInfo.DataBean dataBean : data) {
                    String handWritePath = dataBean.getPath();
                    mMorePicList.add(handWritePath);
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public void onMDTPatient(MDTPatientInfo bean) {
        // 200 builds the patient picker and tag list, and 422 shows the server message.
        int code = bean.getCode();
        switch (code) {
            case 200:
                MDTPatientInfo.DataBean data = bean.getData();
                if (null == data) {
                    return;
                }
                List<MDTPatientInfo.DataBean.PatientListBean> bank_list = data.getPatient_list();
                initNoLinkOptionsPicker(bank_list);
                String msg = data.getMsg();
                ArrayList<String> tagList = new ArrayList<>();
                if (!TextUtils.isEmpty(msg)) {
                    // Notes are '&'-separated, so "A&B" yields the two tags "A" and "B"; an empty
                    // or null message yields no tags, but the adapter is still set.
                    String[] split = msg.split("&");
                    for (int i = 0; i <= split.length - 1; i++) {
                        tagList.add(split[i]);
                    }
                }
                // A local adapter, separate from the image grid's field of the same name.
                BeizhuAdapter adapter = new BeizhuAdapter(tagList, R.layout.item_beizhu_tag);
                rcvTag.setAdapter(adapter);

                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public void onMDTApply(AllBean bean) {
        mTipDialog.dismiss();
        int code = bean.getCode();
        switch (code) {
            case 200:
                showToast("申请成功");
                finish();
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    private void initNoLinkOptionsPicker(final List<MDTPatientInfo.DataBean.PatientListBean> bank_list) {
        // Picker labels are the patient names in list order, so a selected index maps back to
        // bank_list at the same position.
        ArrayList<String> bankList = new ArrayList<>();
        for (MDTPatientInfo.DataBean.PatientListBean employChecker : bank_list) {
            bankList.add(employChecker.getName());
        }

        // Single-level picker; the selection callback looks up the chosen entry by options1 but
        // stores nothing.
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                MDTPatientInfo.DataBean.PatientListBean bean = bank_list.get(options1);

            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setContentTextSize(24)
                .build();
        // Only the first column is filled; the other two stay null.
        pvNoLinkOptions.setNPicker(bankList, null, null);
        // Preselects the first patient.
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出

        // Dialog-style picker; choosing a date formats it into orderTime and the label.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
                orderTime = getTime(date);
                // Leaves the label unchanged if formatting yields an empty string.
                if (TextUtils.isEmpty(orderTime)) {
                    return;
                }
                tvMakeTime.setText(orderTime);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showToast("");
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setContentTextSize(24)
                .build();

        // The dialog is checked for null before its container and window are adjusted.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Stretches the picker container across the full width and pins it to the bottom of
            // the dialog.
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
                // Dims what lies behind the dialog only slightly.
                dialogWindow.setDimAmount(0.1f);
            }
        }

    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Date only, with no time part; a new formatter is made on each call using the default
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions so the granted and denied callbacks below fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only when a permission is marked never-ask-again does it send the user to app settings;
        // plain denials are ignored.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public int getLayout() {
        // Layout resource for this screen.
        return R.layout.activity_mdt_apply;
    }
}
