/*
 * Three-tab screen with no presenter. A ViewPager holds the consultation application, invitation
 * and patient fragments, and three text tabs switch between them. Tapping a tab calls
 * setCurrentItem, and the pager's onPageSelected callback recolours the tabs. That same
 * recolouring is called once directly at start, so tab 0 is highlighted before any swipe.
 */
package com.quavetra.doctor.ui.mine.expert_consultation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.base.IPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class ExpertConsultationActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewpager;
    private TextView[] tabs;

    @Override
    public int getLayout() {
        return R.layout.activity_expert_consultation;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        viewpager = findViewById(R.id.viewpager);
        // The array order must match the page order. Index i is the tab for page i, which both
        // onClick and onPageSelected rely on.
        tabs = new TextView[]{findViewById(R.id.tv_one), findViewById(R.id.tv_two), findViewById(R.id.tv_three)};
        findViewById(R.id.iv_back).setOnClickListener(this);
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // A limit of 2 keeps both neighbouring pages alive, so all three fragments stay created
        // while the user switches between them.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(this);
        // The listener is not fired for the initial page, so the first highlight is applied by
        // hand.
        onPageSelected(0);
    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each fragment gets its tab number as a string. Every position other than 0 and 1
            // falls to the patient tab. With getCount returning 3, only position 2 reaches that
            // branch.
            if (position == 0) {
                //会诊申请
                return ExpertConsultationApplicationTabFragment.newInstance("1");
            } else if (position == 1) {
                //会诊邀请
                return ExpertConsultationConsultationTabFragment.newInstance("2");
            } else {
                //患者会诊
                return ExpertConsultationPatientTabFragment.newInstance("3");
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_one:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_two:
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_three:
                viewpager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Example for position 1: tab 1 gets blue01, and tabs 0 and 2 get black08.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.blue01 : R.color.black08));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
