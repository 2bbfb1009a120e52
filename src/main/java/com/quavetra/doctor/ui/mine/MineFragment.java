/*
 * Builds the profile tab. It asks the presenter for the user's profile on load, on every resume
 * and on pull-to-refresh, then fills in the name, school, balances, VIP text and avatar from the
 * response. The same response caches has_qr_code, type and is_vip, which the click handler reads
 * later to decide whether to open the QR code, helper and VIP screens or show a toast instead.
 * Scrolling switches the toolbar between a transparent and a white style. Most other tiles simply
 * start their activity, while the patient card posts an event instead.
 */
package com.quavetra.doctor.ui.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.UserViewInfo;
import com.quavetra.doctor.event.NoticeMainEvent;
import com.quavetra.doctor.ui.ai.qcode.QCodeActivity;
import com.quavetra.doctor.ui.mine.about.AboutActivity;
import com.quavetra.doctor.ui.mine.account.AccountActivity;
import com.quavetra.doctor.ui.mine.browse_history.BrowseHistoryActivity;
import com.quavetra.doctor.ui.mine.collect.CollectActivity;
import com.quavetra.doctor.ui.mine.comment.CommentActivity;
import com.quavetra.doctor.ui.mine.expert_consultation.ExpertConsultationActivity;
import com.quavetra.doctor.ui.mine.helper.DoctorHelperActivity;
import com.quavetra.doctor.ui.mine.mdt_center.MDTCenterActivity;
import com.quavetra.doctor.ui.mine.mine_purchase.MinePurchaseActivity;
import com.quavetra.doctor.ui.mine.mine_video.MIneVideoActivity;
import com.quavetra.doctor.ui.mine.setting.SettingActivity;
import com.quavetra.doctor.ui.mine.system_msg.MsgListActivity;
import com.quavetra.doctor.ui.mine.vip.VipBuyActivity;
import com.quavetra.doctor.utils.DensityUtil;
import com.quavetra.doctor.view.MyNestedScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, MyNestedScrollView.OnScrollListener {


    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_doctor_tag)
    TextView tvDoctorTag;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.rl_mine_purchase)
    RelativeLayout rlMinePurchase;
    @BindView(R.id.rl_mime_records)
    RelativeLayout rlMimeRecords;
    @BindView(R.id.rl_mine_collection)
    RelativeLayout rlMineCollection;
    @BindView(R.id.rl_mine_service)
    RelativeLayout rlMineService;
    @BindView(R.id.rl_mine_comment)
    RelativeLayout rlMineComment;
    @BindView(R.id.rl_mine_property)
    RelativeLayout rlMineProperty;
    @BindView(R.id.rl_mine_news)
    RelativeLayout rlMineNews;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_mine_video)
    RelativeLayout rlMineVideo;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_learn_time)
    TextView tvLearnTime;

    @BindView(R.id.cv_expert_consultation)
    CardView cvExpertConsultation;
    @BindView(R.id.cv_mdt)
    CardView cvMdt;
    @BindView(R.id.tv_mine_patient_num)
    TextView tvMinePatientNum;
    @BindView(R.id.cv_mine_patient)
    CardView cvMinePatient;

    /**
     * Its scroll callbacks reach onScroll once initListener registers this fragment.
     */
    @BindView(R.id.scrollview)
    MyNestedScrollView mScrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_qcode)
    LinearLayout llQcode;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.tv_go_vip)
    TextView tv_go_vip;
    @BindView(R.id.tv_shenfen)
    TextView tv_shenfen;
    @BindView(R.id.ll_vip_view)
    LinearLayout ll_vip_view;
    @BindView(R.id.rl_helper)
    RelativeLayout rl_helper;

    /**
     * Created on the first getPresenter call and reused after that.
     */
    private MinePresenter presenter;

    /**
     * Cached from the last successful profile load and null until then. The click checks compare
     * string literals against it, so a null value takes the same branch as any value other than
     * the literal.
     */
    private String has_qr_code;
    private UserViewInfo.DataBean infoData;

    /**
     * type and is_vip come from the same response. Before the first load both are null, so the
     * helper is refused and the VIP tile opens the purchase screen.
     */
    private String type;
    private String is_vip;

    @Override
    protected View initView(ViewGroup container) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_mine, container, false);
        return view;
    }

    @Override
    protected void loadData() {
        // The scroll listener must be set before the user can scroll. The first fetch and the
        // refresh listener both go through getUserView.
        initListener();
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The result returns through onUserView or onFailer, and both end the refresh
                // animation.
                mPresenter.getUserView();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so the profile reloads whenever the user comes back from
        // any screen opened below.
        mPresenter.getUserView();
    }

    private void initData() {
        mPresenter.getUserView();
    }


    private void initListener() {
        mScrollView.setOnScrollListener(this);
    }

    @Override
    public MinePresenter getPresenter() {
        if (presenter == null) {
            presenter = new MinePresenter(getActivity(), this);
        }
        return presenter;
    }

    @Override
    public void onFailer(Throwable e) {
        // Only stops the refresh and load-more indicators; the values already on screen stay as
        // they were.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

    }

    @Override
    public void onUserView(UserViewInfo info) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Only codes 200 and 422 are handled; any other code just stops the indicators and leaves
        // the screen unchanged.
        switch (info.getCode()) {
            case 200:
                infoData = info.getData();
                // A 200 with no data leaves every text view and cached flag from the previous load
                // in place.
                if (infoData != null) {
                    tvUsername.setText(infoData.getName());
                    tvDoctorTag.setText(infoData.getGrade());
                    tvHospital.setText(infoData.getSchool());
                    tvBalance.setText(infoData.getUser_money());
                    tvIntegral.setText(infoData.getUser_score());
                    tvLearnTime.setText(infoData.getTime_length());
                    tvMinePatientNum.setText(infoData.getPatient_num());
                    // These three values feed the click checks in onViewClicked.
                    has_qr_code = infoData.getHas_qr_code();
                    type = infoData.getType();
                    tv_shenfen.setText(infoData.getType_name());
                    is_vip = infoData.getIs_vip();
                    String vip_ent_date = infoData.getVip_ent_date();
                    // An is_vip of "1" shows the label followed by the expiry date, and "0" and
                    // "2" both show the sign-up prompt. Any other value leaves the previous text
                    // in place.
                    if ("1".equals(is_vip)) {
                        tv_go_vip.setText("到期时间:"+vip_ent_date);
                    } else if ("0".equals(is_vip)) {
                        tv_go_vip.setText("立即开通");
                    } else if ("2".equals(is_vip)) {
                        tv_go_vip.setText("立即开通");
                    }

                    RequestOptions options = new RequestOptions();
                    // If the thumb URL is empty or fails to load, the default header image is
                    // shown instead.
                    options.error(R.mipmap.space_header);
                    Glide.with(mContext).load(infoData.getThumb()).apply(options).into(ivHeader);
                }
                break;
            case 422:
                // For 422, the server's message is shown as a toast and no fields change.
                showToast(info.getMessage());
                break;
        }
    }

    /**
     * 滑动监听
     *
     * @param y
     */
    @Override
    public void onScroll(int y) {
        //这个范围看情况 可以忽略 可以根据px转换dp大于多少进行设置
        int i = DensityUtil.dip2px(getActivity(), y);
        // The scroll offset is passed through DensityUtil's two conversions before the comparison.
        // Above 30, the title appears, the toolbar turns white and the setting icon turns black so
        // it stays visible on white. At 30 or below, the toolbar is transparent and the icon is
        // white.
        if (DensityUtil.px2dp(getActivity(), i) > 30) {
            tvTitle.setVisibility(View.VISIBLE);
            llToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            //白底黑色文字
            ivSetting.setImageResource(R.mipmap.icon_mine_black_setting);
        } else {
            tvTitle.setVisibility(View.GONE);
            llToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
            ivSetting.setImageResource(R.mipmap.icon_mine_white_setting);
        }
    }


    @OnClick({R.id.rl_about_us, R.id.iv_setting, R.id.ll_qcode, R.id.cv_expert_consultation, R.id.cv_mdt, R.id.cv_mine_patient, R.id.ll_vip_view,
            R.id.rl_mine_purchase, R.id.rl_mime_records, R.id.rl_mine_collection, R.id.rl_mine_service, R.id.rl_mine_comment, R.id.rl_mine_property, R.id.rl_mine_news, R.id.rl_mine_video, R.id.rl_helper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_vip_view:
                // Any is_vip other than "1" opens the purchase screen, including null before the
                // first load and "2"; "1" only shows an already-bought toast.
                if (!"1".equals(is_vip)) {
                    startActivity(new Intent(getActivity(), VipBuyActivity.class));
                } else {
                    showToast("已购买");
                }
                break;
            case R.id.rl_helper:
                // Only types "1" and "3" may open the helper screen. Every other value, including
                // null, gets a no-permission toast.
                if ("1".equals(type) || "3".equals(type)) {
                    startActivity(new Intent(getActivity(), DoctorHelperActivity.class));
                } else {
                    showToast("暂无该功能使用权限");
                }
                break;
            case R.id.rl_mine_purchase:
                startActivity(new Intent(getActivity(), MinePurchaseActivity.class));
                break;
            case R.id.rl_mime_records:
                startActivity(new Intent(getActivity(), BrowseHistoryActivity.class));
                break;
            case R.id.rl_mine_collection:
                startActivity(new Intent(getActivity(), CollectActivity.class));
                break;
            case R.id.rl_mine_comment:
                startActivity(new Intent(getActivity(), CommentActivity.class));
                break;
            case R.id.rl_mine_property:
                startActivity(new Intent(getActivity(), AccountActivity.class));
                break;
            case R.id.rl_mine_news:
                startActivity(new Intent(getActivity(), MsgListActivity.class));
                break;
            case R.id.rl_mine_video:
                startActivity(new Intent(getActivity(), MIneVideoActivity.class));
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_qcode:
                // Only an explicit "0" blocks the QR code screen with a toast. Any other value
                // opens it, including null before a profile has loaded.
                if ("0".equals(has_qr_code)) {
                    showToast("未绑定医生");
                } else {
                    startActivity(new Intent(getActivity(), QCodeActivity.class));
                }
                break;
            case R.id.cv_expert_consultation:
                startActivity(new Intent(getActivity(), ExpertConsultationActivity.class));
                break;
            case R.id.cv_mdt:
                startActivity(new Intent(getActivity(), MDTCenterActivity.class));
                break;
            case R.id.cv_mine_patient:
                // Posts an event carrying 2 on the default EventBus instead of starting an
                // activity, so whichever subscriber receives it decides what happens next.
                EventBus.getDefault().post(new NoticeMainEvent(2));
                break;
        }
    }
}
