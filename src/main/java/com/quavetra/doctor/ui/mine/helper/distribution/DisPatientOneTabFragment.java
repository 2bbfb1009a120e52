/*
 * Shows one tab's paged list of patients and lets the user assign a patient to an assistant
 * through a confirmation dialog. Requests go through DisPatientPresenter, and replies come back to
 * onHelperPatient, onDataDeleteHelper or onFailer. The refresh and load-more handlers set PAGE_NO
 * and hasLoadMore; the reply handlers read them to decide whether to replace the list, append to
 * it or roll the page back. After a successful assignment the list reloads from page 1 and a
 * NoticeHelperEvent with flag 1 is posted; a received event with flag 0 triggers the same reload.
 */
package com.quavetra.doctor.ui.mine.helper.distribution;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.DisPatientOneAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.HelperPatientListInfo;
import com.quavetra.doctor.event.NoticeHelperEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisPatientOneTabFragment extends BaseFragment<DisPatientPresenter> implements DisPatientContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;
    /**
     * True while the latest request is a load-more. onHelperPatient then appends instead of
     * replacing, and onFailer may roll PAGE_NO back.
     */
    private boolean hasLoadMore = false;
    private Dialog mDialog;
    /**
     * Stays true until the first 200 reply with data builds the adapter; every later reply reuses
     * that adapter.
     */
    private boolean isFristLoad = true;
    private DisPatientOneAdapter disoneAdapter;
    private String type;
    /**
     * Assigned only in getPresenter, so every path that calls mPresenter depends on getPresenter
     * having run first.
     */
    private DisPatientPresenter mPresenter;
    private String zid;
    /**
     * A one-based page counter sent as a string, with 10 rows per page, so the first request asks
     * for "1" and "10".
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    /**
     * zid and type are stored as fragment arguments so they are restored if the fragment is
     * recreated; loadData reads them back.
     */
    public static DisPatientOneTabFragment newInstance(String zid, String type) {
        DisPatientOneTabFragment fragment = new DisPatientOneTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("zid", zid);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View initView(ViewGroup container) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_brown_history, container, false);
        return view;
    }

    @Override
    protected void loadData() {
        // Registered here and unregistered in onDestroy, so onMessageEvent fires only between
        // loading and destruction.
        EventBus.getDefault().register(this);
        initRecycleview();
        Bundle bundle = getArguments();
        if (bundle != null) {
             type= bundle.getString("type");
             zid = bundle.getString("zid");
            // Without arguments no request is made, and zid and type stay null for later
            // refreshes.
            mPresenter.getHelperPatient(zid, type,PAGE_NO+"",PAGE_SIZE+"");
        }
    }

    private void initRecycleview() {
        rcv_recycleview.setNestedScrollingEnabled(false);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and clears hasLoadMore, so the reply replaces
                // the list.
                PAGE_NO = 1;
                mPresenter.getHelperPatient(zid, type,PAGE_NO+"",PAGE_SIZE+"");
                hasLoadMore = false;
            }

        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request, and onFailer moves it back on
                // failure. For example, a load-more from page 2 requests page 3; if that fails,
                // PAGE_NO returns to 2, so the next load-more asks for page 3 again.
                PAGE_NO++;
                mPresenter.getHelperPatient(zid, type,PAGE_NO+"",PAGE_SIZE+"");
                hasLoadMore = true;
            }
        });
    }

    @Override
    public DisPatientPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new DisPatientPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    @Override
    public void onFailer(Throwable error) {
        // Only a failed load-more past page 1 rolls back; a failed refresh leaves PAGE_NO at 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        // Whichever request failed, both spinners stop and the no-more-data state is reset.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onHelperPatient(HelperPatientListInfo info) {
        // The spinners stop on every reply, before its code is inspected.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        // Only codes 200 and 422 are handled; any other code leaves the list and the empty view as
        // they were.
        switch (info.getCode()) {
            case 200:
                HelperPatientListInfo.DataBean data = info.getData();
                if (data != null) {
                    int page_num = data.getPage_num();
                    // The first 200 reply with data creates the adapter with its rows and attaches
                    // the child-click listener, whether that reply came from the initial load or a
                    // refresh.
                    if (isFristLoad) {
                        List<HelperPatientListInfo.DataBean.ListBean> list = data.getList();
                        disoneAdapter = new DisPatientOneAdapter(list, R.layout.item_helper_dis_patient);
                        rcv_recycleview.setAdapter(disoneAdapter);
                        disoneAdapter.setOnItemChildClickListener(this);
                        isFristLoad = false;
                    } else {
                        if (!hasLoadMore) {
                            List<HelperPatientListInfo.DataBean.ListBean> list = data.getList();
                            disoneAdapter.replaceData(list);
                        } else {
                            // Rows are appended only while PAGE_NO is within the server's
                            // page_num. With page_num 3, a load-more for page 4 adds nothing.
                            if (PAGE_NO <= page_num) {
                                List<HelperPatientListInfo.DataBean.ListBean> list = data.getList();
                                disoneAdapter.addData(list);
                            }
                        }
                    }
                    // The empty view depends on the adapter's whole list, not on this page alone,
                    // so an empty later page still shows the rows already loaded.
                    List<HelperPatientListInfo.DataBean.ListBean> list1 = disoneAdapter.getData();
                    if (list1 != null && list1.size() != 0) {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    } else {
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    }
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeHelperEvent event) {
        if (event!=null) {
            // Only flag 0 reloads. This fragment posts flag 1 itself after an assignment, so its
            // own event does not trigger a second reload here.
            if (event.getFlag()==0) {
                PAGE_NO=1;
                hasLoadMore = false;
                mPresenter.getHelperPatient(zid, type,PAGE_NO+"",PAGE_SIZE+"");
            }
        }
    }

    @Override
    public void onDataDeleteHelper(AllBean bean) {
        switch (bean.getCode()) {
            case 200:
                // A successful assignment reloads from page 1, then notifies other subscribers
                // with a flag 1 event.
                PAGE_NO = 1;
                hasLoadMore = false;
                mPresenter.getHelperPatient(zid, type,PAGE_NO+"",PAGE_SIZE+"");
                showToast("分配成功");
                EventBus.getDefault().post(new NoticeHelperEvent(1));
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (disoneAdapter != null) {
            List<HelperPatientListInfo.DataBean.ListBean> data = disoneAdapter.getData();
            if (data != null && data.size() != 0) {
                // position indexes the adapter's current data, the same list the rows are bound
                // from.
                HelperPatientListInfo.DataBean.ListBean bean = data.get(position);
                if (bean != null) {
                    String id = bean.getId();
                    String name = bean.getName();
                    String z_id = bean.getZ_id();
                    String z_name = bean.getZ_name();
                    switch (view.getId()) {
                        // Only the tv_add child opens the dialog; clicks on any other child view
                        // do nothing here.
                        case R.id.tv_add:
                            alertMsgDialog(name, id, z_id, z_name);
                            break;
                    }
                }
            }
        }
    }

    /**
     * The zid parameter shadows the field of the same name, so the confirm button sends the row's
     * z_id, not the fragment's argument.
     */
    private void alertMsgDialog(String patient_name, String patient_id, String zid, String z_name) {
        mDialog = new Dialog(getActivity(), R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_helper_fenpei, null);
        TextView tv_patient_name = view.findViewById(R.id.tv_patient_name);
        TextView tv_helper_name = view.findViewById(R.id.tv_helper_name);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        tv_patient_name.setText("“患者" + patient_name + "”");
        tv_helper_name.setText("“助手" + z_name + "”");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Window window = mDialog.getWindow();
        android.view.WindowManager.LayoutParams lay = mDialog.getWindow().getAttributes();
        // The width is 82% of the display width, truncated to an int. On a 1080-pixel display the
        // dialog is 885 pixels wide.
        lay.width = (int) (display.getWidth() * 0.82); //设置宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lay);
        mDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request sends "1", the row's z_id and the patient id, and its result arrives
                // in onDataDeleteHelper.
                mDialog.dismiss();
                mPresenter.upDatedeleteHelper("1", zid, patient_id);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in loadData, so EventBus stops delivering events to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
