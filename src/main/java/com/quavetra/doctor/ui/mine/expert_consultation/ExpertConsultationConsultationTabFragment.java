/*
 * Shows one page of consultation records for the type passed to newInstance, and lets the user
 * call, accept or refuse each record. Requests go through ExpertConsultationPresenter, and results
 * come back to the ExpertConsultationContract.View callbacks. onConsultationList builds or updates
 * the list, and onConsulationUp reloads the list after an accept or refuse succeeds. Row buttons
 * start Rong video or audio calls, and a Handler runnable checks the row's end_time and hangs the
 * call up once the clock passes it. getPresenter must have set mPresenter before loadData or
 * onResume run, since both use the field directly.
 */
package com.quavetra.doctor.ui.mine.expert_consultation;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.ExpertConsultaionConsultationAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.ConsulationUpInfo;
import com.quavetra.doctor.bean.ConsultationListInfo;
import com.quavetra.doctor.bean.MeetingListRedInfo;
import com.quavetra.doctor.event.NoticeExpertEvent;
import com.quavetra.doctor.reveiver.RongCallProxy;
import com.quavetra.doctor.ui.mine.expert_consultation.detail.ExpertConsultationDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallClient;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpertConsultationConsultationTabFragment extends BaseFragment<ExpertConsultationPresenter> implements ExpertConsultationContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Set only by getPresenter; every request in this fragment goes through this field.
     */
    private ExpertConsultationPresenter mPresenter;
    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Stays null until the first 200 list response builds it, which is why both click handlers
     * check for null first.
     */
    private ExpertConsultaionConsultationAdapter consultationAdapter;
    private boolean hasLoadMore = false;   //是否加载更多
    /**
     * Copied from the arguments in initData and passed unchanged with every list request.
     */
    private String type;
    private boolean isFristLoad = true;   //是否第一次加载
    private int PAGE_NO = 1;    //当前页默认第一页
    private int PAGE_SIZE = 10;   //每页多少条
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;
    private Dialog mDialog;

    /**
     * Deadline in seconds since the epoch, copied from the last tapped row. The hang-up runnable
     * reads it on every run, so a tap on another row changes the deadline that a running check
     * uses.
     */
    private long end_time;

    /**
     * Stores type in the argument bundle, which initData reads back, so the value survives the
     * system recreating the fragment.
     */
    public static ExpertConsultationConsultationTabFragment newInstance(String type) {
        ExpertConsultationConsultationTabFragment fragment = new ExpertConsultationConsultationTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_expert_consultaion, container, false);
    }

    @Override
    protected void loadData() {
        // Order matters: initRecycleview sets the layout manager and listeners before initData
        // sends the first request, whose response attaches the adapter.
        initRecycleview();
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            mPresenter.getConsultationList(type, "" + PAGE_NO, "" + PAGE_SIZE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the page in PAGE_NO again on every resume. hasLoadMore and isFristLoad are not
        // touched here, so they decide which branch of onConsultationList handles the reply.
        mPresenter.getConsultationList(type, "" + PAGE_NO, "" + PAGE_SIZE);
    }

    private void initRecycleview() {
        rcv_recycleview.setNestedScrollingEnabled(false);
        // Both gestures start disabled. The listeners below stay registered and fire only once
        // setEnableRefresh or setEnableLoadMore turns them on.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 and clearing hasLoadMore makes the reply replace the list
                // instead of adding to it.
                PAGE_NO = 1;
                mPresenter.getConsultationList(type, "" + PAGE_NO, "" + PAGE_SIZE);
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, and hasLoadMore marks the reply as rows to
                // append.
                PAGE_NO++;
                mPresenter.getConsultationList(type, "" + PAGE_NO, "" + PAGE_SIZE);
                hasLoadMore = true;
            }
        });
    }

    @Override
    public ExpertConsultationPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ExpertConsultationPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    @Override
    public void onFailer(Throwable e) {
        // Ends any running refresh or load-more animation so the layout does not keep spinning;
        // the list keeps the rows it already has.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onConsultationList(ConsultationListInfo info) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        int code = info.getCode();
        switch (code) {
            case 200:
                ConsultationListInfo.DataBean data = info.getData();
                if (data != null) {
                    int page_num = data.getPage_num();
                    // The first successful reply creates the adapter and wires both click
                    // listeners, and later replies reuse that adapter. When loading more, a page
                    // is appended only while PAGE_NO is within page_num. With page_num 3, the
                    // replies for pages 2 and 3 are added, and a request for page 4 leaves the
                    // list unchanged.
                    if (isFristLoad == true) {
                        List<ConsultationListInfo.DataBean.ListBean> list = data.getList();
                        consultationAdapter = new ExpertConsultaionConsultationAdapter(list, R.layout.item_expert_consultaiton_consultation);
                        rcv_recycleview.setAdapter(consultationAdapter);
                        consultationAdapter.setOnItemChildClickListener(this);
                        consultationAdapter.setOnItemClickListener(this);
                        isFristLoad = false;
                    } else {
                        if (hasLoadMore == false) {
                            List<ConsultationListInfo.DataBean.ListBean> list = data.getList();
                            consultationAdapter.replaceData(list);
                        } else {
                            if (PAGE_NO <= page_num) {
                                List<ConsultationListInfo.DataBean.ListBean> list = data.getList();
                                consultationAdapter.addData(list);
                            }
                        }
                    }
                    // Visibility follows everything the adapter holds, not just this reply, so an
                    // empty later page does not hide rows already shown.
                    List<ConsultationListInfo.DataBean.ListBean> data1 = consultationAdapter.getData();
                    if (data1 == null || data1.size() == 0) {
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    } else {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Code 422 shows the server message. Any other code leaves the list as it is, although
            // the refresh indicators were already stopped above.
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onConsulationUp(ConsulationUpInfo info) {
        int code = info.getCode();
        switch (code) {
            case 200:
                // On success, posts NoticeExpertEvent(0) to EventBus subscribers and reloads the
                // current page.
                EventBus.getDefault().post(new NoticeExpertEvent(0));
                info.getData();
                mPresenter.getConsultationList(type, "" + PAGE_NO, "" + PAGE_SIZE);
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onMeetingListRed(MeetingListRedInfo info) {

    }

    @Override
    public void onUserTimes(AllBean info) {
        Log.e("统计时长", "");
    }

    @Override
    public void onMettingTimes(AllBean info) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The guards cover a tap that comes before the first list response and a tap on an empty
        // list; position i indexes the adapter's current data.
        if (consultationAdapter == null) return;
        List<ConsultationListInfo.DataBean.ListBean> data = consultationAdapter.getData();
        if (data == null || data.size() == 0) return;
        ConsultationListInfo.DataBean.ListBean listBean = data.get(i);
        if (listBean == null) return;
        final String id = listBean.getId();
        final String r_uid = listBean.getR_uid();
        String is_time = listBean.getIs_time();
        String not_order = listBean.getNot_order();
        String avatar = listBean.getAvatar();
        // Saved before the switch, so every child tap overwrites the deadline the hang-up runnable
        // checks, including taps on accept and refuse.
        end_time = listBean.getEnd_time();
        if (!TextUtils.isEmpty(listBean.getR_uid())) {
            // A null avatar becomes an empty string because Uri.parse does not accept null. The
            // cache refresh gives Rong this row's name and avatar for r_uid.
            if (avatar == null) {
                avatar = "";
            }
            UserInfo userInfo = new UserInfo(listBean.getR_uid(), listBean.getName(), Uri.parse(avatar));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }

        switch (view.getId()) {
            case R.id.iv_video:
                // A call starts only when is_time is "1". The deadline check first runs one second
                // later, then every five seconds until it hangs up.
                if ("1".equals(is_time)) {
                    handler.postDelayed(runnable, 1000);
                    RongCallKit.startSingleCall(getActivity(), r_uid, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                    mPresenter.setUserTimes(id, "78");
                    // Only video calls register this proxy. It reports the call connecting with
                    // "1" and disconnecting with "2" through getMettingTimes for this id.
                    new RongCallProxy(new RongCallProxy.MYRongCallProxy() {
                        @Override
                        public void onCallConnected() {
                            mPresenter.getMettingTimes(id, "1");
                        }

                        @Override
                        public void onCallDisconnected() {
                            mPresenter.getMettingTimes(id, "2");
                        }
                    });
                }
                break;
            case R.id.iv_voice:
                // Audio calls use the same deadline check and setUserTimes request as video calls,
                // but report no connect or disconnect times.
                if ("1".equals(is_time)) {
                    handler.postDelayed(runnable, 1000);
                    RongCallKit.startSingleCall(getActivity(), r_uid, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
                    mPresenter.setUserTimes(id, "78");
                }
                break;
            case R.id.tv_refuse:
                // not_order is shown in the dialog as the running count of refusals; the dialog's
                // submit sends type "2".
                alertMsgDialog(not_order, id);
                break;
            case R.id.tv_sure:
                // Accepts at once with type "1" and no reason; the result arrives in
                // onConsulationUp.
                mPresenter.getConsulationUp("1", id, "");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Opens ExpertConsultationDetailActivity with the tapped row's id as the "id" extra.
        if (consultationAdapter == null) return;
        List<ConsultationListInfo.DataBean.ListBean> data = consultationAdapter.getData();
        if (data == null || data.size() == 0) return;
        ConsultationListInfo.DataBean.ListBean listBean = data.get(i);
        String id = listBean.getId();
        Intent intent = new Intent(getActivity(), ExpertConsultationDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Builds a centered refusal dialog that shows refusal_times. A non-empty reason is sent
     * through getConsulationUp with type "2" for this id.
     */
    private void alertMsgDialog(String refusal_times, String id) {
        mDialog = new Dialog(getActivity(), R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_consultation_refuse, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        EditText et_refuse = inflate.findViewById(R.id.et_refuse);
        Button btn_sub = inflate.findViewById(R.id.btn_sub);
        TextView tv_refuse_num = inflate.findViewById(R.id.tv_refuse_num);
        tv_refuse_num.setText("已累计拒绝会诊次数" + refusal_times + "次，请妥善安排会诊申请");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(inflate);
        WindowManager wm = getActivity().getWindowManager();
        Display defaultDisplay = wm.getDefaultDisplay();
        Window win = mDialog.getWindow();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The width is 82% of the display width, truncated to an int: on a display 1080 pixels
        // wide that is 885.6, stored as 885.
        lp.width = (int) (defaultDisplay.getWidth() * 0.82);
        win.setGravity(Gravity.CENTER);
        win.setAttributes(lp);
        mDialog.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the reason is checked, so an empty reason shows a toast
                // and the user must open the dialog again.
                mDialog.dismiss();
                String refuse = et_refuse.getText().toString().trim();
                if (TextUtils.isEmpty(refuse)) {
                    showToast("拒绝内容不能为空");
                    return;
                }
                mPresenter.getConsulationUp("2", id, refuse);
            }
        });
    }

    /**
     * Created with no Looper argument, so it posts to the thread that constructs the fragment.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // end_time is compared in whole seconds. With end_time 1000, a run at 1000500 ms
            // computes 1000, which is not greater, so it reschedules; the run five seconds later
            // computes 1005 and hangs up.
            long currentTimeMillis = System.currentTimeMillis();
            long l = currentTimeMillis / 1000;
            if (l > end_time) {
                RongCallClient.getInstance().hangUpCall();
                // Every call tap posts this same runnable, so removeCallbacks also clears any
                // extra runs queued by repeated taps.
                handler.removeCallbacks(runnable);
                return;
            }
            handler.postDelayed(this, 5000);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending checks so that none of them calls hangUpCall after the fragment is
        // destroyed.
        handler.removeCallbacks(runnable);
    }
}
