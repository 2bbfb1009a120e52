/*
 * Shows one tab of browse history as a pull-to-refresh, load-more list whose items open case-share
 * or medical-seek details. loadData wires the refresh and load-more listeners, then asks the
 * presenter for page 1 of the stage taken from the arguments. Each result comes back through
 * onBrownHistoryList and each failure through onFailer; both stop the refresh indicators. On
 * success the adapter is built, replaced or extended. PAGE_NO, hasLoadMore and isFristLoad are
 * shared between the listeners and these callbacks, and they decide which of the three happens.
 */
package com.quavetra.doctor.ui.mine.browse_history;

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
import com.quavetra.doctor.adapter.BrownHistoryMedicalSeekAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.BrownHistoryListInfo;
import com.quavetra.doctor.ui.home.case_share.CaseShareDetailActivity;
import com.quavetra.doctor.ui.home.medical_seek.MedicalSeekDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BrownHistoryInfoTabFragment extends BaseFragment<BrownHistoryPresenter> implements BrownHistoryContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Assigned only in getPresenter; loadData and both listeners call through this field, so
     * getPresenter must have run before them.
     */
    private BrownHistoryPresenter mPresenter;

    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;

    /**
     * Stage sent with every request, read from the "type" argument; the activity passes "2" for
     * this tab.
     */
    private String type;

    /**
     * True when the last request was a load-more; it picks append or replace in onBrownHistoryList
     * and decides whether onFailer steps the page back.
     */
    private boolean hasLoadMore = false;
    /**
     * Stays true until the first 200 response with data builds the adapter, so a failed or 422
     * first load leaves the adapter null.
     */
    private boolean isFristLoad = true;
    /**
     * One-based number of the page last requested; it is sent as a decimal string, and so is
     * PAGE_SIZE.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    private BrownHistoryMedicalSeekAdapter medicalSeekAdapter;

    /**
     * Stores the stage under "type" in the fragment arguments, where loadData reads it back.
     */
    public static BrownHistoryInfoTabFragment newInstance(String param1) {
        BrownHistoryInfoTabFragment fragment = new BrownHistoryInfoTabFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_brown_history, container, false);
    }

    @Override
    protected void loadData() {
        initRecycleview();
        Bundle bundle = getArguments();
        // Without arguments, type stays null and no first request is made.
        if (bundle != null) {
            type = bundle.getString("type");
            mPresenter.getBrownHistoryList(type, PAGE_NO + "", PAGE_SIZE + "");
        }
    }

    private void initRecycleview() {
        rcv_recycleview.setNestedScrollingEnabled(false);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and clearing hasLoadMore makes the answer replace
                // the whole list.
                PAGE_NO = 1;
                mPresenter.getBrownHistoryList(type, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request so that the new number is sent; onFailer
                // undoes this if the request fails.
                PAGE_NO++;
                mPresenter.getBrownHistoryList(type, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = true;
            }
        });
    }

    @Override
    public BrownHistoryPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new BrownHistoryPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    @Override
    public void onFailer(Throwable e) {
        // Only a failed load-more rolls the page back, and never below 1. For example, a failed
        // request for page 3 leaves PAGE_NO at 2, so the next load-more asks for page 3 again.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request; resetNoMoreData lets load-more fire again.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onBrownHistoryList(BrownHistoryListInfo info) {
        // The indicators stop before the code is checked, so they end for every response code,
        // including codes the switch ignores.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        switch (info.getCode()) {
            case 200:
                BrownHistoryListInfo.DataBean data = info.getData();
                if (data != null) {
                    // Total page count reported by the server, used to drop load-more pages past
                    // the end.
                    int pageTotal = data.getPage_num();
                    if (isFristLoad) {//第一次加载
                        List<BrownHistoryListInfo.DataBean.ListBean> arrayObjects = data.getList();
                        medicalSeekAdapter = new BrownHistoryMedicalSeekAdapter(arrayObjects, R.layout.item_brown_history_info);
                        rcv_recycleview.setAdapter(medicalSeekAdapter);
                        medicalSeekAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    } else {
                        // After the first build, a result that is not a load-more comes from a
                        // refresh and replaces all rows.
                        if (!hasLoadMore) {
                            List<BrownHistoryListInfo.DataBean.ListBean> arrayObjects = data.getList();
                            medicalSeekAdapter.replaceData(arrayObjects);
                        } else if (PAGE_NO <= pageTotal) {
                            List<BrownHistoryListInfo.DataBean.ListBean> arrayObjects = data.getList();
                            medicalSeekAdapter.addData(arrayObjects);
                        }
                    }

                    // The empty view depends on the adapter's whole list, not only this page, so
                    // an empty later page keeps the existing rows visible.
                    if ((medicalSeekAdapter.getData() != null && medicalSeekAdapter.getData().size() != 0)) {
                        //显示数据
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    } else {
                        //显示为空
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    }
                }
                break;
            // A 422 shows the server message and leaves the list and the empty view unchanged.
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter stays null until the first successful load, and clicks do nothing until
        // then.
        if (medicalSeekAdapter != null) {
            List<BrownHistoryListInfo.DataBean.ListBean> data = medicalSeekAdapter.getData();
            if (data != null && data.size() != 0) {
                BrownHistoryListInfo.DataBean.ListBean bean = data.get(position);
                if (bean != null) {
                    String id = bean.getId();
                    // Item type "1" opens the case-share detail. Any other value, null included,
                    // opens the medical-seek detail. Both receive the item id under "id".
                    if ("1".equals(bean.getType())) {//案例分享
                        Intent intent = new Intent(getActivity(), CaseShareDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), MedicalSeekDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }

                }
            }
        }
    }
}
