/*
 * Shows one patient's profile, diagnosis and follow-up sections, and lets the doctor edit that
 * patient's tags and add a diagnosis. The patient id from the launching Intent is passed to the
 * presenter, and the contract callbacks below render each reply only for codes 200 and 422. The
 * patient id, case id and case flag are shared between the callbacks and the click handlers. Each
 * tag add or delete reloads the patient info so the tag chips are rebuilt. Each diagnosis add
 * reloads the detail. The follow-up lists are replaced with fresh adapters on every detail reply.
 */
package com.quavetra.doctor.ui.ai.patient_detail;

import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.FollowCaseContentAdapter;
import com.quavetra.doctor.adapter.FollowCasePlanAdapter;
import com.quavetra.doctor.adapter.FollowCaseResultAdapter;
import com.quavetra.doctor.adapter.FollowCaseSuggestAdapter;
import com.quavetra.doctor.adapter.patient_case.FollowCaseContent01Adapter;
import com.quavetra.doctor.adapter.patient_case.FollowCasePlan01Adapter;
import com.quavetra.doctor.adapter.patient_case.FollowCaseResult01Adapter;
import com.quavetra.doctor.adapter.patient_case.FollowCaseSuggest01Adapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AddDiagnosisInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.PatientInfo;
import com.quavetra.doctor.bean.PatientTagInfo;
import com.quavetra.doctor.bean.PatientViewDetail01Info;
import com.quavetra.doctor.bean.PatientViewDetailInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.bean.SystemTagInfo;
import com.quavetra.doctor.ui.ai.case_detail.CaseDetailActivity;
import com.quavetra.doctor.ui.ai.patient_base.PatientBaseInfoActivity;
import com.quavetra.doctor.ui.ai.patient_case.PatientCaseActivity;
import com.quavetra.doctor.view.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

