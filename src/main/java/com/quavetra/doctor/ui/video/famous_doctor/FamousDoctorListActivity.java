/*
 * Shows a paged, pull-to-refresh list of doctors under an image banner, with three dropdown
 * filters for sort order, disease and location. The filter fields sort, cid and locationCode,
 * together with PAGE_NO and PAGE_SIZE, are sent on every getFamousDoctorList call. Results return
 * through the contract's on... callbacks, and onFamousDoctorList uses hasLoadMore and isFristLoad
 * to decide whether to build, replace or append to the adapter. The disease and location popups
 * are built only once their data arrives. Subscribing is two steps: onItemChildClick stores
 * doctorId and asks getIsOrder, then onIsOrder opens the consultation screen with that id and the
 * pid and p_name read from the launching intent.
 */
package com.quavetra.doctor.ui.video.famous_doctor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.ChangeOneMenuAdapter;
import com.quavetra.doctor.adapter.ChangeTwoMenuAdapter;
import com.quavetra.doctor.adapter.FamousTeacherListAdapter;
import com.quavetra.doctor.adapter.PopAllBaseAdapter;
import com.quavetra.doctor.adapter.SiteDiseaseListAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.FamousDoctorDetailInfo;
import com.quavetra.doctor.bean.FamousDoctorListInfo;
import com.quavetra.doctor.bean.ProvinceAndCityInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.ui.video.consultation.ConsultationApplicationActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 名医列表
 */
