/*
 * Shows case share articles as one swipeable page per article category, with a tab strip of
 * category names. On start it asks the presenter for the categories of type "2". When the answer
 * arrives, onArticleCate builds a pager of CaseShareTabFragment pages, one per category, and links
 * it to the tabs.
 */
package com.quavetra.doctor.ui.home.case_share;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.ArticleCateInfo;
import com.quavetra.doctor.bean.ArticleListInfo;
import com.quavetra.doctor.bean.BannerListInfo;

import java.util.List;

/**
 * 病例分享列表：按文章分类分页
 */
public class CaseShareListActivity extends BaseActivity<CaseShareListPresenter> implements CaseShareListContract.View {

    private CaseShareListPresenter presenter;

    /**
     * Creates the presenter on the first call and returns the same one afterwards;
     * initEventAndData reads the field directly, so this must have run before it.
     */
    @Override
    protected CaseShareListPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CaseShareListPresenter(this, this);
        }
        return presenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_case_share_list;
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        presenter.getArticleCate("2");
    }

    @Override
    public void onArticleCate(ArticleCateInfo articleCateInfo) {
        // Code 200 builds the pager, and 422 shows the server's message as a toast; any other code
        // is ignored without feedback.
        switch (articleCateInfo.getCode()) {
            case 200:
                List<ArticleCateInfo.DataBean> cateList = articleCateInfo.getData();
                // With a null or empty category list the method returns before an adapter is set,
                // leaving the pager empty.
                if (cateList == null || cateList.size() == 0) return;
                ViewPager viewpager = findViewById(R.id.viewpager);
                // The offscreen limit equals the category count, so every page stays created. For
                // example, with 5 categories the limit is 5, more than the 4 neighbours any page
                // can have, so no tab's fragment is destroyed while swiping.
                viewpager.setOffscreenPageLimit(cateList.size());
                viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), cateList));
                ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewpager);
                break;
            case 422:
                showToast(articleCateInfo.getMessage());
                break;
        }
    }

    @Override
    public void onFailer(Throwable e) {
    }

    @Override
    public void onBannerList(BannerListInfo bannerListInfo) {
    }

    @Override
    public void onArticleList(ArticleListInfo articleListInfo) {
    }

    /**
     * Reads each page's fragment and tab title by position from the category list, so the tabs
     * follow the order in which the server returned the categories.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<ArticleCateInfo.DataBean> mDataList;

        public MyPagerAdapter(FragmentManager fm, List<ArticleCateInfo.DataBean> mDataList) {
            super(fm);
            this.mDataList = mDataList;
        }

        @Override
        public Fragment getItem(int position) {
            return CaseShareTabFragment.newInstance(mDataList.get(position).getId());
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDataList.get(position).getName();
        }
    }
}
