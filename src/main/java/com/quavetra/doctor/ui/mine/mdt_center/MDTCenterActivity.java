/*
 * Hosts the MDT center screen as a two-page ViewPager. The first page lists not-attended entries
 * and the second lists attended ones; MyPagerAdapter builds a fragment for each. Tapping a tab
 * header or swiping pages moves the pager and recolors the two labels, with the selected one blue
 * and the other black. The "type" extra picks the starting page. The presenter is asked for news
 * at setup and again on every resume, and onGetHasNews shows or hides the view_point dot from the
 * reply.
 */
package com.quavetra.doctor.ui.mine.mdt_center;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.HasNewsInfo;
import com.quavetra.doctor.bean.MdtListInfo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * mdt中心
 */

public class MDTCenterActivity extends BaseActivity<MDTCenterPresenter> implements ViewPager.OnPageChangeListener, MDTCenterContract.View {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view_point)
    View view_point;
    /**
     * Created lazily in getPresenter. onResume and initEventAndData read this field directly, so
     * they rely on getPresenter having run before them.
     */
    private MDTCenterPresenter presenter;
    /**
     * Read from the "type" intent extra. It is null when the extra is absent, and then the first
     * page is shown.
     */
    private String type;

    @Override
    protected MDTCenterPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MDTCenterPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks again each time the screen returns to the foreground, so the dot reflects changes
        // made on other screens.
        presenter.getHasNews();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mdt_center;
    }

    @Override
    protected void initEventAndData() {
        //透明状态栏
        QMUIStatusBarHelper.translucent(this);
        //设置状态栏字体颜色
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Must run before initViewpager, because type decides the starting page.
        initIntent();

        initViewpager();

        presenter.getHasNews();
    }

    private void initIntent() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
    }

    private void initViewpager() {
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // The limit of 3 is more than the 2 pages, so once both fragments are created neither is
        // torn down when the user switches pages.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(myPagerAdapter);
        viewpager.addOnPageChangeListener(this);
        // The check is null-safe. For example, "2" selects index 1, while "1", null or any other
        // value selects index 0.
        if ("2".equals(type)) {
            viewpager.setCurrentItem(1);
        } else {
            viewpager.setCurrentItem(0);
        }

    }


    /**
     * Keeps the label colors in step with swipes, using the same blue/black pairing as the header
     * clicks in onViewClicked.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0://未参加
                viewpager.setCurrentItem(0);
                tvOne.setTextColor(getResources().getColor(R.color.blue01));
                tvTwo.setTextColor(getResources().getColor(R.color.black08));
                break;
            case 1://已参加
                viewpager.setCurrentItem(1);
                tvOne.setTextColor(getResources().getColor(R.color.black08));
                tvTwo.setTextColor(getResources().getColor(R.color.blue01));
                break;
        }
    }

    /**
     * Bound to the back button and both tab headers. Back closes the screen, and each header
     * selects its page and recolors the labels.
     */
    @OnClick({R.id.iv_back, R.id.rl_one, R.id.rl_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_one:
                viewpager.setCurrentItem(0);
                tvOne.setTextColor(getResources().getColor(R.color.blue01));
                tvTwo.setTextColor(getResources().getColor(R.color.black08));
                break;
            case R.id.rl_two:
                viewpager.setCurrentItem(1);
                tvOne.setTextColor(getResources().getColor(R.color.black08));
                tvTwo.setTextColor(getResources().getColor(R.color.blue01));
                break;
        }
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager, so getItem runs
     * only when no fragment exists yet for a position. Position 0 gets the not-attended fragment
     * with type "1", and every other position gets the attended fragment with type "2"; that type
     * is what the fragment sends with its list request.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 0) {//未参加
                fragment = MDTCenterPaddingTabFragment.newInstance("1");
            } else {
                fragment = MDTCenterAlreadyTabFragment.newInstance("2");
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns empty titles because the tab headers are separate views in the layout, not
            // pager titles.
            return "";
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * Left empty because this screen only sends the has-news request.
     */
    @Override
    public void onFailer(Throwable e) {
    }

    @Override
    public void onMdtList(MdtListInfo info) {
    }

    /**
     * For code 200 with non-null data, the dot is visible only when has_not_mdt equals "1" and
     * hidden otherwise. Null data leaves the dot unchanged. Code 422 shows the server message as a
     * toast, and any other code is ignored.
     */
    @Override
    public void onGetHasNews(HasNewsInfo info) {
        final int code = info.getCode();
        switch (code) {
            case 200://200成功
                HasNewsInfo.DataBean data = info.getData();
                if (null != data) {
                    if ("1".equals(data.getHas_not_mdt())) {
                        view_point.setVisibility(View.VISIBLE);
                    } else {
                        view_point.setVisibility(View.GONE);
                    }
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
            default:
                break;
        }
    }
}
