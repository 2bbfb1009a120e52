/*
 * Binds the case share detail screen's views into fields of CaseShareDetailActivity and sends
 * clicks on five of them (back, zan, collect, comment and share) to its onViewClicked method. The
 * constructor finds each view under a root view and fails at once if an id is missing or has the
 * wrong type. The five clickable views are also kept in private fields here. unbind clears the
 * activity's fields and removes those five listeners, and a second call throws.
 */
package com.quavetra.doctor.ui.home.case_share;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class CaseShareDetailActivity_ViewBinding implements Unbinder {
  private CaseShareDetailActivity target;

  /**
   * These five fields exist only so unbind can remove the listeners set on them; the activity gets
   * its own typed references through target.
   */
  private View ivBackView;

  private View llZanView;

  private View llCollectView;

  private View llCommentView;

  private View llShareView;

  /**
   * Uses the whole window's decor view as the search root, so the activity must have set its
   * content view before this is built.
   */
  @UiThread
  public CaseShareDetailActivity_ViewBinding(CaseShareDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description such as "field 'tvTitle'", which appears in the exception
   * when the id is absent and names the binding that failed. Clickable views take three steps:
   * find, cast to the field's type, and attach a listener.
   */
  @UiThread
  public CaseShareDetailActivity_ViewBinding(final CaseShareDetailActivity target, View source) {
    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that comes too soon after another, then hands the
    // clicked view to onViewClicked, which is the same method for all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // webview must be a WebView, and rcvCase and rcvComment must be RecyclerViews, or construction
    // throws.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rcvCase = Utils.findRequiredViewAsType(source, R.id.rcv_case, "field 'rcvCase'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_tui, the zan and collect icons and labels, ll_comment_view and rcvComment are bound as
    // fields only, with no click handler; taps on zan and collect reach the activity through the
    // ll_zan and ll_collect containers.
    target.ll_tui = Utils.findRequiredViewAsType(source, R.id.ll_tui, "field 'll_tui'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.ll_comment_view = Utils.findRequiredViewAsType(source, R.id.ll_comment_view, "field 'll_comment_view'", LinearLayout.class);
    target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
  }

  /**
   * Copies target to a local and sets this.target to null first, so any later call finds null and
   * throws "Bindings already cleared." instead of running again on null fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaseShareDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvSeeNum = null;
    target.tvTag = null;
    target.webview = null;
    target.rcvCase = null;
    target.llZan = null;
    target.llCollect = null;
    target.llComment = null;
    target.llShare = null;
    target.ll_tui = null;
    target.iv_zan = null;
    target.iv_collect = null;
    target.tv_zan = null;
    target.tv_collect = null;
    target.ll_comment_view = null;
    target.rcvComment = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity; nulling the field alone would leave the view pointing at it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
