/*
 * Shows the diagnosis tab of a case. After lazy loading, it fetches the case detail, marks the tab
 * read, and renders the diagnosis text, an add button and a list of diagnosis entries. Tapping the
 * add button loads the disease list into a picker, and choosing an entry adds it through the
 * presenter. On success the tab posts a refresh event and fetches the detail again. Entry clicks
 * open an H5 page at the entry's add URL, and the detail is also refetched on every resume.
 */
package com.quavetra.doctor.ui.ai.case_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.patient_case.CaseDiagnosis001Adapter;
import com.quavetra.doctor.base.BaseLazyFragment;
import com.quavetra.doctor.bean.AddDiagnosisInfo;
import com.quavetra.doctor.bean.AddGaugeInfo;
import com.quavetra.doctor.bean.CaseDetailRedInfo;
import com.quavetra.doctor.bean.PatientCaseDetail01Info;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.event.NoticeResherEvent;
import com.quavetra.doctor.ui.ai.h5.H5DetailActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 病例详情---诊断
 */
public class CaseDiagnosisFragment extends BaseLazyFragment<PatintCaseDetailPresenter> implements PatintCaseDetailContract.View {

    /**
     * Set only inside getPresenter; loadData and the callbacks use this field directly.
     */
    private PatintCaseDetailPresenter presenter;
    /**
     * Null until loadData reads the arguments; onResume relies on this to skip fetching before the
     * first load.
     */
    private String cid;
    private String pid;
    private TextView tv_diagnosis_desc;
    private TextView tv_add_diagnose;
    private RecyclerView rcv_recycleview;

    public static CaseDiagnosisFragment newInstance(String cid, String pid) {
        CaseDiagnosisFragment fragment = new CaseDiagnosisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("pid", pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_case_diagnosis_tab, container, false);
    }

    @Override
    public PatintCaseDetailPresenter getPresenter() {
        if (null == presenter) {
            presenter = new PatintCaseDetailPresenter(getActivity(), this);
        }
        return presenter;
    }

    @Override
    protected void loadData() {
        View view = getView();
        tv_diagnosis_desc = view.findViewById(R.id.tv_diagnosis_desc);
        tv_add_diagnose = view.findViewById(R.id.tv_add_diagnose);
        rcv_recycleview = view.findViewById(R.id.rcv_recycleview);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The listener only requests the disease list; the picker is built when onDiseaseList
        // returns.
        tv_add_diagnose.setOnClickListener(v -> presenter.getDiseaseList());
        Bundle arguments = getArguments();
        if (arguments != null) {
            cid = arguments.getString("cid");
            pid = arguments.getString("pid");
            presenter.getPatientCashDetail(cid);
            // "2" is the type value this tab sends to mark itself read. A 200 reply triggers a
            // refresh event in onUserGaugeRead.
            presenter.setUserGaugeRead(cid, "2");  //更新缓存患者标记
        }
    }

    @Override
    public void onResume() {
        // The refetch after super.onResume is guarded on cid, so a resume before the first lazy
        // load sends nothing.
        super.onResume();
        //从添加诊断的网页返回时刷新
        if (cid != null) {
            presenter.getPatientCashDetail(cid);
        }
    }

    @Override
    public void onPatientCashDetail(PatientCaseDetailInfo patientCaseDetailInfo) {
        // Only 200 and 422 are handled; any other code leaves the screen unchanged.
        switch (patientCaseDetailInfo.getCode()) {
            case 200:
                PatientCaseDetailInfo.DataBean dataBean = patientCaseDetailInfo.getData();
                if (dataBean == null) return;
                int is_can_up = dataBean.getIs_can_up(); //=1 可以添加
                // The saved diagnosis is shown only when is_diagnosis is exactly "1". Any other
                // value, including null, shows the placeholder.
                tv_diagnosis_desc.setText("1".equals(dataBean.getIs_diagnosis()) ? dataBean.getDiagnosis() : "请添加诊断内容");
                tv_add_diagnose.setVisibility(is_can_up == 1 ? View.VISIBLE : View.GONE);
                List<PatientCaseDetailInfo.DataBean.DiagnosisResBean> diagnosisList = dataBean.getDiagnosis_res();
                // A new adapter is built on each response and replaces the list from the previous
                // fetch. is_can_up is passed along to it.
                CaseDiagnosis001Adapter adapter = new CaseDiagnosis001Adapter(diagnosisList, R.layout.item_medical_his_001, getActivity(), is_can_up);
                rcv_recycleview.setAdapter(adapter);
                adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                    Intent intent = new Intent(getActivity(), H5DetailActivity.class);
                    // position indexes the list captured from this response, which is the same
                    // list the adapter shows.
                    intent.putExtra("url", diagnosisList.get(position).getAdd_url());
                    intent.putExtra("title", "添加诊断");
                    startActivity(intent);
                });
                break;
            case 422:
                showToast(patientCaseDetailInfo.getMessage());
                break;
        }
    }

    @Override
    public void onDiseaseList(SiteDiseaseListInfo diseaseListInfo) {
        switch (diseaseListInfo.getCode()) {
            case 200:
                List<SiteDiseaseListInfo.DataBean> diseaseList = diseaseListInfo.getData();
                // A null or empty list returns without opening the picker, so the tap appears to
                // do nothing.
                if (diseaseList == null || diseaseList.size() == 0) return;
                List<String> name_list = new ArrayList<>();
                for (SiteDiseaseListInfo.DataBean dataBean : diseaseList) {
                    name_list.add(dataBean.getName());
                }
                // name_list is built in the same order as diseaseList, so options1 from the single
                // picker column indexes both. For example, picking the third name sends the third
                // entry's id.
                OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
                    // The dialog stays up until onAddDiagnosis or onFailer dismisses it.
                    mTipDialog.show();
                    presenter.setAddDiagnosis(pid, diseaseList.get(options1).getId());
                }).build();
                pvOptions.setNPicker(name_list, null, null);
                pvOptions.show();
                break;
            case 422:
                showToast(diseaseListInfo.getMessage());
                break;
        }
    }

    @Override
    public void onAddDiagnosis(AddDiagnosisInfo addDiagnosisInfo) {
        // Dismissed before the switch so it closes whatever code the server returns.
        mTipDialog.dismiss();
        switch (addDiagnosisInfo.getCode()) {
            case 200:
                showToast("添加诊断成功");
                // Posts the same refresh event as marking read, then reloads this tab's detail.
                EventBus.getDefault().post(new NoticeResherEvent("1"));
                presenter.getPatientCashDetail(cid);
                break;
            case 422:
                showToast(addDiagnosisInfo.getMessage());
                break;
        }
    }

    @Override
    public void onUserGaugeRead(CaseDetailRedInfo redInfo) {
        if (redInfo.getCode() == 200) {
            EventBus.getDefault().post(new NoticeResherEvent("1"));
        }
    }

    /**
     * This tab does not use the red-dot, 01 detail or gauge results.
     */
    @Override
    public void onUserGaugeRed(CaseDetailRedInfo redInfo) {
    }

    @Override
    public void onPatientCash01Detail(PatientCaseDetail01Info patientCaseDetail01Info) {
    }

    @Override
    public void onAddGauge(AddGaugeInfo addGaugeInfo) {
    }

    @Override
    public void onFailer(Throwable throwable) {
        mTipDialog.dismiss();
    }
}
