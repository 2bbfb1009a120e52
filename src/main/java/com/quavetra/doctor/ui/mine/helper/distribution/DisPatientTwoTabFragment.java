/*
 * Shows one tab of patients assigned to a helper, loaded page by page from the server through a
 * pull-to-refresh layout, and lets the user remove a patient from the helper after confirming in a
 * dialog. The helper id and type come from the arguments set by newInstance and go with every list
 * request. PAGE_NO and hasLoadMore are shared state: refresh, the reload event and a successful
 * removal reset them to page 1, and load-more advances them. onHelperPatient reads them to decide
 * whether to replace or append rows. The fragment registers on EventBus in loadData and
 * unregisters in onDestroy.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.DisPatientTwoAdapter;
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

public class DisPatientTwoTabFragment extends BaseFragment<DisPatientPresenter> implements DisPatientContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.cl_empty)
    ConstraintLayout rl_empty;
    private Dialog mDialog;
    private DisPatientTwoAdapter distwoAdapter;
    /**
     * True while the latest request was a load-more, so its response is appended and a failure
     * rolls PAGE_NO back.
     */
    private boolean hasLoadMore = false;
    private String type;
    private String zid;
    /**
     * Stays true until the first successful response with data arrives; that response builds the
     * adapter, and later ones reuse it.
     */
    private boolean isFristLoad = true;
    /**
     * Only assigned in getPresenter, so getPresenter must have run before loadData or any listener
     * here uses this field.
     */
    private DisPatientPresenter mPresenter;
    /**
     * One-based page of the most recent request, sent as a string together with PAGE_SIZE.
     */
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    public static DisPatientTwoTabFragment newInstance(String id, String type) {
        DisPatientTwoTabFragment fragment = new DisPatientTwoTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("zid", id);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_brown_history, container, false);
    }

    @Override
    protected void loadData() {
        EventBus.getDefault().register(this);
        initRecycleview();

        Bundle arguments = getArguments();

        if (arguments != null) {
            type = arguments.getString("type");
            zid = arguments.getString("zid");

            // The first page is requested only when arguments exist; without them no request is
            // made and the list stays empty.
            mPresenter.getHelperPatient(zid, type, "" + PAGE_NO, "" + PAGE_SIZE);
        }
    }

    private void initRecycleview() {
        rcv_recycleview.setNestedScrollingEnabled(false);
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts from page 1, and the response replaces all rows.
                PAGE_NO = 1;
                mPresenter.getHelperPatient(zid, type, "" + PAGE_NO, "" + PAGE_SIZE);
                hasLoadMore = false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull-up asks for the next page; if that request fails, onFailer steps PAGE_NO
                // back.
                PAGE_NO++;
                mPresenter.getHelperPatient(zid, type, "" + PAGE_NO, "" + PAGE_SIZE);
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
    public void onFailer(Throwable e) {
        // Undoes the load-more step. For example, a failed request for page 3 leaves PAGE_NO at 2,
        // so the next pull-up asks for page 3 again; a failed refresh leaves it at 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
    }

    @Override
    public void onHelperPatient(HelperPatientListInfo bean) {
        // Indicators stop for every response, including error codes, before the code is checked.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        switch (bean.getCode()) {
            case 200:
                HelperPatientListInfo.DataBean data = bean.getData();

                // With null data nothing changes, not even the empty view, and isFristLoad stays
                // true so the next list builds the adapter.
                if (data != null) {

                    int page_num = data.getPage_num();

                    if (isFristLoad) {
                        List<HelperPatientListInfo.DataBean.ListBean> list = data.getList();

                        distwoAdapter = new DisPatientTwoAdapter(list, R.layout.item_helper_dis_patient_two);
                        rcv_recycleview.setAdapter(distwoAdapter);
                        distwoAdapter.setOnItemChildClickListener(this);
                        isFristLoad = false;
                    } else {
                        if (!hasLoadMore) {
                            List<HelperPatientListInfo.DataBean.ListBean> list = data.getList();
                            distwoAdapter.replaceData(list);
                        } else {//底部加载更多的人
                            // Rows are appended only while PAGE_NO does not exceed page_num from
                            // the response; with page_num 3, a response to page 4 adds nothing.
                            if (PAGE_NO <= page_num) {
                                List<HelperPatientListInfo.DataBean.ListBean> list = data.getList();
                                distwoAdapter.addData(list);
                            }
                        }
                    }
                    // The empty view and the list swap visibility based on all the adapter's data
                    // after this update, not just this page.
                    List<HelperPatientListInfo.DataBean.ListBean> data1 = distwoAdapter.getData();
                    if (data1 != null && data1.size() != 0) {
                        rl_empty.setVisibility(View.GONE);
                        rcv_recycleview.setVisibility(View.VISIBLE);
                    } else {
                        rl_empty.setVisibility(View.VISIBLE);
                        rcv_recycleview.setVisibility(View.GONE);
                    }
                }
                break;
            // Code 422 shows the server message; any other code changes nothing beyond stopping
            // the indicators.
            case 422:
                showToast(bean.getMessage());
                break;


        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeHelperEvent event) {

        // Only flag 1 reloads page 1; the flag 0 event this fragment posts after a removal reaches
        // this handler too but is ignored here.
        if (event != null && event.getFlag() == 1) {
            PAGE_NO = 1;
            hasLoadMore = false;
            mPresenter.getHelperPatient(zid, type, "" + PAGE_NO, "" + PAGE_SIZE);
        }

    }

    @Override
    public void onDataDeleteHelper(AllBean bean) {
        switch (bean.getCode()) {
            case 200:
                //刷新数据
                PAGE_NO = 1;
                hasLoadMore = false;
                mPresenter.getHelperPatient(zid, type, "" + PAGE_NO, "" + PAGE_SIZE);
                showToast("解除成功");

                // Notifies other subscribers with flag 0; this fragment has already reloaded
                // above, so its own handler skips the event.
                EventBus.getDefault().post(new NoticeHelperEvent(0));
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (distwoAdapter != null) {
            List<HelperPatientListInfo.DataBean.ListBean> data = distwoAdapter.getData();

            if (data != null && data.size() != 0) {

                // position indexes the adapter's data list directly.
                HelperPatientListInfo.DataBean.ListBean bean = data.get(position);

                if (bean != null) {
                    String z_id = bean.getZ_id();

                    String z_name = bean.getZ_name();
                    String name = bean.getName();
                    String id = bean.getId();

                    // Only the remove button opens the confirmation; clicks on other child views
                    // do nothing.
                    if (view.getId() == R.id.tv_remove) {

                        alertMsgDialog(name, id, z_id, z_name);

                    }
                }
            }
        }
    }

    /**
     * zid here is the row's z_id and shadows the fragment's zid field, so the removal targets the
     * helper shown in that row.
     */
    private void alertMsgDialog(String patientName, String patientId, String zid, String helperName) {

        mDialog = new Dialog(getActivity(), R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View dialog_view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_helper_jiechu, null);

        TextView tv_patient_name = dialog_view.findViewById(R.id.tv_patient_name);
        TextView tv_helper_name = dialog_view.findViewById(R.id.tv_helper_name);
        TextView tv_cancel = dialog_view.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialog_view.findViewById(R.id.tv_sure);
        ImageView iv_close = dialog_view.findViewById(R.id.iv_close);

        tv_patient_name.setText("“患者" + patientName + "”");
        tv_helper_name.setText("“助手" + helperName + "”");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(dialog_view);
        Display dm = getActivity().getWindowManager().getDefaultDisplay();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The dialog width is 82% of the display width; for example, 1080 px gives (int) 885.6 =
        // 885.
        lp.width = (int) (dm.getWidth() * 0.82);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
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
                mDialog.dismiss();
                // Sends type "2" with the row's helper id and patient id; the result comes back
                // through onDataDeleteHelper.
                mPresenter.upDatedeleteHelper("2", zid, patientId);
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
        // Pairs with the register call in loadData.
        EventBus.getDefault().unregister(this);
    }
}
