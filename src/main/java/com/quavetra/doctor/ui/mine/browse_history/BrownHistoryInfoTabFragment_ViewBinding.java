/*
 * Assigns the info tab fragment's three bound fields from views found by id in the inflated
 * layout, and clears them again on unbind. findRequiredViewAsType throws when a view is missing or
 * has the wrong type, so the layout must contain all three ids with matching classes.
 */
package com.quavetra.doctor.ui.mine.browse_history;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrownHistoryInfoTabFragment_ViewBinding implements Unbinder {
  private BrownHistoryInfoTabFragment target;

  public BrownHistoryInfoTabFragment_ViewBinding(BrownHistoryInfoTabFragment target, View source) {
    this.target = target;

    target.rcv_recycleview = Utils.findRequiredViewAsType(source, R.id.rcv_recycleview, "field 'rcv_recycleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'rl_empty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BrownHistoryInfoTabFragment target = this.target;
    // The first unbind nulls the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_recycleview = null;
    target.mRefreshLayout = null;
    target.rl_empty = null;
  }
}
