/*
 * Collects a doctor's verification profile and submits it through the presenter, which reports
 * back through the AuthContract.View callbacks below. Each tap on a selector field asks the
 * presenter for options, and the matching callback opens a picker whose choice is stored in a
 * field. Images come back in onActivityResult, from PictureSelector or from the file
 * HandSignatureActivity writes; they are Base64-encoded and uploaded, and the upload callbacks
 * keep the returned server paths. Submitting checks every stored value and then calls setInfoAuth;
 * on success the RongIM connection is opened with a saved token before MainActivity starts. An
 * address (province, then city) must be chosen before hospitals can be requested.
 */
package com.quavetra.doctor.ui.login.auth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.ChangeOneMenuAdapter;
import com.quavetra.doctor.adapter.ChangeTwoMenuAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.AuthDetailInfo;
import com.quavetra.doctor.bean.GetDepartmentInfo;
import com.quavetra.doctor.bean.HospitalInfo;
import com.quavetra.doctor.bean.ProvinceAndCityInfo;
import com.quavetra.doctor.bean.SiteGradeInfo;
import com.quavetra.doctor.bean.SiteUserTypeInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.bean.UploadPicInfo;
import com.quavetra.doctor.ui.MainActivity;
import com.quavetra.doctor.ui.login.LoginActivity;
import com.quavetra.doctor.ui.login.hand_sign.HandSignatureActivity;
import com.quavetra.doctor.utils.SharedPreferencesUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AuthActivity extends BaseActivity<AuthPresenter> implements AuthContract.View {
    /**
     * Absolute path in the external storage root, built once when the class is loaded.
     */
    public static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "authDoctor.png";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    /**
     * Request codes that onActivityResult uses to tell apart the three gallery picks and the
     * signature screen; they must stay distinct.
     */
    private final int REQUEST_HEADER = 1111;
    private final int REQUEST_DOCTOR_LICENCE = 1112;
    private final int REQUEST_DOCTOR_MINE_IMG = 1113;
    private final int REQUEST_HAND_SING = 1114;

    /**
     * Picture selector theme, set in initEventAndData and passed to PictureSelector in
     * setPicutureImage.
     */
    private int themeId;

    /**
     * One list is reused for every upload: each branch of onActivityResult clears it and adds
     * exactly one data URI before calling setUpdataPic.
     */
    private ArrayList<String> mImageList = new ArrayList<>();

    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.tv_depatement)
    TextView tv_depatement;

    @BindView(R.id.tv_shenfen)
    TextView tv_shenfen;

    @BindView(R.id.tv_hospital)
    TextView tv_hospital;

    @BindView(R.id.tv_zhichen)
    TextView tvZhichen;

    @BindView(R.id.et_mobile)
    EditText etMobile;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @BindView(R.id.et_field)
    EditText etField;

    @BindView(R.id.et_jianjie)
    EditText etJianjie;

    @BindView(R.id.iv_doctor_licence)
    ImageView ivDoctorLicence;

    @BindView(R.id.iv_mine_img)
    ImageView ivMineImg;

    @BindView(R.id.ll_autograph)
    LinearLayout ll_autograph;

    @BindView(R.id.iv_autograph)
    ImageView ivAutograph;

    @BindView(R.id.tv_autograph)
    TextView tvAutograph;

    @BindView(R.id.tv_service_term)
    TextView tvServiceTerm;

    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;

    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.ll_info_header)
    LinearLayout llInfoHeader;

    /**
     * City list inside the location popup, assigned when the popup is built; onProvinceToCity sets
     * its adapter, so city results are only usable after the popup exists.
     */
    private RecyclerView rcv_two;

    private AuthPresenter presenter;

    /**
     * Current location popup, dismissed in onProvinceToCity when a city is tapped.
     */
    private PopupWindow popupWindowLocation;

    /**
     * Server-side image paths, filled by the upload callbacks or by onAuthDetail's prefill;
     * submission is refused while any of the four is empty.
     */
    private String headerImg;
    private String licencePath;
    private String minePath;
    private String handWritePath;

    /**
     * shenfenId comes from the type picker and is validated; hostipalId comes from the hospital
     * picker and is sent with the form but is not part of the empty checks.
     */
    private String shenfenId;
    private String hostipalId;

    /**
     * Set only by the department and grade pickers; both must be non-empty to submit.
     */
    private String departName;
    private String gradeName;

    /**
     * Province name and code are set by a province tap or by the first-province default; cityCode
     * is set only by a city tap and gates both the hospital request and submission.
     */
    private String mProvinceCode, mProvinceName, cityCode;


    @Override
    protected AuthPresenter getPresenter() {
        // Created lazily on the first call, and the same instance is returned afterwards.
        if (presenter == null) {
            presenter = new AuthPresenter(this, this);
        }
        return presenter;
    }

    @Override
    public void onFailer(Throwable throwable) {
        // Dismisses the dialog that is shown before submission and shows a generic network-failure
        // toast for any failed request.
        mTipDialog.dismiss();
        showToast("网络请求失败");
    }

    @Override
    protected void initEventAndData() {

        // Makes the status bar translucent with dark icons, sets the picker theme, asks for
        // storage permission, then checks the launch intent.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        themeId = R.style.picture_default_style;
        setPermissions();
        initIntent();
    }

    private void initIntent() {
        // A "type" extra of "1" makes the screen fetch the existing verification data to prefill
        // the form; a missing or different value leaves the form empty.
        String type = getIntent().getStringExtra("type");
        if ("1".equals(type)){
            presenter.getInfoAuth();
        }
    }

    @Override
    public void onLoadMorePic(UploadPicInfo bean) {

        // Code 200 keeps the path of the first returned entry, 422 shows the server message, and
        // any other code is ignored; onLicenceLoadPic, onMineImgLoadPic and onSignLoadpic follow
        // the same pattern for their own fields.
        int code = bean.getCode();
        switch (code) {
            case 200:
                List<UploadPicInfo.DataBean> data = bean.getData();
                if (data != null && data.size() != 0) {
                    headerImg = data.get(0).getPath();
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSiteGrade(SiteGradeInfo bean) {

        // The grade picker opens only when the list is non-null and non-empty; an empty list does
        // nothing.
        int code = bean.getCode();
        switch (code) {
            case 200:
                List<String> bank_list = bean.getData();
                if (bank_list != null && bank_list.size() != 0) {
                    initNoLinkOptionsPicker(bank_list);
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
            default:
                break;
        }
    }

    private void initNoLinkOptionsPicker(final List<String> bank_list) {

        hideInputKeyboard();

        // options1 is the index of the chosen row in bank_list. For example, with ["A", "B"],
        // picking the second row gives options1 = 1, so gradeName becomes "B" and is shown in
        // tvZhichen.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(AuthActivity.this,  new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                gradeName = bank_list.get(options1);
                tvZhichen.setText(gradeName);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).build();
        // Only the first column is filled (the other two are null), so the picker shows a single
        // wheel that starts on the first item.
        pvNoLinkOptions.setNPicker(bank_list, null, null);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
        pvNoLinkOptions.show();
    }

    @Override
    public void onSmsCode(SmsCodeInfo bean) {
        // A null response is ignored; code 200 with data starts the 60-second countdown, and 422
        // shows the message and restores the button label so the user can retry.
        if (bean != null) {
            int code = bean.getCode();
            switch (code) {
                case 200:

                    if (bean.getData() != null) {
                        // The timer's onTick disables the button on every tick, so it stays
                        // disabled until onFinish re-enables it.
                        downTimer.start();
                        tvGetCode.setEnabled(true);
                    }
                    break;

                case 422:
                    showToast(bean.getMessage());
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onLicenceLoadPic(UploadPicInfo bean) {

        int code = bean.getCode();
        switch (code) {
            case 200:
                List<UploadPicInfo.DataBean> data = bean.getData();
                if (data != null && data.size() != 0) {
                    licencePath = data.get(0).getPath();
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onMineImgLoadPic(UploadPicInfo bean) {

        int code = bean.getCode();
        switch (code) {
            case 200:
                List<UploadPicInfo.DataBean> data = bean.getData();
                if (data != null && data.size() != 0) {
                    minePath = data.get(0).getPath();
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSignLoadpic(UploadPicInfo bean) {

        int code = bean.getCode();
        switch (code) {
            case 200:
                List<UploadPicInfo.DataBean> data = bean.getData();
                if (data != null && data.size() != 0) {
                    handWritePath = data.get(0).getPath();
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onInfoAuth(AllBean bean) {

        // The dialog is dismissed before the code check, so it closes whatever code comes back;
        // only 200 goes on to the RongIM login.
        mTipDialog.dismiss();
        int code = bean.getCode();
        switch (code) {
            case 200:

                showToast("资料已成功提交");
                goRongLogin();

                break;
            case 422:

                showToast(bean.getMessage());

                break;
            default:
                break;
        }
    }

    private void goRongLogin() {
        // The token is read from preferences under "rong_token" with "" as the default; with no
        // token the method shows a toast and stays on this screen.
        String token = (String) SharedPreferencesUtils.getParam(this, "rong_token", "");
        if (TextUtils.isEmpty(token)) {
            showToast("未登录融云");
            return;
        }

        // On success MainActivity starts and this activity finishes. On error only
        // RC_CONNECTION_EXIST is handled, by opening AuthStateActivity with an int "type" extra of
        // 1; any other error code leaves the user here.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userid) {

                Intent intent = new Intent(AuthActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode error) {

                switch (error) {
                    case RC_CONNECTION_EXIST:
                        Intent intent = new Intent(AuthActivity.this, AuthStateActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        finish();

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {

            }
        });
    }

    @Override
    public void onAuthDetail(AuthDetailInfo bean) {
        // Prefill restores the text fields and the four stored server paths, so the image checks
        // at submission pass without new uploads. The *_show values are loaded into the previews,
        // with space_list shown if a load fails. Grade, department, type, hospital and address are
        // not restored and must be picked again.
        int code = bean.getCode();
        switch (code) {
            case 200:
                AuthDetailInfo.DataBean data = bean.getData();
                if (data != null) {

                    etName.setText(data.getName());
                    etMobile.setText(data.getMobile());
                    etField.setText(data.getSign());
                    etJianjie.setText(data.getDes());

                    headerImg = data.getAvatar();
                    minePath = data.getImg();
                    licencePath = data.getLicense();
                    handWritePath = data.getSign_img();


                    RequestOptions headerOptions = new RequestOptions();
                    headerOptions.error(R.mipmap.space_list);
                    Glide.with(mContext).load(data.getAvatar_show()).apply(headerOptions).into(ivHeader);

                    RequestOptions minePathOptions = new RequestOptions();
                    minePathOptions.error(R.mipmap.space_list);
                    Glide.with(mContext).load(data.getImg_show()).apply(minePathOptions).into(ivMineImg);

                    RequestOptions licenceOptions = new RequestOptions();
                    licenceOptions.error(R.mipmap.space_list);
                    Glide.with(mContext).load(data.getLicense_show()).apply(licenceOptions).into(ivDoctorLicence);

                    RequestOptions signOptions = new RequestOptions();
                    signOptions.error(R.mipmap.space_list);
                    Glide.with(mContext).load(data.getSign_img_show()).apply(signOptions).into(ivAutograph);
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;

            default:
                break;
        }
    }

    /**
     * Counts down 60 000 ms in 1 000 ms steps and shows the remaining whole seconds; with 45 000
     * ms left the label ends in "(45)". The field is created with the activity, so it exists
     * before any onSmsCode call.
     */
    CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setText("重新发送(" + millisUntilFinished / 1000 + ")");
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };

    @Override
    public void onGetDepartment(GetDepartmentInfo bean) {

        // On 200 the department list goes straight to the picker without the empty check the other
        // callbacks make.
        int code = bean.getCode();
        switch (code) {
            case 200:
                List<String> depart_list = bean.getData();
                initKeshiOptionsPicker(depart_list);
                break;
            case 422:
                showToast(bean.getMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetSiteUserType(SiteUserTypeInfo bean) {

        // The type picker opens only for a non-empty list; 422 shows the server message.
        int code = bean.getCode();
        switch (code) {
            case 200:
                List<SiteUserTypeInfo.DataBean> shenFen_list = bean.getData();
                if (shenFen_list != null && shenFen_list.size() != 0) {
                    initShenFenOptionsPicker(shenFen_list);
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Same single-column picker as the grade picker; the chosen string is stored in departName and
     * shown in tv_depatement.
     */
    private void initKeshiOptionsPicker(final List<String> depart_list) {

        hideInputKeyboard();

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(AuthActivity.this,  new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                departName = depart_list.get(options1);
                tv_depatement.setText(departName);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).build();
        pvNoLinkOptions.setNPicker(depart_list, null, null);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
        pvNoLinkOptions.show();
    }

    private void initShenFenOptionsPicker(final List<SiteUserTypeInfo.DataBean> shenFen_list) {

        // Copies the names into a parallel list so the picker index points back to the same bean;
        // for example, row 2 selects shenFen_list.get(2), whose type_id becomes shenfenId.
        List<String> list = new ArrayList<>();
        for (SiteUserTypeInfo.DataBean bean : shenFen_list) {
            list.add(bean.getName());
        }

        hideInputKeyboard();

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(AuthActivity.this,  new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                SiteUserTypeInfo.DataBean dataBean = shenFen_list.get(options1);
                if (dataBean != null) {
                    shenfenId = dataBean.getType_id();
                    tv_shenfen.setText(dataBean.getName());
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).build();
        pvNoLinkOptions.setNPicker(list, null, null);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
        pvNoLinkOptions.show();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_auth;
    }

    @OnClick({R.id.iv_back, R.id.btn_sub, R.id.iv_header, R.id.tv_depatement, R.id.iv_doctor_licence, R.id.iv_mine_img, R.id.ll_autograph, R.id.tv_service_term, R.id.tv_get_code, R.id.tv_zhichen, R.id.ll_address, R.id.tv_hospital, R.id.tv_shenfen, R.id.tv_privacy_policy, R.id.tv_exit})
    public void onViewClicked(View view) {
        // Dispatches every click bound in the annotation above by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_sub:

                // Values are trimmed, so input made only of whitespace counts as empty in the
                // checks below.
                String name = etName.getText().toString().trim();

                String hospital = tv_hospital.getText().toString().trim();

                String mobile = etMobile.getText().toString().trim();

                String code = etCode.getText().toString().trim();

                String field = etField.getText().toString().trim();

                String jianjie = etJianjie.getText().toString().trim();

                // The checks run in a fixed order and stop at the first empty value, showing that
                // field's toast. The mobile number and SMS code are not checked here and are
                // passed on as entered.
                if (TextUtils.isEmpty(headerImg)) {
                    showToast("请上传头像");

                } else if (TextUtils.isEmpty(name)) {
                    showToast("姓名不能为空");

                } else if (TextUtils.isEmpty(shenfenId)) {
                    showToast("身份不能为空");

                } else if (TextUtils.isEmpty(departName)) {
                    showToast("科室不能为空");

                } else if (TextUtils.isEmpty(hospital)) {
                    showToast("医院不能为空");

                } else if (TextUtils.isEmpty(gradeName)) {
                    showToast("医生职称不能为空");

                } else if (TextUtils.isEmpty(cityCode)) {
                    showToast("请选择地址");

                } else if (TextUtils.isEmpty(field)) {
                    showToast("擅长领域不能为空");

                } else if (TextUtils.isEmpty(jianjie)) {
                    showToast("介绍不能为空");

                } else if (TextUtils.isEmpty(licencePath)) {
                    showToast("请上传医师执业证");

                } else if (TextUtils.isEmpty(minePath)) {
                    showToast("请上传医生工作服上半身照片");

                } else if (TextUtils.isEmpty(handWritePath)) {
                    showToast("请上传手写签名照");

                } else {

                    // The dialog is shown before the request and is dismissed by onInfoAuth or
                    // onFailer.
                    mTipDialog.show();

                    // The arguments are positional, so their order must match the presenter's
                    // setInfoAuth parameters.
                    presenter.setInfoAuth(mobile, code, headerImg, name, departName, hospital, gradeName, field, jianjie, licencePath, minePath, handWritePath, shenfenId, mProvinceCode, cityCode, hostipalId);
                }

                break;

            case R.id.iv_header:
                // Opens the gallery for a single image; the request code decides which preview and
                // upload slot the result goes to in onActivityResult.
                setPicutureImage(1, 1, null, REQUEST_HEADER);
                break;

            case R.id.iv_doctor_licence:
                setPicutureImage(1, 1, null, REQUEST_DOCTOR_LICENCE);
                break;

            case R.id.iv_mine_img:
                setPicutureImage(1, 1, null, REQUEST_DOCTOR_MINE_IMG);
                break;

            case R.id.ll_autograph:
                // The signature screen returns no image in the intent; onActivityResult reads the
                // file at HandSignatureActivity.auth_path instead.
                Intent intent = new Intent(AuthActivity.this, HandSignatureActivity.class);
                startActivityForResult(intent, REQUEST_HAND_SING);
                break;

            case R.id.tv_service_term:
                // Shows the agreement page in a dialog with the given title; the privacy policy
                // case below works the same way.
                alertXieyiMsgDialog("http://api.medapp.example/v1/index/agreement", "用户协议");
                break;

            case R.id.tv_zhichen:
                presenter.getSiteGrade();
                break;

            case R.id.tv_get_code:

                // The code is requested for the trimmed mobile field; if it is empty, a toast is
                // shown and no request is made. The second argument is a fixed literal passed
                // through unchanged.
                String mobile1 = etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile1)) {
                    Toast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                //发送手机验证码
                presenter.getSmsCode(mobile1, "5");
                break;

            case R.id.ll_address:
                // Clears the previous city and province codes and the label before fetching
                // provinces, so a half-finished reselection blocks both hospital lookup and
                // submission. The province name, hospital text and hostipalId are left as they
                // were.
                cityCode = "";
                mProvinceCode = "";
                tv_address.setText("");
                presenter.getProvincesList();
                break;

            case R.id.tv_hospital:

                // Hospitals are looked up by province and city, so a city must be chosen first.
                if (TextUtils.isEmpty(cityCode)) {
                    showToast("请选择地区");
                    return;
                }
                presenter.getHospital(mProvinceCode, cityCode);
                break;

            case R.id.tv_depatement:
                presenter.getDepartment();
                break;
            case R.id.tv_shenfen:
                presenter.getSiteUserType();
                break;

            case R.id.tv_privacy_policy:
                alertXieyiMsgDialog("http://api.medapp.example/v1/index/privacy", "隐私政策");
                break;

            case R.id.tv_exit:

                // Logs out of RongIM, removes the saved login token, and opens LoginActivity with
                // NEW_TASK and CLEAR_TASK so no earlier screen stays on the back stack.
                RongIM.getInstance().logout();

                SharedPreferencesUtils.remove(this, "login_token");

                intent = new Intent(AuthActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    public void onProvincesList(ProvinceAndCityInfo bean) {

        // On 200 the province list builds the location popup; 422 shows the server message.
        int code = bean.getCode();
        switch (code) {
            case 200:
                initPopuptLocationWindow(bean.getData());
                break;

            case 422:
                showToast(bean.getMessage());
                break;

            default:
                break;
        }
    }

    private void initPopuptLocationWindow(final List<ProvinceAndCityInfo.DataBean> beanList) {

        // The popup holds two lists, provinces on the left (rcv_one) and cities on the right
        // (rcv_two), and is shown under the address row.
        hideInputKeyboard();

        View contentView;
        contentView = View.inflate(this, R.layout.pup_location_list, null);
        RecyclerView rcv_one = contentView.findViewById(R.id.rcv_one);
        rcv_two = contentView.findViewById(R.id.rcv_two);

        popupWindowLocation = new PopupWindow(contentView);
        popupWindowLocation.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindowLocation.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup or the back key dismiss it.
        popupWindowLocation.setBackgroundDrawable(new BitmapDrawable());
        popupWindowLocation.setOutsideTouchable(true);
        popupWindowLocation.setFocusable(true);
        popupWindowLocation.setBackgroundDrawable(new BitmapDrawable());
        popupWindowLocation.showAsDropDown(ll_address, 0, 0);

        popupWindowLocation.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        rcv_one.setLayoutManager(new LinearLayoutManager(this));
        rcv_two.setLayoutManager(new LinearLayoutManager(this));

        final ChangeOneMenuAdapter mOneMenuAdapter = new ChangeOneMenuAdapter(beanList, R.layout.item_first_menu);
        // The first province is highlighted at the start to match the default city request made at
        // the end of this method.
        mOneMenuAdapter.setSelectItem(0);
        rcv_one.setAdapter(mOneMenuAdapter);

        mOneMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A province tap stores its name and code, requests that province's cities, and
                // moves the highlight to the tapped row.
                if (beanList == null || beanList.size() == 0) return;
                ProvinceAndCityInfo.DataBean bean = beanList.get(position);
                if (bean != null) {
                    mProvinceName = bean.getName();
                    mProvinceCode = bean.getCode();
                    presenter.getProvinceToCity(mProvinceCode);

                    if (mOneMenuAdapter != null) {
                        mOneMenuAdapter.setSelectItem(position);
                        mOneMenuAdapter.notifyDataSetChanged();
                    }
                }
            }

        });

        // Loads the cities of the first province by default so the right-hand list is filled when
        // the popup opens; an empty province list leaves it empty.
        if (beanList == null || beanList.size() == 0) return;
        ProvinceAndCityInfo.DataBean bean = beanList.get(0);
        mProvinceName = bean.getName();
        mProvinceCode = bean.getCode();
        presenter.getProvinceToCity(bean.getCode());
    }

    @Override
    public void onProvinceToCity(ProvinceAndCityInfo bean) {
        // Each response builds a new city adapter and replaces the old one. A city tap dismisses
        // the popup, stores cityCode and shows "province.city"; for province "P" and city "C" the
        // label is "P.C". An empty list shows a toast and leaves the popup open.
        int code = bean.getCode();

        switch (code) {
            case 200:
                final List<ProvinceAndCityInfo.DataBean> dataList = bean.getData();
                if (dataList != null && dataList.size() != 0) {
                    ChangeTwoMenuAdapter changeTwoMenuAdapter = new ChangeTwoMenuAdapter(dataList, R.layout.item_child_city);
                    rcv_two.setAdapter(changeTwoMenuAdapter);

                    changeTwoMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            if (dataList == null || dataList.size() == 0) return;
                            ProvinceAndCityInfo.DataBean dataBean = dataList.get(position);

                            popupWindowLocation.dismiss();
                            cityCode = dataBean.getCode();
                            tv_address.setText(mProvinceName + "." + dataBean.getName()); //省.市

                        }
                    });

                } else {
                    showToast("当前省市下没有医院");
                }

                break;

            case 422:
                showToast(bean.getMessage());
                break;
            default:
                break;
        }

    }

    @Override
    public void onGetHospital(HospitalInfo bean) {
        // Only code 200 with a non-empty list opens the hospital picker; every other code, 422
        // included, is ignored without a message.
        int code = bean.getCode();
        switch (code) {
            case 200:
                List<HospitalInfo.DataBean> shenFen_list = bean.getData();
                if (shenFen_list != null && shenFen_list.size() != 0) {
                    initHostipalOptionsPicker(shenFen_list);
                }
                break;
            default:
                break;
        }
    }

    private void initHostipalOptionsPicker(final List<HospitalInfo.DataBean> shenFen_list) {

        // Uses the same parallel name list as the type picker. The chosen bean's id becomes
        // hostipalId, and its name goes into tv_hospital, which is the text the submit check
        // reads.
        List<String> list = new ArrayList<>();
        for (HospitalInfo.DataBean bean : shenFen_list) {
            list.add(bean.getName());
        }

        hideInputKeyboard();

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(AuthActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                if (shenFen_list.get(options1) != null) {
                    HospitalInfo.DataBean bean = shenFen_list.get(options1);
                    if (bean != null) {
                        hostipalId = bean.getId();
                        tv_hospital.setText(bean.getName());
                    }
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).build();
        pvNoLinkOptions.setNPicker(list, null, null);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
        pvNoLinkOptions.show();
    }

    /**
     * 获取权限
     */
    private void setPermissions() {

        // Asks for external-storage write permission. If it is granted, the picture selector's
        // cache directory is cleared; if it is denied, a toast explains why. Errors from the
        // request are ignored.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    //清空图片缓存
                    PictureFileUtils.deleteCacheDirFile(AuthActivity.this);
                } else {
                    Toast.makeText(AuthActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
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
     * @param maxSelectNum  图片最大可选择数量
     * @param selectionMode 选择模式为单选或多选
     */
    private void setPicutureImage(int maxSelectNum, int selectionMode, List<LocalMedia> selectionMedia, int requestCode) {


        // Cropping and compression are both turned off here, so the chosen media normally reports
        // neither, and getRequestCodeData falls back to the original file path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(themeId)//主题样式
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
                .selectionMedia(selectionMedia)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled pick keeps the previous preview and the stored
        // server path.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            String base64;
            Bitmap bitmap;
            switch (requestCode) {
                case REQUEST_HEADER:

                    // Shows the picked file at once, then decodes it at full size, encodes it,
                    // wraps it as a data URI and uploads it as slot "0". headerImg changes only
                    // when the upload callback arrives, so submitting before then still sees the
                    // previous value.
                    String positvePicturePath = getRequestCodeData(data);
                    if (TextUtils.isEmpty(positvePicturePath)) {
                        break;
                    }
                    RequestOptions headerOptions = new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(this).load(positvePicturePath).apply(headerOptions).into(ivHeader);

                    bitmap = BitmapFactory.decodeFile(positvePicturePath);
                    base64 = Bitmap2StrByBase64(bitmap);

                    mImageList.clear();
                    String pic = "data:image/png;base64," + base64;
                    mImageList.add(pic);

                    presenter.setUpdataPic(mImageList, "0");

                    break;

                case REQUEST_DOCTOR_LICENCE:

                    // Same flow as the avatar, with the licence preview and upload slot "1".
                    String positvePicturePathLicence = getRequestCodeData(data);
                    if (TextUtils.isEmpty(positvePicturePathLicence)) {
                        break;
                    }
                    RequestOptions licenceOptions = new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(this).load(positvePicturePathLicence).apply(licenceOptions).into(ivDoctorLicence);

                    bitmap = BitmapFactory.decodeFile(positvePicturePathLicence);
                    base64 = Bitmap2StrByBase64(bitmap);

                    mImageList.clear();
                    String pic1 = "data:image/png;base64," + base64;
                    mImageList.add(pic1);

                    presenter.setUpdataPic(mImageList, "1");

                    break;

                case REQUEST_DOCTOR_MINE_IMG:

                    // Same flow with the mine-image preview and upload slot "2".
                    String positvePicturePathMiine = getRequestCodeData(data);
                    if (TextUtils.isEmpty(positvePicturePathMiine)) {
                        break;
                    }
                    RequestOptions mineOptions = new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(this).load(positvePicturePathMiine).apply(mineOptions).into(ivMineImg);

                    bitmap = BitmapFactory.decodeFile(positvePicturePathMiine);
                    base64 = Bitmap2StrByBase64(bitmap);

                    mImageList.clear();
                    String pic2 = "data:image/png;base64," + base64;
                    mImageList.add(pic2);

                    presenter.setUpdataPic(mImageList, "2");


                    break;
                case REQUEST_HAND_SING:

                    // An inSampleSize of 2 halves both dimensions, so an 800×400 signature decodes
                    // to 400×200 (a quarter of the pixels) before it is shown and uploaded as slot
                    // "3".
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    bitmap = BitmapFactory.decodeFile(HandSignatureActivity.auth_path, options);

                    ivAutograph.setImageBitmap(bitmap);

                    base64 = Bitmap2StrByBase64(bitmap);

                    mImageList.clear();
                    String handPic = "data:image/png;base64," + base64;
                    mImageList.add(handPic);

                    presenter.setUpdataPic(mImageList, "3");


                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 转换图片成base64编码
     */
    public static String Bitmap2StrByBase64(Bitmap bit) {
        // Compresses to JPEG at quality 40 in memory and encodes with Base64.DEFAULT, which
        // inserts a line break every 76 output characters. A null bitmap throws
        // NullPointerException at the compress call.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }


    private String getRequestCodeData(Intent data) {
        // Returns "" when there is no intent (after a toast) or no selection, and callers treat ""
        // as "nothing to upload".
        String path = "";
        if (data == null) {
            showToast("图片选择失败");
            return path;
        }

        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

        if (selectList == null || selectList.size() == 0) return path;
        LocalMedia media = selectList.get(0);
        // Only the first selected item is used. A cropped but uncompressed item gives the crop
        // path, any compressed item gives the compress path, and anything else gives the original
        // path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        } else {
            // 原图
            path = media.getPath();
        }
        // Logs the chosen path at error level under a fixed tag.
        Log.e("选择了图片", path);
        return path;
    }

}
