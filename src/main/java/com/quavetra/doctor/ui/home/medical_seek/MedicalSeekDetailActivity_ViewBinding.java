/*
 * Connects MedicalSeekDetailActivity's annotated fields to views under a root and routes six
 * clickable views to its onViewClicked. unbind later undoes all of it. The one-argument
 * constructor uses the window's decor view as the root. Each lookup fails with a message naming
 * the field if the view is missing or has the wrong type. Clicks pass through debouncing
 * listeners, and unbind nulls the fields and detaches the listeners. A second unbind throws.
 */
package com.quavetra.doctor.ui.home.medical_seek;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class MedicalSeekDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null there is how a repeated unbind is detected.
   */
  private MedicalSeekDetailActivity target;

  /**
   * These keep the clickable views separately so unbind can detach their listeners after the
   * target's fields have been cleared.
   */
  private View ivBackView;
  private View ivShareView;
  private View llCollectView;
  private View llZanView;
  private View llShareView;
  private View llCommentView;

  public MedicalSeekDetailActivity_ViewBinding(MedicalSeekDetailActivity target) {
    // Binding against the decor view means every bound id must be in the activity's content or
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MedicalSeekDetailActivity_ViewBinding(final MedicalSeekDetailActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so only existence is checked here, with no cast.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeated clicks, then hands the clicked view to
    // onViewClicked, which dispatches on its id. All six clickable views use the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step. A missing id or wrong type
    // raises an error naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rcvMedicalSeek = Utils.findRequiredViewAsType(source, R.id.rcv_medical_seek, "field 'rcvMedicalSeek'", RecyclerView.class);
    target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_comment_view = Utils.findRequiredViewAsType(source, R.id.ll_comment_view, "field 'll_comment_view'", LinearLayout.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.ll_tui = Utils.findRequiredViewAsType(source, R.id.ll_tui, "field 'll_tui'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MedicalSeekDetailActivity target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree.
    target.fakeStatusBar = null;
    target.ivBack = null;
    target.ivShare = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvSeeNum = null;
    target.webview = null;
    target.rcvMedicalSeek = null;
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
    target.ll_tui = null;

    // Detaching each listener removes the anonymous classes that reference the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
  }
}
