/*
 * Shows the patient list for the type passed to newInstance, with the same paging and first-load
 * handling as the consultation tab but using ExpertConsultaionPatientAdapter. A tap on a child
 * view of a row opens FamousDoctorListActivity for that row's pid and name. onConsultationList is
 * the only contract callback with a body; the other View methods are empty. getPresenter must have
 * set mPresenter before loadData or onResume use it.
 */
package com.quavetra.doctor.ui.mine.expert_consultation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.ExpertConsultaionPatientAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ConsulationUpInfo;
import com.quavetra.doctor.bean.ConsultationListInfo;
import com.quavetra.doctor.bean.MeetingListRedInfo;
import com.quavetra.doctor.ui.video.famous_doctor.FamousDoctorListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ExpertConsultationPatientTabFragment extends BaseFragment<ExpertConsultationPresenter> implements ExpertConsultationContract.View, BaseQuickAdapter.OnItemChildClickListener {
    private ExpertConsultationPresenter mPresenter;
    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Null until the first 200 list response, and onItemChildClick returns early while it is.
     */
    private ExpertConsultaionPatientAdapter patientAdapter;
    private boolean hasLoadMore = false;   //是否加载更多
    private String type;
    private boolean isFristLoad = true;   //是否第一次加载
    private int PAGE_NO = 1;    //当前页默认第一页
    private int PAGE_SIZE = 10;   //每页多少条
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;

    /**
     * The type is kept in the argument bundle and read back by initData.
     */
    public static ExpertConsultationPatientTabFragment newInstance(String type) {
        ExpertConsultationPatientTabFragment fragment = new ExpertConsultationPatientTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_expert_consultaion, container, false);
    }

    @Override
    protected void loadData() {
        initRecycleview();
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            mPresenter.getConsultationList(type, "" + PAGE_NO, "" + PAGE_SIZE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the page in PAGE_NO on every resume. The flags then decide in onConsultationList
        // whether the reply replaces or appends.
        mPresenter.getConsultationList(type, "" + PAGE_NO, "" + PAGE_SIZE);
    }

    private void initRecycleview() {
        // Unlike the consultation tab, nested scrolling keeps its default here. Refresh and
        // load-more start disabled, so the listeners below run only after being enabled.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to the first page and clearing hasLoadMore makes the reply replace
                // the list.
                PAGE_NO = 1;
                mPresenter.getConsultationList(type, "" + PAGE_NO, "" + PAGE_SIZE);
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page and marks the reply as rows to append.
                PAGE_NO++;
                mPresenter.getConsultationList(type, "" + PAGE_NO, "" + PAGE_SIZE);
                hasLoadMore = true;
            }
        });
    }

    @Override
    public ExpertConsultationPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ExpertConsultationPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    @Override
    public void onFailer(Throwable e) {
        // Only stops the refresh indicators; the list keeps its rows after a failed request.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onConsultationList(ConsultationListInfo info) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        int code = info.getCode();
        switch (code) {
            case 200:
                ConsultationListInfo.DataBean data = info.getData();
                if (data != null) {
                    int page_num = data.getPage_num();
                    // The first 200 reply creates the adapter and registers only the child-click
                    // listener, so a tap outside a row's child views does nothing here. Later
                    // replies replace the list, or when loading more they append only while
                    // PAGE_NO <= page_num; with page_num 2, loading page 3 adds nothing.
                    if (isFristLoad == true) {
                        List<ConsultationListInfo.DataBean.ListBean> list = data.getList();
                        patientAdapter = new ExpertConsultaionPatientAdapter(list, R.layout.item_expert_consultaiton_patient);
                        rcv_recycleview.setAdapter(patientAdapter);
                        patientAdapter.setOnItemChildClickListener(this);
                        isFristLoad = false;
                    } else {
                        if (hasLoadMore == false) {
                            List<ConsultationListInfo.DataBean.ListBean> list = data.getList();
                            patientAdapter.replaceData(list);
                        } else {
                            if (PAGE_NO <= page_num) {
                                List<ConsultationListInfo.DataBean.ListBean> list = data.getList();
                                patientAdapter.addData(list);
                            }
                        }
                    }
                    // The empty view appears only when the adapter holds no rows at all, not just
                    // when this reply is empty.
                    List<ConsultationListInfo.DataBean.ListBean> data1 = patientAdapter.getData();
                    if (data1 == null || data1.size() == 0) {
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    } else {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Code 422 shows the server message, and other codes are ignored.
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onConsulationUp(ConsulationUpInfo info) {

    }

    @Override
    public void onMeetingListRed(MeetingListRedInfo info) {

    }

    @Override
    public void onUserTimes(AllBean info) {

    }

    @Override
    public void onMettingTimes(AllBean info) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // view is never inspected, so every child view of a row leads to the same screen. pid goes
        // under "pid" and the row name under "p_name".
        if (patientAdapter == null) return;
        List<ConsultationListInfo.DataBean.ListBean> data = patientAdapter.getData();
        if (data == null || data.size() == 0) return;
        ConsultationListInfo.DataBean.ListBean listBean = data.get(i);
        if (listBean == null) return;
        listBean.getId();
        String pid = listBean.getPid();
        String name = listBean.getName();
        Intent intent = new Intent(getActivity(), FamousDoctorListActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("p_name", name);
        startActivity(intent);
    }
}
