/*
 * Shows one page of purchases for a type read from its arguments, in a list with pull-to-refresh
 * and load-more. loadData sets up the list and its listeners and then asks for page 1. Refresh
 * resets to page 1, and load-more moves to the next page before asking. Results reach
 * onMinePurchaseList, which creates the adapter on the first success, later replaces or appends
 * rows according to hasLoadMore, and switches the empty view. Tapping a row opens an album, live
 * or video detail screen with the row's cid.
 */
package com.quavetra.doctor.ui.mine.mine_purchase;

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
import com.quavetra.doctor.adapter.MinePurchaseVideoAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.MinePurchaseInfo;
import com.quavetra.doctor.ui.video.big_video_detail.BigVideoDetailActivity;
import com.quavetra.doctor.ui.video.live_detail.LiveDetailActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的购买
 */
public class MinePurchaseTabFragment extends BaseFragment<MinePurchasePresenter> implements MinePurchaseContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Created lazily by getPresenter; loadData and the listeners use this field directly, so
     * getPresenter must run before them.
     */
    private MinePurchasePresenter mPresenter;
    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    private MinePurchaseVideoAdapter purchaseVideoAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * True when the latest request came from load-more; onMinePurchaseList then appends instead of
     * replacing, and onFailer steps the page number back.
     */
    private boolean hasLoadMore = false;
    /**
     * Stays true until the first successful response creates the adapter; every later response
     * reuses that adapter.
     */
    private boolean isFristLoad=true;
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;
    /**
     * Page number starting at 1 and sent as a string; refresh sets it back to 1, and load-more
     * increments it before the request.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;
    private String type;

    @Override
    protected View initView(ViewGroup container) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_mine_purchase_tab, container, false);
        return view;
    }

    /**
     * The type travels in the arguments bundle, so loadData reads it from there rather than from a
     * field set here.
     */
    public static MinePurchaseTabFragment newInstance(String type) {
        MinePurchaseTabFragment fragment = new MinePurchaseTabFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        initRecycleview();

        // The type must be read before any request or row tap, because the listeners and
        // onItemClick use the field.
        type = getArguments().getString("type");
        mPresenter.getMinePurchaseList(type, PAGE_NO + "", PAGE_SIZE + "");
    }

    private void initRecycleview() {
        //取消掉子recycleview自己的滑动结果，只用外面包裹的那一层scrollerview
        rcv_recycleview.setNestedScrollingEnabled(false);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 with hasLoadMore false makes the response replace the rows
                // instead of appending to them.
                PAGE_NO=1;
                mPresenter.getMinePurchaseList(type, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = false;
            }
        });

        //加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, PAGE_NO becomes 3 and page 3 is requested; if
                // that fails, onFailer sets it back to 2, so the next load-more asks for page 3
                // again.
                PAGE_NO++;
                mPresenter.getMinePurchaseList(type, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = true;
            }
        });
    }

    @Override
    public void onFailer(Throwable e) {
        //获取列表失败
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        // Both indicators are stopped because either gesture may be pending; resetNoMoreData lets
        // load-more fire again.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }
    @Override
    public MinePurchasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new MinePurchasePresenter(getActivity(), this);
        }
        return mPresenter;
    }

    @Override
    public void onMinePurchaseList(MinePurchaseInfo info) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        // Only codes 200 and 422 are handled; any other code just stops the indicators.
        switch (info.getCode()) {
            case 200://成功了
                MinePurchaseInfo.DataBean data = info.getData();
                if (data != null) {
                    int page_num = data.getPage_num();
                    // The first success creates the adapter with this page's rows, even when that
                    // response came from a refresh.
                    if (isFristLoad) {
                        List<MinePurchaseInfo.DataBean.ListBean> list = data.getList();
                        purchaseVideoAdapter = new MinePurchaseVideoAdapter(list, R.layout.item_mine_purchase_tab,type);
                        rcv_recycleview.setAdapter(purchaseVideoAdapter);
                        purchaseVideoAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    } else {
                        if (!hasLoadMore) {
                            List<MinePurchaseInfo.DataBean.ListBean> list = data.getList();
                            purchaseVideoAdapter.replaceData(list);
                        } else {
                            // Rows are appended only while PAGE_NO is within page_num; for
                            // example, with page_num 3, a response for page 4 adds nothing.
                            if (PAGE_NO <= page_num) {
                                List<MinePurchaseInfo.DataBean.ListBean> list = data.getList();
                                purchaseVideoAdapter.addData(list);
                            }
                        }
                    }
                    // The empty view shows when the adapter holds no rows after the update, and
                    // the list shows otherwise.
                    List<MinePurchaseInfo.DataBean.ListBean> dataList = purchaseVideoAdapter.getData();
                    if (dataList != null && dataList.size() != 0) {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    } else {
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    }
                }
                break;
            case 422://参数错误
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early before the first successful load, when no adapter exists yet.
        if (purchaseVideoAdapter == null) {
            return;
        }
        List<MinePurchaseInfo.DataBean.ListBean> dataList = purchaseVideoAdapter.getData();
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        MinePurchaseInfo.DataBean.ListBean listBean = dataList.get(position);
        if (listBean!=null){
            String cid = listBean.getCid();
            String is_live = listBean.getIs_live();
            // Type "2" opens BigVideoDetailActivity for any row. Otherwise, is_live "1" opens
            // LiveDetailActivity, and any other value, including null, opens VideoDetailActivity.
            // Each screen gets the cid as the extra "id".
            if ("2".equals(type)){//专辑
                Intent intent = new Intent(getActivity(), BigVideoDetailActivity.class);
                intent.putExtra("id",cid);
                startActivity(intent);
            }else {
                if ("1".equals(is_live)){//直播视频  是直播视频
                    Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                    intent.putExtra("id",cid);
                    startActivity(intent);
                }else {//不是直播视频
                    Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                    intent.putExtra("id",cid);
                    startActivity(intent);
                }
            }
        }
    }
}
