/*
 * Connects PatientBaseInfoActivity's bound fields and its back-button click to the inflated
 * layout. The constructor finds each view by id under the source view and stores it in the
 * matching activity field. unbind clears those fields again. The one-argument constructor uses the
 * activity window's decor view as the source. Every lookup is required, so a missing id or a view
 * of the wrong type throws during construction, and the quoted field name appears in the message.
 */
package com.quavetra.doctor.ui.ai.patient_base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class PatientBaseInfoActivity_ViewBinding implements Unbinder {
  private PatientBaseInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View ivBackView;

  public PatientBaseInfoActivity_ViewBinding(PatientBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientBaseInfoActivity_ViewBinding(final PatientBaseInfoActivity target, View source) {
    this.target = target;

    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    View view;
    // The back view serves both as field ivBack and as the click target for onViewClicked, so it
    // is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled.
    // A quick double tap therefore calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientBaseInfoActivity target = this.target;
    // target doubles as the "still bound" flag. The first unbind nulls it, and any second call
    // throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvMobile = null;
    target.tvUserId = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvNation = null;
    target.tvVisitTime = null;
    target.tvPosition = null;
    target.tvMarriage = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tv_name = null;

    // The anonymous listener holds the activity. Detaching it means the view no longer keeps the
    // activity reachable after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
