/*
 * Shows the user's collected case shares as a paged list with pull-to-refresh and load-more.
 * loadData reads the type argument, requests page 1, then sets up the list and the two refresh
 * listeners. Each request is answered through onCollectList or onFailer. Those callbacks share
 * PAGE_NO, hasLoadMore and isFristLoad: the first success builds the adapter, a later refresh
 * replaces its data, and a load-more appends to it. Tapping an item opens CaseShareDetailActivity
 * for that item's id.
 */
package com.quavetra.doctor.ui.mine.collect;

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
import com.quavetra.doctor.adapter.CaseShareCollectAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.CollectListInfo;
import com.quavetra.doctor.ui.home.case_share.CaseShareDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CollectCaseTabFragment extends BaseFragment<CollectPresenter> implements CollectContract.View, BaseQuickAdapter.OnItemClickListener {


    /**
     * True after a load-more request. It decides whether a response is appended and whether a
     * failure rolls the page back.
     */
    private boolean hasLoadMore = false;
    /**
     * Stays true until the first successful response with data creates the adapter, and until then
     * caseShareCollectAdapter is null.
     */
    private boolean isFristLoad = true;
    /**
     * One-based page number, sent to the presenter as a decimal string.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;

    //站位页面参数 -->1视频分享,2案例分享,3资讯热榜
    private String type;

    private CollectPresenter mPresenter;
    private CaseShareCollectAdapter caseShareCollectAdapter;


    /**
     * Stores the type in the arguments bundle so that it survives fragment recreation.
     * CollectActivity passes "2" here.
     */
    public static CollectCaseTabFragment newInstance(String param1) {
        CollectCaseTabFragment fragment = new CollectCaseTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", param1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        // The layout supplies the list, the refresh layout and the empty view that are bound by
        // id.
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_brown_history, container, false);
    }

    @Override
    protected void loadData() {
        initIntent();
        initRecycleview();
    }

    /**
     * Relies on mPresenter already having been created by getPresenter. Without arguments, no type
     * is read and no first request is sent.
     */
    private void initIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
            mPresenter.getCollectList(type, PAGE_NO + "", PAGE_SIZE + "");
        }
    }

    private void initRecycleview() {
        rcv_recycleview.setNestedScrollingEnabled(false);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, and clearing hasLoadMore makes its response
                // replace the list instead of appending.
                PAGE_NO = 1;
                mPresenter.getCollectList(type, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = false;
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is made. For example, after page 1, PAGE_NO
                // becomes 2 and "2" is sent.
                PAGE_NO++;
                mPresenter.getCollectList(type, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = true;
            }
        });
    }

    @Override
    public CollectPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new CollectPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    @Override
    public void onFailer(Throwable e) {
        // Undoes the load-more increment so the next pull retries the same page. For example, if
        // page 3 fails, PAGE_NO returns to 2 and the next load-more asks for 3 again. After a
        // refresh failure PAGE_NO stays at 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        // Both indicators stop whichever gesture started the request, and the no-more-data state
        // is cleared so load-more stays available.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onCollectList(CollectListInfo info) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        int code = info.getCode();
        // Only 422 and 200 are handled. A 422 shows the server's message, and any other code is
        // ignored once the indicators have stopped.
        switch (code) {
            case 422:
                showToast(info.getMessage());
                break;
            case 200:
                CollectListInfo.DataBean data = info.getData();
                if (data != null) {
                    int page_num = data.getPage_num();
                    if (isFristLoad) {
                        List<CollectListInfo.DataBean.ListBean> list = data.getList();
                        // The first successful response creates the adapter, even with an empty
                        // list, and registers this fragment for item clicks.
                        caseShareCollectAdapter = new CaseShareCollectAdapter(list, R.layout.item_collect_case);
                        rcv_recycleview.setAdapter(caseShareCollectAdapter);
                        caseShareCollectAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    } else {
                        if (!hasLoadMore) {
                            List<CollectListInfo.DataBean.ListBean> list = data.getList();
                            // A refresh response swaps in the whole list.
                            caseShareCollectAdapter.replaceData(list);
                        } else {
                            // A load-more page is appended only while PAGE_NO does not exceed
                            // page_num from the response. For example, with page_num 3 and PAGE_NO
                            // 4, nothing is added.
                            if (PAGE_NO <= page_num) {
                                List<CollectListInfo.DataBean.ListBean> list = data.getList();
                                caseShareCollectAdapter.addData(list);
                            }
                        }
                    }
                    // The empty check uses all of the adapter's data, not just this page, so an
                    // empty later page keeps earlier rows visible.
                    List<CollectListInfo.DataBean.ListBean> data1 = caseShareCollectAdapter.getData();
                    if (data1 == null || data1.size() == 0) {
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    } else {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data. The row's id is passed as the "id" extra,
        // and a null row opens nothing.
        if (caseShareCollectAdapter != null) {
            List<CollectListInfo.DataBean.ListBean> data = caseShareCollectAdapter.getData();
            if (data != null && data.size() != 0) {
                CollectListInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean != null) {
                    String id = listBean.getId();
                    Intent intent = new Intent(getActivity(), CaseShareDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }
        }

    }
}
