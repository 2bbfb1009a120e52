/*
 * Connects CaseTreatFragment's annotated fields to the views of its inflated layout, and sends
 * clicks on the add button, the change link and the title row to onViewClicked. The constructor
 * does all the lookups and wiring, and unbind undoes them once.
 */
package com.quavetra.doctor.ui.ai.case_detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class CaseTreatFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's view fields; null after unbind.
   */
  private CaseTreatFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View btnSubView;
  private View tvChangeView;
  private View llTitleView;

  public CaseTreatFragment_ViewBinding(final CaseTreatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no view with the id, so every
    // id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // DebouncingOnClickListener drops a repeat click until the next frame. All three clickable
    // views call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_recycleview = Utils.findRequiredViewAsType(source, R.id.rcv_recycleview, "field 'rcv_recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_treat_res = Utils.findRequiredViewAsType(source, R.id.rcv_treat_res, "field 'rcv_treat_res'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'll_title' and method 'onViewClicked'");
    target.ll_title = Utils.castView(view, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    llTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_new_disease_down = Utils.findRequiredViewAsType(source, R.id.iv_new_disease_down, "field 'iv_new_disease_down'", ImageView.class);
  }

  @Override
  public void unbind() {
    CaseTreatFragment target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSub = null;
    target.rcv_recycleview = null;
    target.tv_change = null;
    target.rcv_treat_res = null;
    target.ll_title = null;
    target.iv_new_disease_down = null;

    // Removing the listeners stops these views from calling back into the fragment after unbind.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    llTitleView.setOnClickListener(null);
    llTitleView = null;
  }
}
