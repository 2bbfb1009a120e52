/*
 * Shared fragment setup parameterised by its presenter type. onCreateView asks the subclass for
 * its layout, binds ButterKnife views, records whether the host needs notch adaptation, builds a
 * loading tip dialog and obtains the presenter. onViewCreated then calls onViewReady, which by
 * default runs loadData at once; subclasses in this package can override it to defer loading.
 * onDestroy detaches the presenter so its requests are dropped.
 */
package com.quavetra.doctor.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.quavetra.doctor.utils.DisplayCutoutUtil;

public abstract class BaseFragment<T extends IPresenter> extends Fragment {

    public abstract T getPresenter();

    /**
     * 创建布局
     */
    protected abstract View initView(ViewGroup container);

    /**
     * 初始化控件和数据
     */
    protected abstract void loadData();

    public Context mContext;
    /**
     * Set in onCreateView from DisplayCutoutUtil, so it stays false until the view has been
     * created.
     */
    public boolean mIsNeed;
    public QMUITipDialog mTipDialog;
    protected T mPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(container);
        // Binding runs before loadData, so annotated views are already set when a subclass loads
        // data.
        ButterKnife.bind(this, view);
        mIsNeed = DisplayCutoutUtil.needAdaptNotch(getActivity());
        // The dialog is only built here; nothing in this class shows it.
        mTipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        // getPresenter is called after the views are bound; it may return null, which onDestroy
        // tolerates.
        mPresenter = getPresenter();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
    }

    /**
     * 布局就绪，懒加载的 Fragment 改为首次可见时加载
     */
    void onViewReady() {
        loadData();
    }

    /**
     * 显示toast
     */
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 页面跳转，与宿主 BaseActivity 相同
     */
    public void onClickBannerToPage(int is_url, String recommend_url, String conver_img) {
        ((BaseActivity<?>) getActivity()).onClickBannerToPage(is_url, recommend_url, conver_img);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the subclass supplied no presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
