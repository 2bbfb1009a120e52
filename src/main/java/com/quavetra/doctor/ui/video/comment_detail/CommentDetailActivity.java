/*
 * Shows one comment with its replies, lets the user reply to a reply through a floating editor,
 * and toggles a like on the comment. The comment id arrives in the launching intent and drives
 * every request sent to CommentDetailPresenter, which answers through the onCommentDetail,
 * onSetComment, onCommentAddZan and onFailer callbacks. Posting a reply and liking both end by
 * requesting the detail again, so the header, the like icon and the reply list are always redrawn
 * from a fresh server response. mTipDialog is shown before a load or submit and is dismissed in
 * the callbacks.
 */
package com.quavetra.doctor.ui.video.comment_detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alvonor.floatingeditor.EditorCallback;
import cn.alvonor.floatingeditor.EditorHolder;
import cn.alvonor.floatingeditor.FloatEditorActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.CommentDetailAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.CommentDetailInfo;
import com.quavetra.doctor.bean.ZanAddInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

/**
 * 描述：评论详情
 * <p>
 */
public class CommentDetailActivity extends BaseActivity<CommentDetailPresenter> implements CommentDetailContract.View{

    /**
     * Filled lazily by getPresenter; initIntent, setComment and onViewClicked use this field
     * directly, so getPresenter must have run before any of them.
     */
    private CommentDetailPresenter presenter;

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_reply_num)
    TextView tvReplyNum;
    @BindView(R.id.rcv_comment)
    RecyclerView rcvComment;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;

    private String id;
    private String type;
    private String comid;


    @Override
    protected CommentDetailPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CommentDetailPresenter(this, this);
        }
        return presenter ;
    }

    /**
     * Layout
     */
    @Override
    public int getLayout() {
        return R.layout.activity_commnet_detail ;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initRecycleview();
        initIntent();
    }

    /**
     * Reads the three string extras: comid is the comment shown, id is sent with every reply, and
     * type is stored but shadowed by the parameter inside setComment.
     */
    private void initIntent() {
        Intent intent = getIntent();
        comid = intent.getStringExtra("comid");
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");

        mTipDialog.show();
        presenter.getCommentDetail(comid);
    }

    /**
     * 初始化列表
     */
    private void initRecycleview() {
        rcvComment.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onFailer(Throwable e) {
        mTipDialog.dismiss();
    }

    @Override
    public void onCommentDetail(CommentDetailInfo beans) {
        mTipDialog.dismiss();
        int code = beans.getCode();
        switch (code){
            case 200:
                CommentDetailInfo.DataBean data = beans.getData();
                if (data != null){
                    CommentDetailInfo.DataBean.CommentBean comment = data.getComment();

                    tvName.setText(comment.getUser_name());
                    tvTime.setText(comment.getCreate_time());
                    tvHospital.setText(comment.getUser_school());
                    tvContent.setText(comment.getContent());
                    tv_zan_num.setText(comment.getZan_num());

                    // An is_zan of 1 selects the pressed icon; any other value selects the plain
                    // one. setCompoundDrawables draws nothing useful without bounds, so each
                    // drawable is first sized to its minimum width and height.
                    if (1 ==comment.getIs_zan()) {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_small_zan_press);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_zan_num.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_small_zan);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_zan_num.setCompoundDrawables(drawable, null, null, null);
                    }
                    // If the avatar URL fails to load, the space_list image is shown instead.
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.error(R.mipmap.space_list);
                    Glide.with(mContext).load(comment.getUser_img()).apply(requestOptions).into(ivHeader);

                    final List<CommentDetailInfo.DataBean.ListBean> beanList = data.getList();
                    // A null or empty list leaves the reply-count text and the previous adapter
                    // untouched. Otherwise a new adapter replaces the old one on each load; with 3
                    // replies the label reads 查看3条回复.
                    if (beanList != null && beanList.size() != 0){
                        tvReplyNum.setText("查看"+beanList.size()+"条回复");
                        CommentDetailAdapter detailAdapter = new CommentDetailAdapter(beanList,R.layout.item_commnet_detail);
                        rcvComment.setAdapter(detailAdapter);
                        detailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // The position indexes the captured beanList, which is the same
                                // list the adapter was built from.
                                CommentDetailInfo.DataBean.ListBean listBean = beanList.get(position);
                                if (listBean != null){
                                    String id = listBean.getId();
                                    switch (view.getId()){
                                        case R.id.tv_content:
                                        // Tapping a reply's content or its reply button opens the
                                        // editor as a reply: type "1", the shown comment as comId
                                        // and the tapped reply's id as pId.
                                        case R.id.tv_reply :
                                            setComment("1",comid,id);
                                            break ;
                                    }
                                }
                            }
                        });
                    }
                }
                break ;
            case 300 :
                break ;
            case 422 :
                showToast(beans.getMessage());
                break ;
        }
    }

    /**
     * 发表评论
     */
    public void setComment (final String type,final String comId, final String pId) {
        FloatEditorActivity.openEditor(this, new EditorCallback() {

            @Override
            public void onAttached(ViewGroup decorView) {
                TextView tv_title = decorView.findViewById(R.id.tv_title);
                if ("0".equals(type)){
                    tv_title.setText("评论");
                } else {
                    tv_title.setText("回复");
                }
            }

            @Override
            public void onSubmit(String content) {
                mTipDialog.show();
                // Here id is the activity field taken from the intent, not the reply id, which
                // travels as pId.
                presenter.setComment(id,type,comId,pId,content);
            }

            @Override
            public void onCancel() {

            }

        }, new EditorHolder(R.layout.fast_reply_floating_replay_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content));
    }

    @Override
    public void onSetComment(AllBean beans) {
        int code = beans.getCode();
        switch (code){
            case 200:
                showToast("回复成功");
                presenter.getCommentDetail(comid);
                break ;
            case 300 :
                mTipDialog.dismiss();
                break ;
            case 422 :
                mTipDialog.dismiss();
                showToast(beans.getMessage());
                break ;
        }
    }

    @Override
    public void onCommentAddZan(ZanAddInfo beans) {
        int code = beans.getCode();
        switch (code){
            case 200:
                ZanAddInfo.DataBean data = beans.getData();
                if (data != null){
                    String isZan = data.getIs_zan();
                    presenter.getCommentDetail(comid);
                }
                break ;
            case 300 :
                break ;
            case 422 :
                showToast(beans.getMessage());
                break ;
        }
    }

    @OnClick({R.id.iv_back,R.id.tv_zan_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_zan_num:
                // Likes the shown comment with type "3"; the "0" passed as pId is not sent by the
                // presenter.
                presenter.setAddZan(comid,"3","0");
                break;
            default:
                break;
        }
    }
}
