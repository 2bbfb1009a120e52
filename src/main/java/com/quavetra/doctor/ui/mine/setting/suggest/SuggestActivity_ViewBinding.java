/*
 * Finds each view SuggestActivity declares with @BindView by id, checks its type, and stores it in
 * the matching field; unbind sets every field to null so the activity stops holding the views. No
 * click listeners are attached here because SuggestActivity registers its own in initEventAndData.
 */
package com.quavetra.doctor.ui.mine.setting.suggest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  public SuggestActivity_ViewBinding(SuggestActivity target) {
    // With no explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestActivity_ViewBinding(SuggestActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.et_advice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'et_advice'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'tv_sub'", Button.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestActivity target = this.target;
    // Fails on a second call, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.fake_status_bar = null;
    target.et_advice = null;
    target.et_mobile = null;
    target.tv_sub = null;
    target.tv_info = null;
  }
}
