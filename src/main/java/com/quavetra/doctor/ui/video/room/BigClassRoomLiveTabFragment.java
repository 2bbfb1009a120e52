/*
 * Shows one big-class room's live sessions as a paged list with pull-to-refresh and load-more;
 * tapping a row opens the live detail screen. The room id travels from newInstance through the
 * arguments to loadData, which attaches the listeners and asks the presenter for page 1. Every
 * later page request comes from the refresh or load-more listener, and the presenter replies
 * through onRoomLiveList or onFailer. PAGE_NO, hasLoadMore and isFristLoad decide whether a reply
 * creates, replaces or extends the adapter's rows. The empty view takes the list's place whenever
 * the adapter holds no rows.
 */
package com.quavetra.doctor.ui.video.room;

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
import com.quavetra.doctor.adapter.RoomLiveTabAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.BigClasssAdvInfo;
import com.quavetra.doctor.bean.RoomCaseListInfo;
import com.quavetra.doctor.bean.RoomLiveListInfo;
import com.quavetra.doctor.bean.RoomVideoListInfo;
import com.quavetra.doctor.ui.video.live_detail.LiveDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 大班课直播列表页
 */

public class BigClassRoomLiveTabFragment extends BaseFragment<BigClassRoomPresenter> implements BigClassRoomContract.View, BaseQuickAdapter.OnItemClickListener {


    /**
     * Only assigned by getPresenter, which must therefore run before loadData or either listener.
     */
    private BigClassRoomPresenter mPresenter;

    private String mId;//大班课id

    @BindView(R.id.rv_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.cl_empty)
    ConstraintLayout cl_empty;//数据为空

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * Set by the load-more listener and cleared by refresh. It selects append or replace in
     * onRoomLiveList, and page rollback in onFailer.
     */
    private boolean hasLoadMore = false;

    /**
     * Cleared by the first reply with code 200 and data, once the adapter exists.
     */
    private boolean isFristLoad = true;

    /**
     * 1-based number of the last requested page. If load-more moves it from 2 to 3 and the request
     * fails, onFailer returns it to 2.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    /**
     * Holds live rows; it stays null until the first successful reply, and onItemClick checks for
     * that.
     */
    private RoomLiveTabAdapter caseShareAdapter;


    /**
     * Puts the room id under "id", the key loadData reads.
     */
    public static BigClassRoomLiveTabFragment newInstance(String id) {

        BigClassRoomLiveTabFragment fragment = new BigClassRoomLiveTabFragment();
        Bundle args = new Bundle();

        args.putString("id", id);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_big_class_room_tab, container, false);

        return view;
    }

    @Override
    protected void loadData() {


        initRecycleView();
        initData();

        // A fragment created without arguments sends no request.
        Bundle arguments = getArguments();
        if (arguments != null) {

            mId = arguments.getString("id");

            mPresenter.getRoomLiveList(mId, "" + PAGE_NO, "" + PAGE_SIZE);

        }

    }

    /**
     * Lazily creates one presenter bound to the host activity and this fragment, and returns it on
     * later calls.
     */
    @Override
    public BigClassRoomPresenter getPresenter() {

        if (mPresenter == null) {

            mPresenter = new BigClassRoomPresenter(getActivity(), this);
        }
        return mPresenter;

    }

    private void initRecycleView() {

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Refresh restarts at page 1 and clears the load-more flag, so the rows are replaced.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                PAGE_NO = 1;
                mPresenter.getRoomLiveList(mId, "" + PAGE_NO, "" + PAGE_SIZE);
                hasLoadMore = false;

            }
        });
        // Moves to the next page and flags the reply to be appended.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                PAGE_NO = PAGE_NO + 1;
                mPresenter.getRoomLiveList(mId, "" + PAGE_NO, "" + PAGE_SIZE);
                hasLoadMore = true;
            }
        });
    }

    private void initData() {

    }

    /**
     * Ends both spinners. Only a failed load-more past page 1 steps PAGE_NO back so that the same
     * page is asked for again.
     */
    @Override
    public void onFailer(Throwable throwable) {
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO = PAGE_NO - 1;
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onRoomVideoList(RoomVideoListInfo roomVideoListInfo) {

    }

    /**
     * The spinners are stopped before the code is checked. Code 200 with data changes the rows,
     * 422 shows the server message, and other codes leave the list as it is.
     */
    @Override
    public void onRoomLiveList(RoomLiveListInfo roomLiveListInfo) {

        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();


        int code = roomLiveListInfo.getCode();

        if (code == 200) {


            RoomLiveListInfo.DataBean data = roomLiveListInfo.getData();

            if (data != null) {

                int pageNum = data.getPage_num();
                // First reply: builds the adapter from this page and listens for row taps.
                if (isFristLoad) {

                    List<RoomLiveListInfo.DataBean.ListBean> list = data.getList();
                    caseShareAdapter = new RoomLiveTabAdapter(list, R.layout.item_room_live_tab);
                    mRecyclerView.setAdapter(caseShareAdapter);
                    caseShareAdapter.setOnItemClickListener(this);
                    isFristLoad = false;

                } else {

                    if (hasLoadMore == false) {
                        //刷新
                        List<RoomLiveListInfo.DataBean.ListBean> list = data.getList();
                        caseShareAdapter.replaceData(list);

                    } else {
                        //加载
                        if (PAGE_NO <= pageNum) {

                            List<RoomLiveListInfo.DataBean.ListBean> list = data.getList();
                            caseShareAdapter.addData(list);
                        }

                    }
                }

                // The empty check uses every row held by the adapter, not only the latest page.
                List<RoomLiveListInfo.DataBean.ListBean> data1 = caseShareAdapter.getData();
                if (data1 == null || data1.size() == 0) {

                    mRecyclerView.setVisibility(View.GONE);
                    cl_empty.setVisibility(View.VISIBLE);
                } else {

                    cl_empty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }


            }

        } else if (code == 422) {

            showToast(roomLiveListInfo.getMessage());
        }
    }

    @Override
    public void onRoomCaseList(RoomCaseListInfo caseListInfo) {

    }

    @Override
    public void onRoomAdvList(BigClasssAdvInfo bigClasssAdvInfo) {

    }

    /**
     * Starts LiveDetailActivity with the tapped row's id under "id". Nothing happens before the
     * adapter exists or while it has no rows.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        if (caseShareAdapter != null) {

            List<RoomLiveListInfo.DataBean.ListBean> data = caseShareAdapter.getData();

            if (data != null && data.size() != 0) {

                RoomLiveListInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean != null) {
                    String liveId = listBean.getId();

                    Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                    intent.putExtra("id", listBean.getId());
                    startActivity(intent);

                }

            }
        }
    }
}
