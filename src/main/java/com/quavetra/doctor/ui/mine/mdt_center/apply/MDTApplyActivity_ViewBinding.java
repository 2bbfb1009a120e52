/*
 * Wires MDTApplyActivity's annotated fields to views in its layout and routes clicks to
 * onViewClicked. The constructor looks up each required view by id, casts it to the field's type
 * and stores it in the activity. The five clickable views also get a debouncing listener and are
 * kept in private fields. unbind later clears the activity fields and removes those listeners, and
 * it may run only once.
 */
package com.quavetra.doctor.ui.mine.mdt_center.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class MDTApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MDTApplyActivity target;

  /**
   * Each of these holds one clickable view so unbind can remove its listener.
   */
  private View view7f09017d;

  private View view7f0901e4;

  private View view7f09050d;

  private View view7f090531;

  private View view7f090098;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public MDTApplyActivity_ViewBinding(MDTApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MDTApplyActivity_ViewBinding(final MDTApplyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field for the error raised when the id is missing from the
    // layout.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // Each clickable view is looked up once and cast once, so the same object serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09017d = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing one on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields that are not clicked are looked up and cast in one step.
    target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'etDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_make_time, "field 'tvMakeTime' and method 'onViewClicked'");
    target.tvMakeTime = Utils.castView(view, R.id.tv_make_time, "field 'tvMakeTime'", TextView.class);
    view7f09050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_patient_name, "field 'tvPatientName' and method 'onViewClicked'");
    target.tvPatientName = Utils.castView(view, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    view7f090531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCaseDesc = Utils.findRequiredViewAsType(source, R.id.et_case_desc, "field 'etCaseDesc'", EditText.class);
    target.etNeedsDesc = Utils.findRequiredViewAsType(source, R.id.et_needs_desc, "field 'etNeedsDesc'", EditText.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
    target.rcvTag = Utils.findRequiredViewAsType(source, R.id.rcv_tag, "field 'rcvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_autograph, "field 'll_autograph' and method 'onViewClicked'");
    target.ll_autograph = Utils.castView(view, R.id.ll_autograph, "field 'll_autograph'", LinearLayout.class);
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAutograph = Utils.findRequiredViewAsType(source, R.id.iv_autograph, "field 'ivAutograph'", ImageView.class);
  }

  @Override
  public void unbind() {
    MDTApplyActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.etDepartment = null;
    target.tvMakeTime = null;
    target.tvPatientName = null;
    target.etCaseDesc = null;
    target.etNeedsDesc = null;
    target.rcvImg = null;
    target.rcvTag = null;
    target.btnSub = null;
    target.ll_autograph = null;
    target.ivAutograph = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f09050d.setOnClickListener(null);
    view7f09050d = null;
    view7f090531.setOnClickListener(null);
    view7f090531 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
  }
}
