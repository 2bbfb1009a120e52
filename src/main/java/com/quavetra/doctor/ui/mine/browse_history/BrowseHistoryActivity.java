/*
 * Hosts the browse-history screen: a two-page ViewPager with a video tab and an info tab, two text
 * labels acting as tab headers, and a back button. Tapping a label switches the page, and swiping
 * is reported through onPageSelected; both routes colour the labels the same way. The activity
 * implements the list view contract with empty callbacks, while each tab fragment creates its own
 * presenter and loads its own list.
 */
package com.quavetra.doctor.ui.mine.browse_history;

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
import com.quavetra.doctor.bean.BrownHistoryListInfo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class BrowseHistoryActivity extends BaseActivity<BrownHistoryPresenter> implements BrownHistoryContract.View , ViewPager.OnPageChangeListener{

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    private BrownHistoryPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_brown_history;
    }

    @Override
    protected BrownHistoryPresenter getPresenter() {
        if (presenter == null) {
            presenter = new BrownHistoryPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        // Makes the status bar translucent and sets light mode, giving dark status-bar icons.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViewpager();
    }

    private void initViewpager() {
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        // Keeps up to two pages on each side of the current one, so neither tab's view is torn
        // down when switching.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(this);
    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the video tab with stage "1"; any other position, which can only be 1
            // given getCount, is the info tab with stage "2".
            if (position==0){
                return BrownHistoryVideoTabFragment.newInstance("1");
            }else{
                return BrownHistoryInfoTabFragment.newInstance("2");
            }
        }

        @Override
        public int getCount() {
            // Must match the positions handled in getItem and onPageSelected.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because tvVideo and tvAlbum serve as the headers.
            return "";
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_album, R.id.tv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_album:
                // The selected label turns blue01 and the other black08, the same colours
                // onPageSelected applies after a swipe.
                viewpager.setCurrentItem(1);
                tvVideo.setTextColor(getResources().getColor(R.color.black08));
                tvAlbum.setTextColor(getResources().getColor(R.color.blue01));
                break;
            case R.id.tv_video:
                viewpager.setCurrentItem(0);
                tvVideo.setTextColor(getResources().getColor(R.color.blue01));
                tvAlbum.setTextColor(getResources().getColor(R.color.black08));
                break;
        }
    }

    /**
     * Empty, because the lists load in the tab fragments, each through its own presenter.
     */
    @Override
    public void onBrownHistoryList(BrownHistoryListInfo info) {

    }

    @Override
    public void onFailer(Throwable e) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions match getItem: 0 is the video tab and 1 is the info tab.
        switch (position){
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
}
