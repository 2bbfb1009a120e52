/*
 * Finds each required view of the paid case-share detail screen under a root view, casts it, and
 * stores it into the activity's fields. It also routes seven clickable views to the activity's
 * single onViewClicked method through debouncing listeners. Those seven views are kept in this
 * object's own fields as well, so that unbind can still detach their listeners after it has
 * cleared the activity's fields. Construction must happen after the activity's layout is in place,
 * because every lookup is required and fails when an id is absent. unbind may run only once.
 */
package com.quavetra.doctor.ui.home.case_share;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class CaseSharePayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Assigned in the constructor and set to null in unbind, so a null value marks bindings that
   * were already cleared.
   */
  private CaseSharePayDetailActivity target;

  /**
   * A separate reference to the clickable view: unbind nulls target.ivBack before it removes
   * listeners, and this field is what still reaches the view then. The other *View fields below
   * work the same way.
   */
  private View ivBackView;

  private View llCollectView;

  private View llZanView;

  private View llShareView;

  private View llCommentView;

  private View btnSeeBtnView;

  private View tvGoCostView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window rather than one sub-layout.
   */
  public CaseSharePayDetailActivity_ViewBinding(CaseSharePayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseSharePayDetailActivity_ViewBinding(final CaseSharePayDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // The description names both the field and the click method, so a failed lookup reports every
    // binding that needed this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView, and fails with the field description if
    // it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same onViewClicked with itself as the argument, so
        // the activity tells them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to tv_end_time are bound for display only and get no click listener.
    target.ll_comment_view = Utils.findRequiredViewAsType(source, R.id.ll_comment_view, "field 'll_comment_view'", LinearLayout.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_old_view = Utils.findRequiredViewAsType(source, R.id.ll_old_view, "field 'll_old_view'", LinearLayout.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // The button is looked up as a plain View first, so the same object can be cast for the field
    // and also kept in btnSeeBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_see_btn, "field 'btn_see_btn' and method 'onViewClicked'");
    target.btn_see_btn = Utils.castView(view, R.id.btn_see_btn, "field 'btn_see_btn'", Button.class);
    btnSeeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_price_view = Utils.findRequiredViewAsType(source, R.id.ll_price_view, "field 'll_price_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_cost, "field 'tv_go_cost' and method 'onViewClicked'");
    target.tv_go_cost = Utils.castView(view, R.id.tv_go_cost, "field 'tv_go_cost'", TextView.class);
    tvGoCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. If any earlier one failed, the constructor stops there and later
    // fields stay unassigned.
    target.rl_cost_view = Utils.findRequiredViewAsType(source, R.id.rl_cost_view, "field 'rl_cost_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CaseSharePayDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so the view hierarchy can
    // be collected once the activity no longer needs it.
    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvSeeNum = null;
    target.webview = null;
    target.rcvComment = null;
    target.llCollect = null;
    target.llZan = null;
    target.llShare = null;
    target.llComment = null;
    target.ll_comment_view = null;
    target.iv_collect = null;
    target.tv_collect = null;
    target.iv_zan = null;
    target.tv_zan = null;
    target.tv_price = null;
    target.ll_old_view = null;
    target.tv_old_price = null;
    target.tv_end_time = null;
    target.btn_see_btn = null;
    target.ll_price_view = null;
    target.tv_go_cost = null;
    target.rl_cost_view = null;

    // Each anonymous listener captures the activity, so removing it from the view releases that
    // reference as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    btnSeeBtnView.setOnClickListener(null);
    btnSeeBtnView = null;
    tvGoCostView.setOnClickListener(null);
    tvGoCostView = null;
  }
}
