/*
 * Wires RegisterActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. For the six clickable views it also attaches a debounced
 * listener that forwards to the activity's single onViewClicked(View). unbind() reverses all of
 * this once, clearing the fields and detaching every listener. Because all six listeners call the
 * same method, the activity has to tell the clicks apart itself by the view it receives.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Each view that gets a listener is kept here as well as in the activity's field, so unbind()
   * can still reach it to remove the listener after the activity fields are cleared.
   */
  private View viewIvBack;

  private View viewTvGetCode;

  private View viewBtnSub;

  private View viewTvGoLogin;

  private View viewTvServiceTerm;

  private View viewTvPrivacyPolicy;

  /**
   * Searches the whole window from the decor view, so the activity's content view must already be
   * set when this runs, otherwise the required lookups fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the given field if the id is absent
    // from the layout, so a removed or renamed view id fails here at bind time rather than later
    // as a null field.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    // The submit button shares onViewClicked with the back, get-code, go-login and policy views;
    // the handler has to branch on the view's id.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_login, "field 'tvGoLogin' and method 'onViewClicked'");
    target.tvGoLogin = Utils.castView(view, R.id.tv_go_login, "field 'tvGoLogin'", TextView.class);
    viewTvGoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_term, "field 'tvServiceTerm' and method 'onViewClicked'");
    target.tvServiceTerm = Utils.castView(view, R.id.tv_service_term, "field 'tvServiceTerm'", TextView.class);
    viewTvServiceTerm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    viewTvPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.etMobile = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPsw = null;
    target.btnSub = null;
    target.tvGoLogin = null;
    target.tvServiceTerm = null;
    target.tvPrivacyPolicy = null;

    // Each anonymous listener holds the final target, so removing the listeners keeps a view that
    // survives past unbind() from keeping the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
    viewTvGoLogin.setOnClickListener(null);
    viewTvGoLogin = null;
    viewTvServiceTerm.setOnClickListener(null);
    viewTvServiceTerm = null;
    viewTvPrivacyPolicy.setOnClickListener(null);
    viewTvPrivacyPolicy = null;
  }
}
