/*
 * Hosts two tabs of patient-assignment lists in a ViewPager and keeps two text labels coloured to
 * match the selected page. The id read from the launching intent goes to both tab fragments, which
 * fetch and show their own lists; the first tab is created with type "1" and the second with "2".
 * Label colours change along two paths: swiping reaches onPageSelected, and tapping a label sets
 * the page and recolours directly.
 */
package com.quavetra.doctor.ui.mine.helper.distribution;

import android.content.Intent;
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
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.HelperPatientListInfo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class DisPatientActivity extends BaseActivity<DisPatientPresenter> implements DisPatientContract.View,ViewPager.OnPageChangeListener{
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private DisPatientPresenter presenter;
    private String id;

    @Override
    protected DisPatientPresenter getPresenter() {
        // Built on the first call and reused afterwards, with this activity as both host and view.
        if (presenter == null) {
            presenter = new DisPatientPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Reading the intent first means id is already set before the adapter can ask for any
        // fragment.
        initIntent();
        initViewpager();
    }


    private void initIntent() {
        Intent intent=getIntent();
        // id is null if the launcher sent no "id" extra, and both fragments then receive null.
        id=intent.getStringExtra("id");
    }
    private void initViewpager() {
        FragmentPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        // A limit of 2 keeps both pages attached while the other is shown, so neither tab's view
        // is torn down by switching.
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
            if (position == 0) {
                return DisPatientOneTabFragment.newInstance(id,"1");

            } else {
                return DisPatientTwoTabFragment.newInstance(id,"2");
            }

        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // No titles are supplied, since the tv_one and tv_two labels act as the tab headers.
            return "";
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Position 0 shows tv_one in blue01 and tv_two in black08, and position 1 swaps them.
        switch (i) {
            case 0:
                tv_one.setTextColor(getResources().getColor(R.color.blue01));
                tv_two.setTextColor(getResources().getColor(R.color.black08));

                break;
            case 1:
                tv_one.setTextColor(getResources().getColor(R.color.black08));
                tv_two.setTextColor(getResources().getColor(R.color.blue01));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_dis_patient;
    }

    @Override
    public void onHelperPatient(HelperPatientListInfo info) {
        
    }

    @Override
    public void onDataDeleteHelper(AllBean bean) {

    }

    @Override
    public void onFailer(Throwable error) {

    }

    @OnClick({R.id.iv_back,R.id.tv_one,R.id.tv_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
           case R.id.iv_back:
               finish();
               break;
           case R.id.tv_one:
               // This gives the same colours as onPageSelected. Setting them here also updates the
               // labels when the tapped page is already current, because then no page-change event
               // fires.
               viewpager.setCurrentItem(0);
               tv_one.setTextColor(getResources().getColor(R.color.blue01));
               tv_two.setTextColor(getResources().getColor(R.color.black08));
               break;
           case R.id.tv_two:
               viewpager.setCurrentItem(1);
               tv_one.setTextColor(getResources().getColor(R.color.black08));
               tv_two.setTextColor(getResources().getColor(R.color.blue01));
               break;
       }
    }
}
