/*
 * Shows one paged video list for a type and three category ids, which newInstance stores in the
 * fragment arguments. loadData wires pull-to-refresh and load-more, then asks the presenter for
 * page 1. Every response comes back through onVideoList, and three shared fields decide what
 * happens to it. isFristLoad makes the first response create the adapter, and hasLoadMore chooses
 * between replacing the list and appending to it. PAGE_NO tracks the requested page, and onFailer
 * steps it back after a failed load-more. Tapping a row opens a live, short-video or long-video
 * detail screen, chosen by flags on the row.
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
import com.quavetra.doctor.adapter.VideoTabAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.SiteAllCateInfo;
import com.quavetra.doctor.bean.SiteCateInfo;
import com.quavetra.doctor.bean.VideoListInfo;
import com.quavetra.doctor.ui.video.big_video_detail.BigVideoDetailActivity;
import com.quavetra.doctor.ui.video.live_detail.LiveDetailActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VideoTabFragment extends BaseFragment<VideoPresenter>
        implements VideoContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id. refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cl_empty)
    ConstraintLayout cl_empty;

    /**
     * The refresh listener sets this false and the load-more listener sets it true. onVideoList
     * reads it to choose between replace and append, and onFailer reads it to decide whether to
     * roll PAGE_NO back.
     */
    private boolean hasLoadMore=false;//是否需要加载更多
    /**
     * Stays true until the first code-200 response that has data, which is when the adapter is
     * created.
     */
    private boolean isFristLoad = true;//是否第一次加载
    /**
     * A 1-based page number that is sent to the presenter as a string.
     */
    private int PAGE_NO = 1;//索引
    private int PAGE_SIZE = 10;//条数
    private String type;
    private String oneId;//一级分类ID
    private String twoId;
    private String threeId;
    /**
     * Only getPresenter assigns this field, and initData and both listeners use the field
     * directly. getPresenter must therefore run before loadData.
     */
    private VideoPresenter mPresenter;

    private VideoTabAdapter tabAdapter;
    /**
     * The four keys written here must match the ones initData reads. Keeping the values in
     * arguments lets them come back when the fragment is recreated.
     */
    public static VideoTabFragment newInstance(String type, String oneId, String twoId, String threeId) {
        VideoTabFragment frament = new VideoTabFragment();
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putString("oneId",oneId);
        args.putString("twoId",twoId);
        args.putString("threeId",threeId);
        frament.setArguments(args);
        return frament;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_video_tab, container, false);
    }

    @Override
    protected void loadData() {
        initRecycleView();
        initData();
    }

    private void initData() {
        Bundle argumen = getArguments();
        // Without arguments no request is sent and the four id fields stay null.
        if (argumen!=null){
            type = argumen.getString("type");
            oneId = argumen.getString("oneId");
            twoId = argumen.getString("twoId");
            threeId = argumen.getString("threeId");
            mPresenter.getVideoList(type,oneId,twoId,threeId,""+PAGE_NO, ""+PAGE_SIZE);
        }
    }

    @Override
    public VideoPresenter getPresenter() {
        // The presenter is created on first call and reused after that, so every request from this
        // fragment goes through one instance.
        if (mPresenter == null) {
            mPresenter = new VideoPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    private void initRecycleView() {
        mRefreshLayout.setEnableRefresh(true);//启用刷新
        mRefreshLayout.setEnableAutoLoadMore(true);//启用加载
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts over at page 1 and clears hasLoadMore, so the response
                // replaces the list instead of being appended.
                PAGE_NO = 1;
                mPresenter.getVideoList(type,oneId,twoId,threeId,""+PAGE_NO, ""+PAGE_SIZE);
                hasLoadMore=false;
            }
        });
        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // PAGE_NO is raised before the request. For example, 1 becomes 2 and "2" is sent,
                // and onFailer lowers it again if the request fails.
                PAGE_NO++;
                mPresenter.getVideoList(type,oneId,twoId,threeId,""+PAGE_NO, ""+PAGE_SIZE);
                hasLoadMore=true;
            }
        });

    }

    @Override
    public void onSiteCate(SiteCateInfo siteCateInfo) {

    }

    @Override
    public void onSiteAllCate(SiteAllCateInfo siteCateInfo) {

    }

    @Override
    public void onVideoList(VideoListInfo videoListInfo) {
        // Both spinners are stopped and the no-more-data state is reset whichever gesture started
        // the request. Because this comes before the code check, a 422 reply also ends them.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        int code = videoListInfo.getCode();
        switch (code){
            case 200:
                VideoListInfo.DataBean data = videoListInfo.getData();
                // A 200 reply without data returns here, after the spinners have stopped, and
                // leaves the list and empty view as they were.
                if (data==null){
                    return;
                }
                int page_num = data.getPage_num();
                // Only the first response builds an adapter. Later responses reuse tabAdapter and
                // go to the replace or append branch.
                if (isFristLoad){//第一次加载
                    List<VideoListInfo.DataBean.ListBean> list = data.getList();
                    tabAdapter = new VideoTabAdapter(list, R.layout.item_video_tab);
                    mRecyclerView.setAdapter(tabAdapter);
                    tabAdapter.setOnItemClickListener(this);
                    isFristLoad=false;
                }else {//二次加载
                    if (!hasLoadMore){//刷新
                        List<VideoListInfo.DataBean.ListBean> list = data.getList();
                        tabAdapter.replaceData(list);
                    }else {//加载更多
                        // The page is added only while PAGE_NO is within page_num. For example,
                        // with page_num 3 a reply for page 4 is ignored, and PAGE_NO stays 4.
                        if (PAGE_NO<=page_num){//当前页不超过总页数时继续添加数据
                            List<VideoListInfo.DataBean.ListBean> list = data.getList();
                            tabAdapter.addData(list);
                        }
                    }
                }
                // tabAdapter is set by this point on every path, because the first-load branch
                // creates it. The check swaps between the list and the empty layout according to
                // how many rows the adapter now holds.
                List<VideoListInfo.DataBean.ListBean> data1 = tabAdapter.getData();
                if (data1==null||data1.size()==0){
                    mRecyclerView.setVisibility(View.GONE);
                    cl_empty.setVisibility(View.VISIBLE);
                }else {
                    cl_empty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            // A 422 reply shows the server message. Any other code does nothing beyond stopping
            // the spinners above.
            case 422:
                showToast(videoListInfo.getMessage());
                break;
        }
    }

    @Override
    public void onFailer(Throwable throwable) {
        // The page is rolled back only for a failed load-more past page 1. For example, a failed
        // request for page 3 returns PAGE_NO to 2, so the next load-more asks for 3 again.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onBannerList(BannerListInfo bannerListInfo) {

    }

    /**
     * The guards cover a tap made before any adapter exists, an empty list and a null row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (tabAdapter==null){
            return;
        }
        List<VideoListInfo.DataBean.ListBean> list = tabAdapter.getData();
        if (list==null||list.size()==0){
            return;
        }
        VideoListInfo.DataBean.ListBean listBean = list.get(position);
        if (listBean==null){
            return;
        }
        // is_live is checked first, so a live row opens LiveDetailActivity whatever its is_video
        // value is. Comparing with "1".equals also treats a null flag as not set.
        String is_live = listBean.getIs_live();//是否是直播（1是0否）
        String is_video = listBean.getIs_video();//是否是视频（1是小视频，2是长视频，0否）
        if ("1".equals(is_live)){//是直播
            //跳转直播界面
            Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
            intent.putExtra("id",listBean.getId());
            startActivity(intent);
            return;
        }
        // If the row is not live, is_video "1" opens VideoDetailActivity and "2" opens
        // BigVideoDetailActivity. Any other value, including null, leaves the tap with no effect.
        if ("1".equals(is_video)){//是小视频
            Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
            // Each detail screen gets only the row's id, under the extra key "id".
            intent.putExtra("id",listBean.getId());
            startActivity(intent);
            return;
        }
        if ("2".equals(is_video)){//是大视频
            //跳转详情界面
            Intent intent = new Intent(getActivity(), BigVideoDetailActivity.class);
            intent.putExtra("id",listBean.getId());
            startActivity(intent);
            return;
        }

    }
}
