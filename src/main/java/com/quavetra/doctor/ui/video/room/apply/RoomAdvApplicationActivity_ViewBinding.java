/*
 * Binds the appointment application screen's views to fields of the activity and sends four of
 * those views' clicks to the activity's onViewClicked. The constructor looks up every view once
 * under a root view and casts it to the field's type. For each clickable view it keeps its own
 * reference, so unbind can later detach that view's listener. unbind then clears the activity's
 * view fields and the listeners, and it may run only once per binding.
 */
package com.quavetra.doctor.ui.video.room.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.quavetra.doctor.view.ratingbar.CBRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class RoomAdvApplicationActivity_ViewBinding implements Unbinder {
	private RoomAdvApplicationActivity target;

	/**
	 * These four fields hold the only views that get a click listener: tv_data, ll_time_long,
	 * btn_sub and iv_back. unbind needs them to remove the listeners after the activity's fields
	 * have been cleared.
	 */
	private View view7f0904dc;
	private View view7f09022f;
	private View view7f090098;
	private View view7f09017d;

	public RoomAdvApplicationActivity_ViewBinding(RoomAdvApplicationActivity target) {
		// Uses the window's decor view as the search root, so lookups cover the whole window. The
		// content must already be set, or the required lookups below fail.
		this(target, target.getWindow().getDecorView());
	}

	public RoomAdvApplicationActivity_ViewBinding(final RoomAdvApplicationActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the id is absent or the view is not the field's type.
		// The quoted text names the field in that error message.
		target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
		target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
		target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
		target.tvShanchang = Utils.findRequiredViewAsType(source, R.id.tv_shanchang, "field 'tvShanchang'", TextView.class);
		target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
		target.CBRatingBar = Utils.findRequiredViewAsType(source, R.id.CBRatingBar, "field 'CBRatingBar'", CBRatingBar.class);
		target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
		target.ivDoctorImg = Utils.findRequiredViewAsType(source, R.id.iv_doctor_img, "field 'ivDoctorImg'", RoundedImageView.class);
		// Clickable views take four steps: find the view, cast it into the field, keep it in a
		// view7f… field for unbind, then attach the listener.
		view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
		target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
		view7f0904dc = view;
		// Butter Knife's DebouncingOnClickListener drops a repeated click that arrives before the
		// earlier one has been handled, so a double tap on submit fires once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// All four listeners call the same onViewClicked, so that method must branch on
				// v.getId() to tell tv_data, ll_time_long, btn_sub and iv_back apart.
				target.onViewClicked(v);
			}
		});
		target.tvTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tvTimeLong'", TextView.class);
		target.rcvTime = Utils.findRequiredViewAsType(source, R.id.rcv_time, "field 'rcvTime'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.ll_time_long, "field 'llTimeLong' and method 'onViewClicked'");
		target.llTimeLong = Utils.castView(view, R.id.ll_time_long, "field 'llTimeLong'", LinearLayout.class);
		view7f09022f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.etField = Utils.findRequiredViewAsType(source, R.id.et_field, "field 'etField'", EditText.class);
		target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
		target.rcvTag = Utils.findRequiredViewAsType(source, R.id.rcv_tag, "field 'rcvTag'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
		target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
		view7f090098 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.ll_consult_time = Utils.findRequiredViewAsType(source, R.id.ll_consult_time, "field 'll_consult_time'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
		target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
		view7f09017d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
		target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
		target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
	}

	@Override
	public void unbind() {
		RoomAdvApplicationActivity target = this.target;
		// target is read and set to null before any other work, so a second unbind call throws
		// here instead of clearing fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Setting the fields to null stops the activity from keeping references to views of a
		// layout it no longer shows.
		target.tvDoctorName = null;
		target.tvHospital = null;
		target.tvTag = null;
		target.tvShanchang = null;
		target.tvScore = null;
		target.CBRatingBar = null;
		target.tvSeeNum = null;
		target.ivDoctorImg = null;
		target.tvData = null;
		target.tvTimeLong = null;
		target.rcvTime = null;
		target.llTimeLong = null;
		target.etField = null;
		target.rcvImg = null;
		target.rcvTag = null;
		target.btnSub = null;
		target.ll_consult_time = null;
		target.iv_back = null;
		target.tv_notice = null;
		target.tv_price = null;
		target.tv_all_price = null;

		// Each anonymous listener captures the final target, so a view would keep the activity
		// reachable unless its listener is removed here.
		view7f0904dc.setOnClickListener(null);
		view7f0904dc = null;
		view7f09022f.setOnClickListener(null);
		view7f09022f = null;
		view7f090098.setOnClickListener(null);
		view7f090098 = null;
		view7f09017d.setOnClickListener(null);
		view7f09017d = null;
	}
}
