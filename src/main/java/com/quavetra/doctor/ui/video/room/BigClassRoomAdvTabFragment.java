/*
 * Shows a paged, pull-to-refresh list for one room, fetched through the presenter by room id.
 * PAGE_NO and hasLoadMore record which kind of request is in flight. Refresh and resume reset to
 * page 1 and replace the list, load-more increments the page and appends, and a failed load-more
 * steps the page back. The first successful response builds the adapter, and later ones replace or
 * append. Child taps on a row start a RongCallKit video or audio call when is_time is "1", or open
 * the comment screen; the ll_online row opens the application screen for the room.
 */
package com.quavetra.doctor.ui.video.room;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.RoomExpertAdvAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.BigClasssAdvInfo;
import com.quavetra.doctor.bean.RoomCaseListInfo;
import com.quavetra.doctor.bean.RoomLiveListInfo;
import com.quavetra.doctor.bean.RoomVideoListInfo;
import com.quavetra.doctor.ui.mine.expert_consultation.comment.ExpertConCommentActivity;
import com.quavetra.doctor.ui.video.room.apply.RoomAdvApplicationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.callkit.RongCallKit;

import java.util.List;

public class BigClassRoomAdvTabFragment extends BaseFragment<BigClassRoomPresenter> implements BigClassRoomContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Read from the "id" argument in loadData; it stays null without arguments, yet onResume still
     * requests with it.
     */
    private String mId;
    /**
     * True when the latest request was a load-more; it chooses append over replace in
     * onRoomAdvList and allows the page rollback in onFailer.
     */
    private boolean hasLoadMore = false;
    /**
     * Cleared once the adapter exists, which happens on the first 200 response with non-null data.
     */
    private boolean isFristLoad = true;

    private BigClassRoomPresenter mPresenter;
    private RoomExpertAdvAdapter caseShareAdapter;
    /**
     * 1-based page number, sent to the presenter as a string.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cl_empty)
    ConstraintLayout cl_empty;
    @BindView(R.id.ll_online)
    LinearLayout ll_online;
    /**
     * The id goes into the arguments bundle, so Android restores it if the fragment is re-created.
     */
    public static BigClassRoomAdvTabFragment newInstance(String id) {

        BigClassRoomAdvTabFragment caseShareActivity = new BigClassRoomAdvTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        caseShareActivity.setArguments(bundle);
        return caseShareActivity;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_big_class_room_adv_tab, container, false);
    }

    @Override
    public BigClassRoomPresenter getPresenter() {
        if (mPresenter==null) {
            mPresenter = new BigClassRoomPresenter(getActivity(),this);
        }
        return mPresenter;
    }

    @Override
    protected void loadData() {
        // Listeners are installed before the first request is made. mPresenter is used directly
        // here, so getPresenter must already have run.
        initRecycleView();
        initData();
        Bundle arguments = getArguments();
        if (arguments!=null) {
            mId = arguments.getString("id");
            mPresenter.getRoomAdvList(mId, "" + PAGE_NO, "" + PAGE_SIZE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 with hasLoadMore false makes the response replace the list once the adapter
        // exists.
        PAGE_NO = 1;
        hasLoadMore = false;
        mPresenter.getRoomAdvList(mId, "" + PAGE_NO, "" + PAGE_SIZE);

    }

    private void initData() {
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RoomAdvApplicationActivity.class);
                intent.putExtra("id",mId);
                startActivity(intent);
            }
        });
    }

    private void initRecycleView() {
        // 开启刷新加载更多的功能
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO = 1;
                mPresenter.getRoomAdvList(mId, "" + PAGE_NO, "" + PAGE_SIZE);
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. For example, from page 2 a load-more asks for
                // page 3, and if that fails onFailer returns PAGE_NO to 2.
                PAGE_NO++;
                mPresenter.getRoomAdvList(mId, "" + PAGE_NO, "" + PAGE_SIZE);
                hasLoadMore = true;
            }
        });
    }

    @Override
    public void onFailer(Throwable e) {
        // Only a load-more is rolled back, and the PAGE_NO > 1 guard keeps the page at 1 or more.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // Clears any no-more-data state so that load-more can fire again.
        mRefreshLayout.resetNoMoreData();
    }


    @Override
    public void onRoomAdvList(BigClasssAdvInfo info) {
        // Loading indicators stop whatever the response code is.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        int code = info.getCode();
        switch (code) {
            case 200:
                BigClasssAdvInfo.DataBean data = info.getData();
                if (data != null) {
                    // Used as the last page number when deciding whether to append.
                    int pageNum = data.getPage_num();
                    // Whichever 200 response arrives first builds the adapter and registers both
                    // click listeners.
                    if (isFristLoad) {
                        List<BigClasssAdvInfo.DataBean.ListBean> list = data.getList();
                        caseShareAdapter = new RoomExpertAdvAdapter(list, R.layout.item_room_expert_adv);
                        mRecyclerView.setAdapter(caseShareAdapter);
                        caseShareAdapter.setOnItemClickListener(this);
                        caseShareAdapter.setOnItemChildClickListener(this);
                        isFristLoad = false;
                    } else {
                        if (!hasLoadMore) {
                            List<BigClasssAdvInfo.DataBean.ListBean> list = data.getList();
                            caseShareAdapter.replaceData(list);

                        } else {
                            //如果当前页不超过最后一页
                            if (PAGE_NO<=pageNum){
                                // With page_num 3, a load-more for page 4 leaves the list
                                // unchanged.
                                List<BigClasssAdvInfo.DataBean.ListBean> list = data.getList();
                                caseShareAdapter.addData(list);
                            }

                        }
                    }
                    // The empty view toggles only inside the 200 branch with non-null data.
                    List<BigClasssAdvInfo.DataBean.ListBean> data1 = caseShareAdapter.getData();
                    if (data1 == null || data1.size() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        cl_empty.setVisibility(View.VISIBLE);
                    } else {
                        cl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // 422 shows the server message. Any other code only stops the indicators.
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onRoomCaseList(RoomCaseListInfo info) {

    }

    @Override
    public void onRoomLiveList(RoomLiveListInfo info) {

    }

    @Override
    public void onRoomVideoList(RoomVideoListInfo info) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (caseShareAdapter!=null) {
            List<BigClasssAdvInfo.DataBean.ListBean> data = caseShareAdapter.getData();
            if (data!=null&&data.size()!=0) {
                BigClasssAdvInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean!=null) {
                    String id = listBean.getId();
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (caseShareAdapter!=null) {
            List<BigClasssAdvInfo.DataBean.ListBean> data = caseShareAdapter.getData();
            if (data!=null&&data.size()!=0) {
                BigClasssAdvInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean!=null) {
                    String id = listBean.getId();
                    // Only the string "1" enables calls; "1".equals also handles a null is_time
                    // without throwing.
                    String isTime = listBean.getIs_time();
                    // Passed to RongCallKit as the user to call.
                    String r_uid = listBean.getR_uid();
                    switch (view.getId()) {
                        case R.id.iv_video:
                            if ("1".equals(isTime)) {
                                RongCallKit.startSingleCall(getActivity(), r_uid, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                            }
                            break;
                        case R.id.iv_voice:
                            if ("1".equals(isTime)) {
                                RongCallKit.startSingleCall(getActivity(), r_uid, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
                            }
                            break;
                        case R.id.tv_comment:
                            // The comment screen receives the entry's id.
                            Intent intent = new Intent(getActivity(), ExpertConCommentActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                            break;
                    }
                }
            }
        }
    }
}
