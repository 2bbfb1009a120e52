/*
 * Shows one tab of search results for a type and keyword passed through newInstance, paging
 * through the site-search request with pull-to-refresh and load-more. PAGE_NO, hasLoadMore and
 * isFristLoad together decide what onSiteSearch does with each response: the first success creates
 * the adapter, and later ones either replace its data or append a page. onFailer undoes the page
 * increment of a failed load-more. Tapping a row opens a detail screen chosen by the type string.
 */
package com.quavetra.doctor.ui.home.seach;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.SearchBigVideoAdapter;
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

/*
*搜索内容列表
* 视频类别
* */
public class SearchBigVideoTabFragment extends BaseFragment<HistorySearchPresenter> implements HistorySearchContract.View,BaseQuickAdapter.OnItemClickListener{


    /**
     * Created lazily in getPresenter; loadData and the refresh listeners use it directly.
     */
    private HistorySearchPresenter mPresenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;

    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;
    private SearchBigVideoAdapter brownHistoryVideoAdapter;
    /**
     * type and keywords come from the arguments in loadData and are reused unchanged by refresh,
     * load-more and item clicks.
     */
    private String type;
    private String keywords;
    //加载更多
    private boolean hasLoadMore = false;
    //第一次加载
    private boolean isFristLoad = true;
    // 分页页数
    private int PAGE_NO = 1;
    // 分页条目数
    private int PAGE_SIZE = 10;
    /**
     * The values go into the arguments Bundle so they survive fragment recreation; loadData reads
     * them back under the same keys.
     */
    public static SearchBigVideoTabFragment newInstance(String type, String keywords) {
        SearchBigVideoTabFragment salesTabFragment = new SearchBigVideoTabFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        bundle.putString("keywords",keywords);
        salesTabFragment.setArguments(bundle);
        return salesTabFragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_search_list,container, false);
    }

    @Override
    protected void loadData() {
        initRecycleview();



        // Without arguments nothing is requested, and the list stays without an adapter.
        Bundle arguments = getArguments();
        if (arguments!=null){
            //类别
            type = arguments.getString("type");
            keywords = arguments.getString("keywords");


            // The first request uses the field defaults: page 1 with a page size of 10.
            mPresenter.getSiteSearch(type,keywords,PAGE_NO+"",PAGE_SIZE+"");


        }



    }


    //刷新相关
    private void initRecycleview() {
        rcv_recycleview.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcv_recycleview.setLayoutManager(linearLayoutManager);


        //添加分割线
        LinItemDecoration linItemDecoration = new LinItemDecoration(getActivity(), LinearLayout.VERTICAL);
        linItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_decoration_line_view));

        rcv_recycleview.addItemDecoration(linItemDecoration);


        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears hasLoadMore, so onSiteSearch replaces the
                // list instead of appending.
                PAGE_NO = 1;

                mPresenter.getSiteSearch(type,keywords,PAGE_NO+"",PAGE_SIZE+"");

                hasLoadMore = false;
            }
        });


        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request, and onFailer lowers it again if the
                // request fails. Example: on page 2, a failed load-more for page 3 returns PAGE_NO
                // to 2, so the next pull asks for page 3 again.
                PAGE_NO++;
                mPresenter.getSiteSearch(type,keywords,PAGE_NO+"",PAGE_SIZE+"");

                hasLoadMore = true;
            }
        });
    }

    @Override
    public HistorySearchPresenter getPresenter() {
        if (mPresenter==null){
            mPresenter = new HistorySearchPresenter(getActivity(),this);
        }
        return mPresenter;
    }



    @Override
    public void onFailer(Throwable e) {
        // A failed refresh leaves PAGE_NO at 1; the PAGE_NO > 1 check keeps it from dropping below
        // page 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        // Both indicators stop whichever request failed, and the no-more-data flag is cleared so
        // load-more stays available.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onHotWords(HotWordsInfo info) {

    }

    @Override
    public void onSqlSearchData(List<HistorySearch> list) {
    }

    @Override
    public void onSiteSearch(SearchHistoryInfo info) {
        // The indicators stop before the code check, so a 422 or an unhandled code also ends the
        // spinners.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        // info is read directly; the presenter passes only non-null values here.
        switch (info.getCode()) {
            case 200:
                SearchHistoryInfo.DataBean data = info.getData();
                if (data!=null){
                    int page_num = data.getPage_num();

                    // The first successful response builds the adapter even if it came from a
                    // refresh or load-more, because isFristLoad stays true until then. For
                    // example, if the opening request fails and the user pulls to refresh, that
                    // refresh response creates the adapter.
                    if (isFristLoad) {

                        List<SearchHistoryInfo.DataBean.ListBean> list = data.getList();

                        brownHistoryVideoAdapter = new SearchBigVideoAdapter(list, R.layout.item_search_video_class_tab);
                        rcv_recycleview.setAdapter(brownHistoryVideoAdapter);
                        brownHistoryVideoAdapter.setOnItemClickListener(this);

                        isFristLoad = false;

                    } else {
                        if (!hasLoadMore) {

                            //刷新
                            List<SearchHistoryInfo.DataBean.ListBean> list = data.getList();
                            // Refresh swaps the whole list for page 1.
                            brownHistoryVideoAdapter.replaceData(list);
                        } else {
                            //加载
                            if (PAGE_NO <= page_num) {
                                // A page is appended only while PAGE_NO is within page_num. For
                                // example, with page_num 2, a load-more that raised PAGE_NO to 3
                                // appends nothing, and the counter stays at 3.
                                List<SearchHistoryInfo.DataBean.ListBean> list = data.getList();
                                brownHistoryVideoAdapter.addData(list);

                            }
                        }
                    }

                    // Emptiness is judged on the adapter's whole data after the update, not on
                    // this page, so an empty later page keeps earlier rows visible.
                    List<SearchHistoryInfo.DataBean.ListBean> data1 = brownHistoryVideoAdapter.getData();
                    if (data1==null||data1.size()==0){
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    }else {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    }



                }
                break;
            case 422:
                // Shows the server's message text.
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks before the first successful response, or on an empty list, do nothing.
        if (brownHistoryVideoAdapter==null)return;
        List<SearchHistoryInfo.DataBean.ListBean> data = brownHistoryVideoAdapter.getData();
        if (data==null||data.size()==0)return;

        // position indexes the adapter's current data, which after load-more includes every
        // appended page.
        SearchHistoryInfo.DataBean.ListBean listBean = data.get(position);
        if (listBean!=null){
            String id = listBean.getId();

            // type is compared as a string; a null type, or any value other than "1", "2" or "3",
            // falls to the last branch.
            if ("1".equals(type)) {//在线视频
                Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            } else if ("2".equals(type)) {//视频案例
                Intent intent_case = new Intent(getActivity(), BigVideoDetailActivity.class);
                intent_case.putExtra("id",id);
                startActivity(intent_case);
            } else if ("3".equals(type)) {//案例分享
                Intent caseShareDetailActivity = new Intent(getActivity(), CaseShareDetailActivity.class);
                caseShareDetailActivity.putExtra("id",id);
                startActivity(caseShareDetailActivity);
            } else {//求诊贴
                Intent medicalSeekDetailActivity = new Intent(getActivity(), MedicalSeekDetailActivity.class);
                medicalSeekDetailActivity.putExtra("id",id);
                startActivity(medicalSeekDetailActivity);
            }

        }
    }
}
