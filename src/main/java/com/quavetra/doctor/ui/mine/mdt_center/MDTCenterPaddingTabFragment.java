/*
 * Shows one tab of MDT list entries, filtered by the type string given to newInstance, in a paged
 * RecyclerView. loadData sets up the list and its refresh callbacks, then reads the type from the
 * arguments and asks the presenter for page PAGE_NO; onResume repeats that request. The presenter
 * answers through onMdtList or onFailer, which stop the refresh spinners and then build, replace
 * or extend the adapter and switch between the list and the empty view. Taps on row buttons read
 * the tapped entry from the adapter and open either the patient case screen or the apply screen.
 */
package com.quavetra.doctor.ui.mine.mdt_center;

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
import com.quavetra.doctor.adapter.MDTCenterPaddingAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.HasNewsInfo;
import com.quavetra.doctor.bean.MdtListInfo;
import com.quavetra.doctor.ui.ai.patient_case.PatientCaseActivity;
import com.quavetra.doctor.ui.mine.mdt_center.apply.MDTApplyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MDTCenterPaddingTabFragment extends BaseFragment<MDTCenterPresenter> implements MDTCenterContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;

    /**
     * Created on the first successful response, so it is null until then; onItemChildClick checks
     * for that.
     */
    private MDTCenterPaddingAdapter mdtcenterAdapter;
    private MDTCenterPresenter mPresenter;

    /**
     * True when the latest request came from load-more, which tells onMdtList to append the page
     * rather than replace the list.
     */
    private boolean hasLoadMore = false;
    /**
     * Starts true so that the first successful response builds the adapter; it is set false once
     * that is done.
     */
    private boolean isFristLoad = true;
    /**
     * 1-based page number, sent as a string with every request; refresh resets it to 1 and
     * load-more increments it.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;
    private String type;

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_mdt_center, container, false);
    }

    /**
     * The type is carried in the arguments bundle so that it survives the fragment being
     * recreated; initIntent reads it back under the same "type" key.
     */
    public static MDTCenterPaddingTabFragment newInstance(String type) {
        MDTCenterPaddingTabFragment fragment = new MDTCenterPaddingTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void loadData() {
        initRecycleview();
        initIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the current page again each time the fragment returns to the foreground, using
        // the same type and page values.
        mPresenter.getMdtList(type, PAGE_NO + "", PAGE_SIZE + "");
    }

    private void initIntent() {

        Bundle bundle = getArguments();

        // Without arguments, type stays null and no request is made here.
        if (bundle != null) {
            type = bundle.getString("type");
            mPresenter.getMdtList(type, PAGE_NO + "", PAGE_SIZE + "");
        }

    }


    private void initRecycleview() {
        rcv_recycleview.setNestedScrollingEnabled(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1 and clears hasLoadMore, so the response replaces
                // the whole list.
                PAGE_NO = 1;

                mPresenter.getMdtList(type, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = false;
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page and marks the request so that its response is
                // appended; for example, after pages 1 and 2 are shown, this asks for page 3.
                PAGE_NO++;
                mPresenter.getMdtList(type, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = true;
            }
        });

    }


    @Override
    public MDTCenterPresenter getPresenter() {
        // Created lazily once and reused on later calls, so the fragment and all its callbacks
        // share a single presenter.
        if (mPresenter == null) {
            mPresenter = new MDTCenterPresenter(getActivity(), this);
        }

        return mPresenter;
    }


    @Override
    public void onFailer(Throwable throwable) {
        // Ends the refresh and load-more animations and clears the no-more-data state; the list
        // keeps whatever it showed before.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }


    @Override
    public void onMdtList(MdtListInfo mdtListInfo) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        // 200 means success and 422 carries a message to show the user; any other code changes
        // nothing beyond stopping the spinners above.
        int code = mdtListInfo.getCode();
        switch (code) {
            case 200:
                MdtListInfo.DataBean listBean = mdtListInfo.getData();
                if (listBean != null) {
                    // page_num from the server acts as the last page number. A load-more page is
                    // appended only while PAGE_NO <= page_num, so with page_num 3 a response for
                    // page 4 is dropped.
                    int page_num = listBean.getPage_num();
                    if (isFristLoad) {
                        List<MdtListInfo.DataBean.ListBean> list = listBean.getList();
                        mdtcenterAdapter = new MDTCenterPaddingAdapter(list, R.layout.item_mdt_center_padding);
                        rcv_recycleview.setAdapter(mdtcenterAdapter);
                        mdtcenterAdapter.setOnItemChildClickListener(this);
                        isFristLoad = false;
                    } else {
                        if (!hasLoadMore) {
                            List<MdtListInfo.DataBean.ListBean> list = listBean.getList();
                            mdtcenterAdapter.replaceData(list);
                        } else if (PAGE_NO <= page_num) {
                            List<MdtListInfo.DataBean.ListBean> list = listBean.getList();
                            mdtcenterAdapter.addData(list);
                        }
                    }

                    // The empty view follows the adapter's whole contents, not just this page, so
                    // an empty appended page still leaves the list visible.
                    List<MdtListInfo.DataBean.ListBean> data = mdtcenterAdapter.getData();

                    if (data == null || data.size() == 0) {
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    } else {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    }

                }
                break;

            case 422:
                showToast(mdtListInfo.getMessage());
                break;
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (mdtcenterAdapter != null) {
            List<MdtListInfo.DataBean.ListBean> data = mdtcenterAdapter.getData();
            if (data != null && data.size() != 0) {
                // position comes from the adapter's click callback and indexes the same data list.
                MdtListInfo.DataBean.ListBean bean = data.get(position);
                if (bean != null) {
                    String id = bean.getId();//MDT标识ID
                    String t_name = bean.getT_name();//主题名
                    String pid = bean.getPid();//病例id
                    String name = bean.getName();//病例患者姓名
                    switch (view.getId()) {
                        case R.id.tv_see_patint_case://查看病例
                            Intent intent = new Intent(getActivity(), PatientCaseActivity.class);
                            // The patient case screen receives the case id under the key "id".
                            intent.putExtra("id", pid);
                            startActivity(intent);

                            break;
                        case R.id.tv_application://申请会诊
                            // The apply screen receives the MDT id, theme name, case id and
                            // patient name under four separate keys.
                            Intent apply_intent = new Intent(getActivity(), MDTApplyActivity.class);
                            apply_intent.putExtra("id", id);
                            apply_intent.putExtra("tname", t_name);
                            apply_intent.putExtra("patientId", pid);
                            apply_intent.putExtra("patientName", name);
                            startActivity(apply_intent);

                            break;

                    }

                }


            }
        }

    }

    /**
     * Required by the view contract; this tab does nothing with the news result.
     */
    @Override
    public void onGetHasNews(HasNewsInfo hasNewsInfo) {

    }
}
