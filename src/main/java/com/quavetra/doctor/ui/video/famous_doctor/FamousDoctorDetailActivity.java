/*
 * Shows one doctor's profile, videos and comments, and starts a consultation request for that
 * doctor. The doctor id arrives in the launching Intent under "id". A tip dialog is shown while
 * the detail request runs. The presenter's detail callback then fills the views and builds the
 * list adapters. Tapping the online view asks the presenter whether an order is possible, and a
 * success code opens the consultation application screen with the same id.
 */
package com.quavetra.doctor.ui.video.famous_doctor;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.DoctorCommentAdapter;
import com.quavetra.doctor.adapter.OperationDetailAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.BannerListInfo;
import com.quavetra.doctor.bean.FamousDoctorDetailInfo;
import com.quavetra.doctor.bean.FamousDoctorListInfo;
import com.quavetra.doctor.bean.ProvinceAndCityInfo;
import com.quavetra.doctor.bean.SiteDiseaseListInfo;
import com.quavetra.doctor.ui.video.consultation.ConsultationApplicationActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;
import com.quavetra.doctor.view.LinItemDecoration;
import com.quavetra.doctor.view.ratingbar.CBRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

/**
 * Implements every View callback, but this screen only issues the detail and order requests, so
 * the list, province, city, disease and banner callbacks are left empty.
 */
public class FamousDoctorDetailActivity extends BaseActivity<FamousDoctorPresenter> implements FamousDoctorContract.View {
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_shanchang)
    TextView tvShanchang;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.CBRatingBar)
    CBRatingBar CBRatingBar;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.iv_doctor_img)
    RoundedImageView ivDoctorImg;
    @BindView(R.id.rcv_doctor_video)
    RecyclerView rcvDoctorVideo;
    @BindView(R.id.rcv_comment)
    RecyclerView rcvComment;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_online)
    LinearLayout llOnline;

    /**
     * Created lazily by getPresenter and reused for all requests from this screen.
     */
    private FamousDoctorPresenter presenter;
    /**
     * The doctor id read from the launching Intent, kept so onIsOrder can pass it on to the
     * consultation screen.
     */
    private String id;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @Override
    protected FamousDoctorPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FamousDoctorPresenter(this, this);
        }
        return presenter;
    }

    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        initRecycleView();

        // Runs after initRecycleView so both lists already have layout managers when the detail
        // response installs their adapters.
        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        // The dialog stays up until onFamousDoctorDetail or onFailer dismisses it.
        mTipDialog.show();
        presenter.getFamousDoctorDetail(id);
    }

    private void initRecycleView() {
        rcvDoctorVideo.setLayoutManager(new LinearLayoutManager(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvComment.setLayoutManager(manager);
        // Only the comment list gets a divider; the video list uses a plain vertical layout.
        LinItemDecoration decoration = new LinItemDecoration(this, RecyclerView.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_doctor_comment_line_view));
        rcvComment.addItemDecoration(decoration);

    }


    @OnClick({R.id.iv_back, R.id.ll_online})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_online:
                // Passes the page as the fixed string "1"; the answer arrives in onIsOrder.
                presenter.getIsOrder("1");
                break;
        }
    }

    @Override
    public void onBannerList(BannerListInfo info) {

    }

    @Override
    public void onFailer(Throwable throwable) {
        // Every request's failure comes through here, and this screen only dismisses the dialog
        // without telling the user.
        mTipDialog.dismiss();
    }

    @Override
    public void onFamousDoctorList(FamousDoctorListInfo info) {

    }

    @Override
    public void onFamousDoctorDetail(FamousDoctorDetailInfo info) {
        // Dismissed before the code is checked so the dialog closes whatever the response says.
        mTipDialog.dismiss();
        // Only 200 and 422 are handled; any other code leaves the views unchanged with no message.
        switch (info.getCode()) {
            case 200:
                FamousDoctorDetailInfo.DataBean data = info.getData();
                if (data != null) {
                    tvDoctorName.setText(data.getName());
                    tvHospital.setText(data.getSchool());
                    tvTag.setText(data.getGrade());
                    tvShanchang.setText(data.getSign());
                    tvScore.setText(data.getStar());
                    // Appends a fixed text suffix to the order count, so a count of 12 shows as
                    // "12" followed by that suffix.
                    tvSeeNum.setText(data.getOrder_num() + "次会诊");
                    tv_desc.setText(data.getDes());

                    String star = data.getStar();
                    if (!TextUtils.isEmpty(star)) {
                        float starnum = Float.parseFloat(star);
                        // The score string is scaled by 20 for the rating bar, so "4.5" becomes
                        // 90. When the score is null or empty, the bar keeps its previous
                        // progress.
                        CBRatingBar.setStarProgress(starnum * 20);
                    }

                    //操作视频
                    List<FamousDoctorDetailInfo.DataBean.VideoListBean> video_list = data.getVideo_list();
                    // When the video list is null or empty, no adapter is set and the list shows
                    // nothing.
                    if (video_list != null && video_list.size() != 0) {
                        OperationDetailAdapter adapter = new OperationDetailAdapter(video_list, R.layout.item_operation_detail_video);
                        rcvDoctorVideo.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Reads from the captured list by the clicked position, which
                                // matches the adapter because both use the same list.
                                FamousDoctorDetailInfo.DataBean.VideoListBean bean = video_list.get(position);
                                if (bean != null) {
                                    // This local id shadows the doctor id field, so the video
                                    // detail screen receives the video's id.
                                    String id = bean.getId();
                                    Intent intent = new Intent(FamousDoctorDetailActivity.this, VideoDetailActivity.class);
                                    intent.putExtra("id", id);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    //医生评论
                    List<FamousDoctorDetailInfo.DataBean.CommentListBean> comment_list = data.getComment_list();
                    // When there are no comments, no adapter is set and the comment list stays
                    // empty.
                    if (comment_list != null && comment_list.size() != 0) {
                        DoctorCommentAdapter adapter = new DoctorCommentAdapter(comment_list, R.layout.item_doctor_commnet);
                        rcvComment.setAdapter(adapter);
                    }
                    RequestOptions options = new RequestOptions();
                    // Sets the image shown when loading the thumbnail fails.
                    options.error(R.mipmap.space_list);
                    Glide.with(mContext).load(data.getThumb()).apply(options).into(ivDoctorImg);
                }
                break;
            case 422:
                // For 422 the server's message is shown as a toast and nothing else changes.
                showToast(info.getMessage());
                break;
        }

    }

    @Override
    public void onProvincesList(ProvinceAndCityInfo info) {

    }

    @Override
    public void onProvinceToCity(ProvinceAndCityInfo info) {

    }

    @Override
    public void onSiteDiseaseList(SiteDiseaseListInfo info) {

    }

    @Override
    public void onIsOrder(AllBean bean) {
        // A 200 response means the consultation can go ahead; a 422 shows the server's reason, and
        // any other code is ignored.
        switch (bean.getCode()) {
            case 200:
                Intent intent = new Intent(this, ConsultationApplicationActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_famous_doctor_detail;
    }


}
