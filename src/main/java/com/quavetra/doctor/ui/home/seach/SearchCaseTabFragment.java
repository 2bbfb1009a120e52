/*
 * Shows one tab of site search results as a paged, pull-to-refresh list and opens a detail screen
 * for the tapped row. The type and keywords come from the arguments set by newInstance. loadData
 * reads them and asks the presenter for page 1, and the refresh and load-more listeners ask again
 * for page 1 or for the next page. Results return through onSiteSearch, which builds the adapter
 * on the first success and afterwards replaces or appends rows depending on hasLoadMore, while
 * onFailer undoes the page step. PAGE_NO, hasLoadMore and isFristLoad are the state that the
 * request side and the callbacks share.
 */
package com.quavetra.doctor.ui.home.seach;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.SearchCaseAdapter;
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

/**
 * Of the presenter's view callbacks, only onSiteSearch and onFailer act here; the history and
 * hot-word callbacks are left empty.
 */
public class SearchCaseTabFragment extends BaseFragment<HistorySearchPresenter> implements HistorySearchContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;

    private SearchCaseAdapter brownHistoryVideoAdapter;
    /**
     * Only assigned in getPresenter, so the request in loadData and the ones in the listeners rely
     * on getPresenter having run first.
     */
    private HistorySearchPresenter mPresenter;
    /**
     * True while the pending request came from load-more. onSiteSearch uses it to choose between
     * appending and replacing rows, and onFailer uses it to decide whether to step PAGE_NO back.
     */
    private boolean hasLoadMore = false;
    /**
     * Stays true until the first successful response that has data, which is when the adapter is
     * created; until then brownHistoryVideoAdapter is null.
     */
    private boolean isFristLoad = true;
    private String keywords;
    /**
     * SearchListActivity passes "1" to "4" here; both the search request and the detail screen
     * picked in onItemClick depend on it.
     */
    private String type;

    /**
     * 1-based page number sent to the presenter as text together with PAGE_SIZE, so the second
     * page is requested as "2" and "10".
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    /**
     * The values travel in the arguments Bundle so loadData can read them back.
     */
    public static SearchCaseTabFragment newInstance(String type,String keywords) {
        SearchCaseTabFragment articleFragment = new SearchCaseTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("keywords", keywords);
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_list, container, false);
        return view;
    }

    @Override
    protected void loadData() {
        initRecycleview();

        Bundle arguments = getArguments();

        // Without arguments, type and keywords stay null and no first page is requested.
        if (arguments != null) {
            type = arguments.getString("type");
            keywords = arguments.getString("keywords");
            mPresenter.getSiteSearch(type,keywords, PAGE_NO + "", PAGE_SIZE + "");
        }
    }

    private void initRecycleview() {
        rcv_recycleview.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        rcv_recycleview.setLayoutManager(linearLayoutManager);
        LinItemDecoration retailSearchHotDecoration = new LinItemDecoration(getActivity(), LinearLayout.VERTICAL);
        retailSearchHotDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_decoration_line_view));
        rcv_recycleview.addItemDecoration(retailSearchHotDecoration);

        //触发刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and clears hasLoadMore, so its response
                // replaces the list rather than appending to it.
                PAGE_NO = 1;
                mPresenter.getSiteSearch(type,keywords, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = false;
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request is sent; if the request fails,
                // onFailer steps it back so the same page is asked for again.
                PAGE_NO++;
                mPresenter.getSiteSearch(type,keywords, PAGE_NO + "", PAGE_SIZE + "");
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
    public void onSqlSearchData(List<HistorySearch> list) {

    }

    @Override
    public void onFailer(Throwable throwable) {
        // Undoes the load-more increment: after a failed request for page 3, PAGE_NO returns to 2
        // and the next load-more asks for 3 again. A failed refresh leaves PAGE_NO at 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        // Both indicators are stopped because the failure may belong to either kind of request.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onHotWords(HotWordsInfo data) {

    }

    @Override
    public void onSiteSearch(SearchHistoryInfo searchHistoryInfo) {
        // The indicators are stopped before the code is checked, so they also stop for codes other
        // than 200.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();

        int code = searchHistoryInfo.getCode();
        switch (code) {
            case 200:
                SearchHistoryInfo.DataBean data = searchHistoryInfo.getData();
                if (data != null) {
                    int page_num = data.getPage_num();

                    // The first successful response creates the adapter from its list and attaches
                    // the click listener; later responses reuse that adapter.
                    if (isFristLoad) {
                        List<SearchHistoryInfo.DataBean.ListBean> brownHistoryVideoList = data.getList();
                        brownHistoryVideoAdapter = new SearchCaseAdapter(brownHistoryVideoList, R.layout.item_seach_case_share_video);
                        rcv_recycleview.setAdapter(brownHistoryVideoAdapter);
                        brownHistoryVideoAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    } else {

                        // A refresh response replaces all rows.
                        if (!hasLoadMore) {
                            List<SearchHistoryInfo.DataBean.ListBean> brownHistoryVideoList = data.getList();
                            brownHistoryVideoAdapter.replaceData(brownHistoryVideoList);
                        } else {
                            // A load-more page is appended only while PAGE_NO does not exceed
                            // page_num from the response. With page_num 3, a response for page 4
                            // adds nothing.
                            if (PAGE_NO <= page_num) {
                                List<SearchHistoryInfo.DataBean.ListBean> brownHistoryVideoList = data.getList();
                                brownHistoryVideoAdapter.addData(brownHistoryVideoList);
                            }
                        }
                    }

                    // Shows either the empty view or the list based on the adapter's total rows,
                    // not just the rows of this page.
                    List<SearchHistoryInfo.DataBean.ListBean> data1 = brownHistoryVideoAdapter.getData();
                    if (data1 == null || data1.size() == 0) {
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    } else {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Code 422 shows the server's message. Other codes change nothing besides stopping the
            // indicators.
            case 422:
                showToast(searchHistoryInfo.getMessage());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is null until the first successful load, so clicks before then are ignored.
        if (brownHistoryVideoAdapter != null) {
            List<SearchHistoryInfo.DataBean.ListBean> data = brownHistoryVideoAdapter.getData();
            if (data != null && data.size() != 0) {
                SearchHistoryInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean != null) {
                    String id = listBean.getId();

                    // The detail screen follows the tab type: "1" opens video detail, "2" big
                    // video detail, "3" case share detail, and anything else medical seek detail.
                    // Each receives the row id as the "id" extra.
                    if ("1".equals(type)) {
                        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }else if ("2".equals(type)){
                        Intent intent = new Intent(getActivity(), BigVideoDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }else if ("3".equals(type)){
                        Intent intent = new Intent(getActivity(), CaseShareDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), MedicalSeekDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                }
            }
        }
    }
}
