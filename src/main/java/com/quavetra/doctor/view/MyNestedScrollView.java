/*
 * NestedScrollView that passes its new vertical scroll offset to one registered listener on every
 * scroll change.
 */
package com.quavetra.doctor.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 可监听滚动距离的NestedScrollView
 */
public class MyNestedScrollView extends NestedScrollView {
    private OnScrollListener onScrollListener;

    /**
     * y is the new top scroll offset in pixels.
     */
    public interface OnScrollListener {
        void onScroll(int y);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is kept, so setting another replaces it and null stops the callbacks.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so its own scroll handling finishes before the listener is
        // called.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }
}
