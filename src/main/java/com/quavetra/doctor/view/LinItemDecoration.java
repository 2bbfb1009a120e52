/*
 * Divider decoration with exactly the behaviour of DividerItemDecoration; the context and
 * orientation are forwarded unchanged.
 */
package com.quavetra.doctor.view;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 线性列表的分割线（orientation为LinearLayoutManager.VERTICAL/HORIZONTAL，线由setDrawable设置）
 */
public class LinItemDecoration extends DividerItemDecoration {

    public LinItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
