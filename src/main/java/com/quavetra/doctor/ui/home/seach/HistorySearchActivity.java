/*
 * Search entry screen: it loads past keywords from the local database into a list and fetches hot
 * words from the network into a flow layout, both through the presenter, which answers via
 * onSqlSearchData and onHotWords. Typing a keyword, tapping a history row or tapping a hot word
 * each open SearchListActivity with a "keywords" extra and then finish this screen. Only typed
 * searches are written to the database. The delete button wipes every stored row and hides the
 * history section. initListener calls mPresenter directly, so getPresenter must have created it
 * before initEventAndData runs.
 */
package com.quavetra.doctor.ui.home.seach;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.AppApplication;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.HistoryRlVAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.HotWordsInfo;
import com.quavetra.doctor.bean.SearchHistoryInfo;
import com.quavetra.doctor.db.HistorySearch;
import com.quavetra.doctor.db.HistorySearchDao;
import com.quavetra.doctor.utils.DisplayCutoutUtil;
import com.quavetra.doctor.view.FlowLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

/*
* 搜索页面
*
* */
public class HistorySearchActivity extends BaseActivity<HistorySearchPresenter> implements HistorySearchContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.cl_history_view)
    ConstraintLayout cl_history_view;

    @BindView(R.id.et_keywords)
    EditText et_keywords;

    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.flowlayout)
    FlowLayout mFlowlayout;
    @BindView(R.id.rcv_search)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_toolbar)
    LinearLayout ll_toolbar;

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.fake_status_bar)
    View fake_status_bar;
    @BindView(R.id.ll_history_view)
    LinearLayout ll_history_view;

    /**
     * Used by setFlowlayoutData to build hot-word chips; it is set in initListener before
     * getHotWords is requested, so it exists when onHotWords renders the chips.
     */
    private LayoutInflater mInflater;
    private HistorySearchPresenter mPresenter;
    /**
     * Stays null until onSqlSearchData receives a non-empty list; the delete branch checks for
     * that.
     */
    private HistoryRlVAdapter mHistoryRlVAdapter;
    /**
     * Shared by three paths: the presenter's history query, the insert on a typed search, and
     * deleteAll. The delete branch returns early while it is null.
     */
    private HistorySearchDao mHistorySearchDao;

    /**
     * Creates the presenter lazily and caches it, so every caller gets the same instance, bound to
     * this activity as both context and view.
     */
    @Override
    protected HistorySearchPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new HistorySearchPresenter(this, this);
        }
        return mPresenter;
    }


    /**
     * Order matters: the status bar is made translucent before fitterScreen sizes the placeholder,
     * and initListener must fetch the DAO before the presenter query that uses it.
     */
    @Override
    protected void initEventAndData() {

        //字体颜色暗黑色
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(HistorySearchActivity.this);

        fitterScreen();
        initListener();
        initData();
    }

    //初始化监听事件
    private void initListener() {
        //数据库得到操作类
        mHistorySearchDao = AppApplication.getDaoInstant().getHistorySearchDao();


        //自己充气筒,传上下文
        mInflater = LayoutInflater.from(this);

        //数据库查询
        mPresenter.getSqlSearch(mHistorySearchDao);

        // Network request; its answer arrives in onHotWords, or in onFailer on error.
        mPresenter.getHotWords();

        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        tv_delete.setOnClickListener(this);

    }

    //刘海屏适配
    private void fitterScreen() {
        //刘海屏适配
        if (mIsNeed) {
            // 修改状态栏间距
            int statusBarHeight = DisplayCutoutUtil.getStatusBarHeight(this);
            //临时修改宽高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Runs only when mIsNeed is set. The placeholder takes the full status bar height in
            // pixels, so views laid out after it are pushed down by that height; otherwise it
            // keeps the height from its layout.
            params.height = statusBarHeight;//直接写为平时的高度,单位是像素
            fake_status_bar.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_search://文本框搜索
                // Whitespace is trimmed first, so input of only spaces counts as empty and shows
                // the toast instead of searching.
                String keywords = et_keywords.getText().toString().trim();
                if (!TextUtils.isEmpty(keywords)) {

                    //添加数据库
                    HistorySearch search = new HistorySearch();
                    search.setTitle(keywords);
                    // The trimmed keyword is stored as a new row before navigating; nothing here
                    // looks for an existing row with the same title.
                    mHistorySearchDao.insert(search);

                    Intent intent = new Intent(HistorySearchActivity.this, SearchListActivity.class);
                    intent.putExtra("keywords", keywords);
                    startActivity(intent);
                    // The history list is loaded only in initListener, so it is refreshed only
                    // when this activity is created again.
                    finish();

                } else {
                    Toast.makeText(mContext, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_delete://删除
                // Guards the case where initListener has not yet set the DAO.
                if (mHistorySearchDao == null) return;

                mHistorySearchDao.deleteAll();
                //界面更新
                ll_history_view.setVisibility(View.GONE);
                // The adapter exists only if history was shown at least once, so an empty history
                // has nothing to clear.
                if (mHistoryRlVAdapter != null) {
                    mHistoryRlVAdapter.clearDate();
                }

                break;
        }
    }

    //初始化数据
    private void initData() {


    }

    @Override
    public void onFailer(Throwable e) {
        // Only dismisses the tip dialog; no message is shown for a failed hot-word request.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
    }


    @Override
    public void onHotWords(HotWordsInfo info) {
        if (info != null) {
            // Only codes 200 and 422 are handled; any other code leaves the flow layout empty and
            // shows nothing.
            switch (info.getCode()) {
                case 200:
                    HotWordsInfo.DataBean data = info.getData();
                    // data is read without a null check, so a 200 response must carry a data
                    // object.
                    List<String> words = data.getWords();

                    setFlowlayoutData(words);
                    break;
                case 422:
                    showToast("获取热搜词汇");
                    break;
            }
        }
    }

    //搜索历史列表
    @Override
    public void onSqlSearchData(List<HistorySearch> list) {

        //历史纪录
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A null or empty list hides the history section rather than showing an empty list.
        if (list != null && list.size() != 0) {
            //有数据
            ll_history_view.setVisibility(View.VISIBLE);

            // A new adapter replaces any earlier one each time this callback runs.
            mHistoryRlVAdapter = new HistoryRlVAdapter(list, R.layout.item_history_rlv);
            mRecyclerView.setAdapter(mHistoryRlVAdapter);

            mHistoryRlVAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // Position i indexes the same list the adapter was built from, so the tapped
                    // row maps to that stored title.
                    if (list == null || list.size() == 0) return;
                    HistorySearch historySearch = list.get(i);
                    if (historySearch != null) {
                        String title = historySearch.getTitle();

                        // Unlike a typed search, a history tap stores no new row.
                        et_keywords.setText(title);
                        Intent intent = new Intent(HistorySearchActivity.this, SearchListActivity.class);
                        intent.putExtra("keywords", title);
                        startActivity(intent);
                        finish();
                    }
                }
            });

        } else {
            //无数据
            ll_history_view.setVisibility(View.GONE);

        }

    }


    //热门搜索 自定义相关
    private void setFlowlayoutData(List<String> data) {

        // A null list adds no chips. Otherwise one chip per word is appended in list order, and
        // chips from earlier calls are not removed.
        if (data != null) {

            for (int i = 0, len = data.size(); i < len; i++) {
                // attachToRoot is false, so the chip gets the flow layout's layout params but is
                // added explicitly by addView below.
                ConstraintLayout view = (ConstraintLayout) mInflater.inflate(R.layout.layout_hot_search, mFlowlayout, false);

                TextView mTextView = view.findViewById(R.id.tv_name);

                String keyword = data.get(i);
                mTextView.setText(keyword);

                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A chip with an empty keyword does nothing when tapped.
                        if (!TextUtils.isEmpty(keyword)) {
                            //显示弹窗
                            if (mTipDialog != null) {
                                // Shows the base class's tip dialog, if one exists, while the
                                // results screen starts.
                                mTipDialog.show();
                            }

                            et_keywords.setText(keyword);

                            Intent intent = new Intent(HistorySearchActivity.this, SearchListActivity.class);
                            intent.putExtra("keywords", keyword);
                            startActivity(intent);
                            finish();

                        }
                    }
                });

                mFlowlayout.addView(view);
            }

        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_history_search;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onSiteSearch(SearchHistoryInfo info) {

    }
}
