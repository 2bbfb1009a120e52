/*
 * Binds the refresh layout, list and empty view from the fragment's inflated root view. Each
 * binding throws if the id is missing or the view has the wrong type. unbind nulls the fields, and
 * a second unbind throws.
 */
package com.quavetra.doctor.ui.video;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoClassTabFragment_ViewBinding implements Unbinder {
  private VideoClassTabFragment target;

  /**
   * source is the fragment's inflated view, so ids are searched only within that layout.
   */
  public VideoClassTabFragment_ViewBinding(VideoClassTabFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.cl_empty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'cl_empty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    VideoClassTabFragment target = this.target;
    // target is nulled below, so a repeated unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.cl_empty = null;
  }
}
