/*
 * Lists a patient's case records and opens the one that is tapped. The patient id arrives as the
 * "id" intent extra and is kept in a field so onResume can request the list again. Each reply
 * either builds a fresh adapter over the returned list or swaps the list for the empty-state
 * layout when there are no items. Tapping a row reads that row's record from the adapter and
 * starts CaseDetailActivity with its ids. The loading dialog is shown only for the first request
 * and is dismissed on every reply or failure.
 */
package com.quavetra.doctor.ui.ai.patient_case;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.PatientCaseListAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.PatientCaseListInfo;
import com.quavetra.doctor.ui.ai.case_detail.CaseDetailActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

/**
 * 患者病例
 */
public class PatientCaseActivity extends BaseActivity<PatientCaseListPresenter> implements
        PatientCaseListContract.View, BaseQuickAdapter.OnItemClickListener {
    private PatientCaseListPresenter presenter;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    /**
     * Null until the first non-empty reply arrives, which is why onItemClick checks it.
     */
    private PatientCaseListAdapter tabAdapter;
    /**
     * Stored so that onResume repeats the request for the same patient.
     */
    private String id;

    @Override
    protected PatientCaseListPresenter getPresenter() {
        if (presenter == null) {
            presenter = new PatientCaseListPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initRecycleView();
        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        // Only this first request shows the loading dialog. Refreshes from onResume run without
        // it.
        mTipDialog.show();
        presenter.getPatientCaseList(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the first start, so the list is reloaded
        // after coming back from CaseDetailActivity.
        presenter.getPatientCaseList(id);
    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_patient_case;
    }

    @Override
    public void onFailer(Throwable e) {
        mTipDialog.dismiss();
    }

    @Override
    public void onPatientCaseListInfo(PatientCaseListInfo patientCaseListInfo) {
        // Dismissed before the code is checked, so the dialog closes whatever the server answered.
        mTipDialog.dismiss();
        if (patientCaseListInfo.getCode() == 200) {
            PatientCaseListInfo.DataBean data = patientCaseListInfo.getData();
            if (data != null) {
                List<PatientCaseListInfo.DataBean.ListBean> list = data.getList();
                // A null or empty list hides the RecyclerView and shows clEmpty. A list with at
                // least one item does the reverse.
                if (list != null && list.size() != 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    clEmpty.setVisibility(View.GONE);
                    // A new adapter is built for every reply rather than updating the old one, so
                    // the click listener has to be attached again each time.
                    tabAdapter = new PatientCaseListAdapter(list, R.layout.item_patient_case);
                    mRecyclerView.setAdapter(tabAdapter);
                    tabAdapter.setOnItemClickListener(this);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    clEmpty.setVisibility(View.VISIBLE);
                }
            }
        }else if (patientCaseListInfo.getCode() == 422) {
            showToast(patientCaseListInfo.getMessage());
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (tabAdapter != null) {
            List<PatientCaseListInfo.DataBean.ListBean> data = tabAdapter.getData();
            if (data != null && data.size() != 0) {
                // position indexes the adapter's current list, which always comes from the most
                // recent non-empty reply.
                PatientCaseListInfo.DataBean.ListBean dataBean = data.get(position);
                if (dataBean != null){
                    // The record's getId value is sent as extra "id" and its getPid value as
                    // "pid", together with "is_one", for CaseDetailActivity to read.
                    String pid = dataBean.getId();
                    String proid = dataBean.getPid();
                    String isone = dataBean.getIs_one();
                    Intent intent = new Intent(this,CaseDetailActivity.class);
                    intent.putExtra("id",pid);
                    intent.putExtra("pid",proid);
                    intent.putExtra("is_one",isone);
                    startActivity(intent);
                    //打开病例详情
                }
            }
        }
    }
}
