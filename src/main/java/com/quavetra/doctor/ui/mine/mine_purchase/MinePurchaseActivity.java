/*
 * Shows purchases on a two-page pager, one page each for type "1" and type "2", with two text tabs
 * above it and a back button. A tab click moves the pager, and a page selection recolours the
 * tabs, so the highlight stays in step whether the user taps or swipes. The activity sends no list
 * request of its own; each page fragment has its own presenter and loads its own list.
 */
package com.quavetra.doctor.ui.mine.mine_purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.MinePurchaseInfo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 我的购买
 */
public class MinePurchaseActivity extends BaseActivity<MinePurchasePresenter> implements MinePurchaseContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private MinePurchasePresenter presenter;

    /**
     * Creates the presenter once, so every later call from the base class gets the same instance.
     */
    @Override
    protected MinePurchasePresenter getPresenter() {
        if(presenter==null){
            presenter=new MinePurchasePresenter(this,this);
        }
        return presenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_purchase;
    }

    /**
     * The status bar is made translucent and switched to light mode before the pager is set up.
     */
    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViewpager();
    }

    private void initViewpager() {
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        // A limit of 2 keeps both pages' fragments alive, so moving between tabs does not rebuild
        // a page and fetch its list again.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(this);
    }

    /**
     * A tab click sets the page and colours the tabs itself; setCurrentItem also fires
     * onPageSelected when the page changes, and that method applies the same colours.
     */
    @OnClick({R.id.iv_back, R.id.tv_video, R.id.tv_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_video://购买的视频

                viewpager.setCurrentItem(0);
                tvVideo.setTextColor(getResources().getColor(R.color.blue01));
                tvAlbum.setTextColor(getResources().getColor(R.color.black08));
                break;
            case R.id.tv_album://购买的专辑

                viewpager.setCurrentItem(1);
                tvVideo.setTextColor(getResources().getColor(R.color.black08));
                tvAlbum.setTextColor(getResources().getColor(R.color.blue01));
                break;
        }
    }
    /**
     * Left empty because this activity sends no request that could fail.
     */
    @Override
    public void onFailer(Throwable e) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Position 0 makes the video tab blue01 and the album tab black08, and position 1 does the
     * reverse; getCount returns 2, so no other position arrives.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                tvVideo.setTextColor(getResources().getColor(R.color.blue01));
                tvAlbum.setTextColor(getResources().getColor(R.color.black08));
                break;
            case 1:
                tvVideo.setTextColor(getResources().getColor(R.color.black08));
                tvAlbum.setTextColor(getResources().getColor(R.color.blue01));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onMinePurchaseList(MinePurchaseInfo info) {

    }
    /**
     * FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem runs
     * only when a page's fragment is first needed.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Titles are empty because the tabs are separate text views, not a title strip.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        /**
         * Position 0 gives a fragment with type "1" and any other position type "2"; that type
         * picks which list is requested and which detail screen a row opens.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return MinePurchaseTabFragment.newInstance("1");
            } else {
                return MinePurchaseTabFragment.newInstance("2");
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
