/*
 * Shows one room as a four-page tabbed screen. The room id and cover image come from the launching
 * intent, the cover is loaded with Glide, and the id is handed to each page fragment.
 * initEventAndData sets up the status bar, reads the intent, styles the tab strip and then builds
 * the pager. The selected tab gets a bold custom label, which is removed again when the tab is
 * unselected. The presenter is created lazily and cached in a field.
 */
package com.quavetra.doctor.ui.video.room;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.BigClasssAdvInfo;
import com.quavetra.doctor.bean.RoomCaseListInfo;
import com.quavetra.doctor.bean.RoomLiveListInfo;
import com.quavetra.doctor.bean.RoomVideoListInfo;
import com.quavetra.doctor.utils.DensityUtil;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class BigClassRoomActivity extends BaseActivity<BigClassRoomPresenter> implements BigClassRoomContract.View{

    /**
     * Cached so that getPresenter returns the same instance on every call after the first.
     */
    private BigClassRoomPresenter presenter;

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Room id read from the "id" extra and passed to every page through newInstance; it is null if
     * the extra is absent.
     */
    private String tid;

    @Override
    protected BigClassRoomPresenter getPresenter() {
        if (presenter == null) {
            presenter = new BigClassRoomPresenter(this, this);
        }
        return presenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_big_class_room;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Must run before initViewpager, because the adapter reads tid when it creates each page;
        // running it later would pass null to the fragments.
        initIntent();
        // Registers the tab-selected listener before setupWithViewPager creates the tabs.
        initTablayout();
        initViewpager();
        initData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        tid = intent.getStringExtra("id");
        // The extra key is spelled as it stands here; a different key would leave cover null and
        // the error image would show.
        String cover = intent.getStringExtra("conver_img");
        // Shows the space_list image when the cover fails to load.
        RequestOptions no = new RequestOptions()
                .error(R.mipmap.space_list);
        Glide.with(mContext).load(cover).apply(no).into(ivCover);

    }

    private void initViewpager() {
        MyPagerAdapter fragmentPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // With four pages, a limit of 4 keeps every created page attached, so switching tabs does
        // not rebuild fragments.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Builds one tab per adapter page, titled from getPageTitle.
        tablayout.setupWithViewPager(viewpager);
    }

    private void initData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    private void initTablayout() {
        //TabLayout中存放所有Tab的容器
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        //显示中间的Item间的分割线
        linearLayout.setShowDividers(2);
        //设置Item间的分割线
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        //设置Item间的间隔
        linearLayout.setDividerPadding(DensityUtil.dip2px(this, 20));
        //去除长按后的水波纹
        tablayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new TextView is built on each selection. For example, 15 passed through
                // applyDimension in COMPLEX_UNIT_PX comes back unchanged as 15, and it is then
                // applied as 15sp.
                TextView textView = new TextView(BigClassRoomActivity.this);
                float size = 15;
                float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, BigClassRoomActivity.this.getResources().getDisplayMetrics());
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                textView.setTextColor(getResources().getColor(R.color.black00));
                textView.setText(tab.getText());
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view brings back the tab's default label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onRoomAdvList(BigClasssAdvInfo info) {

    }

    @Override
    public void onRoomCaseList(RoomCaseListInfo info) {

    }

    @Override
    public void onRoomLiveList(RoomLiveListInfo info) {

    }

    @Override
    public void onRoomVideoList(RoomVideoListInfo info) {

    }

    @Override
    public void onFailer(Throwable e) {

    }

    /**
     * FragmentPagerAdapter creates each page on first need by calling getItem.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // 设置ViewPager中能滑动的页数
        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle.
            return 4;
        }

        // 获取每页对应的Fragment
        @Override
        public Fragment getItem(int position) {
            // Position 3, and any position outside 0 to 2, gets the Adv page.
            switch (position) {
                case 0:
                    return BigClassRoomVideoTabFragment.newInstance(tid);
                case 1:
                    return BigClassRoomLiveTabFragment.newInstance(tid);
                case 2:
                    return BigClassRoomCaseTabFragment.newInstance(tid);
                default:
                    return BigClassRoomAdvTabFragment.newInstance(tid);
            }
        }


        // 动态设置标题
        @Override
        public CharSequence getPageTitle(int position) {
            // Any position outside 0 to 3 falls back to the same title as position 3.
            switch (position) {
                case 0:
                    return "视频课堂";
                case 1:
                    return "直播答疑";
                case 2:
                    return "专题研究";
                case 3:
                    return "导师连线";

            }
            return "导师连线";
        }


        @Override
        public int getItemPosition(Object object) {

            // Makes ViewPager treat every page as changed and rebuild it whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

    }

}
