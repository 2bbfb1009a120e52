/*
 * Looks up each of AccountActivity's annotated view fields in the given root and assigns it,
 * checking that the view exists and has the expected type; unbind clears them all. No click
 * handlers are bound here, because AccountActivity registers its own listeners in initListener.
 * The one-argument constructor searches the window's decor view, so the layout must already be
 * set.
 */
package com.quavetra.doctor.ui.mine.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_frozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tv_frozen'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_cash_out = Utils.findRequiredViewAsType(source, R.id.tv_cash_out, "field 'tv_cash_out'", TextView.class);
    // The cl_empty view is stored in the field named rl_empty.
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'rl_empty'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.fake_status_bar = null;
    target.iv_back = null;
    target.tv_amount = null;
    target.tv_frozen = null;
    target.tv_total = null;
    target.mRefreshLayout = null;
    target.tv_cash_out = null;
    target.rl_empty = null;
  }
}
