/*
 * Shows a paged list of case-share articles for the id passed in at creation, with pull-to-refresh
 * and load-more. loadData sets up the list and asks the presenter for page 1. The refresh and
 * load-more listeners change PAGE_NO and hasLoadMore before they request a page. onArticleList and
 * onFailer then read those same fields to decide whether to build, replace or append the adapter's
 * data, or to step the page back. The first successful response creates the adapter, and tapping
 * an item opens the detail screen for that item's id.
 */
package com.quavetra.doctor.ui.home.case_share;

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
import com.quavetra.doctor.adapter.CaseShareListAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.ArticleCateInfo;
import com.quavetra.doctor.bean.ArticleListInfo;
import com.quavetra.doctor.bean.BannerListInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CaseShareTabFragment extends BaseFragment<CaseShareListPresenter> implements CaseShareListContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cl_empty)
    ConstraintLayout cl_empty;
    /**
     * Assigned only in getPresenter. loadData and both listeners read the field directly, so
     * getPresenter must already have run by the time they are called.
     */
    private CaseShareListPresenter mPresenter;
    //分页参数
    private boolean hasLoadMore = false;
    /**
     *是否是首次加载，默认是
     */
    private boolean isFristLoad = true;
    /**
     *默认页码1
     */
    private int PAGE_NO = 1;
    /**
     *默认每页展示10条
     */
    private int PAGE_SIZE = 10;
    /**
     * Stays null until the first 200 response that carries data, which is why onItemClick checks
     * it.
     */
    private CaseShareListAdapter caseShareAdapter;
    /**
     * Read from the arguments in loadData and reused by every later refresh and load-more request.
     */
    private String mId;

    /**
     * Stores the id under the key "id", which is the key loadData reads back.
     */
    public static CaseShareTabFragment newInstance(String id) {
        CaseShareTabFragment fragment = new CaseShareTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_case_share_tab,container,false);
    }

    @Override
    protected void loadData() {
        // The list is set up before the request, so the layout manager and listeners exist by the
        // time a response arrives.
        initRecycleView();
        initData();
        Bundle arguments = getArguments();
        // Without arguments no first request is made, and the list stays empty until the user
        // refreshes.
        if(arguments!=null){
            mId = arguments.getString("id");
            // Page number and page size are sent as strings, so the first call passes "1" and
            // "10".
            mPresenter.getArticleList("2",mId,PAGE_NO+"",PAGE_SIZE+"");
        }
    }



    private void initData() {
    }

    @Override
    public CaseShareListPresenter getPresenter() {
        if (mPresenter==null){
            mPresenter = new CaseShareListPresenter(getActivity(),this);
        }
        return mPresenter;
    }

    private void initRecycleView() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 together with hasLoadMore = false makes onArticleList
                // replace the shown items instead of appending to them.
                PAGE_NO = 1;
                mPresenter.getArticleList("2", mId, PAGE_NO+"", PAGE_SIZE+"");
                hasLoadMore = false;
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 1 has loaded, this moves to page 2 and requests it. hasLoadMore =
                // true then makes onArticleList append the result.
                PAGE_NO++;
                mPresenter.getArticleList("2", mId,PAGE_NO+"",PAGE_SIZE+"");
                hasLoadMore = true;
            }
        });
    }

    @Override
    public void onFailer(Throwable e) {
        // Undoes the load-more increment so the next load-more asks for the same page again. For
        // example, if loading page 3 fails, PAGE_NO drops back to 2 and the next attempt requests
        // 3. The PAGE_NO > 1 check keeps the page from going below 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        // Both indicators are finished whichever action was running, and the no-more-data state is
        // cleared so load-more stays available.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onBannerList(BannerListInfo bannerListInfo) {

    }

    @Override
    public void onArticleCate(ArticleCateInfo articleCateInfo) {

    }

    @Override
    public void onArticleList(final ArticleListInfo articleListInfo) {
        //关闭上啦加载和下拉刷新操作
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        // Only 200 and 422 are handled. Any other code just stops the indicators and leaves the
        // list as it is.
        int code = articleListInfo.getCode();
        switch (code){
            case 200:
                ArticleListInfo.DataBean data = articleListInfo.getData();
                if(data!=null){
                    int page_num = data.getPage_num();
                    // The first successful response builds the adapter directly from the returned
                    // list and attaches it with the click listener. Later responses reuse that
                    // adapter.
                    if(isFristLoad){
                        List<ArticleListInfo.DataBean.ListBean> list = data.getList();
                        caseShareAdapter = new CaseShareListAdapter(list, R.layout.item_case_share_list);
                        mRecyclerView.setAdapter(caseShareAdapter);
                        caseShareAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    }else{
                        if(!hasLoadMore){
                            // A refresh (hasLoadMore false) replaces everything with the new
                            // page-1 list.
                            List<ArticleListInfo.DataBean.ListBean> list = data.getList();
                            caseShareAdapter.replaceData(list);
                        }else{
                            // 超过总页数时不再追加数据
                            if(PAGE_NO<=page_num) {
                                // For example, with page_num 3, a load-more that reaches PAGE_NO 4
                                // appends nothing, and PAGE_NO stays at 4.
                                List<ArticleListInfo.DataBean.ListBean> list = data.getList();
                                caseShareAdapter.addData(list);
                            }
                        }
                    }
                    // The empty check looks at all of the adapter's data, not only this response,
                    // so an empty extra page does not hide items already shown.
                    List<ArticleListInfo.DataBean.ListBean> mList = caseShareAdapter.getData();
                    if(mList==null||mList.size()==0){
                        mRecyclerView.setVisibility(View.GONE);
                        cl_empty.setVisibility(View.VISIBLE);
                    }else{
                        cl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 422:
                // A 422 response only shows the server's message. The adapter and the visibility
                // of the list are left unchanged.
                showToast(articleListInfo.getMessage());
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is null until the first successful load, and a tap before then does nothing.
        if(caseShareAdapter!=null){
            List<ArticleListInfo.DataBean.ListBean> mList = caseShareAdapter.getData();
            if(mList!=null&&mList.size()!=0){
                // position indexes straight into the adapter's data list, the same list the rows
                // were built from.
                ArticleListInfo.DataBean.ListBean listBean = mList.get(position);
                if(listBean!=null){
                    String id = listBean.getId();
                    Intent intent = new Intent(getActivity(), CaseShareDetailActivity.class);
                    // The detail screen receives the item's id under the extra key "id".
                    intent.putExtra("id",id);
                    startActivity(intent);
                }
            }
        }
    }
}
