/*
 * Shows a paged list of room videos for the id passed in its arguments, fetched through the
 * presenter and shown in a RecyclerView with pull-to-refresh and load-more. loadData sets up the
 * refresh layout and requests page 1. Refresh resets PAGE_NO to 1 and load-more raises it, while
 * hasLoadMore tells onRoomVideoList whether to replace or append the rows. The first successful
 * response builds the adapter and later ones reuse it. Tapping a row opens the detail screen with
 * that row's id.
 */
package com.quavetra.doctor.ui.video.room;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.RoomVideoTabAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.BigClasssAdvInfo;
import com.quavetra.doctor.bean.RoomCaseListInfo;
import com.quavetra.doctor.bean.RoomLiveListInfo;
import com.quavetra.doctor.bean.RoomVideoListInfo;
import com.quavetra.doctor.ui.video.big_video_detail.BigVideoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BigClassRoomVideoTabFragment extends BaseFragment<BigClassRoomPresenter> implements BigClassRoomContract.View, BaseQuickAdapter.OnItemClickListener {



    /**
     * Built lazily in getPresenter; the other methods read this field directly, so they need
     * getPresenter to have run first.
     */
    private BigClassRoomPresenter mPresenter;
    private RoomVideoTabAdapter caseShareAdapter;
    /**
     * True when the latest request was a load-more. It decides append versus replace on success
     * and whether onFailer rolls the page back.
     */
    private boolean hasLoadMore = false;
    /**
     * Stays true until a 200 response with non-null data creates the adapter.
     */
    private boolean isFristLoad = true;
    /**
     * One-based page number, sent to the presenter as a string.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;
    private String mId;

    /**
     * The id is stored under the "id" key that loadData reads back.
     */
    public static BigClassRoomVideoTabFragment newInstance(String id) {
        BigClassRoomVideoTabFragment fragment = new BigClassRoomVideoTabFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_big_class_room_tab, container, false);
    }

    @Override
    protected void loadData() {
        initRecycleView();
        initData();
        // With no arguments no request is made and mId stays null.
        Bundle arguments = getArguments();
        if(arguments!=null){
            mId = arguments.getString("id");
            mPresenter.getRoomVideoList(mId,""+PAGE_NO,""+PAGE_SIZE);
        }
    }

    @Override
    public BigClassRoomPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new BigClassRoomPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    @BindView(R.id.rv_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cl_empty)
    ConstraintLayout cl_empty;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private void initRecycleView() {
        //是否启用下拉刷新功能
        mRefreshLayout.setEnableRefresh(true);
        //是否启用列表惯性滑动到底部时自动加载更多
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; clearing hasLoadMore makes the response replace the
                // rows instead of appending them.
                PAGE_NO = 1;
                mPresenter.getRoomVideoList(mId,""+PAGE_NO,""+PAGE_SIZE);
                hasLoadMore = false;

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request is sent, for example from 2 to 3; onFailer
                // undoes this if the request fails.
                PAGE_NO++;
                mPresenter.getRoomVideoList(mId,""+PAGE_NO,""+PAGE_SIZE);
                hasLoadMore = true;

            }
        });

    }

    @Override
    public void onFailer(Throwable e) {
        // Rolls back only after a load-more. For example, a failed request for page 3 sets PAGE_NO
        // back to 2, so the next load-more asks for page 3 again. The check for PAGE_NO above 1
        // keeps it from dropping below 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // Clears any no-more-data state so that load-more stays possible after an error.
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onRoomVideoList(RoomVideoListInfo info) {
        // Both indicators are stopped whatever the response code, because either refresh or
        // load-more may be running.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        int code = info.getCode();
        switch (code) {
            case 200:
                RoomVideoListInfo.DataBean data = info.getData();
                if (data != null) {
                    int page_num = data.getPage_num();//总页数
                    // The first response fills the adapter directly, whatever hasLoadMore says.
                    if (isFristLoad) {
                        List<RoomVideoListInfo.DataBean.ListBean> list = data.getList();
                        caseShareAdapter = new RoomVideoTabAdapter(list, R.layout.item_room_video_tab);
                        mRecyclerView.setAdapter(caseShareAdapter);
                        caseShareAdapter.setOnItemClickListener(this);

                        isFristLoad = false;
                    } else {

                        if (!hasLoadMore) {
                            List<RoomVideoListInfo.DataBean.ListBean> list = data.getList();
                            caseShareAdapter.replaceData(list);
                        } else {
                            // Rows are appended only while PAGE_NO is within the total page count.
                            // For example, with page_num 3 a response for page 4 is dropped, but
                            // PAGE_NO stays at 4.
                            if (PAGE_NO <= page_num) {
                                List<RoomVideoListInfo.DataBean.ListBean> list = data.getList();
                                caseShareAdapter.addData(list);
                            }
                        }
                    }

                    // The empty view depends on all rows held by the adapter, not only on this
                    // page.
                    List<RoomVideoListInfo.DataBean.ListBean> data1 = caseShareAdapter.getData();
                    if(data1 ==null||data1.size()==0){
                        mRecyclerView.setVisibility(View.GONE);
                        cl_empty.setVisibility(View.VISIBLE);
                    }else {
                        cl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);

                    }
                }


                break;
            // A 422 response shows the server's message, and other codes leave the list unchanged.
            case 422:
                showToast(info.getMessage());

                break;
        }

    }

    /**
     * The contract's other list callbacks do nothing in this tab.
     */
    @Override
    public void onRoomCaseList(RoomCaseListInfo info) {

    }

    @Override
    public void onRoomAdvList(BigClasssAdvInfo info) {

    }

    @Override
    public void onRoomLiveList(RoomLiveListInfo info) {

    }

    private void initData() {



    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(caseShareAdapter!=null){
            List<RoomVideoListInfo.DataBean.ListBean> data = caseShareAdapter.getData();
            if(data!=null&&data.size()!=0){
                // position indexes straight into the adapter's row list.
                RoomVideoListInfo.DataBean.ListBean listBean = data.get(position);
                if(listBean!=null){
                    listBean.getId();
                    Intent intent = new Intent(getActivity(), BigVideoDetailActivity.class);
                    intent.putExtra("id",listBean.getId());
                    startActivity(intent);


                }
            }
        }
    }
}
