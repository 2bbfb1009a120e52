/*
 * Lists site-search results for one tab in a paged, pull-to-refresh list of video-style rows and
 * starts a detail activity when a row is tapped. The fragment gets its type and keywords through
 * newInstance arguments; loadData prepares the list, then asks
 * HistorySearchPresenter.getSiteSearch for page 1. Results come back through onSiteSearch, which
 * builds the adapter on the first success and afterwards replaces rows on refresh or appends them
 * on load-more, while onFailer undoes a failed page step. Refresh and load-more listeners reuse
 * the stored type and keywords with the shared PAGE_NO counter.
 */
package com.quavetra.doctor.ui.home.seach;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.SearchVideoAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.HotWordsInfo;
import com.quavetra.doctor.bean.SearchHistoryInfo;
import com.quavetra.doctor.db.HistorySearch;
import com.quavetra.doctor.ui.home.case_share.CaseShareDetailActivity;
import com.quavetra.doctor.ui.home.medical_seek.MedicalSeekDetailActivity;
import com.quavetra.doctor.ui.video.big_video_detail.BigVideoDetailActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;
import com.quavetra.doctor.view.LinItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SearchVideoTabFragment extends BaseFragment<HistorySearchPresenter> implements HistorySearchContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;

    /**
     * Created on the first successful response and reused afterwards; until then onItemClick finds
     * it null and ignores taps.
     */
    private SearchVideoAdapter brownHistoryVideoAdapter;
    /**
     * Assigned lazily in getPresenter; loadData calls it without a null check, so the presenter
     * has to exist before loadData runs.
     */
    private HistorySearchPresenter mPresenter;

    public static SearchVideoTabFragment newInstance(String type, String keywords) {
        SearchVideoTabFragment frgment = new SearchVideoTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("keywords", keywords);
        frgment.setArguments(bundle);
        return frgment;
    }


    @Override
    protected View initView(ViewGroup container) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_list, container, false);
        return view;
    }


    /**
     * Records whether the pending request is a load-more; onSiteSearch uses it to append instead
     * of replace, and onFailer to decrement PAGE_NO.
     */
    private boolean hasLoadMore = false;
    private boolean isFristLoad = true;
    /**
     * Current one-based page; both it and PAGE_SIZE are turned into strings for the request, e.g.
     * "1" and "10" at start.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    private String type;
    private String keywords;

    @Override
    protected void loadData() {
        // The list is configured before the first request so the response has a layout manager to
        // attach its adapter to.
        initRecycleview();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            keywords = bundle.getString("keywords");
            mPresenter.getSiteSearch(type, keywords, PAGE_NO + "", PAGE_SIZE + "");
        }
    }

    /**
     * Guards the layout manager and divider setup so a repeated initRecycleview call adds only one
     * decoration.
     */
    private boolean isload = true;

    private void initRecycleview() {
        if(isload){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rcv_recycleview.setLayoutManager(layoutManager);
            LinItemDecoration decoration = new LinItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
            decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_decoration_line_view));
            rcv_recycleview.addItemDecoration(decoration);
            isload = false;
        }

        // The listeners are replaced on every call; each reads type and keywords from the fields,
        // not from the arguments.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and clears hasLoadMore, so the response replaces
                // every row.
                PAGE_NO = 1;
                mPresenter.getSiteSearch(type, keywords, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before requesting; a failure makes onFailer lower it again, so a
                // failed page 2 leaves PAGE_NO at 1 and is asked for again on the next load-more.
                PAGE_NO++;
                mPresenter.getSiteSearch(type, keywords, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = true;
            }
        });
    }

    @Override
    public HistorySearchPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new HistorySearchPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    @Override
    public void onFailer(Throwable t) {
        // PAGE_NO is decremented only for a failed load-more and never below 1, keeping it in step
        // with the rows actually shown.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // Resetting no-more-data lets the footer load again after an error; existing rows stay in
        // place.
        mRefreshLayout.resetNoMoreData();
    }

    /**
     * The tab does not use locally stored search history, so this is left empty.
     */
    @Override
    public void onSqlSearchData(List<HistorySearch> list) {

    }

    @Override
    public void onSiteSearch(SearchHistoryInfo info) {
        // Both indicators end for every response, including codes that are not handled below.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();

        // 200 updates the list, 422 toasts the server message, and other codes change nothing.
        int code1 = info.getCode();
        switch (code1) {
            case 200:
                SearchHistoryInfo.DataBean content1 = info.getData();
                if (content1 != null) {
                    int page_num = content1.getPage_num();
                    // The first success of any request type creates the adapter with the
                    // item_search_brown_history_video row layout and sets this fragment as its
                    // click listener.
                    if (isFristLoad) {
                        List<SearchHistoryInfo.DataBean.ListBean> list = content1.getList();
                        brownHistoryVideoAdapter = new SearchVideoAdapter(list, R.layout.item_search_brown_history_video);
                        rcv_recycleview.setAdapter(brownHistoryVideoAdapter);
                        brownHistoryVideoAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    } else {//加载更多或者下拉刷新
                        // A refresh replaces the rows; a load-more appends only while PAGE_NO is
                        // at most page_num, so with page_num 2 a request for page 3 adds nothing
                        // and PAGE_NO stays 3.
                        if (!hasLoadMore) {
                            List<SearchHistoryInfo.DataBean.ListBean> list = content1.getList();
                            brownHistoryVideoAdapter.replaceData(list);
                        } else {
                            if (PAGE_NO <= page_num) {
                                List<SearchHistoryInfo.DataBean.ListBean> list = content1.getList();
                                brownHistoryVideoAdapter.addData(list);
                            }
                        }
                    }

                    // Empty view and list swap on the adapter's total row count, so only an empty
                    // first page or refresh shows the empty view.
                    List<SearchHistoryInfo.DataBean.ListBean> list = brownHistoryVideoAdapter.getData();
                    if (list != null && list.size() != 0) {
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (brownHistoryVideoAdapter != null) {
            List<SearchHistoryInfo.DataBean.ListBean> data = brownHistoryVideoAdapter.getData();
            if (data != null && data.size() != 0) {
                SearchHistoryInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean != null) {
                    String id = listBean.getId();
                    // The tab type picks the detail screen: "1" video, "2" big video, "3" case
                    // share, and every other value, null included, medical seek; the row's id
                    // travels as the "id" extra.
                    if ("1".equals(type)) {
                        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else if ("2".equals(type)) {
                        Intent intent = new Intent(getActivity(), BigVideoDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else if ("3".equals(type)) {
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

    /**
     * Hot words belong to another screen, so this callback stays empty.
     */
    @Override
    public void onHotWords(HotWordsInfo info) {

    }
}
