/*
 * Shows the medical history tab of a patient case. It reads the case id from its arguments,
 * requests the case detail, sends a read mark, and requests the detail again on every resume. A
 * successful detail response either lists the history categories or shows an empty view, and it
 * shows or hides the diary row based on has_diary. Tapping a category's child view or the diary
 * link opens an H5 page with that item's URL. Most other presenter callbacks do nothing here.
 */
package com.quavetra.doctor.ui.ai.case_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.patient_case.MeDicalHistory001Adapter;
import com.quavetra.doctor.base.BaseLazyFragment;
import com.quavetra.doctor.bean.AddDiagnosisInfo;
import com.quavetra.doctor.bean.AddGaugeInfo;
import com.quavetra.doctor.bean.CaseDetailRedInfo;
import com.quavetra.doctor.bean.PatientCaseDetail01Info;
import com.quavetra.doctor.bean.PatientCaseDetailInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.event.NoticeResherEvent;
import com.quavetra.doctor.ui.ai.h5.H5DetailActivity;
import com.quavetra.doctor.ui.ai.h5.PatientH5DetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MedicalHistoryFragment extends BaseLazyFragment<PatintCaseDetailPresenter> implements PatintCaseDetailContract.View{

    /**
     * Created once by getPresenter and reused by every request.
     */
    private PatintCaseDetailPresenter presenter;
    private String cid;

    private boolean is_diagnose = true;
    private boolean is_test = true;
    private boolean is_examine = true;
    private boolean is_dis = true;

    @BindView(R.id.rcv_all_his)
    RecyclerView rcv_all_his;
    @BindView(R.id.cl_empty)
    ConstraintLayout cl_empty;
    @BindView(R.id.iv_medical_down)
    ImageView iv_medical_down;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rcv_recycleview)
    RecyclerView rcv_recycleview;
    @BindView(R.id.ll_biaoti)
    LinearLayout ll_biaoti;
    /**
     * has_diary and diary_url come from each successful detail response. Before the first
     * response, tapping the diary link only hides the row.
     */
    private String has_diary;
    private String diary_url;
    @BindView(R.id.ll_painiao_view)
    LinearLayout ll_painiao_view;
    @BindView(R.id.tv_see_niao)
    TextView tv_see_niao;

    /**
     * Stores both ids under "cid" and "pid", but this fragment reads only cid back.
     */
    public static MedicalHistoryFragment newInstance(String cid, String pid){
        MedicalHistoryFragment medicalHistoryFragment = new MedicalHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid",cid);
        bundle.putString("pid",pid);
        medicalHistoryFragment.setArguments(bundle);
        return medicalHistoryFragment;
    }
    @Override
    protected View initView(ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_medical_history_tab, container, false);
    }

    @Override
    protected void loadData() {
        initIntent();
        initRecycleview();
    }

    private void initIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            cid = arguments.getString("cid");
            arguments.getString("pid");
            presenter.getPatientCashDetail(cid);
            // Sends the read mark with the tag "1"; the treatment tab sends "3".
            presenter.setUserGaugeRead(cid,"1");  //更新缓存患者标记
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the detail again on every resume. Unlike the treatment tab, it posts no refresh
        // notice here.
        presenter.getPatientCashDetail(cid);
    }

    private void initRecycleview() {
        rcv_all_his.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    /**
     * Builds the presenter the first time it is needed, then returns that same instance on later
     * calls.
     */
    @Override
    public PatintCaseDetailPresenter getPresenter() {
        if(null == presenter){
            presenter = new PatintCaseDetailPresenter(getActivity(),this);
        }
        return presenter;
    }

    @Override
    public void onFailer(Throwable throwable) {

    }

    @Override
    public void onPatientCash01Detail(PatientCaseDetail01Info patientCaseDetailInfo) {
        // Only a 422 code has a visible effect, which is a toast with the server message.
        int code = patientCaseDetailInfo.getCode();
        switch (code){
            case 200:
                PatientCaseDetail01Info.DataBean dataBean = patientCaseDetailInfo.getData();
                if (dataBean != null) {
                    dataBean.getGet_ucate();
                }
                break;
            case 422:
                showToast(patientCaseDetailInfo.getMessage());
                break;
        }
    }

    @Override
    public void onUserGaugeRed(CaseDetailRedInfo redInfo) {
        redInfo.getCode();
    }

    @Override
    public void onUserGaugeRead(CaseDetailRedInfo redInfo) {
        // Only a 200 reply posts the refresh notice with "1".
        if(redInfo.getCode() == 200){
            EventBus.getDefault().post(new NoticeResherEvent("1"));
        }
    }

    @Override
    public void onPatientCashDetail(PatientCaseDetailInfo patientCaseDetailInfo) {
        // A 200 rebuilds the list and the diary row, a 422 shows the server message, and any other
        // code is ignored.
        int code = patientCaseDetailInfo.getCode();
        switch (code){
            case 200:
                PatientCaseDetailInfo.DataBean dataBean = patientCaseDetailInfo.getData();
                if (dataBean != null) {
                    //设置那个数据的  是否可以添加 =1 可以添加  0不可以添加
                    int is_can_up = dataBean.getIs_can_up();
                    List<PatientCaseDetailInfo.DataBean.GetUcateBean> get_ucateList = dataBean.getGet_ucate();
                    // A non-empty list hides the empty view and shows the list with a new adapter.
                    // A null or empty list shows the empty view instead.
                    if (get_ucateList != null && get_ucateList.size() != 0) {
                        cl_empty.setVisibility(View.GONE);
                        rcv_all_his.setVisibility(View.VISIBLE);
                        MeDicalHistory001Adapter meDicalHistoryAdapter = new MeDicalHistory001Adapter(get_ucateList,R.layout.item_medical_his,getActivity(),is_can_up);
                        rcv_all_his.setAdapter(meDicalHistoryAdapter);
                        meDicalHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes get_ucateList because the adapter was built
                                // from this same list.
                                PatientCaseDetailInfo.DataBean.GetUcateBean getUcateBean = get_ucateList.get(position);
                                if(getUcateBean != null){
                                    String add_url = getUcateBean.getAdd_url();
                                    Intent intent = new Intent(getActivity(),H5DetailActivity.class);
                                    intent.putExtra("url",add_url);
                                    intent.putExtra("title","添加病史");
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        cl_empty.setVisibility(View.VISIBLE);
                        rcv_all_his.setVisibility(View.GONE);
                    }
                    has_diary = dataBean.getHas_diary();
                    diary_url = dataBean.getDiary_url();
                    // Only the exact string "1" shows the diary row; null or any other value hides
                    // it.
                    if("1".equals(has_diary)){
                        ll_painiao_view.setVisibility(View.VISIBLE);
                    }else {
                        ll_painiao_view.setVisibility(View.GONE);
                    }
                }
                break;
            case 422:
                showToast(patientCaseDetailInfo.getMessage());
                break;
        }
    }

    @Override
    public void onAddGauge(AddGaugeInfo addGaugeInfo) {

    }

    @Override
    public void onDiseaseList(SiteDiseaseListInfo diseaseListInfo) {

    }

    @Override
    public void onAddDiagnosis(AddDiagnosisInfo addDiagnosisInfo) {

    }

    @OnClick(R.id.tv_see_niao)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_see_niao: //查看日记
                // When has_diary is "1", it opens PatientH5DetailActivity with diary_url;
                // otherwise it only hides the row.
                if("1".equals(has_diary)){
                    ll_painiao_view.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(getActivity(), PatientH5DetailActivity.class);
                    intent.putExtra("url",diary_url);
                    intent.putExtra("title","排尿日记");
                    startActivity(intent);
                }else {
                    ll_painiao_view.setVisibility(View.GONE);
                }

                break;
        }
    }
}
