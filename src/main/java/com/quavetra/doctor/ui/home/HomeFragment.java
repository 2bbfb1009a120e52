/*
 * Drives a doctor-app home screen that fills its sections from a presenter and routes taps to
 * detail and list screens. loadData sets up the status-bar spacer and the list layouts, then
 * starts four requests: the site index, banner lists "1" and "2", and the auth status;
 * pull-to-refresh and onResume repeat some of them. The presenter answers through the
 * HomeContract.View callbacks, which cache the service phone number, the first live id and the
 * auth level, and attach a new adapter to each section. Almost every tap first passes setIsAuth,
 * which reads the cached is_auth. The service button runs a CALL_PHONE permission check and then a
 * confirm dialog that opens the dialer.
 */
package com.quavetra.doctor.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.AppApplication;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.BigPersonClassListAdapter;
import com.quavetra.doctor.adapter.CaseShareAdapter;
import com.quavetra.doctor.adapter.FamousDoctorAdapter;
import com.quavetra.doctor.adapter.MedicalSeekAdapter;
import com.quavetra.doctor.adapter.OperationAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.HasAuthInfo;
import com.quavetra.doctor.bean.SiteIndexInfo;
import com.quavetra.doctor.event.NoticeMainEvent;
import com.quavetra.doctor.ui.home.article_detail.ArticleDetailActivity;
import com.quavetra.doctor.ui.home.case_share.CaseShareDetailActivity;
import com.quavetra.doctor.ui.home.case_share.CaseShareListActivity;
import com.quavetra.doctor.ui.home.medical_seek.MedicalSeekDetailActivity;
import com.quavetra.doctor.ui.home.medical_seek.MedicalSeekListActivity;
import com.quavetra.doctor.ui.home.seach.HistorySearchActivity;
import com.quavetra.doctor.ui.login.LoginActivity;
import com.quavetra.doctor.ui.login.auth.AuthActivity;
import com.quavetra.doctor.ui.login.auth.AuthStateActivity;
import com.quavetra.doctor.ui.video.famous_doctor.FamousDoctorDetailActivity;
import com.quavetra.doctor.ui.video.famous_doctor.FamousDoctorListActivity;
import com.quavetra.doctor.ui.video.live_detail.LiveDetailActivity;
import com.quavetra.doctor.ui.video.live_detail.LiveListActivity;
import com.quavetra.doctor.ui.video.room.BigClassRoomActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;
import com.quavetra.doctor.utils.DisplayCutoutUtil;
import com.quavetra.doctor.view.GridSpacingItemDecoration;
import com.quavetra.doctor.view.LinItemDecoration;
import com.quavetra.doctor.view.tv.ITextBannerItemClickListener;
import com.quavetra.doctor.view.tv.TextBannerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.banner_small)
    Banner bannerSmall;
    @BindView(R.id.tv_text_roll)
    TextBannerView tvTextRoll;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_live_img)
    RoundedImageView ivLiveImg;
    @BindView(R.id.tv_live_name)
    TextView tvLiveName;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.iv_live_state)
    TextView ivLiveState;
    /**
     * The four shortcut rows from here to ll_ai are click targets in onViewClicked only; nothing
     * else in the fragment reads them.
     */
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_diagnosis)
    LinearLayout llDiagnosis;
    @BindView(R.id.ll_video_center)
    LinearLayout llVideoCenter;
    @BindView(R.id.ll_ai)
    LinearLayout llAi;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.rcv_class)
    RecyclerView rcvClass;
    @BindView(R.id.iv_class_more)
    ImageView ivClassMore;
    /**
     * The ll_* containers around each RecyclerView are the views the set*List methods hide or
     * show, so an empty section disappears instead of leaving an empty header.
     */
    @BindView(R.id.ll_rcv_class_view)
    LinearLayout ll_rcv_class_view;
    @BindView(R.id.rcv_famous_doctor)
    RecyclerView rcvFamousDoctor;
    @BindView(R.id.iv_famous_doctor_more)
    ImageView ivFamousDoctorMore;
    @BindView(R.id.ll_famous_doctor_view)
    LinearLayout ll_famous_doctor_view;
    @BindView(R.id.rcv_operation)
    RecyclerView rcvOperation;
    @BindView(R.id.iv_operation_more)
    ImageView ivOperationMore;
    @BindView(R.id.ll_rcv_operation_view)
    LinearLayout ll_rcv_operation_view;
    @BindView(R.id.ll_zhibo_view)
    LinearLayout ll_zhibo_view;
    @BindView(R.id.iv_live_more)
    ImageView ivLiveMore;
    @BindView(R.id.ll_live_view)
    LinearLayout ll_live_view;
    @BindView(R.id.rcv_case_share)
    RecyclerView rcvCaseShare;
    @BindView(R.id.iv_case_share_more)
    ImageView ivCaseShareMore;
    @BindView(R.id.ll_case_share)
    LinearLayout ll_case_share;
    @BindView(R.id.rcv_medical_seek)
    RecyclerView rcvMedicalSeek;
    @BindView(R.id.iv_medical_seek_more)
    ImageView ivMedicalSeekMore;
    @BindView(R.id.ll_medical_seek_view)
    LinearLayout ll_medical_seek_view;
    @BindView(R.id.ll_search_view)
    LinearLayout ll_search_view;
    /**
     * Stays null until getPresenter first runs. Every other method reads this field directly, so
     * they all rely on getPresenter having been called before loadData or onResume.
     */
    private HomePresenter presenter;
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    /**
     * Cached auth level from the last successful onHasAuth. It starts at 0, so a tap before that
     * response arrives makes setIsAuth open AuthActivity with type "0".
     */
    private int is_auth;

    /**
     * One handler for thirteen views. Eleven branches go through setIsAuth and act only when it
     * returns true; the service button and the search bar skip that check.
     */
    @OnClick({R.id.iv_operation_more, R.id.iv_class_more,R.id.ll_search_view,
            R.id.iv_famous_doctor_more,R.id.iv_live_more,R.id.iv_case_share_more,
            R.id.iv_medical_seek_more,R.id.ll_zhibo_view,
            R.id.ll_class,R.id.ll_diagnosis,R.id.ll_video_center,R.id.ll_ai,R.id.iv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_operation_more://手术录像
                if (setIsAuth(is_auth)){
                    // A fresh AppApplication object receives the video type, and then event 1 is
                    // posted on the default EventBus. This fragment only posts; whatever
                    // subscriber handles the event is registered elsewhere.
                    new AppApplication().setVideo_type("1");
                    EventBus.getDefault().post(new NoticeMainEvent(1));
                }
                break;
            // Same pattern as the operation branch but with type "2". ll_class below does exactly
            // the same thing.
            case R.id.iv_class_more://更多
                if (setIsAuth(is_auth)){
                    new AppApplication().setVideo_type("2");
                    EventBus.getDefault().post(new NoticeMainEvent(1));
                }
                break;
            case R.id.iv_famous_doctor_more:
                if (setIsAuth(is_auth)){
                    startActivity(new Intent(getActivity(), FamousDoctorListActivity.class));
                }
                break;
            case R.id.iv_live_more:
                if (setIsAuth(is_auth)){
                    startActivity(new Intent(getActivity(), LiveListActivity.class));
                }
                break;
            case R.id.iv_case_share_more:
                if (setIsAuth(is_auth)){
                    startActivity(new Intent(getActivity(), CaseShareListActivity.class));
                }
                break;
            case R.id.iv_medical_seek_more:
                if (setIsAuth(is_auth)){
                    startActivity(new Intent(getActivity(), MedicalSeekListActivity.class));
                }
                break;
            // Opens the live detail screen with liveId, the id of the first live entry saved by
            // setLiveList. If no live data has arrived yet, the extra is null.
            case R.id.ll_zhibo_view:
                if (setIsAuth(is_auth)){
                    Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                    intent.putExtra("id",liveId);
                    startActivity(intent);
                }
                break;
            case R.id.ll_class:
                if (setIsAuth(is_auth)){
                    new AppApplication().setVideo_type("2");
                    EventBus.getDefault().post(new NoticeMainEvent(1));
                }
                break;
            case R.id.ll_diagnosis:
                if (setIsAuth(is_auth)){
                    startActivity(new Intent(getActivity(), FamousDoctorListActivity.class));//名师诊断
                }
                break;
            // Same type and event as the operation "more" button, so both entries lead to the same
            // place.
            case R.id.ll_video_center:
                if (setIsAuth(is_auth)){
                    new AppApplication().setVideo_type("1");
                    EventBus.getDefault().post(new NoticeMainEvent(1));
                }
                break;
            // Posts event 2 without setting a video type.
            case R.id.ll_ai:
                if (setIsAuth(is_auth)){
                    EventBus.getDefault().post(new NoticeMainEvent(2));
                }
                break;
            // Not gated by auth. The permission check comes first, and the dial dialog appears
            // only once CALL_PHONE is held.
            case R.id.iv_service:
                requireSomePermission();//拨打电话权限
                break;
            // The only navigation that skips setIsAuth, so search stays open to users at any auth
            // level.
            case R.id.ll_search_view:
                startActivity(new Intent(getActivity(), HistorySearchActivity.class));
                break;
        }
    }


    /**
     * Maps an auth level to either permission to go on or a redirect. Only 1 returns true. 0 and 2
     * both open AuthActivity, with the String extra "type" set to "0" or "1". 3 opens
     * AuthStateActivity with an int extra of 0. 4 opens login and logs out of RongIM. Any other
     * value returns false and does nothing. For example, is_auth = 2 from the server sends the
     * user to AuthActivity with type "1", and the calling click action never runs.
     */
    public boolean setIsAuth(int is_auth) {
            switch (is_auth) {
                case 0:
                    Intent intent = new Intent(getActivity(), AuthActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                    return false;
                case 1:
                    return true;
                case 2:
                    Intent intent2 = new Intent(getActivity(), AuthActivity.class);
                    intent2.putExtra("type", "1");
                    startActivity(intent2);
                    return false;
                case 3:
                    Intent state_intent = new Intent(getActivity(), AuthStateActivity.class);
                    // This extra is an int, while the AuthActivity branches put String values
                    // under the same key.
                    state_intent.putExtra("type", 0);
                    startActivity(state_intent);
                    return false;
                case 4:
                    // Login opens before the logout call, and the method still returns false, so
                    // the caller's action is dropped.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    RongIM.getInstance().logout();
                    return false;
            } return false;
    }

    /**
     * Checks for CALL_PHONE with EasyPermissions. If the permission is held, the dialog opens at
     * once. If not, a request goes out with request code 0, and the answer comes back through
     * onRequestPermissionsResult into onPermissionsGranted or onPermissionsDenied.
     */
    private void requireSomePermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};//拨打电话权限
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            //有权限，要做的事情
            showMessagePositiveDialog(tel);

        } else {
            //没有权限，进行申请
            EasyPermissions.requestPermissions(this, "该功能需要获取使用电话等权限，请允于通过！", 0, perms);
        }
    }

    /**
     * Builds a two-action QMUI message dialog in mCurrentDialogStyle. Cancel only dismisses.
     * Confirm dismisses, then dials only when serviceTel is non-empty, so a missing number closes
     * the dialog silently.
     */
    private void showMessagePositiveDialog(String serviceTel) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("拨打电话")
                .setMessage("是否拨打平台电话？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(serviceTel)) {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call. For example, serviceTel "4001234567" becomes the URI
                            // tel:4001234567.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serviceTel));
                            startActivity(intent);
                        }
                    }
                })
                .create(mCurrentDialogStyle).show();
    }


    /**
     * Passes the system result to EasyPermissions, which calls back into the two methods below;
     * without this forwarding neither callback would fire.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Reached after the user grants the request from requireSomePermission, and it continues with
     * the same dialog as the already-granted path.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //所有申请的权限都允许时的回调
        showMessagePositiveDialog(tel);
    }

    /**
     * Always shows the failure toast. When Android will no longer show the prompt for these
     * permissions, it also opens the app-settings dialog so the user can grant them there.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showToast("用户授权失败");
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected View initView(ViewGroup container) {
        // Inflates with attachToRoot false, so the caller decides where the returned view is
        // attached.
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_home, container, false);
    }

    /**
     * The order matters. The status-bar spacer and the RecyclerView layout managers are set before
     * initData starts the requests whose callbacks attach adapters; a RecyclerView with no layout
     * manager lays nothing out.
     */
    @Override
    protected void loadData() {
        fitterScreen();//适配刘海屏
        initListner();
        initData();
    }

    /**
     * Re-reads the auth level on each resume, so a user coming back from AuthActivity or
     * LoginActivity gets gates based on the new status.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On the first resume this can overlap with the getHasAuth call in initData; each answer
        // just overwrites is_auth.
        presenter.getHasAuth();
    }

    /**
     * Banner titles; created in initData together with mMImgList, and onBannerList clears and
     * fills both.
     */
    private ArrayList<String> list_title;
    private void initData() {
        // Shown here and dismissed by onSiteIndex or onFailer. The banner and auth callbacks never
        // dismiss it.
        mTipDialog.show();//加载等待框
        presenter.getSiteIndex();
        presenter.getBannerList("1");
        presenter.getBannerList("2");
        presenter.getHasAuth();

        // These two lists are created only after the requests have been issued. onBannerList
        // relies on them existing by the time a response arrives.
        list_title = new ArrayList<>();
        mMImgList = new ArrayList<>();

        // A pull reloads the same four requests as the first load. Only onSiteIndex and onFailer
        // end the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.getSiteIndex();
                presenter.getBannerList("1");
                presenter.getBannerList("2");
                presenter.getHasAuth();
                // Posted on every pull, in addition to the reloads. This fragment does not
                // subscribe to the event itself.
                EventBus.getDefault().post(new NoticeMainEvent(3));
            }
        });
    }


    /**
     * 适配刘海屏
     */
    private void fitterScreen() {
        // mIsNeed is an inherited flag. When it is set, the fake status bar view gets exactly the
        // status-bar height, so the content below clears the notch area; otherwise the spacer
        // keeps its layout height.
        if (mIsNeed) {
            int height = DisplayCutoutUtil.getStatusBarHeight(getActivity());
            // Width matches the parent. The WRAP_CONTENT height is replaced on the next line by
            // the measured status-bar height.
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutparams.height = height;
            fakeStatusBar.setLayoutParams(layoutparams);
        }
    }

    /**
     * Only layout managers and dividers are set up here; the adapters come later from the set*List
     * methods. Each call adds a decoration, so running this more than once would stack duplicate
     * spacing and dividers.
     */
    private void initListner() {
        //直播课程
        GridLayoutManager manager_class = new GridLayoutManager(getActivity(), 2);//1表示一行显示1个，2表示一行显示2个
        rcvClass.setLayoutManager(manager_class);
        rcvClass.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));

        //名中医
        LinearLayoutManager manager_doctor = new LinearLayoutManager(getActivity());
        manager_doctor.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvFamousDoctor.setLayoutManager(manager_doctor);

        //手术转播
        LinearLayoutManager manager_operation = new LinearLayoutManager(getActivity());
        rcvOperation.setLayoutManager(manager_operation);
        // The operation, case-share and medical-help lists each get their own vertical divider
        // built from the same line drawable.
        LinItemDecoration itemDecoration = new LinItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);//分割线属性
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_decoration_line_view));
        rcvOperation.addItemDecoration(itemDecoration);

        //病例分享
        LinearLayoutManager manager_case_share = new LinearLayoutManager(getActivity());
        rcvCaseShare.setLayoutManager(manager_case_share);
        LinItemDecoration itemDecoration_case_share = new LinItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);//分割线属性
        itemDecoration_case_share.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_decoration_line_view));
        rcvCaseShare.addItemDecoration(itemDecoration_case_share);

        //医疗求助
        LinearLayoutManager manager_medical_seek = new LinearLayoutManager(getActivity());
        rcvMedicalSeek.setLayoutManager(manager_medical_seek);
        LinItemDecoration itemDecoration_medical_seek = new LinItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);//分割线属性
        itemDecoration_medical_seek.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_decoration_line_view));
        rcvMedicalSeek.addItemDecoration(itemDecoration_medical_seek);

    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Creates the presenter lazily with the host activity and this view, then returns the same
     * instance on every later call.
     */
    @Override
    public HomePresenter getPresenter() {
        if (presenter == null) {
            presenter = new HomePresenter(getActivity(), this);
        }
        return presenter;
    }

    /**
     * Stops both the refresh and load-more animations and the wait dialog, so a failed request
     * leaves no spinner running. No message is shown.
     */
    @Override
    public void onFailer(Throwable e) {
        refreshLayout.finishLoadMore();//结束刷新
        refreshLayout.finishRefresh();
        mTipDialog.dismiss();
    }



    /**
     * Service phone number from the site index, read by the dialing dialog. It keeps the last
     * received value, including null if the server sends none.
     */
    private String tel;
    @Override
    public void onSiteIndex(SiteIndexInfo siteIndexInfo) {
        // The spinners are stopped before the code is checked, so they end whatever the result.
        refreshLayout.finishLoadMore();//结束刷新
        refreshLayout.finishRefresh();
        mTipDialog.dismiss();

        // Only 200 and 422 are handled. Any other code, or a 200 with null data, leaves every
        // section as it was.
        int code = siteIndexInfo.getCode();
        switch (code) {
            case 200://成功
                SiteIndexInfo.DataBean dataBean = siteIndexInfo.getData();
                if (dataBean != null) {
                    List<SiteIndexInfo.DataBean.NoticeBean> notice = dataBean.getNotice();
                    List<SiteIndexInfo.DataBean.LiveBean> live = dataBean.getLive();
                    List<SiteIndexInfo.DataBean.CourseBean> course = dataBean.getCourse();
                    List<SiteIndexInfo.DataBean.VideoBean> videoList = dataBean.getVideo();
                    List<SiteIndexInfo.DataBean.ShareBean> shareList = dataBean.getShare();
                    List<SiteIndexInfo.DataBean.NewsBean> newsList = dataBean.getNews();
                    List<SiteIndexInfo.DataBean.TeacherBean> teacherList = dataBean.getTeacher();
                    // Each setter below handles its own empty or null list by hiding its section,
                    // so a partial payload hides only the missing parts.
                    tel = dataBean.getTel();
                    // Each setter below attaches a fresh adapter, replacing the one from any
                    // earlier load.
                    setNoticeBean(notice);//处理公告数据
                    setLiveList(live);
                    setCourseList(course);
                    setVideoList(videoList);
                    setShareList(shareList);
                    setNewsList(newsList);
                    setTeacherList(teacherList);
                }
                break;
            case 422:
                showToast(siteIndexInfo.getMessage());
                break;
        }
    }

    /**
     * Fills the large banner from one BannerListInfo response. An empty or null list leaves the
     * previous banner as is.
     */
    @Override
    public void onBannerList(BannerListInfo theVideoList) {
        int code = theVideoList.getCode();
        switch (code) {
            case 200://成功

                List<BannerListInfo.DataBean> beanList = theVideoList.getData();
                if (beanList != null && beanList.size()!=0) {

                    // Clearing first keeps a refresh from appending to the last round of images.
                    // Titles and images get the same cover strings in the same order.
                    list_title.clear();
                    mMImgList.clear();
                    for (int i = 0; i < beanList.size(); i++) {
                        BannerListInfo.DataBean dataBean1 = beanList.get(i);
                        String cover = dataBean1.getCover();
                        list_title.add(cover);
                        mMImgList.add(cover);
                    }

                    // Every setting is applied again on each response, and start() is called at
                    // the end so the banner picks up the new image list.
                    mBanner.setBannerStyle(1);
                    //自定义图片加载器
                    mBanner.setImageLoader(new MyLoader());
                    //设置图片集合
                    mBanner.setImages(mMImgList);
                    //设置图片标题
                    mBanner.setBannerTitles(list_title);
                    //设置图片动画效果
                    mBanner.setBannerAnimation(Transformer.Accordion);
                    //设置轮播时间
                    mBanner.setDelayTime(3000);
                    //设置是否为自动轮播
                    mBanner.isAutoPlay(true);
                    //设置指示器的位置
                    mBanner.setIndicatorGravity(6)
                            //设置banner显示
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Banner taps are gated by auth like the other entries.
                                    if (setIsAuth(is_auth)){
                                        // Indexes the beanList captured from this response, which
                                        // is the same list the images were built from, in the same
                                        // order. For example, with three banners, a tap on the
                                        // second gives position 1 and opens beanList.get(1).
                                        BannerListInfo.DataBean bannerListInfo = beanList.get(position);
                                        if (bannerListInfo!=null){
                                            int to_type = bannerListInfo.getTo_type();
                                            String url = bannerListInfo.getUrl();
                                            String cover_img = bannerListInfo.getCover_img();
                                            // The routing function is not defined in this class,
                                            // so it must come from the base class.
                                            onClickBannerToPage(to_type,url,cover_img);
                                        }

                                    }
                                }
                            }).start();
                }
                break;
            case 422:
                showToast(theVideoList.getMessage());
                break;
        }
    }
    /**
     * Backing lists for the small banner. Unlike the large banner's lists, these are created when
     * the fragment is constructed.
     */
    private ArrayList<String> b_list_title = new ArrayList<>();
    private ArrayList<String> b_mMImgList = new ArrayList<>();

    /**
     * Same steps as onBannerList, but for bannerSmall and the b_* lists, with its own captured
     * beanList for click lookups.
     */
    @Override
    public void onBannerBottom(BannerListInfo theVideoList) {
        int code = theVideoList.getCode();
        switch (code) {
            case 200://成功

                List<BannerListInfo.DataBean> beanList = theVideoList.getData();
                if (beanList != null && beanList.size()!=0) {

                    b_list_title.clear();
                    b_mMImgList.clear();
                    for (int i = 0; i < beanList.size(); i++) {
                        BannerListInfo.DataBean dataBean1 = beanList.get(i);
                        String cover = dataBean1.getCover();
                        b_list_title.add(cover);
                        b_mMImgList.add(cover);
                    }

                    bannerSmall.setBannerStyle(1);
                    //自定义图片加载器
                    bannerSmall.setImageLoader(new MyLoader());
                    //设置图片集合
                    bannerSmall.setImages(b_mMImgList);
                    //设置图片标题
                    bannerSmall.setBannerTitles(b_list_title);
                    //设置图片动画效果
                    bannerSmall.setBannerAnimation(Transformer.Accordion);
                    //设置轮播时间
                    bannerSmall.setDelayTime(3000);
                    //设置是否为自动轮播
                    bannerSmall.isAutoPlay(true);
                    //设置指示器的位置
                    bannerSmall.setIndicatorGravity(6)
                            //设置banner显示
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    if (setIsAuth(is_auth)){
                                        BannerListInfo.DataBean bannerListInfo = beanList.get(position);
                                        if (bannerListInfo!=null){
                                            int to_type = bannerListInfo.getTo_type();
                                            String url = bannerListInfo.getUrl();
                                            String cover_img = bannerListInfo.getCover_img();
                                            onClickBannerToPage(to_type,url,cover_img);
                                        }

                                    }
                                }
                            }).start();
                }
                break;
            case 422:
                showToast(theVideoList.getMessage());
                break;
        }
    }

    /**
     * Updates is_auth only on 200 with data. Any failure keeps the previous level, so the gates
     * keep using the last known status.
     */
    @Override
    public void onHasAuth(HasAuthInfo hasAuthInfo) {
        int code = hasAuthInfo.getCode();
        switch (code) {
            case 200://成功
                HasAuthInfo.DataBean dataBean = hasAuthInfo.getData();
                if (dataBean!=null){
                    is_auth = dataBean.getIs_auth();
                }
                break;
            case 422:
                showToast(hasAuthInfo.getMessage());
                break;
        }
    }


    /**
     * Hides the famous-doctor section when the list is null or empty and returns early. Otherwise
     * it shows the section and binds a new adapter whose taps open the doctor detail screen.
     */
    private void setTeacherList(List<SiteIndexInfo.DataBean.TeacherBean> teacherList) {
        if (teacherList == null || teacherList.size() == 0){
            ll_famous_doctor_view.setVisibility(View.GONE);
            return;
        }else{
            ll_famous_doctor_view.setVisibility(View.VISIBLE);
        }
        FamousDoctorAdapter adapter_goodList = new FamousDoctorAdapter(teacherList, R.layout.item_famous_doctor);
        rcvFamousDoctor.setAdapter(adapter_goodList);
        //名师诊断
        adapter_goodList.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click reads from the teacherList passed to this call, so positions match the
                // list the adapter was built from.
                SiteIndexInfo.DataBean.TeacherBean countListInfo = teacherList.get(position);
                if (countListInfo!=null){
                    String id = countListInfo.getId();
                    // The id is read before the auth check; when the gate redirects, it is simply
                    // dropped.
                    if (setIsAuth(is_auth)){
                        Intent intent = new Intent(getActivity(), FamousDoctorDetailActivity.class);
                        intent.putExtra("id",id);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Same hide-or-bind pattern for the medical-help section; taps open MedicalSeekDetailActivity
     * with the item id.
     */
    private void setNewsList(List<SiteIndexInfo.DataBean.NewsBean> newsList) {
        if (newsList == null || newsList.size() == 0){
            ll_medical_seek_view.setVisibility(View.GONE);
            return;
        }else{
            ll_medical_seek_view.setVisibility(View.VISIBLE);
        }
        MedicalSeekAdapter adapter_medical = new MedicalSeekAdapter(newsList, R.layout.item_medical_seek);
        rcvMedicalSeek.setAdapter(adapter_medical);
        //医疗求助
        adapter_medical.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SiteIndexInfo.DataBean.NewsBean countListInfo = newsList.get(position);
                if (countListInfo!=null){
                    String id = countListInfo.getId();
                    if (setIsAuth(is_auth)){
                        Intent intent = new Intent(getActivity(), MedicalSeekDetailActivity.class);
                        intent.putExtra("id",id);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    /**
     * Same hide-or-bind pattern for the case-share section; taps open CaseShareDetailActivity with
     * the item id.
     */
    private void setShareList(List<SiteIndexInfo.DataBean.ShareBean> sharelist) {
        if (sharelist == null || sharelist.size() == 0){
            ll_case_share.setVisibility(View.GONE);
            return;
        }else{
            ll_case_share.setVisibility(View.VISIBLE);
        }

        CaseShareAdapter adapter_case_share = new CaseShareAdapter(sharelist, R.layout.item_case_share_video);
        rcvCaseShare.setAdapter(adapter_case_share);

        //病例分享
        adapter_case_share.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SiteIndexInfo.DataBean.ShareBean countListInfo = sharelist.get(position);
                if (countListInfo!=null){
                    String id = countListInfo.getId();
                    if (setIsAuth(is_auth)){
                        Intent intent = new Intent(getActivity(), CaseShareDetailActivity.class);
                        intent.putExtra("id",id);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    /**
     * Same hide-or-bind pattern for the operation-video section; taps open VideoDetailActivity
     * with the item id.
     */
    private void setVideoList(List<SiteIndexInfo.DataBean.VideoBean> videolist) {
        if (videolist == null || videolist.size() == 0){
            ll_rcv_operation_view.setVisibility(View.GONE);
            return;
        }else{
            ll_rcv_operation_view.setVisibility(View.VISIBLE);
        }

        OperationAdapter adapter_operation = new OperationAdapter(videolist, R.layout.item_operation_video);
        rcvOperation.setAdapter(adapter_operation);

        //手术录像
        adapter_operation.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SiteIndexInfo.DataBean.VideoBean countListInfo1 = videolist.get(position);
                if (countListInfo1!=null){
                    String id = countListInfo1.getId();
                    if (setIsAuth(is_auth)){
                        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                        intent.putExtra("id",id);
                        startActivity(intent);
                    }
                }
            }
        });


    }

    /**
     * Same hide-or-bind pattern for the course grid, but the tap passes the course's work_id
     * rather than its id.
     */
    private void setCourseList(List<SiteIndexInfo.DataBean.CourseBean> courseBeanList) {
        if (courseBeanList == null || courseBeanList.size() == 0){
            ll_rcv_class_view.setVisibility(View.GONE);
            return;
        }else{
            ll_rcv_class_view.setVisibility(View.VISIBLE);
        }
        //公开课
        BigPersonClassListAdapter adapter_class = new BigPersonClassListAdapter(courseBeanList, R.layout.item_big_class);
        rcvClass.setAdapter(adapter_class);
        //大咖课堂视频教学
        adapter_class.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SiteIndexInfo.DataBean.CourseBean courseBean = courseBeanList.get(position);
                if (courseBean!=null){
                    courseBean.getId();
                    String cover = courseBean.getCover();
                    String work_id = courseBean.getWork_id();
                    if (setIsAuth(is_auth)){
                        Intent intent = new Intent(getActivity(), BigClassRoomActivity.class);
                        // The room screen receives the cover under the key "conver_img" and the
                        // work_id under "id".
                        intent.putExtra("conver_img",cover);
                        intent.putExtra("id",work_id);
                        startActivity(intent);
                    }
                }
            }
        });

    }


    /**
     * Id of the first live entry, read when ll_zhibo_view is tapped. It keeps its last value if a
     * later response has an empty live list.
     */
    private String liveId;
    /**
     * Shows only the first live entry. The card's image, title, time and status label all come
     * from list.get(0), and any later entries are ignored.
     */
    private void setLiveList(List<SiteIndexInfo.DataBean.LiveBean> list) {
        //直播课程
        if (list == null || list.size() == 0){
            ll_live_view.setVisibility(View.GONE);
            return;
        }else{
            ll_live_view.setVisibility(View.VISIBLE);
        }
        SiteIndexInfo.DataBean.LiveBean liveBean = list.get(0);
        if (liveBean!=null){
            liveId = liveBean.getId();
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.space_list);
            // Failed image loads fall back to the space_list placeholder.
            Glide.with(mContext).load(liveBean.getThumb()).apply(options).into(ivLiveImg);
            tvLiveName.setText(liveBean.getTitle());
            tvLiveTime.setText(liveBean.getTime());
            String type_status = liveBean.getType_status();
            // Maps type_status "0" to "3" onto four labels. Any other value, including null, falls
            // through to the same label as "1"; for example, "5" shows the live label.
            if ("0".equals(type_status)){
                ivLiveState.setText("待播中");
            }else if ("1".equals(type_status)){
                ivLiveState.setText("直播中");
            }else if ("2".equals(type_status)){
                ivLiveState.setText("已结束");
            }else if ("3".equals(type_status)){
                ivLiveState.setText("回放中");
            }else {
                ivLiveState.setText("直播中");
            }
        }
    }

    /**
     * Does nothing for a null or empty list, so notices from an earlier load keep scrolling.
     * Notice taps open the article screen without an auth check.
     */
    private void setNoticeBean(List<SiteIndexInfo.DataBean.NoticeBean> notice) {
        if (notice != null && notice.size() != 0) {
            tvTextRoll.setDatas(notice);
            tvTextRoll.startViewAnimator();
            tvTextRoll.setItemOnClickListener(new ITextBannerItemClickListener() {
                @Override
                public void onItemClick(Object item, int position) {
                    // Looks the item up in this call's notice list by the position the
                    // TextBannerView reports, not through the item argument.
                    SiteIndexInfo.DataBean.NoticeBean dataBean = notice.get(position);
                    if (dataBean!=null){
                        String code = dataBean.getId();
                        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                        intent.putExtra("id",code);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Banner image paths; created in initData and refilled by onBannerList.
     */
    private ArrayList<String> mMImgList;

    /**
     * 自定义图片加载器
     */
    private class MyLoader extends ImageLoader {
        /**
         * Stretches each banner image to fill its view, then loads the path with Glide, showing
         * space_list if the load fails.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.space_list);
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

}
