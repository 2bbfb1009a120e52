package com.quavetra.doctor.ui.ai;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.KefuListInfo;
import com.quavetra.doctor.bean.PatientListInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.bean.UserViewInfo;
import com.quavetra.doctor.ui.ai.qcode.QCodeActivity;
import com.quavetra.doctor.ui.home.seach.HistorySearchActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class AiMedicalFragment extends BaseFragment<AiMedicalPresenter> implements AiMedicalContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_doctor_img)
    RoundedImageView ivDoctorImg;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_qcode)
    TextView tvQcode;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.ll_disease_view)
    LinearLayout ll_disease_view;
    @BindView(R.id.tv_disease)
    TextView tv_disease;
    @BindView(R.id.tv_unread_num)
    TextView tv_unread_num;
    @BindView(R.id.ll_unread_num)
    LinearLayout ll_unread_num;


    private AiMedicalPresenter presenter;
    private String cid;
    private String kefu_uid;
    private String has_qr_code;
    private String has_kefu;
    private String type;
    private UserViewInfo.DataBean infoData;
    private List<KefuListInfo.DataBean> kefuList;

    @Override
    protected View initView(ViewGroup viewGroup) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_ai_medical, viewGroup, false);
    }

    @Override
    protected void loadData() {
        initViewpager();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();

    }

    private void initData() {
        presenter.getUserView();
        presenter.getKefuList();
        RongIM.getInstance().enableNewComingMessageIcon(true);
        //私聊未读消息数
        RongIM.getInstance().addUnReadMessageCountChangedObserver(new IUnReadMessageObserver() {
            @Override
            public void onCountChanged(int i) {
                if (i>0){
                    tv_unread_num.setText(""+i);
                    ll_unread_num.setVisibility(View.VISIBLE);

                }else {
                    ll_unread_num.setVisibility(View.GONE);
                }

            }
        }, Conversation.ConversationType.PRIVATE);
    }

    @Override
    public AiMedicalPresenter getPresenter() {
        if (presenter == null) {
            presenter = new AiMedicalPresenter(getActivity(), this);
        }
        return presenter;
    }


    @OnClick({R.id.ll_search_view,R.id.tv_manager, R.id.tv_qcode, R.id.tv_all, R.id.tv_week, R.id.tv_month,R.id.ll_disease_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_view://搜索
                Intent intent = new Intent(getActivity(), HistorySearchActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_disease_view:
                presenter.getSiteDiseaseList();
                break;
            case R.id.tv_manager://健康管理师
                if ("1".equals(has_kefu)){
                    if (kefuList!=null&&kefuList.size()!=0){
                        for (KefuListInfo.DataBean dataBean:kefuList){
                            String r_uid = dataBean.getR_uid();//好友ID
                            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, r_uid, new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    Log.e("消息成功",aBoolean+"");

                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    Log.e("消息",errorCode.getMessage());
                                }
                            });
                        }
                    }
                    RongIM.getInstance().startPrivateChat(getActivity(), kefu_uid, "健康管理师");
                }else {
                    showToast("您还暂时没有分配健康管理师");

                }
                break;
            case R.id.tv_qcode:
                if ("0".equals(has_qr_code)){//判断是否绑定二维码
                    showToast("未绑定医生");
                    return;
                }
                Intent intent1 = new Intent(getActivity(), QCodeActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_all:
                viewpager.setCurrentItem(0);
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvWeek.setTextColor(getResources().getColor(R.color.black11));
                tvMonth.setTextColor(getResources().getColor(R.color.black11));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_blue_bg));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                break;
            case R.id.tv_week:
                viewpager.setCurrentItem(1);
                tvAll.setTextColor(getResources().getColor(R.color.black11));
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                tvMonth.setTextColor(getResources().getColor(R.color.black11));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_blue_bg));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                break;
            case R.id.tv_month:
                viewpager.setCurrentItem(2);
                tvAll.setTextColor(getResources().getColor(R.color.black11));
                tvWeek.setTextColor(getResources().getColor(R.color.black11));
                tvMonth.setTextColor(getResources().getColor(R.color.white));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_blue_bg));
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailer(Throwable throwable) {

    }

    @Override
    public void onPatientList(PatientListInfo patientListInfo) {

    }

    @Override
    public void onUserView(UserViewInfo userViewInfo) {
        if (userViewInfo.getCode() == 200){
            infoData = userViewInfo.getData();
            if (infoData!=null){
                tvDoctorName.setText(infoData.getName());
                tvHospital.setText(infoData.getSchool());
                tvTag.setText(infoData.getGrade());
                kefu_uid = infoData.getKefu_uid();
                has_kefu = infoData.getHas_kefu();
                has_qr_code = infoData.getHas_qr_code();
                type = infoData.getType();
                final String mobile = infoData.getMobile();
                RequestOptions options = new RequestOptions();
                options.error(R.mipmap.space_list);
                Glide.with(mContext).load(infoData.getThumb()).apply(options).into(ivDoctorImg);

                String kefu_name = infoData.getKefu_name();
                String kefu_avatar = infoData.getKefu_avatar();
                if (!TextUtils.isEmpty(kefu_uid) ){
                    UserInfo userInfo = new UserInfo(kefu_uid, kefu_name, Uri.parse(kefu_avatar));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                }
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {

                    @Override
                    public UserInfo getUserInfo(String userId) {
                        if (mobile.equals(userId)){
                            String name = infoData.getName();
                            String thumb = infoData.getThumb();
                            return new UserInfo(mobile,name, Uri.parse(thumb));
                        }
                        return null;
                    }

                }, true);

            }
        }
    }

    @Override
    public void onSiteDiseaseList(SiteDiseaseListInfo baseInfo) {
        switch (baseInfo.getCode()) {
            case 200:
                List<SiteDiseaseListInfo.DataBean> bank_list = baseInfo.getData();
                if (bank_list != null && bank_list.size() != 0) {
                    initNoLinkOptionsPicker(bank_list);
                }
                break;
            case 422:
                showToast(baseInfo.getMessage());
                break;
        }
    }

    @Override
    public void onKefuList(KefuListInfo kefuListInfo) {

        switch (kefuListInfo.getCode()) {
            case 200:
                kefuList = kefuListInfo.getData();
                break;
            case 422:
                showToast(kefuListInfo.getMessage());
                break;
        }
    }

    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                return AiMedicalTabFragment.newInstance(i+"",cid);

            } else if (i == 1) {
                return AiMedicalTabFragment.newInstance(i+"",cid);
            } else {
                return AiMedicalTabFragment.newInstance("2",cid);
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * 重写此方法，Fragment标题
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return "";

        }

    }
    private void initViewpager() {
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(myPagerAdapter);
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        switch (position) {
            case 0:
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvWeek.setTextColor(getResources().getColor(R.color.black11));
                tvMonth.setTextColor(getResources().getColor(R.color.black11));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_blue_bg));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                break;
            case 1:
                tvAll.setTextColor(getResources().getColor(R.color.black11));
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                tvMonth.setTextColor(getResources().getColor(R.color.black11));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_blue_bg));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                break;
            case 2:
                tvAll.setTextColor(getResources().getColor(R.color.black11));
                tvWeek.setTextColor(getResources().getColor(R.color.black11));
                tvMonth.setTextColor(getResources().getColor(R.color.white));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_blue_bg));
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 无联动情况
     */
    private void initNoLinkOptionsPicker(final List<SiteDiseaseListInfo.DataBean> bank_list) {//条件选择器
        //选项1
        final ArrayList<String> options1Items = new ArrayList<>();
        for (SiteDiseaseListInfo.DataBean bankQuotaBean : bank_list) {
            options1Items.add(bankQuotaBean.getName());
        }

        //返回的分别是三个级别的选中位置
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                SiteDiseaseListInfo.DataBean dataBean = bank_list.get(options1);
                if (dataBean != null) {
                    cid = dataBean.getId();
                    tv_disease.setText(dataBean.getName());
                    initViewpager();
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        pvNoLinkOptions.setNPicker(options1Items, null, null);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
        pvNoLinkOptions.show();
    }
}
