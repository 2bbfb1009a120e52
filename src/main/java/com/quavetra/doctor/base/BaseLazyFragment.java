/*
 * Defers loadData until the fragment is both resumed and visible to the user, loading at most once
 * per view. setUserVisibleHint and onResume both try the load; onDestroyView resets the flag so a
 * recreated view loads again.
 */
package com.quavetra.doctor.base;

/**
 * 首次对用户可见时才加载数据的 Fragment
 */
public abstract class BaseLazyFragment<T extends IPresenter> extends BaseFragment<T> {

    private boolean isLoaded;

    @Override
    void onViewReady() {
        // 数据在首次可见时加载
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    private void lazyLoad() {
        // Both triggers can fire for the same showing, so the flag stops a second load; a null
        // view means the layout is not ready yet.
        if (!isLoaded && getUserVisibleHint() && getView() != null) {
            isLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }
}
