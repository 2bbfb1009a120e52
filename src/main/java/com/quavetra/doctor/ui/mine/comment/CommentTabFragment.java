/*
 * Lists one kind of comment, chosen by the type argument, with pull-to-refresh and load-more. It
 * also lets the user reply to an entry through a floating editor. PAGE_NO and hasLoadMore together
 * decide whether a reply replaces or extends the list. They are reset to the first page on refresh
 * and after a successful reply, and raised on load-more. The adapter is built on the first
 * successful reply and reused after that. Requests go through the presenter, and the comment list
 * and reply results come back through onMyComment and onSetComment.
 */
package com.quavetra.doctor.ui.mine.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.MineCommentMsgAdapter;
import com.quavetra.doctor.base.BaseFragment;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.HasNewsInfo;
import com.quavetra.doctor.bean.MyCommentInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import cn.alvonor.floatingeditor.EditorCallback;
import cn.alvonor.floatingeditor.EditorHolder;
import cn.alvonor.floatingeditor.FloatEditorActivity;

public class CommentTabFragment extends BaseFragment<CommentPresenter> implements CommentContract.View, BaseQuickAdapter.OnItemChildClickListener {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView rcv_recycleview;
    private View rl_empty;
    private MineCommentMsgAdapter commentMsgAdapter;
    /**
     * True only while the latest request was a load-more; onMyComment then appends instead of
     * replacing, and onFailer only then rolls the page back.
     */
    private boolean hasLoadMore = false;
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;
    private String type;//1 评论我的 2 我的评论

    /**
     * The type goes through the arguments bundle rather than a field, so it is still there when
     * the fragment is rebuilt from its arguments.
     */
    public static CommentTabFragment newInstance(String type) {
        CommentTabFragment fragment = new CommentTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_comment_tab, container, false);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        rcv_recycleview = view.findViewById(R.id.rcv_recycleview);
        rl_empty = view.findViewById(R.id.cl_empty);
        return view;
    }

    @Override
    public CommentPresenter getPresenter() {
        // The only place mPresenter is assigned; loadData and the callbacks use the field
        // directly, so this must have run first.
        if (mPresenter == null) {
            mPresenter = new CommentPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    @Override
    protected void loadData() {
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Listeners are set before the first request, so a pull during the initial load already
        // has a handler.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO = 1;
                // Clearing the flag makes the reply replace the list even if an earlier load-more
                // set it.
                hasLoadMore = false;
                mPresenter.getMyComment(type, PAGE_NO + "", PAGE_SIZE + "");
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. No total-page limit is checked in this screen, so
                // load-more keeps asking for higher pages.
                PAGE_NO++;
                hasLoadMore = true;
                mPresenter.getMyComment(type, PAGE_NO + "", PAGE_SIZE + "");
            }
        });
        Bundle bundle = getArguments();
        // Without arguments type stays null and no first request is made. Later refreshes would
        // then send a null type.
        if (bundle != null) {
            type = bundle.getString("type");
            mPresenter.getMyComment(type, PAGE_NO + "", PAGE_SIZE + "");
        }
    }

    @Override
    public void onFailer(Throwable e) {
        // Rolls back the load-more increment, for example page 3 back to 2, so the next load-more
        // asks for 3 again. A failed refresh stays on page 1.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // Also closes the progress dialog that onSubmit shows, since a failed reply post lands
        // here too.
        mTipDialog.dismiss();
    }

    @Override
    public void onSetComment(AllBean bean) {
        mTipDialog.dismiss();
        switch (bean.getCode()) {
            case 200:
                showToast("回复成功");
                // After a successful reply the list is reloaded from page 1, so the new reply
                // appears and any appended pages are dropped.
                PAGE_NO = 1;
                hasLoadMore = false;
                mPresenter.getMyComment(type, PAGE_NO + "", PAGE_SIZE + "");
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    @Override
    public void onMyComment(MyCommentInfo bean) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        switch (bean.getCode()) {
            case 200:
                MyCommentInfo.DataBean data = bean.getData();
                // A reply with no data leaves both the list and the empty view as they were.
                if (data != null) {
                    List<MyCommentInfo.DataBean.ListBean> list = data.getList();
                    // The first successful reply builds the adapter with its list and attaches the
                    // child-click handler; later replies reuse it.
                    if (commentMsgAdapter == null) {
                        commentMsgAdapter = new MineCommentMsgAdapter(list, R.layout.item_mine_comment_msg, type);
                        commentMsgAdapter.setOnItemChildClickListener(this);
                        rcv_recycleview.setAdapter(commentMsgAdapter);
                    } else if (!hasLoadMore) {
                        commentMsgAdapter.replaceData(list);
                    } else {
                        commentMsgAdapter.addData(list);
                    }
                    // Judged from the whole adapter after the update, so an empty appended page
                    // keeps earlier entries on screen.
                    boolean empty = commentMsgAdapter.getData().size() == 0;
                    rl_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
                    rcv_recycleview.setVisibility(empty ? View.GONE : View.VISIBLE);
                }
                break;
            case 422:
                showToast(bean.getMessage());
                break;
        }
    }

    /**
     * Nothing in this screen uses the news flag.
     */
    @Override
    public void onHasNews(HasNewsInfo bean) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the entry up in the adapter's data at position; only taps on the reply view act on
        // it.
        final MyCommentInfo.DataBean.ListBean item = commentMsgAdapter.getData().get(position);
        if (item != null && view.getId() == R.id.tv_reply) {
            //回复评论我的人
            FloatEditorActivity.openEditor(getActivity(), new EditorCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSubmit(String content) {
                    // The progress dialog opened here is closed by onSetComment or onFailer when
                    // the request ends.
                    mTipDialog.show();
                    // The reply is tied to the tapped entry through its id, type, com_id and pid,
                    // which the final local keeps available to the callback.
                    mPresenter.setComment(item.getId(), item.getType(), item.getCom_id(), item.getPid(), content);
                }

                @Override
                public void onAttached(ViewGroup rootView) {
                    TextView tv_title = rootView.findViewById(R.id.tv_title);
                    tv_title.setText("回复");
                }
            }, new EditorHolder(R.layout.fast_reply_floating_replay_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content));
        }
    }
}
