/*
 * Connects HandSignatureActivity's views to its fields. The constructor finds each bound view
 * under the given root, stores it on the activity, and attaches debouncing click listeners that
 * forward to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package com.quavetra.doctor.ui.login.hand_sign;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.venusic.handwrite.view.HandWriteView;

public class HandSignatureActivity_ViewBinding implements Unbinder {
  private HandSignatureActivity target;

  private View btnSubView;

  private View ivBackView;

  public HandSignatureActivity_ViewBinding(HandSignatureActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HandSignatureActivity_ViewBinding(final HandSignatureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mHandView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mHandView'", HandWriteView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    // Kept so unbind can remove this listener later.
    btnSubView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap on submit does
    // not run the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HandSignatureActivity target = this.target;
    // Clearing target before anything else makes a second unbind call fail fast instead of
    // touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHandView = null;
    target.btnSub = null;
    target.fakeStatusBar = null;
    target.ivBack = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
