/*
 * Shows a paged list of articles (requested with type "3", ten per page) and opens the detail
 * screen when an entry is tapped. PAGE_NO is the only paging state. Pull-to-refresh resets it to
 * 1, load-more increments it before requesting, and a failure rolls it back. Each reply either
 * replaces or appends the adapter data. It then decides from page_num whether more pages remain
 * and switches between the list and the empty view.
 */
package com.quavetra.doctor.ui.home.medical_seek;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.MedicalSeekListAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.ArticleListInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 医讯列表（分页），点击进入详情
 */
public class MedicalSeekListActivity extends BaseActivity<MedicalSeekListPresenter> implements MedicalSeekListContract.View {

    private static final String TYPE = "3";
    private static final int PAGE_SIZE = 10;
    private MedicalSeekListPresenter presenter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View tv_empty;
    private MedicalSeekListAdapter adapter;
    /**
     * The page last requested, not the last received; onFailer undoes the increment when a later
     * page fails.
     */
    private int PAGE_NO = 1;

    @Override
    protected MedicalSeekListPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MedicalSeekListPresenter(this, this);
        }
        return presenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_medical_seek_list;
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.rv_recyclerView);
        tv_empty = findViewById(R.id.tv_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MedicalSeekListAdapter(null, R.layout.item_medical_seek);
        mRecyclerView.setAdapter(adapter);
        // position indexes the adapter's current data, and the entry's id is the only thing handed
        // to the detail screen.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Intent intent = new Intent(this, MedicalSeekDetailActivity.class);
            intent.putExtra("id", adapter.getData().get(position).getId());
            startActivity(intent);
        });
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reset before the request, so the reply is treated as page 1 and replaces the list.
            PAGE_NO = 1;
            presenter.getArticleList(TYPE, "", PAGE_NO + "", PAGE_SIZE + "");
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request so the reply can tell an appended page from a first
            // page.
            PAGE_NO++;
            presenter.getArticleList(TYPE, "", PAGE_NO + "", PAGE_SIZE + "");
        });
        // The first load uses PAGE_NO 1 and goes through the same reply path as a refresh.
        presenter.getArticleList(TYPE, "", PAGE_NO + "", PAGE_SIZE + "");
    }

    @Override
    public void onArticleList(ArticleListInfo articleListInfo) {
        // Both indicators are stopped for every code, so a reply other than 200 or 422 still ends
        // the spinner without touching the list.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        switch (articleListInfo.getCode()) {
            case 200:
                ArticleListInfo.DataBean data = articleListInfo.getData();
                // No data means the list and the empty view keep their previous state.
                if (data == null) return;
                // A missing list counts as empty, so a first page with no entries clears the
                // adapter and shows the empty view.
                List<ArticleListInfo.DataBean.ListBean> list = data.getList() == null ? new ArrayList<>() : data.getList();
                if (PAGE_NO == 1) {
                    adapter.replaceData(list);
                } else if (PAGE_NO <= data.getPage_num()) {
                    // 超过总页数时不再追加数据
                    adapter.addData(list);
                }
                // With page_num 3, loading page 3 turns load-more off. With page_num 0, even page
                // 1 does. A page beyond page_num is not appended.
                mRefreshLayout.setNoMoreData(PAGE_NO >= data.getPage_num());
                // Decided from the adapter's contents after the update, not from this page, so an
                // empty later page keeps earlier entries visible.
                boolean empty = adapter.getData().size() == 0;
                tv_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
                mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                break;
            case 422:
                showToast(articleListInfo.getMessage());
                break;
        }
    }

    @Override
    public void onFailer(Throwable e) {
        // Only a load-more can have raised PAGE_NO above 1, so this undoes that increment; page 1
        // stays as is.
        if (PAGE_NO > 1) PAGE_NO--;
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }
}
