/*
 * Shows one paged video list for a set of category ids, with pull-to-refresh and load-more. The
 * ids stored by newInstance are read back in loadData and sent with the page number and size on
 * every getVideoList call. onVideoList builds the adapter on the first success and afterwards
 * replaces or appends, depending on whether the last request was a load-more. PAGE_NO and
 * hasLoadMore are shared between the listeners and the callbacks. onFailer steps the page back
 * after a failed load-more. Tapping a row opens the classroom screen for that item.
 */
package com.quavetra.doctor.ui.video;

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
import com.quavetra.doctor.adapter.VideoClassTabAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.SiteAllCateInfo;
import com.quavetra.doctor.bean.SiteCateInfo;
import com.quavetra.doctor.bean.VideoListInfo;
import com.quavetra.doctor.ui.video.room.BigClassRoomActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VideoClassTabFragment extends BaseFragment<VideoPresenter> implements VideoContract.View , BaseQuickAdapter.OnItemClickListener {

    private VideoPresenter mPresenter;

    @BindView(R.id.rv_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private VideoClassTabAdapter tabAdapter;
    /**
     * True after a load-more request and false after a refresh. It decides whether a reply is
     * appended or replaces the list, and whether a failure rolls the page back.
     */
    private boolean hasLoadMore = false;
    /**
     * Stays true until the first 200 reply with data creates the adapter. Until then tabAdapter is
     * null.
     */
    private boolean isFristLoad = true;
    /**
     * One-based page number. It is incremented before each load-more request, reset to 1 on
     * refresh, and decremented after a failed load-more.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;
    /**
     * Filled from the arguments in initData and reused unchanged by every refresh and load-more
     * request.
     */
    private String type, oneId, twoId, threeId;
    @BindView(R.id.cl_empty)
    ConstraintLayout cl_empty;

    /**
     * The bundle keys here must match the ones initData reads back.
     */
    public static VideoClassTabFragment newInstance(String cateId, String oneId, String twoId, String threeId) {
        VideoClassTabFragment fragment = new VideoClassTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", cateId);
        bundle.putString("oneId", oneId);
        bundle.putString("twoId", twoId);
        bundle.putString("threeId", threeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_video_tab, container, false);
        return view;
    }

    @Override
    protected void loadData() {
        // The listeners and layout manager are set up before the first request is sent.
        initRecycleView();
        initData();
    }

    private void initData() {
        Bundle arguments = getArguments();
        // Without arguments no request is sent, and later refresh or load-more calls send null
        // ids.
        if (arguments != null) {
            type = arguments.getString("type");
            oneId = arguments.getString("oneId");
            twoId = arguments.getString("twoId");
            threeId = arguments.getString("threeId");
            type = arguments.getString("type");
            // The first request uses page 1 with hasLoadMore still false.
            mPresenter.getVideoList(type, oneId, twoId, threeId, "" + PAGE_NO, "" + PAGE_SIZE);
        }
    }

    @Override
    public VideoPresenter getPresenter() {
        // Lazy creation means every call returns the same presenter, which the listeners below use
        // through mPresenter.
        if (mPresenter == null) {
            mPresenter = new VideoPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    private void initRecycleView() {
        mRefreshLayout.setEnableRefresh(true);
        // Lets the layout start a load-more by itself when the list is scrolled to the end.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and hasLoadMore cleared, so the reply replaces the list
                // instead of adding to it.
                PAGE_NO = 1;
                mPresenter.getVideoList(type, oneId, twoId, threeId, "" + PAGE_NO, "" + PAGE_SIZE);
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: while on page 2, a load-more requests page 3. If that request fails,
                // onFailer puts PAGE_NO back to 2.
                PAGE_NO++;
                mPresenter.getVideoList(type, oneId, twoId, threeId, "" + PAGE_NO, "" + PAGE_SIZE);
                hasLoadMore = true;
            }
        });
    }

    @Override
    public void onFailer(Throwable e) {
        // Only a failed load-more above page 1 is rolled back, so a failed refresh keeps PAGE_NO
        // at 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // Clears any no-more-data state so load-more can trigger again after the failure.
        mRefreshLayout.resetNoMoreData();
    }

    /**
     * Banner data is not used by this tab.
     */
    @Override
    public void onBannerList(BannerListInfo bean) {

    }

    @Override
    public void onVideoList(VideoListInfo bean) {
        // Both indicators are stopped before the code is checked, so they stop even on a 422 or an
        // unhandled code.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        int code = bean.getCode();
        switch (code) {
            case 200:
                VideoListInfo.DataBean data = bean.getData();
                if (data != null) {
                    // page_num is the upper bound for appending. Example: with page_num 3, a
                    // load-more reply for PAGE_NO 4 is dropped and the list keeps its rows.
                    int page_num = data.getPage_num();
                    // The first reply creates the adapter whether it came from the initial load, a
                    // refresh or a load-more.
                    if (isFristLoad) {
                        List<VideoListInfo.DataBean.ListBean> videolist = data.getList();

                        tabAdapter = new VideoClassTabAdapter(videolist, R.layout.item_video_class_tab);
                        mRecyclerView.setAdapter(tabAdapter);
                        tabAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    } else {
                        // A refresh reply replaces every row with the returned page.
                        if (!hasLoadMore) {
                            List<VideoListInfo.DataBean.ListBean> videolist = data.getList();
                            tabAdapter.replaceData(videolist);
                        } else {
                            if (PAGE_NO <= page_num) {
                                List<VideoListInfo.DataBean.ListBean> videolist = data.getList();
                                tabAdapter.addData(videolist);
                            }
                        }
                    }
                    // The empty view follows the adapter's contents after the update, so an empty
                    // refresh reply hides the list.
                    List<VideoListInfo.DataBean.ListBean> data1 = tabAdapter.getData();
                    if (data1 == null || data1.size() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        cl_empty.setVisibility(View.VISIBLE);
                    } else {
                        cl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data directly.
        if (tabAdapter != null) {
            List<VideoListInfo.DataBean.ListBean> data = tabAdapter.getData();
            if (data != null && data.size() != 0) {
                VideoListInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean != null) {
                    String cover_img = listBean.getCover_img();
                    String cId = listBean.getCid();
                    Intent intent = new Intent(getActivity(), BigClassRoomActivity.class);
                    // The key is spelled "conver_img", and the receiving screen has to read that
                    // exact key.
                    intent.putExtra("conver_img", cover_img);
                    intent.putExtra("id", cId);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Category replies are not used by this tab. Only the video list and failure callbacks act.
     */
    @Override
    public void onSiteCate(SiteCateInfo bean) {

    }

    @Override
    public void onSiteAllCate(SiteAllCateInfo bean) {

    }
}
