/*
 * Android screen that toggles between two catalogue modes ("1" video, "2" class), asks the
 * presenter for first-level categories and banner images, and builds a tab-linked ViewPager with
 * one child fragment per category. A right-side drawer shows the current category's second-level
 * groups: an options picker chooses a group, a two-column grid shows that group's items, and
 * tapping an item stores threeID and rebuilds the pages. The fields type, oneCateId and threeID
 * are shared state that the pager adapter reads only when it creates a page, so they must be set
 * before setAdapter or notifyDataSetChanged runs. Each presenter callback acts on code 200, toasts
 * the message on 422 and ignores other codes.
 */
package com.quavetra.doctor.ui.video;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager.widget.PagerAdapter;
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
import com.quavetra.doctor.base.BaseLazyFragment;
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
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view, the pager's page listener and the drawer grid's child-click
 * listener, so all of those callbacks share the fields below.
 */
public class VideoFragment extends BaseLazyFragment<VideoPresenter> implements VideoContract.View, ViewPager.OnPageChangeListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_video_center)
    LinearLayout llVideoCenter;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_ai)
    LinearLayout llAi;
    @BindView(R.id.ll_diagnosis)
    LinearLayout llDiagnosis;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.tv_draw_title_one)
    TextView tv_draw_title_one;
    @BindView(R.id.tv_draw_title_two)
    TextView tv_draw_title_two;
    @BindView(R.id.btn_draw_zhongzhi)
    Button btn_draw_zhongzhi;
    @BindView(R.id.rcv_draw)
    RecyclerView rcv_draw;
    @BindView(R.id.ll_draw)
    LinearLayout ll_draw;

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_cate_more)
    ImageView ivCateMore;
    @BindView(R.id.iv_video_img)
    ImageView ivVideoImg;
    @BindView(R.id.iv_class_img)
    ImageView ivClassImg;
    @BindView(R.id.iv_ai_img)
    ImageView ivAiImg;
    @BindView(R.id.iv_diagnosis_img)
    ImageView ivDiagnosisImg;

    private VideoPresenter presenter;
    /**
     * First-level categories from the last successful onSiteCate; list indexes match pager
     * positions, which onPageSelected relies on to find oneCateId.
     */
    private List<SiteCateInfo.DataBean> oneCateList;
    /**
     * Id of the first-level tab on screen, sent to getAllSiteCate when the drawer opens; null
     * until a non-empty category list has arrived.
     */
    private String oneCateId;
    /**
     * Id of the grid item picked in the drawer; the empty string means no third-level filter.
     */
    private String threeID;
    private String type = "1";//一级分类 1视频，2班级
    /**
     * Filled in onBannerList with the same cover URLs as mMImgList, one entry per banner.
     */
    private ArrayList<String> list_title;
    private ArrayList<String> mMImgList;
    /**
     * Second-level groups from the last onSiteAllCate; null before any drawer data has loaded,
     * which the title-two click checks for.
     */
    private List<SiteAllCateInfo.DataBean.ListTwoBean> list_two;

    /**
     * One-shot guard so tab styling, grid setup and drawer listeners run once even if loadData is
     * called again.
     */
    private boolean isTablayout = true;
    private DrawLayOneAdapter drawlayoneAdapter;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Last selected page index, written in onPageSelected.
     */
    private int cateType_one = 0;

    @Override
    protected View initView(ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_video, container, false);
    }

    @Override
    protected void loadData() {
        // Both lists must exist before initData requests banners, because onBannerList clears and
        // refills them.
        list_title = new ArrayList<>();
        mMImgList = new ArrayList<>();
        initData();
        initDrawerLayout();
        initTablayout();
    }

    private void initData() {
        threeID = "";
        // The mode comes from getVideo_type on a new AppApplication instance: "2" selects class
        // mode with banner group "4"; any other value, including null, selects video mode with
        // banner group "3".
        AppApplication mAppApplication = new AppApplication();
        if ("2".equals(mAppApplication.getVideo_type())) {
            ivCateMore.setVisibility(View.GONE);
            ivVideoImg.setImageResource(R.mipmap.icon_video_img_normal);
            ivClassImg.setImageResource(R.mipmap.icon_class);
            // type is set before the category request so the adapter built in onSiteCate creates
            // the matching fragment kind.
            type = "2";
            presenter.getSiteCate("2");
            mPresenter.getBannerList("4");
        } else {
            ivCateMore.setVisibility(View.VISIBLE);
            ivVideoImg.setImageResource(R.mipmap.icon_video_img);
            ivClassImg.setImageResource(R.mipmap.icon_class_normal);
            type = "1";
            presenter.getSiteCate("1");
            mPresenter.getBannerList("3");

        }

    }

    private void initDrawerLayout() {

    }

    private void initTablayout() {
        if (isTablayout) {
            //获取到tabLayout的子View
            LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
//设置分割线SHOW_DIVIDER_MIDDLE才显示
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
//设置分割线的Drawable
            linearLayout.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.layout_divider_vertical));
