/*
 * Shows one tab of consultation requests, filtered by the type string given to newInstance, as a
 * paged list fetched through ExpertConsultationPresenter. Each answer reaches onConsultationList,
 * which builds a new adapter, replaces the rows or appends a page depending on isFristLoad and
 * hasLoadMore, then shows either the list or the empty view. Row buttons start a Rong audio or
 * video call or open the summary or comment screens, and tapping a row opens its detail screen.
 * After a call starts, a runnable on the fragment's Handler keeps checking the row's end_time and
 * hangs up once that time has passed.
 */
package com.quavetra.doctor.ui.mine.expert_consultation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.ExpertConsultaionApplicationAdapter;
import com.quavetra.doctor.base.BaseCallFragment;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ConsulationUpInfo;
import com.quavetra.doctor.bean.ConsultationListInfo;
import com.quavetra.doctor.bean.MeetingListRedInfo;
import com.quavetra.doctor.reveiver.RongCallProxy;
import com.quavetra.doctor.ui.mine.expert_consultation.comment.ExpertConCommentActivity;
import com.quavetra.doctor.ui.mine.expert_consultation.detail.ExpertConsultationDetailActivity;
import com.quavetra.doctor.ui.mine.expert_consultation.summary.ConsultationSummaryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallClient;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 会诊申请
 */
