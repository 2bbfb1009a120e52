/*
 * Shows one paged list of videos for a type and up to three category ids, with pull-to-refresh,
 * automatic load-more and an empty-state view. loadData attaches the refresh listeners and then
 * requests page 1 through LiveListPresenter. onVideoList merges each response into the adapter
 * according to whether it is the first load, a refresh or a load-more, which isFristLoad and
 * hasLoadMore record. onFailer steps back a failed load-more page. Tapping an item opens a live,
 * video or big-video detail screen, chosen by the item's flags.
 */
package com.quavetra.doctor.ui.video.live_detail;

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
import com.quavetra.doctor.adapter.LiveTabAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.SiteAllCateInfo;
import com.quavetra.doctor.bean.SiteCateInfo;
import com.quavetra.doctor.bean.VideoListInfo;
import com.quavetra.doctor.ui.video.big_video_detail.BigVideoDetailActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LiveListTabFragment extends BaseFragment<LiveListPresenter> implements LiveListContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cl_empty)
    ConstraintLayout cl_empty;
    /**
     * Null until the first 200 response that carries data; onItemClick checks for that case.
     */
    private LiveTabAdapter tabAdapter;
    private String type;
    private String oneId;
    private String twoId;
    private String threeId;
    /**
     * Created lazily in getPresenter; initData and both listeners read this field directly, so
     * they rely on getPresenter having run first.
     */
    private LiveListPresenter mPresenter;
    /**
     * True while the latest request is a load-more and false for the first load or a refresh; it
     * decides between append and replace in onVideoList and whether onFailer steps the page back.
     */
    private boolean hasLoadMore = false;
    /**
     * Stays true until a response with data creates the adapter, so a first response without data
     * leaves the next one to do that.
     */
    private boolean isFristLoad = true;//是否首加载
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_live_tab, container, false);
    }

    @Override
    protected void loadData() {
        initRecycleView();
        initData();
    }

    private void initData() {

        // Without arguments no request is made and type and the ids stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            oneId = bundle.getString("oneId");
            twoId = bundle.getString("twoId");
            threeId = bundle.getString("threeId");
            oneId = bundle.getString("oneId");
            type = bundle.getString("type");
            // The numbers are sent as strings, here "1" and "10" on the first load.
            mPresenter.getVideoList(type, oneId, twoId, threeId, PAGE_NO + "", PAGE_SIZE + "");
        }
    }

    @Override
    public LiveListPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new LiveListPresenter(getActivity(), this);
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
                // hasLoadMore is set after the request call, so onVideoList sees the new value
                // only if the result is delivered after this method returns.
                PAGE_NO = 1;
                mPresenter.getVideoList(type, oneId, twoId, threeId, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = false;
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, PAGE_NO goes from 2 to 3 and "3"
                // is requested; if that request fails, onFailer sets it back to 2.
                PAGE_NO = PAGE_NO + 1;
                mPresenter.getVideoList(type, oneId, twoId, threeId, PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = true;
            }
        });
    }

    /**
     * The values travel in the fragment's arguments under the keys that initData reads back.
     */
    public static LiveListTabFragment newInstance(String type, String oneId, String twoId, String threeId) {
        LiveListTabFragment fragment = new LiveListTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("oneId", oneId);
        bundle.putString("twoId", twoId);
        bundle.putString("threeId", threeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No-op: this fragment only issues getVideoList, so only onVideoList and onFailer do any work.
     */
    @Override
    public void onSiteCate(SiteCateInfo info) {

    }

    @Override
    public void onSiteAllCate(SiteAllCateInfo info) {

    }

    @Override
    public void onVideoList(VideoListInfo info) {
        // Both finish calls are made whichever request ran, so any running indicator stops;
        // resetNoMoreData keeps load-more available for the next pull.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        // Only codes 200 and 422 are handled; any other code changes nothing beyond the indicators
        // above.
        switch (info.getCode()) {
            case 200:
                VideoListInfo.DataBean data = info.getData();
                if (data != null){
                    int pageNum = data.getPage_num();
                    if (isFristLoad){
                        //初始化首次加载
                        List<VideoListInfo.DataBean.ListBean> list = data.getList();
                        // The first page becomes the adapter's data, and the item click handler is
                        // attached only here.
                        tabAdapter = new LiveTabAdapter(list, R.layout.item_live_tab);
                        mRecyclerView.setAdapter(tabAdapter);
                        tabAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    }else {
                        //刷新
                        if (!hasLoadMore){
                            List<VideoListInfo.DataBean.ListBean> list = data.getList();
                            // A refresh replaces the whole list with the new page 1.
                            tabAdapter.replaceData(list);
                        }else {
                            //加载更多
                            if (PAGE_NO<=pageNum){
                                List<VideoListInfo.DataBean.ListBean> list = data.getList();
                                tabAdapter.addData(list);
                            }

                        }

                    }
                    // Checked against the adapter's whole list after each 200 response with data;
                    // a refresh that returns an empty list therefore switches to cl_empty.
                    List<VideoListInfo.DataBean.ListBean> dataListBeans = tabAdapter.getData();
                    if (dataListBeans == null||dataListBeans.size()==0){
                        mRecyclerView.setVisibility(View.GONE);
                        cl_empty.setVisibility(View.VISIBLE);
                    }else {
                        cl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }

                }

                break;
            case 422:
                // The server message is shown and the list stays as it was.
                showToast(info.getMessage());

                break;
        }

    }

    @Override
    public void onBannerList(BannerListInfo info) {

    }

    @Override
    public void onFailer(Throwable t) {
        // Only a failed load-more past page 1 is rolled back; a failed refresh leaves PAGE_NO at
        // 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO = PAGE_NO - 1;
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (tabAdapter != null) {
            List<VideoListInfo.DataBean.ListBean> data = tabAdapter.getData();
            if (data != null && data.size() != 0) {
                // position indexes the adapter's current data, which is the list the tap came
                // from.
                VideoListInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean != null) {
                    String is_live = listBean.getIs_live();
                    String is_video = listBean.getIs_video();
                    // is_live is tested first, so an item with is_live "1" opens the live screen
                    // whatever is_video holds; is_video "1" opens VideoDetailActivity, "2" opens
                    // BigVideoDetailActivity, and any other value opens nothing.
                    if ("1".equals(is_live)) {
                        Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                        intent.putExtra("id", listBean.getId());
                        startActivity(intent);
                    } else if ("1".equals(is_video)) {
                        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                        intent.putExtra("id", listBean.getId());
                        startActivity(intent);
                    } else if ("2".equals(is_video)) {
                        Intent intent = new Intent(getActivity(), BigVideoDetailActivity.class);
                        intent.putExtra("id", listBean.getId());
                        startActivity(intent);
                    }
                }
            }


        }


    }
}
