/*
 * Shows one tab's patient list on the AI medical screen. newInstance stores type and cid in the
 * fragment arguments, and loadData first sets up the RecyclerView and refresh layout and then
 * reads those arguments and asks the presenter for the list. The presenter answers through
 * onPatientList or onFailer, and both stop the refresh and load-more indicators. Pull-to-refresh
 * repeats the same request with the stored type and cid. The remaining view callbacks and the
 * child-click listener are empty.
 */
package com.quavetra.doctor.ui.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.AiMedicalAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.KefuListInfo;
import com.quavetra.doctor.bean.PatientListInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.bean.UserViewInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AiMedicalTabFragment extends BaseFragment<AiMedicalPresenter> implements AiMedicalContract.View, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set to true by the load-more listener and back to false by the refresh listener, marking
     * which gesture started the latest request.
     */
    private boolean hasLoadMore = false;
    private boolean isFristLoad = true;
    private String type;
    private String cid;
    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Page counter: the refresh listener resets it to 1, and each load-more gesture adds one, so
     * after two load-more gestures it is 3.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;
    private AiMedicalPresenter mPresenter;

    /**
     * Arguments travel through a Bundle, so they survive fragment re-creation; initIntent reads
     * them back under the same "type" and "cid" keys.
     */
    public static AiMedicalTabFragment newInstance(String type,String cid) {
        AiMedicalTabFragment fragment = new AiMedicalTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("cid",cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_ai_medical_tab, container, false);
    }

    @Override
    protected void loadData() {
        // The layout manager is set here before any request is made, so the adapter built in
        // onPatientList always lands on a RecyclerView that can lay it out.
        initRecycleview();
        initIntent();
    }

    private void initIntent() {
        Bundle bundle = getArguments();
        // Without arguments, type and cid stay null and no request is made, so the list keeps the
        // state it has in the layout.
        if (bundle!=null){
            type = bundle.getString("type");
            cid = bundle.getString("cid");
            mPresenter.getPatientList(type,cid);
        }
    }

    private void initRecycleview() {
        // Load-more is switched off, so only pull-to-refresh can trigger a new request on this
        // tab.
        mRefreshLayout.setEnableLoadMore(false);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PAGE_NO = 1;
                mPresenter.getPatientList(type,cid);
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                PAGE_NO++;
                mPresenter.getPatientList(type,cid);
                hasLoadMore = true;
            }
        });
    }

    @Override
    public AiMedicalPresenter getPresenter() {
        if (mPresenter == null)
            mPresenter = new AiMedicalPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    public void onUserView(UserViewInfo userViewInfo) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onFailer(Throwable e) {

        // Both indicators are finished and the no-more-data flag is reset, so a failed request
        // never leaves a spinner running, whichever gesture started it.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onPatientList(PatientListInfo patientListInfo) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        switch (patientListInfo.getCode()) {
            case 200:
                List<PatientListInfo.DataBean> items = patientListInfo.getData();
                // A null or empty list takes the else branch: for example, data with 0 items hides
                // the RecyclerView and shows the empty layout instead.
                if (items != null && items.size() != 0) {
                    rcv_recycleview.setVisibility(View.VISIBLE);
                    rl_empty.setVisibility(View.GONE);
                    // A new adapter is built for every successful response, so the list always
                    // shows exactly the items of the latest response and nothing from earlier
                    // ones.
                    AiMedicalAdapter tabFragmentAdapter = new AiMedicalAdapter(items, R.layout.item_ai_mediacl);
                    rcv_recycleview.setAdapter(tabFragmentAdapter);
                } else {
                    rcv_recycleview.setVisibility(View.GONE);
                    rl_empty.setVisibility(View.VISIBLE);
                }
                break;
                // For 422 the server message is shown and the views are left as they were; any
                // other code changes nothing beyond stopping the indicators.
                case 422:
                    showToast(patientListInfo.getMessage());
                    break;
        }
    }

    @Override
    public void onSiteDiseaseList(SiteDiseaseListInfo siteDiseaseListInfo) {

    }

    @Override
    public void onKefuList(KefuListInfo kefuListInfo) {

    }
}