public class ExpertConsultationApplicationTabFragment extends BaseCallFragment<ExpertConsultationPresenter> implements ExpertConsultationContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Empty-state container, made visible in place of the RecyclerView whenever the adapter holds
     * no rows.
     */
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;
    private ExpertConsultaionApplicationAdapter applicationAdapter;
    private ExpertConsultationPresenter mPresenter;
    /**
     * True while the pending request is a next-page load, so its rows are appended instead of
     * replacing the list.
     */
    private boolean hasLoadMore = false;
    /**
     * When true, the next successful response creates a fresh adapter instead of updating the
     * existing one.
     */
    private boolean isFristLoad = true;
    /**
     * One-based page index sent to the presenter as a string, together with PAGE_SIZE.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;
    private String type;
    private long timeAll = 0;
    /**
     * The argument is stored under "type" and read back in initData, which sends it with every
     * list request.
     */
    public static ExpertConsultationApplicationTabFragment newInstance(String param1) {
        ExpertConsultationApplicationTabFragment fragment = new ExpertConsultationApplicationTabFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_expert_consultaion, container, false);
    }

    @Override
    protected void loadData() {
        initRecycleview();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting both flags makes the reply rebuild the adapter from page 1, so the list is
        // reloaded each time the tab becomes visible.
        isFristLoad = true;PAGE_NO=1;
        mPresenter.getConsultationList(type,PAGE_NO+"",PAGE_SIZE+"");
    }

    /**
     * The first request is sent only when arguments exist; without them type stays null and no
     * request is made here.
     */
    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null){
            type = arguments.getString("type");
            mPresenter.getConsultationList(type,PAGE_NO+"",PAGE_SIZE+"");
        }
    }

    private void initRecycleview() {
        // Both pull gestures are switched off here, but the listeners below are still registered
        // with the same paging rules.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        rcv_recycleview.setNestedScrollingEnabled(false);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and clears hasLoadMore, so the reply replaces the
                // adapter contents.
                PAGE_NO = 1;
                mPresenter.getConsultationList(type,PAGE_NO+"",PAGE_SIZE+"");
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page and marks the reply as one to append.
                PAGE_NO++;
                mPresenter.getConsultationList(type,PAGE_NO+"",PAGE_SIZE+"");
                hasLoadMore = true;
            }
        });
    }
    /**
     * Creates the presenter on first use and keeps it in mPresenter, which the request calls in
     * this class use.
     */
    @Override
    public ExpertConsultationPresenter getPresenter() {
        if (mPresenter == null)
            mPresenter = new ExpertConsultationPresenter(getActivity(), this);
        return mPresenter;
    }

    /**
     * On failure only the refresh and load-more indicators are stopped; the list keeps its current
     * rows.
     */
    @Override
    public void onFailer(Throwable throwable) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // resetNoMoreData runs after each reply so a later load-more is not blocked by an earlier
        // no-more-data state.
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onConsultationList(ConsultationListInfo consultationListInfo) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        // Only 200 updates the list, and 422 shows the server message as a toast; any other code
        // is ignored.
        int code = consultationListInfo.getCode();
        switch (code){
            case 200:
                ConsultationListInfo.DataBean data = consultationListInfo.getData();
                if (data != null){
                    List<ConsultationListInfo.DataBean.ListBean> list;
                    int page_num = data.getPage_num();
                    // The first reply after creation or onResume attaches a new adapter and
                    // registers this fragment for row and row-child clicks.
                    if (isFristLoad){
                        list = data.getList();
                        applicationAdapter = new ExpertConsultaionApplicationAdapter(list, R.layout.item_expert_consultaiton_application);
                        rcv_recycleview.setAdapter(applicationAdapter);
                        applicationAdapter.setOnItemChildClickListener(this);
                        applicationAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    }else {
                        if (!hasLoadMore){
                            list = data.getList();
                            applicationAdapter.replaceData(list);
                        }else {
                            // A page is appended only while PAGE_NO does not exceed the reply's
                            // page_num; for example, with page_num 3, a request for page 4 adds
                            // nothing.
                            if (PAGE_NO <= page_num){
                                list = data.getList();
                                applicationAdapter.addData(list);
                            }
                        }
                    }
                    // The empty view is chosen from the adapter's total rows, not from the latest
                    // page, so an empty extra page keeps the list visible.
                    List<ConsultationListInfo.DataBean.ListBean> data1 = applicationAdapter.getData();
                    if (data1 == null || data1.size() ==0){
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    }else {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 422:
                String message = consultationListInfo.getMessage();
                showToast(message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMettingTimes(AllBean allBean) {
        allBean.getCode();
    }

    @Override
    public void onMeetingListRed(MeetingListRedInfo meetingListRedInfo) {

    }

    @Override
    public void onUserTimes(AllBean allBean) {
        Log.e("统计时长","");
    }

    @Override
    public void onConsulationUp(ConsulationUpInfo consulationUpInfo) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the row at position and uses its id for the action of whichever child view was
        // clicked.
        if (applicationAdapter != null){
            List<ConsultationListInfo.DataBean.ListBean> data = applicationAdapter.getData();
            if (data != null && data.size() !=0){
                ConsultationListInfo.DataBean.ListBean bean = data.get(position);
                if (bean != null){
                    String id = bean.getId();

                    String r_uid = bean.getR_uid();
                    String is_time = bean.getIs_time();
                    String avatar = bean.getAvatar();
                    // The row's end time is stored in the field so the timer runnable can compare
                    // it with the current time in seconds.
                    end_time = bean.getEnd_time();
                    // Caches the remote user's name and avatar in RongIM before a call; a null
                    // avatar becomes an empty Uri.
                    if (!TextUtils.isEmpty(bean.getR_uid())){
                        UserInfo userInfo = new UserInfo(bean.getR_uid(), bean.getName(), Uri.parse(avatar == null ? "" : avatar));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                    switch (view.getId()){
                        case R.id.iv_voice:
                            // Calls start only when the row's is_time is "1"; otherwise the tap
                            // does nothing.
                            if ("1".equals(is_time)){
                                // The end-time check first runs one second after the call starts.
                                handler.postDelayed(runnable, 1000);

                                RongCallKit.startSingleCall(getActivity(),r_uid, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
                                mPresenter.setUserTimes(id,"78");
                                // The proxy reports the call state to the presenter, sending "1"
                                // on connect and "2" on disconnect for this consultation id.
                                new RongCallProxy(new RongCallProxy.MYRongCallProxy() {
                                    @Override
                                    public void onCallConnected() {
                                        mPresenter.getMettingTimes(id,"1");
                                    }

                                    @Override
                                    public void onCallDisconnected() {
                                        mPresenter.getMettingTimes(id,"2");
                                    }
                                });
                            }
                            break;
                        case R.id.iv_video:
                            if ("1".equals(is_time)) {
                                handler.postDelayed(runnable, 1000);

                                RongCallKit.startSingleCall(getActivity(),r_uid, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                                mPresenter.setUserTimes(id,"78");

                                new RongCallProxy(new RongCallProxy.MYRongCallProxy() {
                                    @Override
                                    public void onCallConnected() {
                                        mPresenter.getMettingTimes(id,"1");
                                    }

                                    @Override
                                    public void onCallDisconnected() {
                                        mPresenter.getMettingTimes(id,"2");
                                    }
                                });

                            }
                            break;
                        // Opens the summary screen for this consultation, passing its id as the
                        // "id" extra.
                        case R.id.btn_update:
                            Intent intent = new Intent(getActivity(), ConsultationSummaryActivity.class);
                            intent.putExtra("id",id);
                            startActivity(intent);
                            break;
                        // Opens the comment screen for this consultation with the same "id" extra.
                        case R.id.tv_comment:
                            Intent intent2 = new Intent(getActivity(), ExpertConCommentActivity.class);
                            intent2.putExtra("id",id);
                            startActivity(intent2);
                            break;
                        default:
                            break;
                    }

                }
            }
        }
    }

    Handler handler = new Handler();
                    /**
                     * Once the current time in seconds is past end_time, it hangs up the active
                     * Rong call, clears timeAll and stops posting itself; before that it reruns
                     * every 30 seconds.
                     */
                    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            timeAll ++;
            if((System.currentTimeMillis()/1000)>end_time){
                timeAll=0;
                RongCallClient.getInstance().hangUpCall();
                handler.removeCallbacks(runnable);
                return;
            }
            handler.postDelayed(this, 30000);
        }
    };
    private long end_time;
    /**
     * Opens the detail screen for the tapped row, passing its id as the "id" extra.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (applicationAdapter != null){
            List<ConsultationListInfo.DataBean.ListBean> data = applicationAdapter.getData();
            if (data != null && data.size() !=0){
                ConsultationListInfo.DataBean.ListBean bean = data.get(position);
                String id = bean.getId();
                Intent intent = new Intent(getActivity(), ExpertConsultationDetailActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending runs so the timer does not fire after the fragment is destroyed.
        handler.removeCallbacks(runnable);
    }
}