public class FamousDoctorListActivity extends BaseActivity<FamousDoctorPresenter> implements FamousDoctorContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Empty-state container that onFamousDoctorList shows in place of the list whenever the
     * adapter holds no rows.
     */
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * True when the latest list request was a load-more. onFamousDoctorList uses it to choose
     * between appending and replacing rows, and onFailer uses it to decide whether to roll back
     * PAGE_NO.
     */
    private boolean hasLoadMore = false;
    /**
     * Stays true until the first successful response with data creates listAdapter. Until then
     * listAdapter is null, so the replace and append branches must not run.
     */
    private boolean isFristLoad = true;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Both banner lists are filled with the same cover string for each entry, one as the images
     * and one as the titles.
     */
    private ArrayList<String> mMImgList;
    private ArrayList<String> list_title;

    @BindView(R.id.tv_cate_name_01)
    TextView tvCateName01;
    @BindView(R.id.tv_cate_name_02)
    TextView tvCateName02;
    @BindView(R.id.tv_cate_name_03)
    TextView tvCateName03;
    @BindView(R.id.ll_base_cate)
    LinearLayout ll_base_cate;
    @BindView(R.id.ll_cate_01)
    LinearLayout llCate01;
    @BindView(R.id.ll_cate_02)
    LinearLayout llCate02;
    @BindView(R.id.ll_cate_03)
    LinearLayout llCate03;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    /**
     * Created lazily by getPresenter. initData and the listeners use this field directly, so
     * getPresenter must have run before them.
     */
    private FamousDoctorPresenter presenter;
    /**
     * One-based page number, sent as a string. It is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;
    private FamousTeacherListAdapter listAdapter;
    /**
     * City list inside the current location popup. onProvinceToCity fills it, so it is only set
     * once initPopuptLocationWindow has run.
     */
    private RecyclerView rcv_two;

    /**
     * The current filters. "0" is the value the reset options put back: sort position 0 in the
     * sort popup, the disease "all" row, and the nationwide location row.
     */
    private String sort="0";
    private String cid="0";
    private String locationCode="0";
    /**
     * Kept as a field, unlike the other popups, so the city click handler in onProvinceToCity can
     * dismiss it.
     */
    private PopupWindow popupWindowLocation;
    /**
     * Row highlighted in the sort popup. It is reapplied each time that popup is rebuilt.
     */
    private int choicePostion=0;
    /**
     * Index of the chosen disease row, or -1 after the "all" row was picked. It is restored into
     * each new disease popup.
     */
    private int diseasePosition=-1;

    @Override
    protected FamousDoctorPresenter getPresenter() {
        // Builds the presenter once and returns the same instance on later calls.
        if (presenter==null){
            presenter=new FamousDoctorPresenter(this,this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        // The list and refresh listeners are set up before initData fires the first requests. pid
        // and p_name are read last because they are only needed when subscribing.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initRecycleview();
        initData();
        initIntent();

    }

    /**
     * Either extra can be null if the launching intent lacks it; both values are only forwarded to
     * ConsultationApplicationActivity.
     */
    private void initIntent() {
        Intent intent = getIntent();
        pid = intent.getStringExtra("pid");
        p_name = intent.getStringExtra("p_name");
    }

    /**
     * Shows the loading dialog, then requests page 1 with the default filters and the banner list.
     * onFamousDoctorList or onFailer dismisses the dialog.
     */
    private void initData() {
        list_title = new ArrayList<>();
        mMImgList = new ArrayList<>();
        mTipDialog.show();
        presenter.getFamousDoctorList(sort,cid,locationCode, PAGE_NO +"", PAGE_SIZE+"");
        presenter.getBannerList("6");

    }
    private void initRecycleview() {
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1 and clears hasLoadMore, so the
                // response replaces the rows rather than appending to them.
                PAGE_NO = 1;
                presenter.getFamousDoctorList(sort,cid,locationCode, PAGE_NO +"", PAGE_SIZE+"");
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. For example, with page 2 shown this
                // asks for page 3; if that fails, onFailer sets PAGE_NO back to 2, so the next
                // pull asks for page 3 again.
                PAGE_NO += 1;
                presenter.getFamousDoctorList(sort,cid,locationCode, PAGE_NO +"", PAGE_SIZE+"");
                hasLoadMore = true;
            }
        });
    }


    /**
     * Rolls back the page only for a failed load-more beyond page 1. It stops both refresh
     * animations so the layout does not stay spinning, and hides the dialog.
     */
    @Override
    public void onFailer(Throwable e) {
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        mTipDialog.dismiss();

    }

    @Override
    public void onFamousDoctorList(FamousDoctorListInfo info) {
        // The indicators are stopped and the dialog dismissed before the code is checked, so they
        // also clear for 422 and for unhandled codes.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        mTipDialog.dismiss();
        int code = info.getCode();
        switch (code){
            case 200:
                FamousDoctorListInfo.DataBean data = info.getData();
                if (data!=null){
                    int page_num = data.getPage_num();
                    // The first successful response creates the adapter with its rows and attaches
                    // both click listeners. Later responses reuse that adapter.
                    if (isFristLoad) {
                        List<FamousDoctorListInfo.DataBean.ListBean> list = data.getList();
                        listAdapter = new FamousTeacherListAdapter(list, R.layout.item_famous_doctor_list);
                        rvRecyclerView.setAdapter(listAdapter);
                        listAdapter.setOnItemClickListener(this);
                        listAdapter.setOnItemChildClickListener(this);
                        isFristLoad = false;
                    } else {
                        // Refreshes and filter changes reset hasLoadMore, so their page-1 result
                        // replaces all current rows.
                        if (!hasLoadMore) {
                            List<FamousDoctorListInfo.DataBean.ListBean> list = data.getList();
                            listAdapter.replaceData(list);
                        } else {
                            // A load-more page is appended only while PAGE_NO does not exceed
                            // page_num. For example, with page_num 3 a request for page 4 adds
                            // nothing.
                            if (PAGE_NO <= page_num) {
                                List<FamousDoctorListInfo.DataBean.ListBean> list = data.getList();
                                listAdapter.addData(list);
                            }
                        }
                    }
                    // Decides between the empty state and the list from the adapter's rows after
                    // the update, not from the response alone.
                    List<FamousDoctorListInfo.DataBean.ListBean> data1 = listAdapter.getData();
                    if (data1!=null&&data1.size()!=0){
                        clEmpty.setVisibility(View.GONE);
                        rvRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        rvRecyclerView.setVisibility(View.GONE);
                        clEmpty.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 422:
                // 422 shows the server's message; the list is left as it was.
                showToast(info.getMessage());
                break;
        }
    }

    /**
     * The disease popup opens only for a non-empty list, so tapping the disease tab with no data
     * shows nothing.
     */
    @Override
    public void onSiteDiseaseList(SiteDiseaseListInfo info) {
        int code = info.getCode();
        switch (code){
            case 200:
                List<SiteDiseaseListInfo.DataBean> data = info.getData();
                if (data!=null&&data.size()!=0){
                    initPopuptDiseaseWindow(data);
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    /**
     * Builds the location popup from the province list. That popup's click handler and its
     * first-city request guard against a null or empty list.
     */
    @Override
    public void onProvincesList(ProvinceAndCityInfo info) {
        int code = info.getCode();
        switch (code){
            case 200:
                List<ProvinceAndCityInfo.DataBean> data = info.getData();
                initPopuptLocationWindow(data);
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    /**
     * Fills the city column for the province just picked, replacing the adapter each time. Picking
     * a city sets locationCode, updates the third tab label, closes the popup and reloads page 1.
     */
    @Override
    public void onProvinceToCity(ProvinceAndCityInfo info) {
        int code = info.getCode();
        switch (code){
            case 200:
                List<ProvinceAndCityInfo.DataBean> dataList = info.getData();
                ChangeTwoMenuAdapter adapter=new ChangeTwoMenuAdapter(dataList,R.layout.item_child_city);
                rcv_two.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter1, View view, int i) {
                        if (dataList==null||dataList.size()==0){
                            return;
                        }
                        ProvinceAndCityInfo.DataBean dataBean = dataList.get(i);
                        popupWindowLocation.dismiss();
                        locationCode = dataBean.getCode();
                        tvCateName03.setText(dataBean.getName());
                        hasLoadMore = false;
                        PAGE_NO = 1;
                        presenter.getFamousDoctorList(sort,cid,locationCode, PAGE_NO +"", PAGE_SIZE+"");
                    }
                });
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onBannerList(BannerListInfo info) {
        int code = info.getCode();
        switch (code){
            case 200:
                List<BannerListInfo.DataBean> beanList = info.getData();
                if (beanList==null||beanList.size()==0){
                    return;
                }
                list_title.clear();
                mMImgList.clear();
                for (BannerListInfo.DataBean dataBean : beanList) {
                    String cover = dataBean.getCover();
                    list_title.add(cover);
                    mMImgList.add(cover);
                }
                //设置banner样式
                mBanner.setBannerStyle(1);
                //设置图片加载器
                mBanner.setImageLoader(new MyLoader());
                //设置图片集合
                mBanner.setImages(mMImgList);
                //设置标题集合（当banner样式有显示title时）
                mBanner.setBannerTitles(list_title);
                //设置banner动画效果
                mBanner.setBannerAnimation(Transformer.Accordion);
                //设置轮播间隔与自动轮播
                mBanner.setDelayTime(3000);
                mBanner.isAutoPlay(true);
                //设置指示器位置（当banner模式中有指示器时）
                mBanner.setIndicatorGravity(6)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // The click position indexes the same beanList that produced the
                                // images. Its to_type, url and cover_img are passed to
                                // onClickBannerToPage.
                                BannerListInfo.DataBean bannerBean = beanList.get(position);
                                if (bannerBean!=null){
                                    int to_type = bannerBean.getTo_type();
                                    String url = bannerBean.getUrl();
                                    String cover_img = bannerBean.getCover_img();
                                    onClickBannerToPage(to_type,url,cover_img);
                                }
                            }
                        })
                        //banner设置方法全部调用完毕时最后调用
                        .start();
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onFamousDoctorDetail(FamousDoctorDetailInfo info) {

    }

    /**
     * Loads each banner image with Glide, stretched to fill the view, and shows space_list if
     * loading fails.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.space_list);
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

    /**
     * The sort popup is built locally right away. The disease and location taps only send
     * requests, and their popups open in onSiteDiseaseList and onProvincesList.
     */
    @OnClick({R.id.iv_back, R.id.ll_cate_01, R.id.ll_cate_02, R.id.ll_cate_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_cate_01:
                initPopuptWindow();
                break;
            case R.id.ll_cate_02:
                presenter.getSiteDiseaseList();
                break;
            case R.id.ll_cate_03:
                presenter.getProvincesList();
                break;
        }
    }

    /**
     * Opens the detail screen for the tapped row, passing the row's id under the "id" extra.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listAdapter!=null){
            List<FamousDoctorListInfo.DataBean.ListBean> data = listAdapter.getData();
            if (data!=null&&data.size()!=0){
                FamousDoctorListInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean!=null){
                    String id = listBean.getId();
                    Intent intent=new Intent(this, FamousDoctorDetailActivity.class);
                    intent.putExtra("id",id);
                    startActivity(intent);
                }
            }
        }
    }
    /**
     * Only the subscribe button inside a row starts the order check. doctorId is stored first
     * because onIsOrder needs it once the answer returns.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (listAdapter!=null){
            List<FamousDoctorListInfo.DataBean.ListBean> data = listAdapter.getData();
            if (data!=null&&data.size()!=0){
                FamousDoctorListInfo.DataBean.ListBean listBean = data.get(position);
                if (listBean!=null){
                    doctorId = listBean.getId();
                    int viewId = view.getId();
                    if (viewId==R.id.tv_subscribe){
                        presenter.getIsOrder("1");
                    }
                }
            }
        }
    }

    /**
     * Shared between onItemChildClick and onIsOrder. If two subscribe taps happen before a
     * response, the later doctor's id is the one used.
     */
    private String doctorId;
    private String pid;
    private String p_name;
    /**
     * A 200 answer opens the consultation request screen for the stored doctor, also forwarding
     * the pid and p_name received by this activity.
     */
    @Override
    public void onIsOrder(AllBean info) {
        int code = info.getCode();
        switch (code){
            case 200:
                Intent intent=new Intent(this, ConsultationApplicationActivity.class);
                intent.putExtra("id",doctorId);
                intent.putExtra("pid",pid);
                intent.putExtra("p_name",p_name);
                startActivity(intent);
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    /**
     * Builds a new sort dropdown below the filter bar on each tap, listing three fixed options.
     */
    private void initPopuptWindow() {
        View contentView = View.inflate(this, R.layout.pup_base_all, null);
        RecyclerView rcv_recycleview = contentView.findViewById(R.id.rcv_recycleview);
        PopupWindow popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹框宽高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置背景 最好写在setOutsideTouchable 之前因为设置背景后outsideTouch才有效
        popupWindow.setOutsideTouchable(true);//设置外部点击关闭popupWindow
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(ll_base_cate, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> gnzList = new ArrayList<>();
        gnzList.add("综合排序");
        gnzList.add("好评优先");
        gnzList.add("通用排序");
        PopAllBaseAdapter allBaseAdapter=new PopAllBaseAdapter(gnzList,R.layout.item_pop_all_base);
        rcv_recycleview.setAdapter(allBaseAdapter);
        // Highlights the previously chosen sort so the dropdown reflects the current order.
        allBaseAdapter.setPosition(choicePostion);
        allBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popupWindow.dismiss();
                allBaseAdapter.setPosition(position);
                // Maps the row to a sort code: position 0 gives "0", 1 gives "2", and 2 gives "3".
                // Position 0 also clears the disease and location filters and resets their tab
                // labels.
                switch (position){
                    case 0:
                        sort = "0";
                        choicePostion = 0;
                        tvCateName01.setText("综合排序");
                        tvCateName02.setText("疾病");
                        tvCateName03.setText("全国");
                        cid = "0";
                        locationCode = "0";
                        break;
                    case 1:
                        sort = "2";
                        choicePostion = 1;
                        tvCateName01.setText("好评优先");
                        break;
                    case 2:
                        sort = "3";
                        choicePostion = 2;
                        tvCateName01.setText("通用排序");
                        break;
                }
                // Any sort change restarts at page 1 without appending, so onFamousDoctorList
                // replaces the list.
                hasLoadMore = false;
                PAGE_NO = 1;
                presenter.getFamousDoctorList(sort,cid,locationCode, PAGE_NO +"", PAGE_SIZE+"");
            }
        });
    }

    /**
     * Builds the disease dropdown from the response. An "all" row clears the disease filter, and
     * each item row filters by that disease's id.
     */
    private void initPopuptDiseaseWindow(List<SiteDiseaseListInfo.DataBean> beanList) {
        View contentView = View.inflate(this, R.layout.pup_disease_list, null);
        RecyclerView rcv_recycleview = contentView.findViewById(R.id.rcv_recycleview);
        LinearLayout llJibingAll = contentView.findViewById(R.id.ll_jibing_all);
        PopupWindow popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹框宽高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置背景 最好写在setOutsideTouchable 之前因为设置背景后outsideTouch才有效
        popupWindow.setOutsideTouchable(true);//设置外部点击关闭popupWindow
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(ll_base_cate, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(this));

        SiteDiseaseListAdapter allBaseAdapter=new SiteDiseaseListAdapter(beanList,R.layout.item_pop_all_base);
        rcv_recycleview.setAdapter(allBaseAdapter);
        int size = beanList.size();
        // -1 also passes this check, so after the "all" row is chosen the adapter receives -1 as
        // its position.
        if (diseasePosition<=size){
            allBaseAdapter.setPosition(diseasePosition);
        }

        llJibingAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Choosing "all" resets the remembered row and cid to "0", then reloads page 1
                // with the other filters unchanged.
                diseasePosition = -1;
                tvCateName02.setText("疾病");
                cid = "0";
                hasLoadMore = false;
                PAGE_NO = 1;
                presenter.getFamousDoctorList(sort,cid,locationCode, PAGE_NO +"", PAGE_SIZE+"");
            }
        });

        allBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popupWindow.dismiss();
                allBaseAdapter.setPosition(position);
                // Remembers the row for the next time the popup is built. cid takes the disease's
                // id before page 1 is requested.
                diseasePosition = position;
                SiteDiseaseListInfo.DataBean dataBean = beanList.get(position);
                if (dataBean!=null){
                   cid = dataBean.getId();
                    hasLoadMore = false;
                    PAGE_NO = 1;
                    presenter.getFamousDoctorList(sort,cid,locationCode, PAGE_NO +"", PAGE_SIZE+"");
                    tvCateName02.setText(dataBean.getName());
                }

            }
        });
    }

    /**
     * Builds the two-column location dropdown, with provinces on the left and cities on the right.
     * The popup and the right-hand list are stored in fields because onProvinceToCity fills the
     * city column and dismisses the popup.
     */
    private void initPopuptLocationWindow(List<ProvinceAndCityInfo.DataBean> beanList) {
        View contentView = View.inflate(this, R.layout.pup_location_list, null);
        TextView tvProvinceAll = contentView.findViewById(R.id.tv_province_all);
        RecyclerView rcv_one = contentView.findViewById(R.id.rcv_one);
        rcv_two = contentView.findViewById(R.id.rcv_two);
        popupWindowLocation = new PopupWindow(contentView);
        popupWindowLocation.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹框宽高
        popupWindowLocation.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowLocation.setBackgroundDrawable(new BitmapDrawable());// 设置背景 最好写在setOutsideTouchable 之前因为设置背景后outsideTouch才有效
        popupWindowLocation.setOutsideTouchable(true);//设置外部点击关闭popupWindow
        popupWindowLocation.setFocusable(true);
        popupWindowLocation.setBackgroundDrawable(new BitmapDrawable());
        popupWindowLocation.showAsDropDown(ll_base_cate, 0, 0);
        popupWindowLocation.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // The nationwide row resets locationCode to "0", restores the tab label, and reloads page
        // 1.
        tvProvinceAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowLocation.dismiss();
                tvCateName03.setText("全国");
                locationCode = "0";
                hasLoadMore = false;
                PAGE_NO = 1;
                presenter.getFamousDoctorList(sort,cid,locationCode, PAGE_NO +"", PAGE_SIZE+"");
            }
        });
        rcv_one.setLayoutManager(new LinearLayoutManager(this));
        rcv_two.setLayoutManager(new LinearLayoutManager(this));
        ChangeOneMenuAdapter mOneMenuAdapter=new ChangeOneMenuAdapter(beanList,R.layout.item_first_menu);
        mOneMenuAdapter.setSelectItem(0);
        rcv_one.setAdapter(mOneMenuAdapter);
        // Picking a province only requests its cities and moves the highlight. The actual location
        // filter is set when a city is picked in onProvinceToCity.
        mOneMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (beanList!=null&&beanList.size()!=0){
                    ProvinceAndCityInfo.DataBean dataBean = beanList.get(position);
                    if (dataBean!=null){
                        dataBean.getName();
                        String province_code = dataBean.getCode();
                        presenter.getProvinceToCity(province_code);
                        if (mOneMenuAdapter != null) {
                            mOneMenuAdapter.setSelectItem(position);
                            mOneMenuAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Loads the cities of the first province straight away, matching the highlight set on item
        // 0 above.
        if (beanList!=null&&beanList.size()!=0){
            ProvinceAndCityInfo.DataBean dataBean = beanList.get(0);
            presenter.getProvinceToCity(dataBean.getCode());
        }
    }
    @Override
    public int getLayout() {
        return R.layout.activity_famous_teacher_list;
    }
}
