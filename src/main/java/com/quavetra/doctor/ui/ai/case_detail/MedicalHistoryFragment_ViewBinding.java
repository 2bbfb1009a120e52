/*
 * Connects MedicalHistoryFragment's annotated fields to the views of its inflated layout, and
 * sends clicks on the diary link to onViewClicked. The constructor does the lookups and wiring,
 * and unbind clears them once.
 */
package com.quavetra.doctor.ui.ai.case_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class MedicalHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's view fields; null after unbind.
   */
  private MedicalHistoryFragment target;

  /**
   * Only tv_see_niao has a click listener, so it is the only view kept for unbind.
   */
  private View tvSeeNiaoView;

  public MedicalHistoryFragment_ViewBinding(final MedicalHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description if the layout has no view with that id.
    target.rcv_all_his = Utils.findRequiredViewAsType(source, R.id.rcv_all_his, "field 'rcv_all_his'", RecyclerView.class);
    target.cl_empty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'cl_empty'", ConstraintLayout.class);
    target.iv_medical_down = Utils.findRequiredViewAsType(source, R.id.iv_medical_down, "field 'iv_medical_down'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rcv_recycleview = Utils.findRequiredViewAsType(source, R.id.rcv_recycleview, "field 'rcv_recycleview'", RecyclerView.class);
    target.ll_biaoti = Utils.findRequiredViewAsType(source, R.id.ll_biaoti, "field 'll_biaoti'", LinearLayout.class);
    target.ll_painiao_view = Utils.findRequiredViewAsType(source, R.id.ll_painiao_view, "field 'll_painiao_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_see_niao, "field 'tv_see_niao' and method 'onViewClicked'");
    target.tv_see_niao = Utils.castView(view, R.id.tv_see_niao, "field 'tv_see_niao'", TextView.class);
    tvSeeNiaoView = view;
    // DebouncingOnClickListener drops a repeat click until the next frame, then calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicalHistoryFragment target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_all_his = null;
    target.cl_empty = null;
    target.iv_medical_down = null;
    target.tv_title = null;
    target.rcv_recycleview = null;
    target.ll_biaoti = null;
    target.ll_painiao_view = null;
    target.tv_see_niao = null;

    // Removing the listener stops the diary link from calling back into the fragment after unbind.
    tvSeeNiaoView.setOnClickListener(null);
    tvSeeNiaoView = null;
  }
}
