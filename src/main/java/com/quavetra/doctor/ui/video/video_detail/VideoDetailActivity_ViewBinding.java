/*
 * Binds the video detail screen's views to fields of the activity and sends six views' clicks to
 * its onViewClicked. The constructor looks up each view under one root and casts it to the field's
 * type. Each clickable view is also kept in a field of this binding so unbind can detach its
 * listener. unbind clears the activity's fields, then the listeners, and a second call throws.
 */
package com.quavetra.doctor.ui.video.video_detail;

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

public class VideoDetailActivity_ViewBinding implements Unbinder {
	private VideoDetailActivity target;

	/**
	 * These six fields hold the views that get a click listener. Five of them are also fields on
	 * the activity. iv_back is kept only here.
	 */
	private View view7f090097;
	private View view7f0901f6;
	private View view7f09023c;
	private View view7f090229;
	private View view7f0901f7;
	private View view7f09017d;

	public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
		// Searches from the window's decor view, so the activity's content must be set before this
		// binding is created.
		this(target, target.getWindow().getDecorView());
	}

	public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws at bind time when the id is missing or has another type,
		// rather than leaving a null field.
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
		// The buy or watch button is found, cast into btn_see_btn, kept in view7f090097 for
		// unbind, and then wired to onViewClicked.
		view = Utils.findRequiredView(source, R.id.btn_see_btn, "field 'btn_see_btn' and method 'onViewClicked'");
		target.btn_see_btn = Utils.castView(view, R.id.btn_see_btn, "field 'btn_see_btn'", Button.class);
		view7f090097 = view;
		// DebouncingOnClickListener ignores a repeat click that arrives before the previous click
		// has been handled, so a quick double tap triggers one action.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
		target.rcvVideo = Utils.findRequiredViewAsType(source, R.id.rcv_video, "field 'rcvVideo'", RecyclerView.class);
		target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
		// Collect, like, share and comment use the same listener pattern and the same target
		// method. onViewClicked must use v.getId() to pick the action.
		view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
		target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
		view7f0901f6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
		target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
		view7f09023c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
		target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
		view7f090229 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
		target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
		view7f0901f7 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The player view is cast to LandLayoutVideo, so a layout using another player class fails
		// here.
		target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoPlayer'", LandLayoutVideo.class);
		target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
		target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
		target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
		target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
		target.ll_comment_list = Utils.findRequiredViewAsType(source, R.id.ll_comment_list, "field 'll_comment_list'", LinearLayout.class);
		target.ll_msk = Utils.findRequiredViewAsType(source, R.id.ll_msk, "field 'll_msk'", LinearLayout.class);
		target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
		target.ll_price_view = Utils.findRequiredViewAsType(source, R.id.ll_price_view, "field 'll_price_view'", LinearLayout.class);
		target.ll_old_view = Utils.findRequiredViewAsType(source, R.id.ll_old_view, "field 'll_old_view'", LinearLayout.class);
		target.ll_tui = Utils.findRequiredViewAsType(source, R.id.ll_tui, "field 'll_tui'", LinearLayout.class);
		target.tv_cny = Utils.findRequiredViewAsType(source, R.id.tv_cny, "field 'tv_cny'", TextView.class);
		target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
		// iv_back is bound only for its click, as the description names just the method. The
		// activity has no field for it, and unbind clears only view7f09017d.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		view7f09017d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// iv_back is the sixth view whose click goes to onViewClicked.
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		VideoDetailActivity target = this.target;
		// target is cleared first, so calling unbind a second time throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing each view field here stops the activity from holding on to views after
		// unbinding.
		target.tvPrice = null;
		target.tvOldPrice = null;
		target.btn_see_btn = null;
		target.tvTitle = null;
		target.tvSeeNum = null;
		target.tvTime = null;
		target.webview = null;
		target.rcvVideo = null;
		target.rcvComment = null;
		target.llCollect = null;
		target.llZan = null;
		target.llShare = null;
		target.llComment = null;
		target.mVideoPlayer = null;
		target.iv_collect = null;
		target.tv_collect = null;
		target.iv_zan = null;
		target.tv_zan = null;
		target.ll_comment_list = null;
		target.ll_msk = null;
		target.tv_end_time = null;
		target.ll_price_view = null;
		target.ll_old_view = null;
		target.ll_tui = null;
		target.tv_cny = null;
		target.tv_yuan = null;

		// The listeners capture the activity, so each must be removed from its view before the
		// view reference is dropped.
		view7f090097.setOnClickListener(null);
		view7f090097 = null;
		view7f0901f6.setOnClickListener(null);
		view7f0901f6 = null;
		view7f09023c.setOnClickListener(null);
		view7f09023c = null;
		view7f090229.setOnClickListener(null);
		view7f090229 = null;
		view7f0901f7.setOnClickListener(null);
		view7f0901f7 = null;
		view7f09017d.setOnClickListener(null);
		view7f09017d = null;
	}
}
