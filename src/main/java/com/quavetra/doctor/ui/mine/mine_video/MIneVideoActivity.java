/*
 * Shows a paged list of video items from the presenter in a pull-to-refresh RecyclerView and opens
 * the detail screen for a tapped item. initEventAndData finds the views and sends the first page
 * request. The refresh and load-more listeners set PAGE_NO and hasLoadMore before each request,
 * and the presenter answers through onMineVideoList or onFailer. Those callbacks stop both
 * indicators and use hasLoadMore to choose between replacing and appending rows, or to roll the
 * page number back.
 */
package com.quavetra.doctor.ui.mine.mine_video;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.MineVideoAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.MineVideoListInfo;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MIneVideoActivity extends BaseActivity<MineVideoPresenter> implements MineVideoContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Assigned only in getPresenter, so the listeners and the first request in initEventAndData
     * need getPresenter to have run first.
     */
    private MineVideoPresenter presenter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView rcv_recycleview;
    private View rl_empty;
    private MineVideoAdapter mineVideoAdapter;
    /**
     * True while the latest request is a load-more. It decides whether rows are appended or
     * replaced, and whether a failure rolls PAGE_NO back.
     */
    private boolean hasLoadMore = false;
    /**
     * 1-based number of the page last requested, sent as a string together with PAGE_SIZE.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;
    private String type = "1";//视频

    @Override
    public int getLayout() {
        return R.layout.activity_mine_video;
    }

    @Override
    protected MineVideoPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MineVideoPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        rcv_recycleview = findViewById(R.id.rcv_recycleview);
        rl_empty = findViewById(R.id.cl_empty);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again at page 1, and the reply replaces all rows.
                PAGE_NO = 1;
                hasLoadMore = false;
                presenter.getMineVideoList(type, PAGE_NO + "", PAGE_SIZE + "");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onFailer takes it back if the
                // request fails.
                PAGE_NO++;
                hasLoadMore = true;
                presenter.getMineVideoList(type, PAGE_NO + "", PAGE_SIZE + "");
            }
        });
        presenter.getMineVideoList(type, PAGE_NO + "", PAGE_SIZE + "");
    }

    @Override
    public void onFailer(Throwable e) {
        // Undoes the load-more increment so the next load-more asks for the same page again. For
        // example, a failed page 2 goes back to 1. The guard keeps the number from falling below
        // 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        // Both indicators are stopped, whichever gesture started the request.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onMineVideoList(MineVideoListInfo info) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // Only codes 200 and 422 are acted on. Any other code, or a 200 with null data, leaves the
        // rows and the empty view as they were.
        switch (info.getCode()) {
            case 200:
                MineVideoListInfo.DataBean data = info.getData();
                if (data != null) {
                    List<MineVideoListInfo.DataBean.ListBean> list = data.getList();
                    // The first successful reply creates the adapter from its list, even when that
                    // reply is to a load-more.
                    if (mineVideoAdapter == null) {
                        mineVideoAdapter = new MineVideoAdapter(list, R.layout.item_mine_video);
                        mineVideoAdapter.setOnItemClickListener(this);
                        rcv_recycleview.setAdapter(mineVideoAdapter);
                    } else if (!hasLoadMore) {
                        mineVideoAdapter.replaceData(list);
                    } else {
                        mineVideoAdapter.addData(list);
                    }
                    // Emptiness is judged on every row the adapter holds, not on this page alone,
                    // so an empty load-more page leaves the list visible.
                    boolean empty = mineVideoAdapter.getData().size() == 0;
                    rl_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
                    rcv_recycleview.setVisibility(empty ? View.GONE : View.VISIBLE);
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's current rows, which already include any earlier replace
        // or append.
        MineVideoListInfo.DataBean.ListBean listBean = mineVideoAdapter.getData().get(position);
        if (listBean != null) {
            Intent intent = new Intent(this, VideoDetailActivity.class);
            intent.putExtra("id", listBean.getId());
            startActivity(intent);
        }
    }
}
