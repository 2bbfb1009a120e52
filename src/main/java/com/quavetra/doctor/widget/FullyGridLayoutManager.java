/*
 * Grid layout manager with no behaviour of its own beyond GridLayoutManager; the constructor
 * passes span count, orientation and the reverse flag straight through.
 */
package com.quavetra.doctor.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在滚动布局里、按全部条目撑开高度的网格LayoutManager（RecyclerView在wrap_content时自动测量全部条目）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
