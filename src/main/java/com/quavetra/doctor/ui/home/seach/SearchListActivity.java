/*
 * Hosts the search results screen: an edit box holding the keywords, a back button, and four tabs
 * in a ViewPager with one results fragment per content type. initEventAndData styles the status
 * bar, decorates the tab strip, attaches the pager adapter and fills the edit box from the
 * "keywords" intent extra. Pressing search reads the trimmed text into keywords and notifies the
 * adapter. Because getItemPosition returns POSITION_NONE, this rebuilds every tab with the new
 * keywords. The presenter callbacks here are empty; each tab fragment runs its own search.
 */
package com.quavetra.doctor.ui.home.seach;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.HotWordsInfo;
import com.quavetra.doctor.bean.SearchHistoryInfo;
import com.quavetra.doctor.db.HistorySearch;
import com.quavetra.doctor.utils.DensityUtil;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

public class SearchListActivity extends BaseActivity<HistorySearchPresenter> implements HistorySearchContract.View {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_keywords)
    EditText etKeywords;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Shared with MyPagerAdapter.getItem, which reads it whenever a tab fragment is created.
     */
    private String keywords;

    @Override
    protected HistorySearchPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initTablayout();
        initViewpager();
        initIntent();
    }

    private void initIntent() {
        keywords = getIntent().getStringExtra("keywords");

        etKeywords.setText(keywords);
    }

    private void initViewpager() {
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // A limit of four pages on each side keeps all four tabs created while the user switches
        // between them.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(myPagerAdapter);
        tablayout.setupWithViewPager(viewpager);
    }

    private void initTablayout() {
        // The first child of the TabLayout is cast to the LinearLayout that holds the tabs, so
        // that a divider can be drawn between them with padding derived from 20 via
        // DensityUtil.dip2px.
        LinearLayout tabStrip = (LinearLayout) tablayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        tabStrip.setDividerPadding(DensityUtil.dip2px(this, 20));

        tablayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        // The selected tab gets a bold, centred custom TextView showing its title. Unselecting a
        // tab removes the custom view, so it returns to its default look.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(SearchListActivity.this);
                int size = 15;
                float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, getResources().getDisplayMetrics());
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                textView.setTextColor(getResources().getColor(R.color.black00));
                textView.setText(tab.getText());
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Empty or whitespace-only input shows a toast and leaves the current results
                // untouched.
                keywords = etKeywords.getText().toString().trim();
                if (TextUtils.isEmpty(keywords)) {
                    showToast("搜索内容不能为空");
                    return;
                }

                // After this call every page reports POSITION_NONE, so the pager discards its
                // fragments and getItem creates new ones with the updated keywords.
                myPagerAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onSqlSearchData(List<HistorySearch> list) {

    }

    @Override
    public void onFailer(Throwable throwable) {

    }

    @Override
    public void onHotWords(HotWordsInfo data) {

    }

    @Override
    public void onSiteSearch(SearchHistoryInfo searchHistoryInfo) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_list;
    }

    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps position to type: 0 gives "1", 1 gives "2", 2 gives "3", and any other position
         * gives "4". The same type string later decides which detail screen the fragment opens.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            switch (position) {
                case 0:
                    fragment = SearchVideoTabFragment.newInstance("1", keywords);
                    break;
                case 1:
                    fragment = SearchBigVideoTabFragment.newInstance("2", keywords);
                    break;
                case 2:
                    fragment = SearchCaseTabFragment.newInstance("3", keywords);
                    break;
                default:
                    fragment = SearchMidTabFragment.newInstance("4", keywords);
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position) {
                case 0:
                    title = "大家学习";
                    break;
                case 1:
                    title = "大家学院";
                    break;
                case 2:
                    title = "病例分享";
                    break;
                default:
                    title = "医疗资讯";
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            return 4;
        }

        /**
         * Always returns POSITION_NONE, so notifyDataSetChanged recreates all pages instead of
         * keeping the existing fragments.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
