/*
 * Case detail screen made of a four-page ViewPager (history, diagnosis, treatment and suggestion
 * fragments) under a row of four header tabs. The ids from the launching Intent pick the start
 * page and are handed to each page fragment. The header look, a black label with a visible
 * underline against grey labels, is set both from tab clicks and from onPageSelected, so swiping
 * and tapping end in the same state. Red dots on tabs two to four follow the getUserGaugeRed
 * response, which is requested at start and again on every NoticeResherEvent. EventBus
 * registration in initEventAndData is paired with unregistering in onDestroy.
 */
package com.quavetra.doctor.ui.ai.case_detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetra.doctor.R;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AddDiagnosisInfo;
import com.quavetra.doctor.bean.AddGaugeInfo;
import com.quavetra.doctor.bean.CaseDetailRedInfo;
import com.quavetra.doctor.bean.PatientCaseDetail01Info;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.event.NoticeResherEvent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 病例详情---输入诊断  治疗方案
 */
public class CaseDetailActivity extends BaseActivity<PatintCaseDetailPresenter> implements ViewPager.OnPageChangeListener, PatintCaseDetailContract.View {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.iv_one_line)
    ImageView ivOneLine;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_two_line)
    ImageView ivTwoLine;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.iv_three_line)
    ImageView ivThreeLine;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.iv_four_line)
    ImageView iv_four_line;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view_two_point)
    View viewTwoPoint;
    @BindView(R.id.view_three_point)
    View view_three_point;
    @BindView(R.id.view_four_point)
    View viewFourPoint;
    /**
     * Read from the Intent extra "id", not "cid"; it is the key for the red-dot request and the
     * first argument of every page fragment.
     */
    private String cid;
    private PatintCaseDetailPresenter presenter;
    private String pid;
    private String type;
    /**
     * Only the fourth page, the suggestion fragment, receives this value.
     */
    private String is_one;
    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Registering here lets onMessageEvent receive NoticeResherEvent for the whole life of the
        // activity, until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The adapter is set before initIntent fills cid, pid and is_one; this still works because
        // getItem reads those fields when a page is created, not when the adapter is constructed.
        initViewpager();
        initIntent();
    }

    private void initIntent() {
        Intent intent = getIntent();
        cid = intent.getStringExtra("id");
        pid = intent.getStringExtra("pid");
        type = intent.getStringExtra("type");
        is_one = intent.getStringExtra("is_one");
        presenter.getUserGaugeRed(cid);
        // Type "3", "2" and "1" open the page with that index; anything else, including a missing
        // extra, opens page 0. Calling equals on the literal keeps a null type from throwing.
        if ("3".equals(type)) {
            viewpager.setCurrentItem(3);
        } else if ("2".equals(type)) {
            viewpager.setCurrentItem(2);
        } else if ("1".equals(type)) {
            viewpager.setCurrentItem(1);
        } else {
            viewpager.setCurrentItem(0);
        }
    }

    @Override
    protected PatintCaseDetailPresenter getPresenter() {
        if (presenter == null) {
            presenter = new PatintCaseDetailPresenter(this, this);
        }
        return presenter;
    }

    private void initViewpager() {
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // With four pages and a limit of 2, page 1 keeps all of the others alive, while from page
        // 0 only pages 1 and 2 stay alive and page 3 is rebuilt when it is reached.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(myPagerAdapter);
        viewpager.addOnPageChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeResherEvent event) {
        if (event != null) {
            event.getFlag();
            presenter.getUserGaugeRed(cid);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Gives exactly one tab the black label and the visible underline, and all the others grey
        // labels and invisible underlines; INVISIBLE keeps each underline's space so the header
        // row does not shift.
        switch (position) {
            case 0:
                tvOne.setTextColor(getResources().getColor(R.color.black));
                ivOneLine.setVisibility(View.VISIBLE);
                tvTwo.setTextColor(getResources().getColor(R.color.gray04));
                ivTwoLine.setVisibility(View.INVISIBLE);
                tvThree.setTextColor(getResources().getColor(R.color.gray04));
                ivThreeLine.setVisibility(View.INVISIBLE);
                tvFour.setTextColor(getResources().getColor(R.color.gray04));
                iv_four_line.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvOne.setTextColor(getResources().getColor(R.color.gray04));
                ivOneLine.setVisibility(View.INVISIBLE);
                tvTwo.setTextColor(getResources().getColor(R.color.black));
                ivTwoLine.setVisibility(View.VISIBLE);
                tvThree.setTextColor(getResources().getColor(R.color.gray04));
                ivThreeLine.setVisibility(View.INVISIBLE);
                tvFour.setTextColor(getResources().getColor(R.color.gray04));
                iv_four_line.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvOne.setTextColor(getResources().getColor(R.color.gray04));
                ivOneLine.setVisibility(View.INVISIBLE);
                tvTwo.setTextColor(getResources().getColor(R.color.gray04));
                ivTwoLine.setVisibility(View.INVISIBLE);
                tvThree.setTextColor(getResources().getColor(R.color.black));
                ivThreeLine.setVisibility(View.VISIBLE);
                tvFour.setTextColor(getResources().getColor(R.color.gray04));
                iv_four_line.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvOne.setTextColor(getResources().getColor(R.color.gray04));
                ivOneLine.setVisibility(View.INVISIBLE);
                tvTwo.setTextColor(getResources().getColor(R.color.gray04));
                ivTwoLine.setVisibility(View.INVISIBLE);
                tvThree.setTextColor(getResources().getColor(R.color.gray04));
                ivThreeLine.setVisibility(View.INVISIBLE);
                tvFour.setTextColor(getResources().getColor(R.color.black));
                iv_four_line.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_case_detail;
    }

    @OnClick({R.id.iv_back, R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_one:
                // setCurrentItem also fires onPageSelected when the page changes, which applies
                // the same styling again; the direct styling below still covers a tap on the tab
                // that is already selected.
                viewpager.setCurrentItem(0);
                tvOne.setTextColor(getResources().getColor(R.color.black));
                ivOneLine.setVisibility(View.VISIBLE);
                tvTwo.setTextColor(getResources().getColor(R.color.gray04));
                ivTwoLine.setVisibility(View.INVISIBLE);
                tvThree.setTextColor(getResources().getColor(R.color.gray04));
                ivThreeLine.setVisibility(View.INVISIBLE);
                tvFour.setTextColor(getResources().getColor(R.color.gray04));
                iv_four_line.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_two:
                viewpager.setCurrentItem(1);
                tvOne.setTextColor(getResources().getColor(R.color.gray04));
                ivOneLine.setVisibility(View.INVISIBLE);
                tvTwo.setTextColor(getResources().getColor(R.color.black));
                ivTwoLine.setVisibility(View.VISIBLE);
                tvThree.setTextColor(getResources().getColor(R.color.gray04));
                ivThreeLine.setVisibility(View.INVISIBLE);
                tvFour.setTextColor(getResources().getColor(R.color.gray04));
                iv_four_line.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_three:
                viewpager.setCurrentItem(2);
                tvOne.setTextColor(getResources().getColor(R.color.gray04));
                ivOneLine.setVisibility(View.INVISIBLE);
                tvTwo.setTextColor(getResources().getColor(R.color.gray04));
                ivTwoLine.setVisibility(View.INVISIBLE);
                tvThree.setTextColor(getResources().getColor(R.color.black));
                ivThreeLine.setVisibility(View.VISIBLE);
                tvFour.setTextColor(getResources().getColor(R.color.gray04));
                iv_four_line.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_four:
                viewpager.setCurrentItem(3);
                tvOne.setTextColor(getResources().getColor(R.color.gray04));
                ivOneLine.setVisibility(View.INVISIBLE);
                tvTwo.setTextColor(getResources().getColor(R.color.gray04));
                ivTwoLine.setVisibility(View.INVISIBLE);
                tvThree.setTextColor(getResources().getColor(R.color.gray04));
                ivThreeLine.setVisibility(View.INVISIBLE);
                tvFour.setTextColor(getResources().getColor(R.color.black));
                iv_four_line.setVisibility(View.VISIBLE);
                break;
        }
    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        /**
         * Positions map to history, diagnosis, treatment and suggestion; any position of 3 or more
         * falls through to the suggestion fragment.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 0) {
                fragment = MedicalHistoryFragment.newInstance(cid, pid);
            } else if (position == 1) {
                fragment = CaseDiagnosisFragment.newInstance(cid, pid);
            } else if (position == 2) {
                fragment = CaseTreatFragment.newInstance(cid, pid);
            } else {
                fragment = CaseSuggestTabFragment.newInstance(cid, pid, is_one);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Must stay equal to the four header tabs and the four cases in onPageSelected and
            // onViewClicked.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles are empty because the header is drawn with this layout's own tab views.
            return "";
        }
    }

    @Override
    public void onPatientCashDetail(PatientCaseDetailInfo patientCaseDetailInfo) {

    }

    @Override
    public void onPatientCash01Detail(PatientCaseDetail01Info patientCaseDetail01Info) {

    }

    @Override
    public void onDiseaseList(SiteDiseaseListInfo siteDiseaseListInfo) {

    }

    @Override
    public void onAddDiagnosis(AddDiagnosisInfo addDiagnosisInfo) {

    }

    @Override
    public void onUserGaugeRed(CaseDetailRedInfo info) {
        // Dots are updated only for code 200 with non-null data; any other response leaves them as
        // they were.
        int code = info.getCode();
        if (code == 200) {
            CaseDetailRedInfo.DataBean data = info.getData();
            if (data != null) {
                int is_diagnosis = data.getIs_diagnosis();
                int is_ok = data.getIs_ok();
                int is_treat = data.getIs_treat();
                // A flag of 0 shows the dot and any other value hides it: is_diagnosis drives tab
                // two, is_treat tab three and is_ok tab four, so data with is_diagnosis 0,
                // is_treat 1 and is_ok 0 shows dots on tabs two and four only.
                if (is_diagnosis == 0) {
                    viewTwoPoint.setVisibility(View.VISIBLE);
                } else {
                    viewTwoPoint.setVisibility(View.GONE);
                }
                if (is_ok == 0) {
                    viewFourPoint.setVisibility(View.VISIBLE);
                } else {
                    viewFourPoint.setVisibility(View.GONE);
                }
                if (is_treat == 0) {
                    view_three_point.setVisibility(View.VISIBLE);
                } else {
                    view_three_point.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void onUserGaugeRead(CaseDetailRedInfo info) {

    }



    @Override
    public void onAddGauge(AddGaugeInfo urlInfo) {
        switch (urlInfo.getCode()) {
            case 200:
                AddGaugeInfo.DataBean data = urlInfo.getData();
                if (data != null) {
                    String gauge_url = data.getGauge_url();
                }
                break;

            // Code 422 shows the server message as a toast; other codes are ignored.
            case 422:
                showToast(urlInfo.getMessage());
                break;

        }
    }

    @Override
    public void onFailer(Throwable e) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initEventAndData; without it EventBus
        // would keep a reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
