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
import com.quavetra.doctor.adapter.CollectVideoAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.CollectListInfo;
import com.quavetra.doctor.ui.video.big_video_detail.BigVideoDetailActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Paged list of collected videos for one type. Pull-to-refresh reloads page 1 and load-more
 * appends the next page.
 */
public class CollectVideoTabFragment
        extends BaseFragment<CollectPresenter>
        implements CollectContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;
    private CollectPresenter mPresenter;
    /**
     * True while the last request was a load-more, so its response is appended and a failure can
     * roll PAGE_NO back.
     */
    private boolean hasLoadMore = false;
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;
    private boolean isFristLoad = true;//是否第一次加载
    private String type;

    /**
     * The type is kept in the arguments so it is available again when the fragment is recreated.
     */
    public static CollectVideoTabFragment newInstance(String type) {
        CollectVideoTabFragment fragment = new CollectVideoTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_brown_history, container, false);
    }

    @Override
    protected void loadData() {
        // The layout manager and refresh listeners are set up before the first page is requested.
        initRecycleview();
        initIntent();
    }

    private void initIntent() {
        Bundle bundle = getArguments();
        // Without arguments no request is made and type stays null.
        if (bundle != null) {
            String type = bundle.getString("type");
            this.type = type;
            mPresenter.getCollectList(type, PAGE_NO + "", PAGE_SIZE + "");
        }
    }

    private void initRecycleview() {
        rcv_recycleview.setNestedScrollingEnabled(false);
        // 刷新列表加载更多
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 with hasLoadMore false makes the response replace the whole
                // list.
                PAGE_NO = 1;
                mPresenter.getCollectList(type, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onFailer undoes it if the request
                // fails.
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
        // For example, a load-more that asked for page 3 and failed returns PAGE_NO to 2, so the
        // next load-more asks for 3 again.
        if (hasLoadMore) {
            PAGE_NO--;
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onCollectList(CollectListInfo bean) {
        // Both indicators are stopped because the response may belong to either a refresh or a
        // load-more.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        int status_code = bean.getCode();
        switch (status_code) {
            case 200:
                CollectListInfo.DataBean data = bean.getData();
                if (data != null) {
                    int now_page = data.getPage_num();
                    // The first successful response creates the adapter whatever kind of request
                    // it answered. Later responses reuse that adapter.
                    if (isFristLoad) {
                        List<CollectListInfo.DataBean.ListBean> list = data.getList();
                        purVideoAdapter = new CollectVideoAdapter(list, R.layout.item_collect_video);
                        rcv_recycleview.setAdapter(purVideoAdapter);
                        purVideoAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    } else {
                        if (!hasLoadMore) {
                            List<CollectListInfo.DataBean.ListBean> list = data.getList();
                            purVideoAdapter.replaceData(list);
                        } else {
                            // Appends only when the requested page is not past the page the server
                            // reports. Asking for 4 and getting page_num 3 leaves the list
                            // unchanged.
                            if (PAGE_NO <= now_page) {
                                List<CollectListInfo.DataBean.ListBean> list = data.getList();
                                purVideoAdapter.addData(list);
                            }
                        }
                    }
                    // The empty view follows the adapter contents after the update, not the size
                    // of this one response.
                    List<CollectListInfo.DataBean.ListBean> data1 = purVideoAdapter.getData();
                    if (data1 == null || data1.size() == 0) {
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    } else {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // 422 shows the server message. Any other code leaves the list as it is.
            case 422:
                String message = bean.getMessage();
                showToast(message);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter stays null until the first successful 200 response.
        if (purVideoAdapter != null) {
            List<CollectListInfo.DataBean.ListBean> data = purVideoAdapter.getData();
            if (data != null && data.size() != 0) {
                CollectListInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean != null) {
                    String type = listBean.getType();
                    String id = listBean.getId();
                    // Type "1" opens VideoDetailActivity and "2" opens BigVideoDetailActivity. Any
                    // other type does nothing.
                    if ("1".equals(type)) {
                        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);

                    } else if ("2".equals(type)) {
                        Intent intent = new Intent(getActivity(), BigVideoDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    private CollectVideoAdapter purVideoAdapter;
}
