/*
 * Wires PswLoginActivity's fields to views in its layout and routes clicks on seven of them to
 * onViewClicked. The constructor looks each view up by id, checks its type and stores it in the
 * activity. For clickable views it also keeps its own reference, so unbind can later detach the
 * listener. unbind may run only once: it clears the activity's view fields and every click
 * listener set here.
 */
package com.quavetra.doctor.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class PswLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PswLoginActivity target;

  /**
   * References are kept only for views with click listeners, so unbind can remove those listeners
   * even after the activity's fields are nulled.
   */
  private View ivBackView;
  private View tvForgetPswView;
  private View btnSubView;
  private View tvCodeLoginView;
  private View tvGoRegisterView;
  private View tvServiceTermView;
  private View tvPrivacyPolicyView;

  public PswLoginActivity_ViewBinding(PswLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PswLoginActivity_ViewBinding(final PswLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout and puts the quoted
    // description in its message, so every bound view must exist.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView, which catches a layout whose view type
    // differs from the field's.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap on submit does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two text fields only need lookups, not click handling, so no reference is kept for
    // unbind.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'onViewClicked'");
    target.tvForgetPsw = Utils.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
    tvForgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    tvCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_register, "field 'tvGoRegister' and method 'onViewClicked'");
    target.tvGoRegister = Utils.castView(view, R.id.tv_go_register, "field 'tvGoRegister'", TextView.class);
    tvGoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_term, "field 'tvServiceTerm' and method 'onViewClicked'");
    target.tvServiceTerm = Utils.castView(view, R.id.tv_service_term, "field 'tvServiceTerm'", TextView.class);
    tvServiceTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PswLoginActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so the check above catches any later call.
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.etMobile = null;
    target.etCode = null;
    target.tvForgetPsw = null;
    target.btnSub = null;
    target.tvCodeLogin = null;
    target.tvGoRegister = null;
    target.tvServiceTerm = null;
    target.tvPrivacyPolicy = null;

    // Each listener captures the activity, so removing it lets the views stop referencing the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvForgetPswView.setOnClickListener(null);
    tvForgetPswView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    tvCodeLoginView.setOnClickListener(null);
    tvCodeLoginView = null;
    tvGoRegisterView.setOnClickListener(null);
    tvGoRegisterView = null;
    tvServiceTermView.setOnClickListener(null);
    tvServiceTermView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
  }
}
