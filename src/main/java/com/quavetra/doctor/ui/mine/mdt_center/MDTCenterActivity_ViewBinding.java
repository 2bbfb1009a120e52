/*
 * Connects MDTCenterActivity's annotated fields to the views in its layout by id, and routes
 * clicks on the back button and both tab headers to onViewClicked. The constructor fills every
 * field and attaches the listeners. unbind clears them again and may be called only once per
 * binding.
 */
package com.quavetra.doctor.ui.mine.mdt_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class MDTCenterActivity_ViewBinding implements Unbinder {
  private MDTCenterActivity target;

  private View ivBackView;

  private View rlOneView;

  private View rlTwoView;

  @UiThread
  public MDTCenterActivity_ViewBinding(MDTCenterActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDTCenterActivity_ViewBinding(final MDTCenterActivity target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted description when the id is missing from the layout.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Keeps the clicked view so unbind can detach its listener later.
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, which forwards
    // the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // viewpager and view_point are plain lookups with no listener, so unbind has nothing extra to
    // clear for them.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.view_point = Utils.findRequiredView(source, R.id.view_point, "field 'view_point'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MDTCenterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvOne = null;
    target.rlOne = null;
    target.tvTwo = null;
    target.rlTwo = null;
    target.viewpager = null;
    target.view_point = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
  }
}
