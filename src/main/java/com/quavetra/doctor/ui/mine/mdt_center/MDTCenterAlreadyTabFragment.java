/*
 * Shows one type of MDT entry as a list in a RecyclerView, with an empty-state layout shown
 * instead when the list has no items. newInstance stores the type as an argument. loadData sets up
 * the list and sends the first request, and onResume requests page PAGE_NO again. onMdtList builds
 * the adapter on the first successful reply. After that it either replaces the data or appends to
 * it, depending on hasLoadMore. Tapping an item opens MDTCenterDetailActivity with that item's id.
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
import com.quavetra.doctor.adapter.MDTCenterAlreadyAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.HasNewsInfo;
import com.quavetra.doctor.bean.MdtListInfo;
import com.quavetra.doctor.ui.mine.mdt_center.detail.MDTCenterDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MDTCenterAlreadyTabFragment extends BaseFragment<MDTCenterPresenter> implements MDTCenterContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MDTCenterAlreadyAdapter mdtcenterAdapter;
    private MDTCenterPresenter mPresenter;
    private String type;
    /**
     * Set true after a load-more request and false after a refresh. onMdtList reads it to choose
     * between appending and replacing.
     */
    private boolean hasLoadMore = false;
    /**
     * Stays true until the first successful reply creates the adapter; until then mdtcenterAdapter
     * is null.
     */
    private boolean isFristLoad = true;
    /**
     * A 1-based page number, sent to the presenter as a string together with PAGE_SIZE.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    /**
     * 实例化
     */
    public static MDTCenterAlreadyTabFragment newInstance(String type) {
        MDTCenterAlreadyTabFragment fragment = new MDTCenterAlreadyTabFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup view) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.fragment_mdt_center, view, false);

        return layout;
    }

    @Override
    protected void loadData() {

        // The list is configured before initIntent sends the first request. Both steps use
        // mPresenter, so getPresenter must already have run.
        initRecycleview();
        initIntent();

    }

    private void initIntent() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
            // A request is sent only when arguments exist; without them, type stays null.
            mPresenter.getMdtList(type, PAGE_NO + "", PAGE_SIZE + "");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh and load-more are both disabled in initRecycleview, so hasLoadMore stays false
        // and PAGE_NO stays 1. Each resume therefore replaces the list with page 1.
        mPresenter.getMdtList(type, PAGE_NO + "", PAGE_SIZE + "");
    }

    private void initRecycleview() {
        rcv_recycleview.setNestedScrollingEnabled(false);
        // Both gestures are switched off, so the two listeners below do not fire from the user's
        // pull.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and clears hasLoadMore, so the reply replaces the list instead
                // of extending it.
                PAGE_NO = 1;
                mPresenter.getMdtList(type, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page first; for example, 1 becomes 2. The reply is appended only if
                // 2 does not exceed the server's page_num.
                PAGE_NO++;
                mPresenter.getMdtList(type, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = true;
            }
        });
    }

    @Override
    public MDTCenterPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new MDTCenterPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    @Override
    public void onFailer(Throwable e) {
        // On failure, stops both spinners and clears the no-more-data state, and leaves the list
        // and empty view as they were.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onMdtList(MdtListInfo info) {
        // The spinners are stopped for every reply code, including 422 and unknown codes.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        int code = info.getCode();
        switch (code) {
            case 200://200成功
                MdtListInfo.DataBean data = info.getData();
                if (null != data) {
                    // The server's page_num is used as the upper bound for appending a load-more
                    // page.
                    int page_num = data.getPage_num();
                    if (isFristLoad == true) {
                        List<MdtListInfo.DataBean.ListBean> mHealthLists = data.getList();
                        // The first list becomes the adapter's data. Later replies go through
                        // replaceData or addData on this same adapter.
                        mdtcenterAdapter = new MDTCenterAlreadyAdapter(mHealthLists, R.layout.item_mdt_center_already);
                        rcv_recycleview.setAdapter(mdtcenterAdapter);
                        mdtcenterAdapter.setOnItemChildClickListener(this);
                        mdtcenterAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    } else {
                        if (hasLoadMore == false) {
                            List<MdtListInfo.DataBean.ListBean> mMineCollectLists = data.getList();
                            mdtcenterAdapter.replaceData(mMineCollectLists);
                        } else {
                            // For example, with page_num 3 and PAGE_NO 4, the reply is dropped,
                            // but PAGE_NO stays at 4.
                            if (PAGE_NO <= page_num) {
                                List<MdtListInfo.DataBean.ListBean> mHealthLists = data.getList();
                                mdtcenterAdapter.addData(mHealthLists);
                            }
                        }
                    }
                    // Visibility is decided from the adapter's contents after the update, so an
                    // empty first page shows cl_empty and hides the list.
                    List<MdtListInfo.DataBean.ListBean> data1 = mdtcenterAdapter.getData();
                    if (null != data1 && 0 != data1.size()) {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    } else {
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    }
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onGetHasNews(HasNewsInfo info) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mdtcenterAdapter != null) {
            List<MdtListInfo.DataBean.ListBean> data = mdtcenterAdapter.getData();
            if (null != data && 0 != data.size()) {
                // position indexes the adapter's data directly, so it matches the row that was
                // tapped.
                MdtListInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean != null) {
                    String id = listBean.getId();
                    Intent intent = new Intent(getActivity(), MDTCenterDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }
        }
    }
}