//设置分割线内边距
            linearLayout.setDividerPadding(DensityUtil.dip2px(getActivity(), 20));

            // A transparent ripple removes the touch highlight on tabs.
            tablayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.transparent)));

            // A selected tab gets a bold, black, centred custom TextView; an unselected tab drops
            // its custom view so the default tab text shows again.
            tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    TextView name = new TextView(getActivity());
                    float sp = 16f;
                    // With COMPLEX_UNIT_PX applyDimension returns the value unchanged, so dp stays
                    // 16 and the label is 16sp.
                    float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sp, getResources().getDisplayMetrics());
                    name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    name.setTextSize(TypedValue.COMPLEX_UNIT_SP, dp);
                    name.setTextColor(getResources().getColor(R.color.black00));
                    name.setText(tab.getText());
                    name.setGravity(Gravity.CENTER);
                    tab.setCustomView(name);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                    tab.setCustomView(null);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            isTablayout = false;

            // Grid layout and spacing decoration are added only under the guard, because calling
            // addItemDecoration again would stack extra spacing.
            rcv_draw.setLayoutManager(new GridLayoutManager(mContext, 2));
            rcv_draw.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));

            // The drawer listener only logs slide, open, close and state changes.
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
    }

    @Override
    public VideoPresenter getPresenter() {
        // The presenter field is set only here, so the direct presenter calls in initData and the
        // click handler rely on this having run first.
        if (presenter == null) {
            presenter = new VideoPresenter(getActivity(), this);
        }
        return presenter;
    }

    @Override
    public void onFailer(Throwable string) {

    }


    @OnClick({R.id.iv_cate_more, R.id.ll_search_view, R.id.ll_video_center, R.id.ll_class, R.id.ll_ai, R.id.ll_diagnosis,R.id.tv_draw_title_two,R.id.btn_draw_zhongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cate_more://选择分类

                // Requests subcategories for the tab on screen and opens the drawer at once; its
                // contents fill in later when onSiteAllCate arrives.
                presenter.getAllSiteCate(oneCateId);
                drawerlayout.openDrawer(Gravity.END);
                break;
            case R.id.ll_search_view:
                startActivity(new Intent(getActivity(), HistorySearchActivity.class));

                break;

            // The two mode buttons repeat the switch made in initData; type changes before
            // getSiteCate so the rebuilt pages use the new mode.
            case R.id.ll_video_center:
                ivCateMore.setVisibility(View.VISIBLE);
                ivVideoImg.setImageResource(R.mipmap.icon_video_img);
                ivClassImg.setImageResource(R.mipmap.icon_class_normal);
                type = "1";
                presenter.getSiteCate("1");
                mPresenter.getBannerList("3");

                break;
            case R.id.ll_class:
                ivCateMore.setVisibility(View.GONE);
                ivVideoImg.setImageResource(R.mipmap.icon_video_img_normal);
                ivClassImg.setImageResource(R.mipmap.icon_class);
                type = "2";
                presenter.getSiteCate("2");
                mPresenter.getBannerList("4");

                break;

            case R.id.ll_ai://AI问答
                // Posts NoticeMainEvent(2) on the default EventBus for whatever subscriber handles
                // it.
                NoticeMainEvent mainEvent = new NoticeMainEvent(2);
                EventBus.getDefault().post(mainEvent);

                break;

            case R.id.ll_diagnosis://名医列表
                startActivity(new Intent(getActivity(), FamousDoctorListActivity.class));

                break;

            case R.id.tv_draw_title_two:
                // list_two is null until drawer data has loaded, so the picker is not opened
                // before then.
                if (list_two == null) break;
                initNoLinkOptionsPicker(list_two);

                break;

            case R.id.btn_draw_zhongzhi:
                // Clearing threeID and reloading the categories for the current type builds a new
                // adapter whose video pages get no third-level filter.
                threeID = "";
                drawerlayout.closeDrawer(Gravity.END);
                presenter.getSiteCate(type);

                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoList(VideoListInfo videoListInfo) {

    }

    @Override
    public void onSiteCate(SiteCateInfo siteCateInfo) {

        // Each successful result replaces the adapter, so switching modes or resetting rebuilds
        // every page from scratch.
        int code = siteCateInfo.getCode();
        switch (code) {
            case 200:
                oneCateList = siteCateInfo.getData();
                // An empty or missing list leaves the previous pages in place.
                if (oneCateList == null || oneCateList.size() == 0) return;
                myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), oneCateList);
                // Keeps up to three pages on each side of the current one alive.
                viewpager.setOffscreenPageLimit(3);
                viewpager.setAdapter(myPagerAdapter);
                // Tab titles come from MyPagerAdapter.getPageTitle through setupWithViewPager.
                tablayout.setupWithViewPager(viewpager);
                viewpager.addOnPageChangeListener(this);
                // oneCateId is reset to the first category to match the first tab shown after the
                // adapter change.
                SiteCateInfo.DataBean dataBeanOneCate = oneCateList.get(0);
                if (dataBeanOneCate != null) {
                    oneCateId = dataBeanOneCate.getId();
                }
                break;

            case 422:
                showToast(siteCateInfo.getMessage());
                break;

            default:
                break;

        }

    }

    @Override
    public void onSiteAllCate(SiteAllCateInfo siteAllCateInfo) {
        int code = siteAllCateInfo.getCode();
        switch (code) {
            case 200:
                SiteAllCateInfo.DataBean data = siteAllCateInfo.getData();
                if (data == null) return;
                // The first drawer title shows the first-level name returned by the server.
                tv_draw_title_one.setText(data.getName());
                list_two = data.getList_two();
                // With no groups, the group title and grid are cleared so stale items from another
                // category do not remain.
                if (list_two == null || list_two.size() == 0) {
                    tv_draw_title_two.setText("");
                    rcv_draw.setAdapter(null);
                    return;
                }
                // The first group is shown by default and its item list fills the grid.
                SiteAllCateInfo.DataBean.ListTwoBean listTwoBean = list_two.get(0);
                if (listTwoBean == null) return;
                tv_draw_title_two.setText(listTwoBean.getName());
                List<SiteAllCateInfo.DataBean.ListTwoBean.ListBean> list = listTwoBean.getList();
                drawlayoneAdapter = new DrawLayOneAdapter(list, R.layout.item_drawlay_three);
                rcv_draw.setAdapter(drawlayoneAdapter);
                // Taps on item children go to onItemChildClick.
                drawlayoneAdapter.setOnItemChildClickListener(this);//点击选择


                break;

            case 422:
                showToast(siteAllCateInfo.getMessage());
                break;

            default:
                break;

        }

    }

    @Override
    public void onBannerList(BannerListInfo bannerListInfo) {

        int code = bannerListInfo.getCode();
        switch (code) {
            case 200:
                final List<BannerListInfo.DataBean> beanList = bannerListInfo.getData();
                // An empty list keeps the previous banner images.
                if (beanList == null || beanList.size() == 0) {
                    return;
                }
                // Clearing first stops repeated loads, such as switching modes, from appending to
                // the old images.
                list_title.clear();
                mMImgList.clear();
                for (BannerListInfo.DataBean dataBean : beanList) {
                    String url = dataBean.getCover();
                    // The cover URL serves as the title too.
                    list_title.add(url);
                    mMImgList.add(url);
                }
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置图片加载器
                banner.setImageLoader(new MyLoader());
                //设置图片集合
                banner.setImages(mMImgList);
                //设置标题集合（当banner样式有显示title时）
                banner.setBannerTitles(list_title);
                //设置轮播动画
                banner.setBannerAnimation(Transformer.Accordion);
                //设置轮播时间
                banner.setDelayTime(3000);
                // Auto-play with the 3000 ms delay set above.
                banner.isAutoPlay(true);
                //设置指示器位置（当banner模式中有指示器时）
                banner.setIndicatorGravity(BannerConfig.CENTER)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {

                                // position indexes beanList from this response, which the listener
                                // captures as final.
                                BannerListInfo.DataBean dataBean = beanList.get(position);
                                if (dataBean == null) return;
                                int toType = dataBean.getTo_type();
                                String linkUrl = dataBean.getUrl();
                                String img = dataBean.getCover_img();

                                // Hands the target type, link and cover image to
                                // onClickBannerToPage, which decides where the click leads.
                                onClickBannerToPage(toType, linkUrl, img);

                            }
                        })
                        .start();

                break;
            case 422:
                showToast(bannerListInfo.getMessage());
                break;

            default:
                break;
        }
    }

    /**
     * Makes one page per first-level category and reads the outer fields type and threeID each
     * time a page is created.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<SiteCateInfo.DataBean> mDataList;

        public MyPagerAdapter(FragmentManager fm, List<SiteCateInfo.DataBean> mDataList) {
            super(fm);
            this.mDataList = mDataList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            SiteCateInfo.DataBean dataBean = mDataList.get(position);
            return dataBean.getName();
        }

        @Override
        public Fragment getItem(int position) {
            SiteCateInfo.DataBean dataBean = mDataList.get(position);
            // A null category entry yields no fragment for that position.
            if (dataBean == null) return null;
            String cateId = dataBean.getId();
            // Video pages get "0", the category id and threeID; class pages get "1", the category
            // id and empty strings, so the drawer filter affects only video pages.
            if ("1".equals(type)) {//视频
                return com.quavetra.doctor.ui.video.VideoTabFragment.newInstance("0", cateId, "", threeID);

            } else {//班级
                return com.quavetra.doctor.ui.video.VideoClassTabFragment.newInstance("1", cateId, "", "");
            }
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Because every page is reported as gone, notifyDataSetChanged destroys and recreates
            // all of them, which is how a new threeID reaches tabs already on screen.
            return PagerAdapter.POSITION_NONE;//刷新时重新创建页面
        }
    }


    /**
     * Banner image loader: Glide loads the cover URL into the view and shows space_list if loading
     * fails.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.space_list);
            Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int cateType_one) {
        this.cateType_one = cateType_one;
        if (oneCateList == null || oneCateList.size() == 0) {
            return;
        }
        SiteCateInfo.DataBean dataBeanOneCate = oneCateList.get(cateType_one);
        if (dataBeanOneCate == null) return;
        oneCateId = dataBeanOneCate.getId();

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Builds a single-wheel picker of group names; the chosen index options1 maps back to the same
     * list_two order.
     */
    private void initNoLinkOptionsPicker(List<SiteAllCateInfo.DataBean.ListTwoBean> list_two) {
        ArrayList<String> scopeListOne = new ArrayList<>();
        for (SiteAllCateInfo.DataBean.ListTwoBean listTwoBean : list_two) {
            String name = listTwoBean.getName();
            scopeListOne.add(name);
        }

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Uses the parameter list, which shadows the field, captured when the picker was
                // built.
                SiteAllCateInfo.DataBean.ListTwoBean dataBean = list_two.get(options1);
                if (dataBean != null) {
                    showToast(dataBean.getName());
                    tv_draw_title_two.setText(dataBean.getName());
                    List<SiteAllCateInfo.DataBean.ListTwoBean.ListBean> list = dataBean.getList();
                    // A new adapter replaces the grid with the chosen group's items and must get
                    // the child-click listener again.
                    drawlayoneAdapter = new DrawLayOneAdapter(list, R.layout.item_drawlay_three);
                    rcv_draw.setAdapter(drawlayoneAdapter);
                    drawlayoneAdapter.setOnItemChildClickListener(VideoFragment.this);//点击选择
                } else {

                    // A null group clears the title but leaves the previous grid showing.
                    tv_draw_title_two.setText("");
                }

            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).build();
        // Passing null for the second and third lists leaves one wheel; setSelectOptions(0, 0, 0)
        // starts on the first group.
        pvNoLinkOptions.setNPicker(scopeListOne, null, null);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
        pvNoLinkOptions.show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (drawlayoneAdapter == null) return;
        List<SiteAllCateInfo.DataBean.ListTwoBean.ListBean> data = drawlayoneAdapter.getData();
        // Marks the tapped position in the adapter before the data checks below.
        drawlayoneAdapter.setPostion(position);
        if (data == null || data.size() == 0) return;
        SiteAllCateInfo.DataBean.ListTwoBean.ListBean listBean = data.get(position);
        if (listBean == null) return;
        // Stores the item id, closes the drawer and recreates the pages so video tabs are rebuilt
        // with the new threeID.
        threeID = listBean.getId();
        drawerlayout.closeDrawer(Gravity.END);
        myPagerAdapter.notifyDataSetChanged();
    }
}
