/*
 * Binds CaseDetailActivity's views. The constructor looks up every required view under a root and
 * assigns it to the activity's fields. It also gives the back button and the four tab layouts
 * debounced click listeners, all of which call onViewClicked on the activity. unbind reverses this
 * exactly once: it nulls the activity fields and removes the listeners, so the views no longer
 * hold the activity through them.
 */
package com.quavetra.doctor.ui.ai.case_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class CaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to reject a second call.
   */
  private CaseDetailActivity target;

  /**
   * The clickable views are kept separately so unbind can still remove their listeners after the
   * activity fields are cleared.
   */
  private View ivBackView;

  private View llOneView;

  private View llTwoView;

  private View llThreeView;

  private View llFourView;

  @UiThread
  public CaseDetailActivity_ViewBinding(CaseDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDetailActivity_ViewBinding(final CaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // layout. A layout change that drops any of these ids therefore breaks binding when this
    // constructor runs.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and reports the field name on a
    // mismatch.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.ivOneLine = Utils.findRequiredViewAsType(source, R.id.iv_one_line, "field 'ivOneLine'", ImageView.class);
    // All four tab layouts and the back button pass the clicked view to the same onViewClicked, so
    // one handler receives every click.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.ivTwoLine = Utils.findRequiredViewAsType(source, R.id.iv_two_line, "field 'ivTwoLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.ivThreeLine = Utils.findRequiredViewAsType(source, R.id.iv_three_line, "field 'ivThreeLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.iv_four_line = Utils.findRequiredViewAsType(source, R.id.iv_four_line, "field 'iv_four_line'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'll_four' and method 'onViewClicked'");
    target.ll_four = Utils.castView(view, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    llFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager and the three point views are bound without click handling.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.viewTwoPoint = Utils.findRequiredView(source, R.id.view_two_point, "field 'viewTwoPoint'");
    target.view_three_point = Utils.findRequiredView(source, R.id.view_three_point, "field 'view_three_point'");
    target.viewFourPoint = Utils.findRequiredView(source, R.id.view_four_point, "field 'viewFourPoint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself no longer holds the activity.
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvOne = null;
    target.ivOneLine = null;
    target.llOne = null;
    target.tvTwo = null;
    target.ivTwoLine = null;
    target.llTwo = null;
    target.tvThree = null;
    target.ivThreeLine = null;
    target.llThree = null;
    target.tvFour = null;
    target.iv_four_line = null;
    target.ll_four = null;
    target.viewpager = null;
    target.viewTwoPoint = null;
    target.view_three_point = null;
    target.viewFourPoint = null;

    // Each listener captures the activity, so removing it cuts the path from the views back to the
    // activity. The view references are dropped after that.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    llFourView.setOnClickListener(null);
    llFourView = null;
  }
}
