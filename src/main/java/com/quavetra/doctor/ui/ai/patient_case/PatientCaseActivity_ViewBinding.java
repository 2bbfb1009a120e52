/*
 * Connects PatientCaseActivity's bound views and its back click to the inflated layout. The
 * constructor uses required lookups by id, so a missing view or a wrong type throws while binding.
 * unbind clears every field and detaches the listener. The one-argument constructor binds against
 * the activity window's decor view.
 */
package com.quavetra.doctor.ui.ai.patient_case;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class PatientCaseActivity_ViewBinding implements Unbinder {
  private PatientCaseActivity target;

  private View ivBackView;

  public PatientCaseActivity_ViewBinding(PatientCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientCaseActivity_ViewBinding(final PatientCaseActivity target, View source) {
    this.target = target;

    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced so that repeated taps before the first one is handled call onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The list and the two empty-state views are cast to their field types here. A layout change
    // of type shows up as an exception at binding time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PatientCaseActivity target = this.target;
    // The cleared target marks this binding as used; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.mRecyclerView = null;
    target.ivEmpty = null;
    target.clEmpty = null;

    // Removes the listener that refers to the activity, then drops the view reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
