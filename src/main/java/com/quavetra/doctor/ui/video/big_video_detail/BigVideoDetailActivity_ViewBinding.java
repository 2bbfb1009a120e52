/*
 * Connects the detail screen's layout to the activity's fields and sends taps on six views to the
 * activity's single onViewClicked handler. The two-argument constructor finds every view under a
 * source root and stores it on the target. For the six clickable views it also keeps its own
 * reference and attaches a debouncing click listener. unbind() nulls the target's fields and
 * removes those listeners, and it may run only once per binding.
 */
package com.quavetra.doctor.ui.video.big_video_detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.quavetra.doctor.view.LandLayoutVideo;

public class BigVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; null afterwards, which is how a second unbind()
   * is detected.
   */
  private BigVideoDetailActivity target;

  /**
   * This field and the five below keep each clickable view so that unbind() can remove its
   * listener without looking the view up again.
   */
  private View view2131230886;

  private View view2131230874;

  private View view2131230910;

  private View view2131230888;

  private View view2131230879;

  private View view2131230806;

  public BigVideoDetailActivity_ViewBinding(BigVideoDetailActivity target) {
    // Uses the window's decor view as the root, so every id below must already be in the
    // activity's content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BigVideoDetailActivity_ViewBinding(final BigVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up under source and casts it; a missing id or a wrong
    // type throws, and the quoted text names the field in that error.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoPlayer'", LandLayoutVideo.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // Clickable views are found first and cast separately, so the same View instance is stored on
    // the target, kept here and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_see_btn, "field 'btnSeeBtn' and method 'onViewClicked'");
    target.btnSeeBtn = Utils.castView(view, R.id.btn_see_btn, "field 'btnSeeBtn'", Button.class);
    view2131230886 = view;
    // ButterKnife's debouncing listener ignores a tap while an earlier one is still being
    // debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass the tapped view to the same method, so onViewClicked has to tell
        // them apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.rcvChapter = Utils.findRequiredViewAsType(source, R.id.rcv_chapter, "field 'rcvChapter'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener: these views are only read or updated by the activity.
    target.ll_comment_view = Utils.findRequiredViewAsType(source, R.id.ll_comment_view, "field 'll_comment_view'", LinearLayout.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.ll_msk = Utils.findRequiredViewAsType(source, R.id.ll_msk, "field 'll_msk'", LinearLayout.class);
    target.ll_price_view = Utils.findRequiredViewAsType(source, R.id.ll_price_view, "field 'll_price_view'", LinearLayout.class);
    target.ll_old_view = Utils.findRequiredViewAsType(source, R.id.ll_old_view, "field 'll_old_view'", LinearLayout.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.ll_chapter = Utils.findRequiredViewAsType(source, R.id.ll_chapter, "field 'll_chapter'", LinearLayout.class);
    // The back icon follows the same find, cast, keep and listen steps as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cny = Utils.findRequiredViewAsType(source, R.id.tv_cny, "field 'tv_cny'", TextView.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
  }

  @Override
  public void unbind() {
    BigVideoDetailActivity target = this.target;
    // Clearing this.target before the field resets makes a repeated unbind() fail fast instead of
    // silently doing the work twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that still touches them after
    // unbind() will hit a NullPointerException.
    target.mVideoPlayer = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.btnSeeBtn = null;
    target.tvTitle = null;
    target.tvCreateTime = null;
    target.tvTime = null;
    target.tvChapter = null;
    target.rcvChapter = null;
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
    target.ll_msk = null;
    target.ll_price_view = null;
    target.ll_old_view = null;
    target.tv_end_time = null;
    target.ll_chapter = null;
    target.iv_back = null;
    target.tv_cny = null;
    target.tv_yuan = null;

    // Each anonymous listener captures the activity, so removing it stops the retained views from
    // keeping the activity reachable.
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
  }
}
