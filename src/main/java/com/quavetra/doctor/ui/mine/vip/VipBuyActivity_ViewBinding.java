/*
 * Binds the VIP purchase activity's views by id and sends clicks on the back and confirm views to
 * onViewClicked. unbind clears the fields and listeners, and a second unbind throws.
 */
package com.quavetra.doctor.ui.mine.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class VipBuyActivity_ViewBinding implements Unbinder {
  private VipBuyActivity target;

  private View ivBackView;
  private View llSubView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public VipBuyActivity_ViewBinding(VipBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipBuyActivity_ViewBinding(final VipBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The quoted text names the
    // field in that error.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clicked view is kept so unbind can detach its listener later.
    ivBackView = view;
    // Butterknife's debouncing listener drops a repeat click that arrives before the previous one
    // is handled, which limits duplicate order requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sub, "field 'llSub' and method 'onViewClicked'");
    target.llSub = Utils.castView(view, R.id.ll_sub, "field 'llSub'", LinearLayout.class);
    llSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VipBuyActivity target = this.target;
    // target is nulled below, so a second unbind reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.rcvList = null;
    target.tvPrice = null;
    target.llSub = null;

    // Detaching the listeners stops later clicks from calling into an activity whose fields are
    // already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSubView.setOnClickListener(null);
    llSubView = null;
  }
}
