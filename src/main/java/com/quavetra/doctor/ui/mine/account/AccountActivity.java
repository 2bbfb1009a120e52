/*
 * Account balance screen. It shows the balance, frozen and count totals, plus a paged list of
 * account entries with pull-to-refresh and load-more, and it opens CashOutMoneyActivity from the
 * cash-out button. Both requests are re-sent from page 1 in every onResume, so returning from
 * cash-out reloads the figures. PAGE_NO, hasLoadMore and isFristLoad are shared between the
 * refresh listeners and onAccetDescList: the listeners set them around each request, and the
 * callback reads them to choose between creating the adapter, replacing its rows or appending to
 * them.
 */
package com.quavetra.doctor.ui.mine.account;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.AccountInfoAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AccetAmountInfo;
import com.quavetra.doctor.bean.AccetDescListInfo;
import com.quavetra.doctor.ui.mine.cash_out.CashOutMoneyActivity;
import com.quavetra.doctor.utils.DisplayCutoutUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AccountActivity extends BaseActivity<AccountPresenter> implements AccountContract.View, View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fake_status_bar)
    View fake_status_bar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_frozen)
    TextView tv_frozen;
    @BindView(R.id.tv_total)
    TextView tv_total;
    private AccountPresenter mPresenter;
    private AccountInfoAdapter mInfoAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_cash_out)
    TextView tv_cash_out;
    private String mBank_status;
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;
    //是否当前刷新，加载更多
    private boolean hasLoadMore = false;
    /**
     * Stays true until the first successful list response creates the adapter; while it is true,
     * mInfoAdapter is null.
     */
    private boolean isFristLoad = true;  //第一次加载
    /**
     * One-based page number sent with each list request, with PAGE_SIZE rows per page.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;
    private float balance;

    @Override
    public int getLayout() {
        return R.layout.activity_account;
    }

    @Override
    protected AccountPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new AccountPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        fitterScreen();
        initListener();
        initRecyleview();
    }

    private void initRecyleview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and clears hasLoadMore so that the response
                // replaces the list.
                PAGE_NO = 1;
                mPresenter.getAccetdescList(PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = false;
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; onFailer steps it back if the
                // load fails.
                PAGE_NO++;
                mPresenter.getAccetdescList(PAGE_NO + "", PAGE_SIZE + "");
                hasLoadMore = true;
            }
        });
    }

    /**
     * Reloads both the totals and page 1 of the list; it runs from onResume, so it runs on first
     * show and again on each return to the screen.
     */
    private void initData() {
        PAGE_NO = 1;
        hasLoadMore = false;
        mPresenter.getAccetAmount();
        mPresenter.getAccetdescList(PAGE_NO + "", PAGE_SIZE + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void fitterScreen() {
        // When the mIsNeed flag from the base activity is set, fake_status_bar is given the height
        // returned by DisplayCutoutUtil.getStatusBarHeight.
        if (mIsNeed) {
            //处理异型
            int statusBarHeight = DisplayCutoutUtil.getStatusBarHeight(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.height = statusBarHeight;
            fake_status_bar.setLayoutParams(layoutParams);
        }
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        tv_cash_out.setOnClickListener(this);
    }

    @Override
    public void onFailer(Throwable e) {
        // Undoes the increment from onLoadMore. For example, a failed load of page 3 returns
        // PAGE_NO to 2, so the next load-more asks for page 3 again. A failed refresh leaves
        // PAGE_NO at 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        // Both indicators are stopped because the failure may come from either gesture, or from
        // the amount request.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onAccetAmount(AccetAmountInfo accetAmountInfo) {
        // Only 200 and 422 change the screen.
        int code = accetAmountInfo.getCode();
        switch (code) {
            case 200:
                AccetAmountInfo.DataBean data = accetAmountInfo.getData();
                if (data != null) {
                    mBank_status = data.getHas_bank();
                    balance = data.getBalance();
                    // Numbers are shown through string concatenation; for example, a balance of
                    // 12.5 displays as "12.5".
                    tv_amount.setText(data.getBalance() + "");
                    tv_frozen.setText(data.getFrozen() + "");
                    tv_total.setText(data.getCount() + "");
                }
                break;
            case 422:
                showToast(accetAmountInfo.getMessage());
                break;
        }
    }

    @Override
    public void onAccetDescList(AccetDescListInfo accetDescListInfo) {
        // The indicators are stopped before the code is checked, so they also stop on 422 and on
        // any other code.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        int code = accetDescListInfo.getCode();
        switch (code) {
            case 200:
                AccetDescListInfo.DataBean data = accetDescListInfo.getData();
                if (data != null) {
                    // Total page count from the server, used below to stop appending past the last
                    // page.
                    int page_num = data.getPage_num();
                    // The first successful response creates the adapter; later responses reuse it.
                    if (isFristLoad) {
                        List<AccetDescListInfo.DataBean.ListBean> list = data.getList();
                        mInfoAdapter = new AccountInfoAdapter(list, R.layout.item_account_list);
                        mRecyclerView.setAdapter(mInfoAdapter);
                        isFristLoad = false;
                    } else {
                        // A refresh or resume replaces the rows, while load-more appends to them.
                        if (!hasLoadMore) {
                            List<AccetDescListInfo.DataBean.ListBean> list = data.getList();
                            mInfoAdapter.replaceData(list);
                        } else {
                            // For example, with page_num 3, responses for pages 2 and 3 are
                            // appended and a response for page 4 adds nothing.
                            if (PAGE_NO <= page_num) {
                                List<AccetDescListInfo.DataBean.ListBean> list = data.getList();
                                mInfoAdapter.addData(list);
                            }
                        }
                    }
                    // The empty state depends on all rows held by the adapter, not only on this
                    // page.
                    List<AccetDescListInfo.DataBean.ListBean> data1 = mInfoAdapter.getData();
                    if (data1 == null || data1.size() == 0) {
                        rl_empty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        rl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 422:
                showToast(accetDescListInfo.getMessage());
                break;
        }
    }

    /**
     * Handles the two views registered in initListener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cash_out:
                Intent intent = new Intent(this, CashOutMoneyActivity.class);
                startActivity(intent);
                break;
        }

    }
}
