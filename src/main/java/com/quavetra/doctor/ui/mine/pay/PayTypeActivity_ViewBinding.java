/*
 * Connects PayTypeActivity's fields to views in its layout and wires its five tap targets to
 * onViewClicked. The constructor looks up each view by id under the given root; findRequiredView
 * and findRequiredViewAsType fail on a missing or wrong-typed view. It keeps the clickable views
 * so unbind can detach their listeners. unbind clears the target link, every field and those
 * listeners, and may be called only once.
 */
package com.quavetra.doctor.ui.mine.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private PayTypeActivity target;

  /**
   * The five views given click listeners, held only so unbind can remove those listeners.
   */
  private View backView;
  private View weichatView;
  private View alipayView;
  private View subView;
  private View blanceView;

  @UiThread
  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    // With no root given, the window's decor view is searched, so any id in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // The description string names the field and method in the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores taps that come too soon after one it has just handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWeichat = Utils.findRequiredViewAsType(source, R.id.iv_weichat, "field 'ivWeichat'", ImageView.class);
    target.tvWeichat = Utils.findRequiredViewAsType(source, R.id.tv_weichat, "field 'tvWeichat'", TextView.class);
    target.ivChoiceWeichat = Utils.findRequiredViewAsType(source, R.id.iv_choice_weichat, "field 'ivChoiceWeichat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_weichat, "field 'rlWeichat' and method 'onViewClicked'");
    target.rlWeichat = Utils.castView(view, R.id.rl_weichat, "field 'rlWeichat'", RelativeLayout.class);
    weichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    target.tvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'tvAli'", TextView.class);
    target.ivChoiceAli = Utils.findRequiredViewAsType(source, R.id.iv_choice_ali, "field 'ivChoiceAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvBeizhu = Utils.findRequiredViewAsType(source, R.id.rcv_beizhu, "field 'rcvBeizhu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_blance, "field 'rl_blance' and method 'onViewClicked'");
    target.rl_blance = Utils.castView(view, R.id.rl_blance, "field 'rl_blance'", RelativeLayout.class);
    blanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_blance = Utils.findRequiredViewAsType(source, R.id.tv_blance, "field 'tv_blance'", TextView.class);
    target.iv_choice_blance = Utils.findRequiredViewAsType(source, R.id.iv_choice_blance, "field 'iv_choice_blance'", ImageView.class);
    target.tv_now_blance = Utils.findRequiredViewAsType(source, R.id.tv_now_blance, "field 'tv_now_blance'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypeActivity target = this.target;
    // A second unbind throws instead of repeating work on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.ivWeichat = null;
    target.tvWeichat = null;
    target.ivChoiceWeichat = null;
    target.rlWeichat = null;
    target.ivAli = null;
    target.tvAli = null;
    target.ivChoiceAli = null;
    target.rlAlipay = null;
    target.rcvBeizhu = null;
    target.btnSub = null;
    target.tv_price = null;
    target.rl_blance = null;
    target.tv_blance = null;
    target.iv_choice_blance = null;
    target.tv_now_blance = null;
    target.tv_title = null;
    target.ll_msg = null;

    // Each anonymous listener holds the activity, so clearing the listeners stops these views from
    // keeping it reachable.
    backView.setOnClickListener(null);
    backView = null;
    weichatView.setOnClickListener(null);
    weichatView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    subView.setOnClickListener(null);
    subView = null;
    blanceView.setOnClickListener(null);
    blanceView = null;
  }
}
