/*
 * Shows the follow-up tab of a case as four lists: content, suggestions, results and arrangements.
 * The is_one argument picks the data source. "1" requests the 01 detail and fills the lists with
 * the 01 adapters; anything else requests the regular detail and its adapters. Both paths end in
 * showEmpty, which shows the empty view only when all four lists have no items. Loading also marks
 * the tab read with type "4" and posts a refresh event when that succeeds.
 */
package com.quavetra.doctor.ui.ai.case_detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.patient_case.FollowContent01Adapter;
import com.quavetra.doctor.adapter.patient_case.FollowContentAdapter;
import com.quavetra.doctor.adapter.patient_case.FollowPlan01Adapter;
import com.quavetra.doctor.adapter.patient_case.FollowPlanAdapter;
import com.quavetra.doctor.adapter.patient_case.FollowResult01Adapter;
import com.quavetra.doctor.adapter.patient_case.FollowResultAdapter;
import com.quavetra.doctor.adapter.patient_case.FollowSuggest01Adapter;
import com.quavetra.doctor.adapter.patient_case.FollowSuggestAdapter;
import com.quavetra.doctor.base.BaseLazyFragment;
import com.quavetra.doctor.bean.AddDiagnosisInfo;
import com.quavetra.doctor.bean.AddGaugeInfo;
import com.quavetra.doctor.bean.CaseDetailRedInfo;
import com.quavetra.doctor.bean.PatientCaseDetail01Info;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.event.NoticeResherEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 病例详情---随访（内容、建议、结果、安排）；is_one=1 的病例按 case-show 的格式展示
 */
public class CaseSuggestTabFragment extends BaseLazyFragment<PatintCaseDetailPresenter> implements PatintCaseDetailContract.View {

    /**
     * Created lazily in getPresenter; loadData and the callbacks use the field directly.
     */
    private PatintCaseDetailPresenter presenter;
    private RecyclerView rcv_follow_content;
    private RecyclerView rcv_follow_suggest;
    private RecyclerView rcv_follow_result;
    private RecyclerView rcv_follow_plan;
    private View tv_empty;

    /**
     * Only cid and is_one are stored in the arguments; loadData reads them back.
     */
    public static CaseSuggestTabFragment newInstance(String cid, String pid, String is_one) {
        CaseSuggestTabFragment fragment = new CaseSuggestTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("is_one", is_one);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_case_suggest_tab, container, false);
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
        // All four lists must be created here, before any response arrives, because both detail
        // callbacks and showEmpty use them without null checks.
        rcv_follow_content = initRecycleview(view, R.id.rcv_follow_content);
        rcv_follow_suggest = initRecycleview(view, R.id.rcv_follow_suggest);
        rcv_follow_result = initRecycleview(view, R.id.rcv_follow_result);
        rcv_follow_plan = initRecycleview(view, R.id.rcv_follow_plan);
        tv_empty = view.findViewById(R.id.tv_empty);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String cid = arguments.getString("cid");
            // "1".equals is null-safe, so a missing is_one falls back to the regular detail
            // request.
            if ("1".equals(arguments.getString("is_one"))) {
                presenter.getPatientCash01Detail(cid);
            } else {
                presenter.getPatientCashDetail(cid);
            }
            // "4" is the type value this tab uses when marking itself read.
            presenter.setUserGaugeRead(cid, "4");  //更新缓存患者标记
        }
    }

    /**
     * Finds a RecyclerView by id and gives it a vertical linear layout.
     */
    private RecyclerView initRecycleview(View view, int id) {
        RecyclerView recyclerView = view.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return recyclerView;
    }

    @Override
    public void onPatientCashDetail(PatientCaseDetailInfo patientCaseDetailInfo) {
        switch (patientCaseDetailInfo.getCode()) {
            case 200:
                PatientCaseDetailInfo.DataBean data = patientCaseDetailInfo.getData();
                if (data == null) return;
                // All four lists reuse the same item layout; only the adapter and its data differ.
                rcv_follow_content.setAdapter(new FollowContentAdapter(data.getContent(), R.layout.item_case_treat_tab, getActivity()));
                rcv_follow_suggest.setAdapter(new FollowSuggestAdapter(data.getSuggest(), R.layout.item_case_treat_tab, getActivity()));
                rcv_follow_result.setAdapter(new FollowResultAdapter(data.getResult(), R.layout.item_case_treat_tab, getActivity()));
                rcv_follow_plan.setAdapter(new FollowPlanAdapter(data.getArrange(), R.layout.item_case_treat_tab, getActivity()));
                showEmpty();
                break;
            case 422:
                showToast(patientCaseDetailInfo.getMessage());
                break;
        }
    }

    @Override
    public void onPatientCash01Detail(PatientCaseDetail01Info patientCaseDetail01Info) {
        switch (patientCaseDetail01Info.getCode()) {
            case 200:
                PatientCaseDetail01Info.DataBean data = patientCaseDetail01Info.getData();
                if (data == null) return;
                // The 01 adapters take only the data and layout, unlike the regular ones, which
                // also take the activity.
                rcv_follow_content.setAdapter(new FollowContent01Adapter(data.getContent(), R.layout.item_case_treat_tab));
                rcv_follow_suggest.setAdapter(new FollowSuggest01Adapter(data.getSuggest(), R.layout.item_case_treat_tab));
                rcv_follow_result.setAdapter(new FollowResult01Adapter(data.getResult(), R.layout.item_case_treat_tab));
                rcv_follow_plan.setAdapter(new FollowPlan01Adapter(data.getArrange(), R.layout.item_case_treat_tab));
                showEmpty();
                break;
            case 422:
                showToast(patientCaseDetail01Info.getMessage());
                break;
        }
    }

    /**
     * Sums the item counts of the four current adapters. For example, 0 + 0 + 0 + 0 shows the
     * empty view, while 2 + 0 + 1 + 0 hides it. It must run after all four adapters are set, since
     * getAdapter would otherwise return null. A 200 response with a null data object returns
     * earlier and leaves the empty view as it was.
     */
    private void showEmpty() {
        boolean empty = rcv_follow_content.getAdapter().getItemCount() + rcv_follow_suggest.getAdapter().getItemCount()
                + rcv_follow_result.getAdapter().getItemCount() + rcv_follow_plan.getAdapter().getItemCount() == 0;
        tv_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUserGaugeRead(CaseDetailRedInfo redInfo) {
        // Only a 200 reply posts the refresh event; other codes are ignored.
        if (redInfo.getCode() == 200) {
            EventBus.getDefault().post(new NoticeResherEvent("1"));
        }
    }

    /**
     * The red-dot, diagnosis and gauge results are not used here.
     */
    @Override
    public void onUserGaugeRed(CaseDetailRedInfo redInfo) {
    }

    @Override
    public void onDiseaseList(SiteDiseaseListInfo siteDiseaseListInfo) {
    }

    @Override
    public void onAddDiagnosis(AddDiagnosisInfo addDiagnosisInfo) {
    }

    @Override
    public void onAddGauge(AddGaugeInfo addGaugeInfo) {
    }

    /**
     * Failures are ignored, so a failed load leaves the lists as they were.
     */
    @Override
    public void onFailer(Throwable throwable) {
    }
}
