/*
 * Manages the doctor's helpers. It shows them in a paged list, adds a helper or changes a helper's
 * mobile number through a dialog confirmed by SMS codes, opens patient assignment, and deletes a
 * helper after confirmation. The list reloads from page 1 on every resume and after any successful
 * add, change or delete. The progress dialog shown before a change is closed by the shared result
 * handler or by onFailer. PAGE_NO and hasLoadMore work as a pair, as in the other list screens:
 * refresh replaces, load-more appends, and a failed load-more rolls the page back.
 */
package com.quavetra.doctor.ui.mine.helper;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetra.doctor.R;
import com.quavetra.doctor.adapter.DoctorHelperAdapter;
import com.quavetra.doctor.base.BaseActivity;
import com.quavetra.doctor.bean.AddHelperInfo;
import com.quavetra.doctor.bean.AllBean;
import com.quavetra.doctor.bean.HelperListInfo;
import com.quavetra.doctor.bean.SmsCodeInfo;
import com.quavetra.doctor.ui.mine.helper.distribution.DisPatientActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class DoctorHelperActivity extends BaseActivity<DoctorHelperPresenter> implements DoctorHelperContract.View, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Sent as the second argument of every code request made here.
     */
    private static final String SMS_TYPE = "6";//助手验证码
    private DoctorHelperPresenter presenter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView rcv_recycleview;
    private View rl_empty;
    private DoctorHelperAdapter helperAdapter;
    /**
     * Keeps the most recent edit dialog so a successful change can close it.
     */
    private Dialog mDialog;
    private boolean hasLoadMore = false;
    private int PAGE_NO = 1;
    private int PAGE_SIZE = 10;

    @Override
    public int getLayout() {
        return R.layout.activity_doctor_helper;
    }

    @Override
    protected DoctorHelperPresenter getPresenter() {
        if (presenter == null) {
            presenter = new DoctorHelperPresenter(this, this);
        }
        return presenter;
    }

    /**
     * No list request is made here, because onResume calls refresh right after, including on first
     * launch.
     */
    @Override
    protected void initEventAndData() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        rcv_recycleview = findViewById(R.id.rcv_recycleview);
        rl_empty = findViewById(R.id.cl_empty);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertHelperDialog(null);
            }
        });
        rcv_recycleview.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Shares refresh with onResume and the change handler, so all three reset paging
                // the same way.
                refresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onFailer undoes it if the page fails.
                PAGE_NO++;
                hasLoadMore = true;
                presenter.getHelperList(PAGE_NO + "", PAGE_SIZE + "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made elsewhere, such as after returning from
        // patient assignment.
        refresh();
    }

    /**
     * Resetting hasLoadMore makes the reply replace the list rather than append to it.
     */
    private void refresh() {
        PAGE_NO = 1;
        hasLoadMore = false;
        presenter.getHelperList(PAGE_NO + "", PAGE_SIZE + "");
    }

    /**
     * 添加助手（helper 为空）或更换助手手机号
     */
    private void alertHelperDialog(final HelperListInfo.DataBean.ListBean helper) {
        // A new dialog is built on each call and stored in mDialog, so only the most recent one
        // can be closed by onHelperChanged.
        mDialog = new Dialog(this, R.style.wheelviewDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_helper_edit, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        final EditText et_old_code = view.findViewById(R.id.et_old_code);
        final EditText et_mobile = view.findViewById(R.id.et_mobile);
        final EditText et_code = view.findViewById(R.id.et_code);
        // Add mode hides the old-number row. Its code field is still read on submit but is checked
        // only in edit mode.
        if (helper == null) {
            tv_title.setText("添加助手");
            view.findViewById(R.id.ll_old).setVisibility(View.GONE);
        } else {
            tv_title.setText("编辑助手");
            ((TextView) view.findViewById(R.id.tv_old_mobile)).setText(helper.getMobile());
            // The old-number code button is wired only in edit mode and always sends to the
            // helper's current mobile, with "2" as the third argument.
            view.findViewById(R.id.tv_get_old_code).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.getSmsCode(helper.getMobile(), SMS_TYPE, "2");
                }
            });
        }
        view.findViewById(R.id.tv_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = et_mobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showToast("手机号不能为空");
                    return;
                }
                // Needs a non-empty new number. The third argument is "1" when adding and "3" when
                // changing a number.
                presenter.getSmsCode(mobile, SMS_TYPE, helper == null ? "1" : "3");
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = et_mobile.getText().toString().trim();
                String code = et_code.getText().toString().trim();
                String old_code = et_old_code.getText().toString().trim();
                // Checks run in order: old code (edit only), then new number, then new code. The
                // first empty one shows its toast and sends nothing.
                if (helper != null && TextUtils.isEmpty(old_code)) {
                    showToast("原手机号验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                    return;
                }
                // Shown only after validation passes; onHelperChanged or onFailer closes it.
                mTipDialog.show();
                if (helper == null) {
                    presenter.addHelper(mobile, code);
                } else {
                    // The change request sends the current number with its code and the new number
                    // with its code.
                    presenter.upDataHelper(helper.getMobile(), old_code, mobile, code);
                }
            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lay = window.getAttributes();
        // 82% of the display width, truncated; on a 1080-pixel-wide display that is (int) 885.6 =
        // 885.
        lay.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.82); //设置宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lay);
        mDialog.show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry at the tapped position drives all three actions; a null entry ends here.
        final HelperListInfo.DataBean.ListBean helper = helperAdapter.getData().get(position);
        if (helper == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_change:
                alertHelperDialog(helper);
                break;
            case R.id.tv_fenpei:
                Intent intent = new Intent(this, DisPatientActivity.class);
                // Only the helper's id is passed to the assignment screen.
                intent.putExtra("id", helper.getId());
                startActivity(intent);
                break;
            case R.id.tv_delete:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("删除助手")
                        .setMessage("确定删除助手" + helper.getName() + "？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                mTipDialog.show();
                                // Runs only after the second action confirms. The first argument
                                // is sent as given, and the reply goes to onDeleteHelper.
                                presenter.deleteHelper("3", helper.getId(), "");
                            }
                        })
                        .create(R.style.QMUI_Dialog).show();
                break;
        }
    }

    @Override
    public void onHelperList(HelperListInfo info) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        switch (info.getCode()) {
            case 200:
                HelperListInfo.DataBean data = info.getData();
                // A reply with no data leaves the list and the empty view unchanged.
                if (data != null) {
                    List<HelperListInfo.DataBean.ListBean> list = data.getList();
                    // The adapter is built from the first successful reply and reused after that.
                    // A refresh replaces its data and a load-more appends to it.
                    if (helperAdapter == null) {
                        helperAdapter = new DoctorHelperAdapter(list, R.layout.item_doctor_helper);
                        helperAdapter.setOnItemChildClickListener(this);
                        rcv_recycleview.setAdapter(helperAdapter);
                    } else if (!hasLoadMore) {
                        helperAdapter.replaceData(list);
                    } else {
                        helperAdapter.addData(list);
                    }
                    // Judged from the adapter's full contents, so an empty extra page does not
                    // bring up the empty view.
                    boolean empty = helperAdapter.getData().size() == 0;
                    rl_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
                    rcv_recycleview.setVisibility(empty ? View.GONE : View.VISIBLE);
                }
                break;
            case 422:
                showToast(info.getMessage());
                break;
        }
    }

    @Override
    public void onSmsCode(SmsCodeInfo info) {
        // 200 means the code was sent; any other code shows the server's message.
        showToast(info.getCode() == 200 ? "验证码已发送" : info.getMessage());
    }

    @Override
    public void onSmsOldCode(SmsCodeInfo info) {
        showToast(info.getCode() == 200 ? "验证码已发送至原手机号" : info.getMessage());
    }

    @Override
    public void onSmsNewCode(SmsCodeInfo info) {
        showToast(info.getCode() == 200 ? "验证码已发送至新手机号" : info.getMessage());
    }

    @Override
    public void onAddHelper(AddHelperInfo info) {
        onHelperChanged(info.getCode(), info.getMessage(), "添加成功");
    }

    @Override
    public void onDeleteHelper(AllBean info) {
        onHelperChanged(info.getCode(), info.getMessage(), "删除成功");
    }

    @Override
    public void onDataHelper(AllBean info) {
        onHelperChanged(info.getCode(), info.getMessage(), "修改成功");
    }

    /**
     * Shared result handling for add, delete and change. On 200 it shows the given success text,
     * closes the edit dialog if it is open and reloads page 1. Otherwise the server message is
     * shown and the dialog stays open for another try.
     */
    private void onHelperChanged(int code, String message, String success) {
        mTipDialog.dismiss();
        if (code == 200) {
            showToast(success);
            // Guarded because a delete never opens the edit dialog, and mDialog may be null or
            // already closed.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            refresh();
        } else {
            showToast(message);
        }
    }

    @Override
    public void onFailer(Throwable throwable) {
        // Undoes the load-more increment, for example page 2 back to 1, so the next load-more asks
        // for it again.
        if (hasLoadMore && PAGE_NO > 1) {
            PAGE_NO--;
        }
        // Any failed request, including add, change or delete, ends up here, so the progress
        // dialog is closed along with the refresh indicators.
        mTipDialog.dismiss();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }
}
