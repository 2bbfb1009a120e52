/*
 * Lists live sessions by category. On start it requests the top-level categories of type "3" and
 * the banners of kind "8", and each successful reply fills either a tabbed pager or a banner
 * carousel. Each tab is a LiveListTabFragment built from its category id and the current
 * third-level filter threeID. A side drawer shows the second- and third-level categories of the
 * page in view, tracked in oneCateId. Picking a third-level item sets threeID and recreates every
 * page, while the reset button clears the filter and reloads the tabs.
 */
package com.quavetra.doctor.ui.video.live_detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.AppApplication;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.DrawLayOneAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.SiteAllCateInfo;
import com.quavetra.doctor.bean.SiteCateInfo;
import com.quavetra.doctor.bean.VideoListInfo;
import com.quavetra.doctor.event.NoticeMainEvent;
import com.quavetra.doctor.ui.home.seach.HistorySearchActivity;
import com.quavetra.doctor.ui.video.famous_doctor.FamousDoctorListActivity;
import com.quavetra.doctor.utils.DensityUtil;
import com.quavetra.doctor.view.GridSpacingItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveListActivity extends BaseActivity<LiveListPresenter> implements LiveListContract.View, ViewPager.OnPageChangeListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Only assigned inside getPresenter; initData uses this field directly, so it is null until
     * getPresenter has been called.
     */
    private LiveListPresenter presenter;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Banner captions and images; both are filled with the same cover strings in the same order.
     */
    private ArrayList<String> list_title;
    private ArrayList<String> mMImgList;

    private DrawLayOneAdapter drawLayOneAdapter;
    /**
     * Second-level categories of the drawer's current top-level category. onSiteAllCate sets it
     * and the picker reads it; it stays null until the drawer data has loaded.
     */
    private List<SiteAllCateInfo.DataBean.ListTwoBean> list_two;
    private List<SiteCateInfo.DataBean> oneCateList;
    /**
     * Id of the top-level category on the visible page; it is sent to getAllSiteCate when the
     * drawer opens.
     */
    private String oneCateId;
    /**
     * Third-level filter passed to every page fragment; it is null at first and empty after a
     * reset.
     */
    private String threeID;
    /**
     * Category kind sent with every getSiteCate request.
     */
    private String type = "3";

    @Override
    protected LiveListPresenter getPresenter() {
        if (presenter == null) {
            presenter = new LiveListPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this); // 因为当前设置的是亮色的状态栏背景色，因此需要把文字颜色也设置为深色，否则就看不到文字了
        initData();
        initTablayout();
    }

    private void initData() {
        list_title = new ArrayList<>();
        mMImgList = new ArrayList<>();
        presenter.getSiteCate(type);
        presenter.getBannerList("8");
    }

    @OnClick({R.id.btn_draw_zhongzhi, R.id.iv_back, R.id.iv_cate_more, R.id.tv_draw_title_two, R.id.ll_search_view,R.id.ll_video_center,R.id.ll_diagnosis,R.id.ll_ai,R.id.ll_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_draw_zhongzhi:
                // Clearing the filter before reloading gives the pages rebuilt in onSiteCate an
                // empty threeID.
                threeID = "";
                drawerlayout.closeDrawer(Gravity.END);
                presenter.getSiteCate(type);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cate_more:
                // Requests the category tree for the page now in view, then opens the drawer
                // without waiting for that reply.
                presenter.getAllSiteCate(oneCateId);
                drawerlayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_draw_title_two:
                // Passes the field, which stays null until onSiteAllCate stores a list; while it
                // is null the picker does nothing.
                initNoLinkOptionsPicker(list_two);
                break;
            case R.id.ll_search_view:
                startActivity(new Intent(this,HistorySearchActivity.class));
                break;
            case R.id.ll_video_center:
                // ll_video_center and ll_class both post event 1 and differ only in the video type
                // set first: "1" here and "2" below.
                new AppApplication().setVideo_type("1");
                EventBus.getDefault().post(new NoticeMainEvent(1));
                finish();
                break;
            case R.id.ll_diagnosis:
                startActivity(new Intent(this, FamousDoctorListActivity.class));
                finish();
                break;
            case R.id.ll_ai:
                EventBus.getDefault().post(new NoticeMainEvent(2));
                finish();
                break;
            case R.id.ll_class:
                new AppApplication().setVideo_type("2");
                EventBus.getDefault().post(new NoticeMainEvent(1));
                finish();
                break;
        }
    }

    @BindView(R.id.rcv_draw)
    RecyclerView rcvDraw;
    @BindView(R.id.tv_draw_title_one)
    TextView tvDrawTitleOne;
    @BindView(R.id.tv_draw_title_two)
    TextView tvDrawTitleTwo;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.btn_draw_zhongzhi)
    Button btnDrawZhongzhi;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_cate_more)
    ImageView ivCateMore;
    @BindView(R.id.ll_video_center)
    LinearLayout llVideoCenter;
    @BindView(R.id.ll_diagnosis)
    LinearLayout llDiagnosis;
    @BindView(R.id.ll_ai)
    LinearLayout llAi;
    @BindView(R.id.ll_draw)
    LinearLayout llDraw;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_search_view)
    LinearLayout ll_search_view;

    private void initTablayout() {
        // Child 0 of a TabLayout is the strip that holds the tab views, so the divider set here is
        // drawn between tabs, padded 20 dp at each end.
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(DensityUtil.dip2px(this, 20));

        // A transparent ripple hides the touch highlight on tabs.
        tablayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        /**
         *    选中的Tab显示加粗的自定义文字view，取消选中时移除
         */
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh bold TextView is built on each selection and dropped on unselect. Only
                // the chosen tab shows the bold label, and the others fall back to the default tab
                // view.
                TextView view = new TextView(LiveListActivity.this);

                float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        16, getResources().getDisplayMetrics());
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                view.setTextColor(getResources().getColor(R.color.black00));
                view.setText(tab.getText());
                view.setGravity(Gravity.CENTER);
                tab.setCustomView(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        rcvDraw.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns with a spacing of 30, matching the span count of the layout manager above.
        rcvDraw.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        /**
         * 绑定抽屉的事件监听
         */
        drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                Log.i("---", "滑动中");
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                Log.i("---", "打开");
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                Log.i("---", "关闭");
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Log.i("---", "状态改变");
            }
        });
    }

    @Override
    public void onFailer(Throwable throwable) {

    }

    @Override
    public void onSiteCate(SiteCateInfo siteCateInfo) {
        // Only codes 200 and 422 are handled; any other code is ignored.
        switch (siteCateInfo.getCode()) {
            case 200:
                oneCateList = siteCateInfo.getData();
                // An empty list leaves the previous pager and oneCateId in place.
                if (oneCateList == null || oneCateList.size() == 0) return;
                myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), oneCateList);
                // Keeps up to three pages on each side of the current one alive.
                viewpager.setOffscreenPageLimit(3);
                viewpager.setAdapter(myPagerAdapter);
                // setupWithViewPager creates one tab per page, titled by getPageTitle.
                tablayout.setupWithViewPager(viewpager);
                viewpager.addOnPageChangeListener(this);
                // The pager opens on page 0 and this code does not rely on onPageSelected for it,
                // so the first category's id is stored here for the drawer.
                SiteCateInfo.DataBean dataBean = oneCateList.get(0);
                if (dataBean != null) {
                    oneCateId = dataBean.getId();
                }
                break;
            case 422:
                showToast(siteCateInfo.getMessage());
                break;
        }
    }

    @Override
    public void onVideoList(VideoListInfo videoListInfo) {

    }


    @Override
    public void onSiteAllCate(SiteAllCateInfo siteAllCateInfo) {
        switch (siteAllCateInfo.getCode()) {
            case 200:
                // Fills the drawer with the top-level name, the stored second-level list, and the
                // grid of the first second-level entry's children. Any empty step returns and
                // keeps what the drawer showed before.
                SiteAllCateInfo.DataBean data = siteAllCateInfo.getData();
                if (data == null) return;
                tvDrawTitleOne.setText(data.getName());
                list_two = data.getList_two();
                if (list_two == null || list_two.size() == 0) return;
                SiteAllCateInfo.DataBean.ListTwoBean listTwoBean = list_two.get(0);
                if (listTwoBean == null) return;
                tvDrawTitleTwo.setText(listTwoBean.getName());
                List<SiteAllCateInfo.DataBean.ListTwoBean.ListBean> list_three = listTwoBean.getList();
                // A new adapter is made each time, so the previous adapter's marked position is
                // discarded.
                drawLayOneAdapter = new DrawLayOneAdapter(list_three, R.layout.item_drawlay_three);
                rcvDraw.setAdapter(drawLayOneAdapter);
                drawLayOneAdapter.setOnItemChildClickListener(this);
                break;
            case 422:
                showToast(siteAllCateInfo.getMessage());
                break;
        }
    }

    @Override
    public void onBannerList(BannerListInfo bannerListInfo) {
        switch (bannerListInfo.getCode()) {
            case 200:
                List<BannerListInfo.DataBean> beanList = bannerListInfo.getData();
                if (beanList == null || beanList.size() == 0) return;
                // Cleared first so a repeated reply replaces the carousel contents instead of
                // adding to them.
                list_title.clear();
                mMImgList.clear();

                for (BannerListInfo.DataBean bean : beanList) {
                    // The cover string serves as both the image path and the caption.
                    String domainUrl = bean.getCover();
                    list_title.add(domainUrl);
                    mMImgList.add(domainUrl);
                }

                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置图片加载器
                banner.setImageLoader(new MyLoader());
                //设置图片路径
                banner.setImages(mMImgList);
                //设置标题集合（当banner样式有显示title时）
                banner.setBannerTitles(list_title);
                //设置banner动画效果
                banner.setBannerAnimation(Transformer.Accordion);
                //设置轮播间隔并开启自动轮播
                banner.setDelayTime(3000);
                // Pages advance on their own every 3000 ms.
                banner.isAutoPlay(true);
                //设置指示器位置（当banner模式中有指示器时）
                banner.setIndicatorGravity(BannerConfig.CENTER)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // The position indexes beanList directly, which lines up because
                                // mMImgList was filled from it in the same order. For example, a
                                // tap on the third image reads beanList.get(2).
                                BannerListInfo.DataBean bean = beanList.get(position);
                                if (bean == null) return;
                                int toType = bean.getTo_type();
                                String url = bean.getUrl();
                                String cover = bean.getCover_img();
                                // The target type, url and cover image are handed to
                                // onClickBannerToPage, which decides where to go.
                                onClickBannerToPage(toType, url, cover);
                            }
                        })
                        .start();
                break;
            case 422:
                showToast(bannerListInfo.getMessage());
                break;
        }
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // FIT_XY stretches each image to fill the banner without keeping its aspect ratio. A
            // failed load shows the space_list image instead.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.space_list);
            //Glide 加载图片
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_live_list;
    }

    /**
     * One page per top-level category; the list passed in is the same object as oneCateList.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<SiteCateInfo.DataBean> mDataList;

        public MyPagerAdapter(FragmentManager fm, List<SiteCateInfo.DataBean> mDataList) {
            super(fm);
            this.mDataList = mDataList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDataList.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            SiteCateInfo.DataBean dataBean = mDataList.get(position);
            if (dataBean != null) {
                // threeID is read when the page is created, so a page made earlier keeps its old
                // filter until it is recreated.
                return LiveListTabFragment.newInstance("2", dataBean.getId(), "", threeID);
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        /**
         * Works with onItemChildClick. After threeID changes to, say, 15, notifyDataSetChanged
         * drops each page and getItem builds it again with 15.
         */
        @Override
        public int getItemPosition(Object object) {
            //刷新时让所有页面重新创建
            return POSITION_NONE;

        }
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps oneCateId on the visible page's category. Swiping to page 2 and then opening the
        // drawer loads the tree of oneCateList.get(2).
        List<SiteCateInfo.DataBean> oneCateList = this.oneCateList;
        if (oneCateList == null || oneCateList.size() == 0) return;
        SiteCateInfo.DataBean dataBean = oneCateList.get(i);
        if (dataBean != null) {
            oneCateId = dataBean.getId();
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        if (drawLayOneAdapter == null) return;
        List<SiteAllCateInfo.DataBean.ListTwoBean.ListBean> list = this.drawLayOneAdapter.getData();
        // Marks the tapped item in the adapter.
        this.drawLayOneAdapter.setPostion(i);
        if (list == null || list.size() == 0) return;
        SiteAllCateInfo.DataBean.ListTwoBean.ListBean listBean = list.get(i);
        if (listBean == null) return;
        // The chosen third-level id becomes the filter for all pages. Closing the drawer and
        // refreshing the adapter then recreates the pages with it.
        threeID = listBean.getId();
        drawerlayout.closeDrawer(Gravity.END);
        myPagerAdapter.notifyDataSetChanged();

    }

    private void initNoLinkOptionsPicker(List<SiteAllCateInfo.DataBean.ListTwoBean> list_two) {
        // 二级分类尚未加载
        if (list_two == null) return;

        // Holds picker labels only. This local list hides the banner caption field of the same
        // name, and the parameter likewise hides the list_two field.
        ArrayList<String> list_title = new ArrayList<>();
        for (SiteAllCateInfo.DataBean.ListTwoBean listTwoBean : list_two) {
            list_title.add(listTwoBean.getName());
        }

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this,

                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        // options1 is the row index in the single column, so it maps straight back
                        // to the same position in list_two.
                        SiteAllCateInfo.DataBean.ListTwoBean listTwoBean = list_two.get(options1);
                        if (listTwoBean == null) return;
                        showToast(listTwoBean.getName());

                        tvDrawTitleTwo.setText(listTwoBean.getName());
                        List<SiteAllCateInfo.DataBean.ListTwoBean.ListBean> list_three = listTwoBean.getList();
                        // Swaps the grid to the chosen second-level category's children and
                        // registers this activity again for item taps.
                        drawLayOneAdapter = new DrawLayOneAdapter(list_three, R.layout.item_drawlay_three);
                        rcvDraw.setAdapter(drawLayOneAdapter);
                        drawLayOneAdapter.setOnItemChildClickListener(LiveListActivity.this);
                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // Shows a single column, with the second and third left empty, and preselects the first
        // row.
        pvNoLinkOptions.setNPicker(list_title, null, null);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
        pvNoLinkOptions.show();
    }
}
