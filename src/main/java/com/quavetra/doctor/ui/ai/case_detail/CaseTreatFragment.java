/*
 * Shows the treatment tab of a patient case. On first load it reads the case id and patient id
 * from its arguments, asks the presenter for the case detail and sends a read mark, and it asks
 * for the detail again on every resume. Each successful detail response fills two lists, existing
 * treatments and follow-up treatment entries, keeps the treatment page URL, and decides whether
 * the add button or the change link is visible. Clicks on those controls open H5DetailActivity
 * with a URL and title. A disease list response opens a one-column picker, and the chosen entry
 * goes back to the presenter as a new diagnosis for the patient.
 */
package com.quavetra.doctor.ui.ai.case_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.patient_case.CaseTreatAdapter;
import com.quavetra.doctor.adapter.patient_case.TreatResListAdapter;
import com.quavetra.doctor.base.BaseLazyFragment;
import com.quavetra.doctor.bean.AddDiagnosisInfo;
import com.quavetra.doctor.bean.AddGaugeInfo;
import com.quavetra.doctor.bean.CaseDetailRedInfo;
import com.quavetra.doctor.bean.PatientCaseDetail01Info;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.event.NoticeResherEvent;
import com.quavetra.doctor.ui.ai.h5.H5DetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CaseTreatFragment extends BaseLazyFragment<PatintCaseDetailPresenter> implements PatintCaseDetailContract.View {


    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.rcv_treat_res)
    RecyclerView rcv_treat_res;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.iv_new_disease_down)
    ImageView iv_new_disease_down;  //点击上下
    /**
     * State for collapsing the treatment list from its header. True means the next tap on ll_title
     * shows the list, false means it hides it. It starts as true.
     */
    private boolean isZhanKai=true;

    /**
     * Created once by getPresenter and reused by every request this fragment makes.
     */
    private PatintCaseDetailPresenter presenter;
    /**
     * Case id from the arguments, sent with the detail request and the read mark; null if the
     * fragment has no arguments.
     */
    private String cid;
    /**
     * Patient id from the arguments, used only when a diagnosis is added from the picker.
     */
    private String pid;
    /**
     * Taken from each successful detail response and opened by both the add button and the change
     * link; null until the first response arrives.
     */
    private String treat_url;

    /**
     * Stores both ids under the keys "cid" and "pid", the same keys initIntent reads back.
     */
    public static CaseTreatFragment newInstance(String cid, String pid) {
        CaseTreatFragment caseTreatFragment = new CaseTreatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("pid", pid);
        caseTreatFragment.setArguments(bundle);
        return caseTreatFragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_case_treat_tab, container, false);
    }

    @Override
    protected void loadData() {
        // Only layout managers are attached here; adapters are set later, each time
        // onPatientCashDetail gets data.
        initRecycleview();
        initIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the detail again on every resume, so each response rebuilds the adapters and
        // the button state. It also posts a refresh notice with "1" on the default event bus.
        presenter.getPatientCashDetail(cid);
        EventBus.getDefault().post(new NoticeResherEvent("1"));
    }

    private void initRecycleview() {
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcv_treat_res.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * With no arguments, cid and pid stay null and no request is made here.
     */
    private void initIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            cid = arguments.getString("cid");
            pid = arguments.getString("pid");
            presenter.getPatientCashDetail(cid); //患者详情
            // Sends the read mark with the tag "3"; the medical history tab sends "1" for the same
            // call.
            presenter.setUserGaugeRead(cid,"3");  //更新缓存患者标记

        }
    }

    /**
     * Builds the presenter the first time it is needed, with this fragment as its view, then
     * returns that same instance on later calls.
     */
    @Override
    public PatintCaseDetailPresenter getPresenter() {
        if (null == presenter) {
            presenter = new PatintCaseDetailPresenter(getActivity(), this);
        }
        return presenter;
    }

    @OnClick({R.id.btn_sub, R.id.ll_title,R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                // b_isdiagnosis comes from the last detail response. When it is false the button
                // only shows a toast and does not open the page.
                if(b_isdiagnosis){
                    Intent intent = new Intent(getActivity(), H5DetailActivity.class);
                    intent.putExtra("url",treat_url);
                    intent.putExtra("title","添加治疗");
                    startActivity(intent);
                }else{
                    showToast("已完成治疗，如有疑问联系平台");
                }

                break;
            case R.id.tv_change:
                // Opens the same treat_url as the add button; only the title differs.
                Intent intent = new Intent(getActivity(), H5DetailActivity.class);
                intent.putExtra("url",treat_url);
                intent.putExtra("title","修改治疗");
                startActivity(intent);
                break;
            case R.id.ll_title:
                // Example: on the first tap isZhanKai is true, so the list becomes visible, the
                // arrow turns down and the flag becomes false. The second tap hides the list and
                // sets the flag back to true.
                if(isZhanKai){
                    rcv_recycleview.setVisibility(View.VISIBLE);
                    iv_new_disease_down.setImageResource(R.mipmap.icon_gray_down);
                    isZhanKai = false;
                }else{
                    rcv_recycleview.setVisibility(View.GONE);
                    iv_new_disease_down.setImageResource(R.mipmap.icon_gray_enter);
                    isZhanKai = true;
                }
                break;
        }
    }

    @Override
    public void onFailer(Throwable throwable) {
        // Dismisses the shared tip dialog, which the picker shows before adding a diagnosis, then
        // shows a toast about the network failure.
        mTipDialog.dismiss();
        showToast("请求失败，请检查网络");
    }

    @Override
    public void onUserGaugeRed(CaseDetailRedInfo redInfo) {

    }

    @Override
    public void onUserGaugeRead(CaseDetailRedInfo redInfo) {
        // Only a 200 reply posts the refresh notice; any other code is ignored.
        if(redInfo.getCode() == 200){
            EventBus.getDefault().post(new NoticeResherEvent("1"));
        }
    }

    @Override
    public void onPatientCash01Detail(PatientCaseDetail01Info patientCaseDetailInfo) {

    }

    @Override
    public void onPatientCashDetail(PatientCaseDetailInfo patientCaseDetailInfo) {
        // Only 200 and 422 are handled. A 422 shows the server message, and any other code leaves
        // the screen as it is.
        int code = patientCaseDetailInfo.getCode();
        switch (code) {
            case 200:
                PatientCaseDetailInfo.DataBean dataBean = patientCaseDetailInfo.getData();
                if (dataBean != null) {
                    dataBean.getIs_diagnosis();
                    dataBean.getDiagnosis();
                    String is_treat = dataBean.getIs_treat(); //=0 可以添加治疗 =1患者已经治疗完成
                    int is_can_up = dataBean.getIs_can_up(); //=0 不可以添加 =1 可以添加
                    treat_url = dataBean.getTreat_url();
                    List<PatientCaseDetailInfo.DataBean.TreatBean> treat = dataBean.getTreat(); //已有的治疗
                    // A null or empty list sets no adapter, so an adapter from an earlier response
                    // stays in place.
                    if (treat != null && treat.size() != 0) {
                        CaseTreatAdapter caseTreatAdapter = new CaseTreatAdapter(treat, R.layout.item_case_treat_tab, getActivity());
                        rcv_recycleview.setAdapter(caseTreatAdapter);

                    }
                    List<PatientCaseDetailInfo.DataBean.TreatResBean> treat_resList = dataBean.getTreat_res();
                    if(treat_resList != null  && treat_resList.size() != 0){
                        // is_can_up is passed to the adapter together with the entries.
                        TreatResListAdapter treatResListAdapter = new TreatResListAdapter(treat_resList,R.layout.item_medical_his_001,getActivity(),is_can_up);
                        rcv_treat_res.setAdapter(treatResListAdapter);//已有的追加治疗
                        treatResListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes treat_resList directly because the adapter was
                                // built from this same list. Each entry's child click opens that
                                // entry's own add_url.
                                PatientCaseDetailInfo.DataBean.TreatResBean treatResBean = treat_resList.get(position);
                                if(treatResBean != null){
                                    String add_url = treatResBean.getAdd_url();
                                    Intent intent = new Intent(getActivity(), H5DetailActivity.class);
                                    intent.putExtra("url",add_url);
                                    intent.putExtra("title","添加治疗");
                                    startActivity(intent);
                                }

                            }
                        });
                    }

                    // If is_treat is "0", the add button shows and the change link hides. Any
                    // other value, null included, does the reverse.
                    if ("0".equals(is_treat)) {
                        b_isdiagnosis = true;
                        tv_change.setVisibility(View.GONE);
                        btnSub.setVisibility(View.VISIBLE);
                        btnSub.setBackground(getResources().getDrawable(R.drawable.shape_sure_btn));
                    }else {
                        b_isdiagnosis = false;
                        tv_change.setVisibility(View.VISIBLE);
                        btnSub.setVisibility(View.GONE);
                        btnSub.setBackground(getResources().getDrawable(R.drawable.shape_gray_btn));
                    }

                    // This block runs after the one above and sets the same views, so its result
                    // is the one that stays. With is_can_up 1 and is_treat "0", only the add
                    // button shows. With is_can_up 1 and is_treat "1", only the change link shows.
                    // With any other is_can_up, both are hidden and b_isdiagnosis is false.
                    if(is_can_up == 1){//可以添加
                        if("0".equals(is_treat)){
                            b_isdiagnosis = true;
                            tv_change.setVisibility(View.GONE);
                            btnSub.setVisibility(View.VISIBLE);
                            btnSub.setBackground(getResources().getDrawable(R.drawable.shape_sure_btn));
                        }else{
                            b_isdiagnosis = false;
                            tv_change.setVisibility(View.VISIBLE);
                            btnSub.setVisibility(View.GONE);
                            btnSub.setBackground(getResources().getDrawable(R.drawable.shape_gray_btn));
                        }
                    }else{ //不可以添加
                        b_isdiagnosis = false;
                        tv_change.setVisibility(View.GONE);
                        btnSub.setVisibility(View.GONE);
                        btnSub.setBackground(getResources().getDrawable(R.drawable.shape_gray_btn));
                    }
                }
                break;
            case 422:
                showToast(patientCaseDetailInfo.getMessage());
                break;
        }
    }
    /**
     * Whether the add button may open the treatment page. Only onPatientCashDetail writes it, and
     * onViewClicked reads it.
     */
    private boolean b_isdiagnosis = false;
    @Override
    public void onAddGauge(AddGaugeInfo addGaugeInfo) {

    }

    @Override
    public void onDiseaseList(SiteDiseaseListInfo diseaseListInfo) {
        // A 200 reply opens the disease picker over the returned list; a 422 shows the server
        // message.
        int code = diseaseListInfo.getCode();
        switch (code) {
            case 200:
                List<SiteDiseaseListInfo.DataBean> bank_list = diseaseListInfo.getData();
                initNoLinkOptionsPicker(bank_list);
                break;
            case 422:
                showToast(diseaseListInfo.getMessage());
                break;
        }
    }

    @Override
    public void onAddDiagnosis(AddDiagnosisInfo addDiagnosisInfo) {
        // The dialog shown in the picker callback is dismissed first, whatever the reply code is.
        mTipDialog.dismiss();
        int code = addDiagnosisInfo.getCode();
        switch (code) {
            case 200:
                // The success toast and the refresh notice need both code 200 and a non-null data
                // payload.
                if(addDiagnosisInfo.getData() != null){
                    showToast("添加诊断成功");
                    EventBus.getDefault().post(new NoticeResherEvent("1"));
                }
                break;
            case 422:
                showToast(addDiagnosisInfo.getMessage());
                break;
        }
    }

    /**
     * Builds a one-column picker from the disease names. The names are copied in list order, so a
     * picked index maps back to the same DataBean.
     */
    private void initNoLinkOptionsPicker(List<SiteDiseaseListInfo.DataBean> bank_list) {// 不联动的多级选项
        List<String> name_list = new ArrayList<>();
        for(SiteDiseaseListInfo.DataBean dataBean:bank_list){
            name_list.add(dataBean.getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the picked row. For example, picking the third name gives options1 =
                // 2 and bank_list.get(2). The dialog shown next is dismissed in onAddDiagnosis or
                // onFailer.
                SiteDiseaseListInfo.DataBean dataBean = bank_list.get(options1);
                if(dataBean != null){
                    String name = dataBean.getName();
                    showToast(name);
                    mTipDialog.show();
                    presenter.setAddDiagnosis(pid,dataBean.getId());

                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // Passing null for the second and third lists leaves a single column.
        pvOptions.setNPicker(name_list, null, null);
        // Selects the first row in advance.
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.show();

    }
}
