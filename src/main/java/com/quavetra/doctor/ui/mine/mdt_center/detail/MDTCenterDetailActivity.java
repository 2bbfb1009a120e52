/*
 * Shows one MDT application in read-only form. On start it reads the "id" extra, shows the tip
 * dialog and asks the presenter for the details. The presenter answers with onMdtApplyDetail or
 * onFailer, and both dismiss the dialog. A code 200 response fills the text fields, the status
 * label, two image grids and the signature image. A code 422 response shows its message as a
 * toast. Tapping a grid image or the signature opens it in a full-screen viewer.
 */
package com.quavetra.doctor.ui.mine.mdt_center.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.ImageBigAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.MdtApplyDetailInfo;
import com.quavetra.doctor.view.GridSpacingItemDecoration;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

public class MDTCenterDetailActivity extends BaseActivity<MDTCenterDetailPresenter> implements MDTCenterDetailContract.View {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_thumb)
    TextView tvThumb;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.tv_room_psw)
    TextView tvRoomPsw;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_make_time)
    TextView tvMakeTime;
    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;
    @BindView(R.id.tv_needs_des)
    TextView tvNeedsDes;
    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_conclusion)
    TextView tvConclusion;
    @BindView(R.id.tv_treatment_plan)
    TextView tvTreatmentPlan;
    @BindView(R.id.rcv_result)
    RecyclerView rcvResult;
    /**
     * Created lazily in getPresenter. initData reads this field directly, so getPresenter must
     * have run before initEventAndData.
     */
    private MDTCenterDetailPresenter presenter;
    /**
     * Signature URL from the last code 200 response. The signature tap hands it to the viewer.
     */
    private String sign_img;

    @Override
    public int getLayout() {
        return R.layout.activity_mdt_center_detail;
    }

    @Override
    protected MDTCenterDetailPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MDTCenterDetailPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Layout managers are set before the request starts, so the grids are ready when the
        // response sets their adapters.
        initRecycleView();
        initData();
    }

    /*初始化数据*/
    private void initData() {
        mTipDialog.show();
        // The id extra is passed on as it is, even when the intent does not carry it.
        String id = getIntent().getStringExtra("id");
        presenter.getMdtApplyDetail(id);
    }

    /*布局配置*/
    private void initRecycleView() {
        // The application images appear in three columns and the result images in two, each with a
        // spacing of 20.
        rcvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rcvImg.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));

        rcvResult.setLayoutManager(new GridLayoutManager(this, 2));
        rcvResult.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
    }

    @OnClick({R.id.iv_back, R.id.iv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sign:
                ImageViewer.load(sign_img)
                        .imageLoader(new GlideImageLoader())
                        .start(this, ivSign);
                break;
        }
    }

    /**
     * @param throwable 错误信息
     * @description：错误信息
     */
    @Override
    public void onFailer(Throwable throwable) {
        // Only closes the loading dialog. The user sees no error text.
        mTipDialog.dismiss();
    }

    /*MDT申请详情*/
    @Override
    public void onMdtApplyDetail(MdtApplyDetailInfo info) {
        mTipDialog.dismiss();
        // Only codes 200 and 422 are handled. For any other code the dialog closes and the screen
        // stays empty.
        switch (info.getCode()) {
            case 200:
                MdtApplyDetailInfo.DataBean data = info.getData();
                if (data != null) {
                    tvThumb.setText(data.getTitle());
                    tvTime.setText(data.getMeeting_time());
                    tvSystem.setText(data.getSystem());
                    tvRoomNum.setText(data.getRoom_num());
                    tvRoomPsw.setText(data.getPwd());
                    tv_team.setText(data.getName());
                    tvMakeTime.setText(data.getOrder_time());
                    tvCaseDes.setText(data.getCore());
                    tvNeedsDes.setText(data.getNeed());
                    tvConclusion.setText(data.getRes());
                    tvTreatmentPlan.setText(data.getPlan());
                    sign_img = data.getSign_img();

                    // Status values "0" to "3" map to fixed labels. Any other value leaves tvState
                    // with its previous text.
                    String status = data.getStatus();
                    if ("0".equals(status)) {
                        tvState.setText("待申请");
                    } else if ("1".equals(status)) {
                        tvState.setText("预约中");
                    } else if ("2".equals(status)) {
                        tvState.setText("已结束");
                    } else if ("3".equals(status)) {
                        tvState.setText("已完成");
                    }

                    //申请资料
                    final List<String> imgslist = data.getImgs();
                    ImageBigAdapter bigAdapter = new ImageBigAdapter(imgslist, R.layout.item_big_image);
                    rcvImg.setAdapter(bigAdapter);
                    bigAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ImageViewer.load(imgslist.get(position))
                                    .imageLoader(new GlideImageLoader())
                                    .start(MDTCenterDetailActivity.this, view);
                        }
                    });

                    //申请结果
                    final List<String> contentlist = data.getContent();
                    ImageBigAdapter adapter = new ImageBigAdapter(contentlist, R.layout.item_big_2_image);
                    rcvResult.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ImageViewer.load(contentlist.get(position))
                                    .imageLoader(new GlideImageLoader())
                                    .start(MDTCenterDetailActivity.this, view);
                        }
                    });

                    //签名
                    RequestOptions options = new RequestOptions();
                    options.error(R.mipmap.space_list);
                    Glide.with(mContext).load(data.getSign_img()).apply(options).into(ivSign);
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    /**
     * This field is declared after the methods, but the binder assigns it together with the other
     * views in the same constructor.
     */
    @BindView(R.id.tv_team)
    TextView tv_team;
}
