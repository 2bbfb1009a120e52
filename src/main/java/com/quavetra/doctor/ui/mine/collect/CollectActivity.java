/*
 * Hosts a three-page collection screen: a ViewPager whose adapter builds a video, a case-share and
 * an info fragment, with three text tabs above it. Tab state is kept in step from both directions:
 * a swipe fires onPageSelected, which recolors the tabs, and a tap on a tab moves the pager and
 * recolors the tabs directly. initEventAndData makes the status bar translucent with dark icons,
 * then wires the pager. The activity lazily creates one presenter, and the case and info fragments
 * load their own lists through their own presenters.
 */
package com.quavetra.doctor.ui.mine.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.CollectListInfo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class CollectActivity extends BaseActivity<CollectPresenter> implements CollectContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;

    /**
     * Created on the first getPresenter call and reused afterwards, so every caller gets the same
     * instance.
     */
    private CollectPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected CollectPresenter getPresenter() {
        if (presenter == null) {
            // The activity is passed as both the context and the view that receives results.
            presenter = new CollectPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        // The status bar style is applied before the pager is set up.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initViewpager();
    }

    private void initViewpager() {
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        // With a limit of 2 and only three pages, ViewPager keeps every page alive whichever page
        // is shown, so switching tabs does not tear down a page's view.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(adapter);
        // This listener keeps the tab colors in step when the user swipes.
        viewpager.addOnPageChangeListener(this);
    }

    /**
     * Maps pager positions to fragments and gives each one a type string through its arguments:
     * "1", "2" or "3". The case and info fragments send that string to the presenter as the
     * collection type.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position==0){
                //视频库
                return CollectVideoTabFragment.newInstance("1");
            }else if (position==1){
                //案例分享库
                return CollectCaseTabFragment.newInstance("2");
            }else {
                // Any position other than 0 or 1 lands here, and with getCount fixed at 3 that is
                // only position 2.
                return CollectInfoTabFragment.newInstance("3");
            }
        }

        @Override
        public int getCount() {
            // Must match the branches in getItem and the three tab TextViews.
            return 3;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles stay empty because the tabs are separate TextViews from the layout, not drawn
            // from the adapter.
            return "";
        }
    }

    @Override
    public void onFailer(Throwable e) {

    }

    @Override
    public void onCollectList(CollectListInfo info) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Paints the selected page's tab blue01 and the other two black08. A position outside 0..2
        // changes nothing.
        if (position==0){
            tvOne.setTextColor(getResources().getColor(R.color.blue01));
            tvTwo.setTextColor(getResources().getColor(R.color.black08));
            tvThree.setTextColor(getResources().getColor(R.color.black08));
        }else if (position==1){
            tvOne.setTextColor(getResources().getColor(R.color.black08));
            tvTwo.setTextColor(getResources().getColor(R.color.blue01));
            tvThree.setTextColor(getResources().getColor(R.color.black08));
        }else if (position==2){
            tvOne.setTextColor(getResources().getColor(R.color.black08));
            tvTwo.setTextColor(getResources().getColor(R.color.black08));
            tvThree.setTextColor(getResources().getColor(R.color.blue01));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.iv_back, R.id.tv_one, R.id.tv_two,R.id.tv_three})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The back arrow closes the activity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_one:
                // Colors are set here as well as in onPageSelected, because ViewPager reports no
                // selection when the requested page is already current.
                viewpager.setCurrentItem(0);
                tvOne.setTextColor(getResources().getColor(R.color.blue01));
                tvTwo.setTextColor(getResources().getColor(R.color.black08));
                tvThree.setTextColor(getResources().getColor(R.color.black08));
                break;
            case R.id.tv_two:
                viewpager.setCurrentItem(1);
                tvOne.setTextColor(getResources().getColor(R.color.black08));
                tvTwo.setTextColor(getResources().getColor(R.color.blue01));
                tvThree.setTextColor(getResources().getColor(R.color.black08));
                break;
            case R.id.tv_three:
                viewpager.setCurrentItem(2);
                tvOne.setTextColor(getResources().getColor(R.color.black08));
                tvTwo.setTextColor(getResources().getColor(R.color.black08));
                tvThree.setTextColor(getResources().getColor(R.color.blue01));
                break;
        }
    }

}