public class PatientDetailActivity extends BaseActivity<PatientDetailPresenter> implements PatientDetailContract.View {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.tv_patient_mobile)
    TextView tvPatientMobile;
    @BindView(R.id.ll_clinical_diagnose)
    LinearLayout llClinicalDiagnose;
    @BindView(R.id.ll_diagnosis_down_view)
    LinearLayout llDiagnosisDownView;
    @BindView(R.id.tv_diagnosis_desc)
    TextView tvDiagnosisDesc;
    @BindView(R.id.iv_giagnose_down)
    ImageView ivGiagnoseDown;
    @BindView(R.id.iv_follow_down)
    ImageView ivFollowDown;
    @BindView(R.id.view_point)
    View view_point;
    @BindView(R.id.view_point_zhenduan)
    View view_point_zhenduan;
    @BindView(R.id.rcv_follow_content)
    RecyclerView rcvFollowContent;
    @BindView(R.id.rcv_follow_suggest)
    RecyclerView rcvFollowSuggest;
    @BindView(R.id.rcv_follow_result)
    RecyclerView rcvFollowResult;
    @BindView(R.id.rcv_follow_plan)
    RecyclerView rcvFollowPlan;
    @BindView(R.id.tv_add_diagnose)
    TextView tvAddDiagnose;
    @BindView(R.id.ll_base)
    LinearLayout llBase;
    @BindView(R.id.ll_patient_info)
    LinearLayout llPatientInfo;
    @BindView(R.id.ll_patient_case)
    LinearLayout llPatientCase;
    @BindView(R.id.ll_follow_down)
    LinearLayout llFollowDown;
    @BindView(R.id.ll_follow_content_view)
    LinearLayout llFollowContentView;
    @BindView(R.id.ll_follow_suggest_view)
    LinearLayout llFollowSuggestView;
    @BindView(R.id.ll_follow_result_view)
    LinearLayout llFollowResultView;
    @BindView(R.id.ll_follow_plan_view)
    LinearLayout llFollowPlanView;
    @BindView(R.id.tv_add_follow)
    TextView tvAddFollow;
    @BindView(R.id.ll_follow)
    LinearLayout ll_follow;
    @BindView(R.id.flowlayout)
    FlowLayout mFlowlayout;
    /**
     * Created in initRecycleview and used by setFlowlayoutData to inflate tag chips, so the chips
     * can only be built after initRecycleview has run.
     */
    private LayoutInflater mInflater;
    /**
     * Holds the most recent tag-delete confirmation; a new dialog replaces it on every tag tap.
     */
    private QMUIDialog mQmuiDialog;
    /**
     * Assigned only by getPresenter, and every other method uses this field directly, so
     * getPresenter must already have run or those calls hit null.
     */
    private PatientDetailPresenter presenter;
    /**
     * Patient id read once from the "id" extra; it is sent with every request and forwarded to the
     * screens this one opens.
     */
    private String patingId;
    /**
     * Each is_* flag means the next tap will expand its section: true shows the section and flips
     * to false, false hides it and flips back to true.
     */
    private boolean is_diagnose = true;
    private boolean is_follow = true;
    private boolean is_follow_content = true;
    private boolean is_follow_suggest = true;
    private boolean is_follow_result = true;
    private boolean is_follow_plan = true;
    /**
     * Style passed to create() for both the tag-delete and the add-tag dialogs, so they look
     * alike.
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    /**
     * Case id from the latest detail reply; it stays null until a reply with data arrives, and it
     * is passed as "id" to CaseDetailActivity.
     */
    private String cid;
    private int has_case; //1 有病例

    /**
     * Creates the presenter lazily on first call and returns the same instance on later calls, so
     * both BaseActivity and this class share one presenter.
     */
    @Override
    protected PatientDetailPresenter getPresenter() {
        if (presenter == null) {
            presenter = new PatientDetailPresenter(this, this);
        }
        return presenter;
    }

    /**
     * Sets up a see-through status bar with dark icons, then loads the patient and prepares the
     * four follow-up lists.
     */
    @Override
    protected void initEventAndData() {
        // 全透状态栏
        QMUIStatusBarHelper.translucent(this);
        // 状态栏字体深色
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initIntent();
        // Only layout managers are set here; each list gets its adapter later, when a detail reply
        // arrives.
        initRecycleview();
    }

    /**
     * Gives each of the four follow-up RecyclerViews its own vertical LinearLayoutManager, because
     * a RecyclerView shows nothing without one.
     */
    private void initRecycleview() {
        mInflater = LayoutInflater.from(this);
        rcvFollowContent.setLayoutManager(new LinearLayoutManager(this));
        rcvFollowSuggest.setLayoutManager(new LinearLayoutManager(this));
        rcvFollowResult.setLayoutManager(new LinearLayoutManager(this));
        rcvFollowPlan.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Starts both loads for the patient: basic info, which fills the header and tags, and the view
     * detail, which fills the diagnosis and follow-up lists.
     */
    private void initIntent() {
        // If the extra is missing, patingId is null and that null is sent with every later
        // request.
        patingId = getIntent().getStringExtra("id");
        presenter.getPatientInfo(patingId);
        presenter.getPatientViewDetail(patingId);
    }

    /**
     * Reloads the detail every time the screen comes back to the front, for example after
     * returning from the case, profile or case-detail screens, so the diagnosis and follow-up
     * state stay current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getPatientViewDetail(patingId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_patient_detail;
    }

    /**
     * Called when any request fails; it closes the shared loading dialog and shows a
     * network-failure toast.
     */
    @Override
    public void onFailer(Throwable throwable) {
        // This dismiss also runs for requests that never showed the dialog.
        mTipDialog.dismiss();
        showToast("请求失败，请检查网络");
    }

    /**
     * Routes every bound click; the collapse cases only switch visibility and arrow icons locally,
     * and the remaining cases either open another screen or start a request.
     */
    @OnClick({R.id.iv_back, R.id.ll_patient_info, R.id.ll_patient_case, R.id.tv_add_diagnose, R.id.ll_follow_content_view,
            R.id.ll_follow_suggest_view, R.id.ll_follow_result_view, R.id.ll_follow_plan_view, R.id.tv_add_follow, R.id.iv_follow_down, R.id.iv_giagnose_down,
            2131296755})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_patient_info:
                // Both the profile and case screens receive only the patient id under "id".
                Intent intent = new Intent(this, PatientBaseInfoActivity.class);
                intent.putExtra("id", patingId);
                startActivity(intent);
                break;
            case R.id.ll_patient_case:
                Intent intent1 = new Intent(this, PatientCaseActivity.class);
                intent1.putExtra("id", patingId);
                startActivity(intent1);
                break;
            case R.id.tv_add_diagnose:
                // Only fetches the disease list; the picker is built and shown in onDiseaseList
                // once the list arrives.
                presenter.getDiseaseList();
                break;
            case R.id.iv_follow_down:
                // Example: with is_follow starting true, the first tap shows ll_follow with the
                // down arrow and sets the flag false, and the second tap hides it again with the
                // enter arrow.
                if (is_follow == true) {
                    ll_follow.setVisibility(View.VISIBLE);
                    ivFollowDown.setImageResource(R.mipmap.icon_gray_down);
                    is_follow = false;
                } else {
                    ll_follow.setVisibility(View.GONE);
                    ivFollowDown.setImageResource(R.mipmap.icon_gray_enter);
                    is_follow = true;
                }
                break;
            case R.id.iv_giagnose_down:
                // Same two-state toggle as the follow section, applied to the diagnosis area and
                // its arrow.
                if (is_diagnose == true) {
                    llDiagnosisDownView.setVisibility(View.VISIBLE);
                    ivGiagnoseDown.setImageResource(R.mipmap.icon_gray_down);
                    is_diagnose = false;
                } else {
                    llDiagnosisDownView.setVisibility(View.GONE);
                    ivGiagnoseDown.setImageResource(R.mipmap.icon_gray_enter);
                    is_diagnose = true;
                }
                break;
            case R.id.ll_follow_content_view:
                // The four list toggles below change only the list's visibility, not any icon.
                if (is_follow_content == true) {
                    rcvFollowContent.setVisibility(View.VISIBLE);
                    is_follow_content = false;
                } else {
                    rcvFollowContent.setVisibility(View.GONE);
                    is_follow_content = true;
                }
                break;
            case R.id.ll_follow_suggest_view:
                if (is_follow_suggest == true) {
                    rcvFollowSuggest.setVisibility(View.VISIBLE);
                    is_follow_suggest = false;
                } else {
                    rcvFollowSuggest.setVisibility(View.GONE);
                    is_follow_suggest = true;
                }
                break;
            case R.id.ll_follow_result_view:
                if (is_follow_result == true) {
                    rcvFollowResult.setVisibility(View.VISIBLE);
                    is_follow_result = false;
                } else {
                    rcvFollowResult.setVisibility(View.GONE);
                    is_follow_result = true;
                }
                break;
            case R.id.ll_follow_plan_view:
                if (is_follow_plan == true) {
                    rcvFollowPlan.setVisibility(View.VISIBLE);
                    is_follow_plan = false;
                } else {
                    rcvFollowPlan.setVisibility(View.GONE);
                    is_follow_plan = true;
                }
                break;
            case R.id.tv_add_follow:

                // has_case comes from the latest detail reply and is 0 until then, so tapping
                // before any reply always shows the no-case toast.
                if (1 == has_case) {
                    Intent intent2 = new Intent(this, CaseDetailActivity.class);
                    intent2.putExtra("id", cid);
                    intent2.putExtra("pid", patingId);
                    // Opens the case screen with the case id, the patient id and the mode string
                    // "3".
                    intent2.putExtra("type", "3");
                    startActivity(intent2);
                } else {
                    showToast("该患者无病例");
                }
                break;
        }
    }

    /**
     * Fills the header from the info reply; a code other than 200 or 422 is silently ignored.
     */
    @Override
    public void onPatientInfo(PatientInfo patientInfo) {
        switch (patientInfo.getCode()) {
            case 200:
                PatientInfo.DataBean data = patientInfo.getData();
                if (data != null) {
                    tvPatientName.setText(data.getName());
                    tvSex.setText(data.getSex());
                    tvAge.setText(data.getAge());
                    tvMarriage.setText(data.getMar());
                    tvPatientMobile.setText(data.getMobile());
                    // Only the exact string "0" hides the red dot; any other value, null included,
                    // shows it.
                    if ("0".equals(data.getHas_red())) {
                        //隐藏
                        view_point.setVisibility(View.GONE);
                    } else {
                        //显示
                        view_point.setVisibility(View.VISIBLE);
                    }
                    // If the avatar fails to load, the space_list image is shown in its place.
                    RequestOptions options = new RequestOptions();
                    options.error(R.mipmap.space_list);
                    Glide.with(mContext)
                            .load(data.getThumb())
                            .apply(options)
                            .into(ivHeader);
                    // Rebuilds the tag chips from the reply's tag list.
                    setFlowlayoutData(data.getTag());
                }
                break;
            case 422:
                showToast(patientInfo.getMessage());
                break;
        }
    }

    /**
     * Renders the alternate detail format with the 01 adapters and the item_case_treat_tab row
     * layout; apart from that it does the same work as onPatientViewDetail.
     */
    @Override
    public void onPatientView01Detail(PatientViewDetail01Info viewDetail01Info) {
        switch (viewDetail01Info.getCode()) {
            case 200:
                PatientViewDetail01Info.DataBean data = viewDetail01Info.getData();
                if (data != null) {
                    // These two values feed the add-follow tap, so whichever detail callback ran
                    // last decides where that tap goes.
                    cid = data.getCid();
                    has_case = data.getHas_case();
                    List<PatientViewDetail01Info.DataBean.VisitContentBean> contentBeans = data.getVisit_content();
                    // A new adapter per reply replaces the old list as a whole; nothing is merged.
                    FollowCaseContent01Adapter contentAdapter = new FollowCaseContent01Adapter(contentBeans, R.layout.item_case_treat_tab);
                    rcvFollowContent.setAdapter(contentAdapter);

                    List<PatientViewDetail01Info.DataBean.VisitOpinionBean> visitOpinionBeans = data.getVisit_opinion();
                    FollowCaseSuggest01Adapter caseSuggestAdapter = new FollowCaseSuggest01Adapter(visitOpinionBeans, R.layout.item_case_treat_tab);
                    rcvFollowSuggest.setAdapter(caseSuggestAdapter);

                    List<PatientViewDetail01Info.DataBean.VisitResultBean> visitResultBeans = data.getVisit_result();
                    FollowCaseResult01Adapter caseResultAdapter = new FollowCaseResult01Adapter(visitResultBeans, R.layout.item_case_treat_tab);
                    rcvFollowResult.setAdapter(caseResultAdapter);

                    List<PatientViewDetail01Info.DataBean.VisitArrangeBean> visitArrangeBeans = data.getVisit_arrange();
                    FollowCasePlan01Adapter casePlanAdapter = new FollowCasePlan01Adapter(visitArrangeBeans, R.layout.item_case_treat_tab);
                    rcvFollowPlan.setAdapter(casePlanAdapter);

                    // With is_diagnosis 1, the stored diagnosis is shown and the add button and
                    // reminder dot are hidden; any other value shows the prompt text with both
                    // visible.
                    if (1 == data.getIs_diagnosis()) {
                        //1是有诊断
                        tvAddDiagnose.setVisibility(View.GONE);
                        view_point_zhenduan.setVisibility(View.GONE);
                        tvDiagnosisDesc.setText(data.getDiagnosis());
                    } else {
                        //没有诊断
                        tvDiagnosisDesc.setText("请添加诊断内容");
                        view_point_zhenduan.setVisibility(View.VISIBLE);
                        tvAddDiagnose.setVisibility(View.VISIBLE);
                    }
                    // The add-follow entry is shown only when has_visit is not 1.
                    if (1 == data.getHas_visit()) {
                        tvAddFollow.setVisibility(View.GONE);
                    } else {
                        tvAddFollow.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 422:
                showToast(viewDetail01Info.getMessage());
                break;
        }
    }

    /**
     * On success, reloads the patient info so the chip row is rebuilt without the deleted tag.
     */
    @Override
    public void onPatientTagDel(AllBean patientTagDelInfo) {
        switch (patientTagDelInfo.getCode()) {
            case 200:
                showToast("删除成功");
                presenter.getPatientInfo(patingId);
                break;
            case 422:
                showToast(patientTagDelInfo.getMessage());
                break;
        }
    }

    /**
     * Main detail renderer, reached from initIntent, onResume and a successful diagnosis add; it
     * uses the item_follow_case_suggest row layout.
     */
    @Override
    public void onPatientViewDetail(PatientViewDetailInfo viewDetailInfo) {
        switch (viewDetailInfo.getCode()) {
            case 200:
                PatientViewDetailInfo.DataBean data = viewDetailInfo.getData();
                if (data != null) {
                    // Stores the case id and flag that the add-follow click reads later.
                    cid = data.getCid();
                    has_case = data.getHas_case();
                    List<PatientViewDetailInfo.DataBean.VisitContentBean> contentBeans = data.getVisit_content();
                    FollowCaseContentAdapter contentAdapter = new FollowCaseContentAdapter(contentBeans, R.layout.item_follow_case_suggest);
                    rcvFollowContent.setAdapter(contentAdapter);

                    List<PatientViewDetailInfo.DataBean.VisitOpinionBean> visitOpinionBeans = data.getVisit_opinion();
                    FollowCaseSuggestAdapter caseSuggestAdapter = new FollowCaseSuggestAdapter(visitOpinionBeans, R.layout.item_follow_case_suggest);
                    rcvFollowSuggest.setAdapter(caseSuggestAdapter);

                    List<PatientViewDetailInfo.DataBean.VisitResultBean> visitResultBeans = data.getVisit_result();
                    FollowCaseResultAdapter caseResultAdapter = new FollowCaseResultAdapter(visitResultBeans, R.layout.item_follow_case_suggest);
                    rcvFollowResult.setAdapter(caseResultAdapter);

                    List<PatientViewDetailInfo.DataBean.VisitArrangeBean> visitArrangeBeans = data.getVisit_arrange();
                    FollowCasePlanAdapter casePlanAdapter = new FollowCasePlanAdapter(visitArrangeBeans, R.layout.item_follow_case_suggest);
                    rcvFollowPlan.setAdapter(casePlanAdapter);

                    // The diagnosis area switches between the saved text and an add prompt, in the
                    // same way as the 01 callback.
                    if (1 == data.getIs_diagnosis()) {
                        //1是有诊断
                        tvAddDiagnose.setVisibility(View.GONE);
                        view_point_zhenduan.setVisibility(View.GONE);
                        tvDiagnosisDesc.setText(data.getDiagnosis());
                    } else {
                        //没有诊断
                        tvDiagnosisDesc.setText("请添加诊断内容");
                        view_point_zhenduan.setVisibility(View.VISIBLE);
                        tvAddDiagnose.setVisibility(View.VISIBLE);
                    }
                    if (1 == data.getHas_visit()) {
                        tvAddFollow.setVisibility(View.GONE);
                    } else {
                        tvAddFollow.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 422:
                showToast(viewDetailInfo.getMessage());
                break;
        }
    }

    /**
     * Reached after a custom or a system tag is added; on success the info reload redraws the
     * chips with the new tag.
     */
    @Override
    public void onPatientTag(PatientTagInfo patientTagInfo) {
        switch (patientTagInfo.getCode()) {
            case 200:
                showToast("添加成功");
                presenter.getPatientInfo(patingId);
                break;
            case 422:
                showToast(patientTagInfo.getMessage());
                break;
        }
    }

    /**
     * On success, turns the disease list into a single-column picker; on 422, shows the server
     * message.
     */
    @Override
    public void onDiseaseList(SiteDiseaseListInfo siteDiseaseListInfo) {
        switch (siteDiseaseListInfo.getCode()) {
            case 200:
                List<SiteDiseaseListInfo.DataBean> dataBeans = siteDiseaseListInfo.getData();
                initNoLinkOptionsPicker(dataBeans);
                break;
            case 422:
                showToast(siteDiseaseListInfo.getMessage());
                break;
        }
    }

    /**
     * Closes the loading dialog that the picker selection opened before calling setAddDiagnosis.
     */
    @Override
    public void onAddDiagnosis(AddDiagnosisInfo siteAddDiagnosisInfo) {
        mTipDialog.dismiss();
        switch (siteAddDiagnosisInfo.getCode()) {
            case 200:
                // A 200 reply with no data shows no toast and does not refresh.
                if (siteAddDiagnosisInfo.getData() != null) {
                    showToast("添加诊断成功");
                    presenter.getPatientViewDetail(patingId);
                }
                break;
            case 422:
                showToast(siteAddDiagnosisInfo.getMessage());
                break;
        }
    }

    /**
     * 不联动的疾病选择器
     */
    private void initNoLinkOptionsPicker(List<SiteDiseaseListInfo.DataBean> bank_list) {
        //选项1
        ArrayList<String> list = new ArrayList<>();
        // Names are added in list order, so picker index i always maps back to bank_list.get(i).
        for (SiteDiseaseListInfo.DataBean list1 : bank_list) {
            list.add(list1.getName());
        }
        // When the user confirms, the index picked in the first column selects the disease bean.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: for the names [A, B, C], picking B gives options1 = 1, so the bean at
                // index 1 is read and its id is sent as the diagnosis.
                SiteDiseaseListInfo.DataBean diseaseBean = bank_list.get(options1);
                if (diseaseBean != null) {
                    showToast(diseaseBean.getName());
                    // Shows the loading dialog before the request; onAddDiagnosis or onFailer
                    // dismisses it.
                    mTipDialog.show();
                    presenter.setAddDiagnosis(patingId, diseaseBean.getId());

                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // An empty change listener; only the final confirm acts.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // The second and third columns are null, so the picker has a single wheel.
        pvNoLinkOptions.setNPicker(list, null, null);
        // Every picker opens with the first disease selected.
        pvNoLinkOptions.setSelectOptions(0, 0, 0);

        pvNoLinkOptions.show();
    }

    /**
     * A null list leaves the current chips as they are. Otherwise it clears the row, adds one chip
     * per tag, then adds two action chips at the end: custom add, then system tags.
     */
    private void setFlowlayoutData(List<String> hotWords) {
        if (hotWords != null) {
            //清空添加的所有view
            mFlowlayout.removeAllViews();
            int size = hotWords.size();
            // Example: two tags give four children, namely tag 0, tag 1, add-custom and
            // add-system.
            for (int index = 0; index < size; index++) {
                ConstraintLayout flInflate = (ConstraintLayout) mInflater.inflate(R.layout.layout_zhusu_tag, mFlowlayout, false);

                final TextView mName = flInflate.findViewById(R.id.tv_name);
                String hotWordName = hotWords.get(index);
                mName.setText("" + hotWordName);
                // The index is captured per chip, so tapping the second tag deletes by position 1
                // and not by name.
                final int finalI = index;
                mFlowlayout.addView(flInflate);
                mName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDelTag(finalI);
                    }
                });
            }

            // Added even when the tag list is empty, so a patient with no tags still gets both add
            // actions.
            final ConstraintLayout flInflate02 = (ConstraintLayout) mInflater.inflate(R.layout.layout_zhusu_tag_02, mFlowlayout, false);
            final TextView mName02 = (TextView) flInflate02.findViewById(R.id.tv_add_name);
            mFlowlayout.addView(flInflate02);
            mName02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditTextDialog();
                }
            });

            // This chip asks the presenter for the system tags; onSystemTag then shows the picker.
            final ConstraintLayout flInflate03 = (ConstraintLayout) mInflater.inflate(R.layout.layout_zhusu_tag_03, mFlowlayout, false);
            final TextView mName03 = (TextView) flInflate03.findViewById(R.id.tv_add_name);
            mFlowlayout.addView(flInflate03);
            mName03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //系统控制标签
                    presenter.getSystemTag();
                }
            });
        }
    }

    /**
     * Asks for confirmation before deleting. Cancel only closes the dialog; confirm closes it and
     * sends the tag position as a string together with the patient id.
     */
    private void onDelTag(int position) {
        mQmuiDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("删除提示")
                .setMessage("是否确认删除该标签")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        presenter.setPatientTagDel(position + "", patingId);
                    }
                })
                .create(mCurrentDialogStyle);

        mQmuiDialog.show();

    }

    /**
     * A null or empty tag list shows a toast instead of a picker, so the picker is never built
     * without options.
     */
    @Override
    public void onSystemTag(SystemTagInfo systemTagInfo) {
        switch (systemTagInfo.getCode()) {
            case 200:
                List<SystemTagInfo.DataBean> dataBeans = systemTagInfo.getData();
                if (dataBeans != null && dataBeans.size() != 0) {
                    initSystemTagPicker(dataBeans);
                } else {
                    showToast("暂无系统配置标签");
                }
                break;
            case 422:
                showToast(systemTagInfo.getMessage());
                break;
        }
    }

    /**
     * Opens a single-line text dialog to enter a custom tag; the typed text is sent as the tag
     * name.
     */
    private void showEditTextDialog() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("添加标签")
                .setPlaceholder("请输入标签")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = builder.getEditText().getText();
                        // Empty input keeps the dialog open and shows a prompt toast. Any
                        // non-empty text, even spaces only, passes and is sent.
                        if (text != null && text.length() > 0) {
                            dialog.dismiss();
                            presenter.setPatientTag(patingId, text.toString());
                        } else {
                            // A plain Toast is used here with this activity as the context, since
                            // the click runs in the dialog's listener.
                            Toast.makeText(PatientDetailActivity.this, "请输入标签", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .create(mCurrentDialogStyle).show();
    }

    /**
     * 不联动的系统标签选择器
     */
    private void initSystemTagPicker(List<SystemTagInfo.DataBean> bank_list) {
        //选项1
        ArrayList<String> list = new ArrayList<>();
        // Keeps the same index order as bank_list, so options1 points back to the chosen bean.
        for (SystemTagInfo.DataBean system_list1 : bank_list) {
            list.add(system_list1.getName());
        }
        OptionsPickerView pvSystemTagOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                SystemTagInfo.DataBean systemTagBean = bank_list.get(options1);
                if (systemTagBean != null) {
                    showToast(systemTagBean.getName());
                    // Goes through the same setPatientTag call as a typed tag, so onPatientTag
                    // handles both.
                    presenter.setPatientTag(patingId, systemTagBean.getName().toString());

                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // A single wheel of tag names that opens on the first entry.
        pvSystemTagOptions.setNPicker(list, null, null);
        pvSystemTagOptions.setSelectOptions(0, 0, 0);

        pvSystemTagOptions.show();
    }
}
