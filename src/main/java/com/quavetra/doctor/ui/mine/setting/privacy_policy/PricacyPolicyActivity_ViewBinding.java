/*
 * Links PricacyPolicyActivity's annotated fields to the views with matching ids and sends
 * back-icon clicks to onViewClicked. The constructor assigns every field and the listener; unbind
 * later clears them so the activity no longer holds the views.
 */
package com.quavetra.doctor.ui.mine.setting.privacy_policy;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class PricacyPolicyActivity_ViewBinding implements Unbinder {
  private PricacyPolicyActivity target;

  /**
   * Keeps the back icon so unbind can remove its click listener after the field itself has been
   * cleared.
   */
  private View view7f09017d;

  public PricacyPolicyActivity_ViewBinding(PricacyPolicyActivity target) {
    // Given only an activity, views are looked up from its window's decor view, which covers the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public PricacyPolicyActivity_ViewBinding(final PricacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09017d = view;
    // A debouncing listener ignores rapid repeat clicks, so a fast double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    PricacyPolicyActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.webview = null;
    target.tv_title = null;

    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
  }
}
