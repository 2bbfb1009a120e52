/*
 * Shows a paged list of message items from the presenter in a pull-to-refresh RecyclerView, with
 * no click handling on its rows. initEventAndData finds the views and sends the first page
 * request. The refresh and load-more listeners set PAGE_NO and hasLoadMore before each request.
 * The presenter answers through onSystemMsgList or onFailer, and both stop the indicators and roll
 * a failed load-more's page back.
 */
package com.quavetra.doctor.ui.mine.system_msg;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.SystemMsgListAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.SystemMsgInfo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MsgListActivity extends BaseActivity<MsgListPresenter> implements MsgListContract.View {
    /**
     * Assigned only in getPresenter, so the listeners and the first request depend on that method
     * having run.
     */
    private MsgListPresenter presenter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView rcv_recycleview;
    private View rl_empty;
    private SystemMsgListAdapter msgListAdapter;
    /**
     * True while the latest request is a load-more. It chooses append over replace and allows the
     * page rollback.
     */
    private boolean hasLoadMore = false;
    /**
     * 1-based number of the page last requested, sent as a string with PAGE_SIZE.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    @Override
    public int getLayout() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected MsgListPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MsgListPresenter(this, this);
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
                // A refresh goes back to page 1, and its reply replaces all rows.
                PAGE_NO = 1;
                hasLoadMore = false;
                presenter.getSystemMsgList(PAGE_NO + "", PAGE_SIZE + "");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before asking, and the failure paths take it back.
                PAGE_NO++;
                hasLoadMore = true;
                presenter.getSystemMsgList(PAGE_NO + "", PAGE_SIZE + "");
            }
        });
        presenter.getSystemMsgList(PAGE_NO + "", PAGE_SIZE + "");
    }

    @Override
    public void onFailer(Throwable e) {
        // Takes back the load-more increment so the next load-more retries the same page. For
        // example, a failed page 3 returns to 2.
        if (hasLoadMore) PAGE_NO--;
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onSystemMsgList(SystemMsgInfo info) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // A load-more answered with any code but 200 also rolls the page back, before that code is
        // handled below.
        if (info.getCode() != 200 && hasLoadMore) PAGE_NO--;
        // Only codes 200 and 422 lead to further action. A 200 with null data changes nothing on
        // screen.
        switch (info.getCode()) {
            case 200:
                SystemMsgInfo.DataBean data = info.getData();
                if (data != null) {
                    List<SystemMsgInfo.DataBean.ListBean> list = data.getList();
                    // The first successful reply builds the adapter from its list, whether it
                    // answers a refresh or a load-more.
                    if (msgListAdapter == null) {
                        msgListAdapter = new SystemMsgListAdapter(list, R.layout.item_system_msg);
                        rcv_recycleview.setAdapter(msgListAdapter);
                    } else if (!hasLoadMore) {
                        msgListAdapter.replaceData(list);
                    } else {
                        msgListAdapter.addData(list);
                    }
                    // The empty view follows the total number of rows held, so an empty later page
                    // keeps the earlier rows visible.
                    boolean empty = msgListAdapter.getData().size() == 0;
                    rl_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
                    rcv_recycleview.setVisibility(empty ? View.GONE : View.VISIBLE);
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }
}
