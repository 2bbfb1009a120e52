/*
 * Connects a FamousDoctorDetailActivity to its layout. Each annotated field is filled from the
 * view with the matching id, and clicks on the back and online views go to the activity's
 * onViewClicked. unbind later clears those fields and removes the click listeners. One instance
 * serves one activity, and unbind can run only once.
 */
package com.quavetra.doctor.ui.video.famous_doctor;

import android.view.View;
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

public class FamousDoctorDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    private FamousDoctorDetailActivity target;

    /**
     * Kept so unbind can remove the click listener from the back view.
     */
    private View view7f09017d;
    /**
     * Kept so unbind can remove the click listener from the online view.
     */
    private View view7f09021b;

    public FamousDoctorDetailActivity_ViewBinding(FamousDoctorDetailActivity target) {
        // Uses the window's decor view as the root to search, so every bound id must exist in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public FamousDoctorDetailActivity_ViewBinding(final FamousDoctorDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is missing or the view has
        // the wrong type, so a layout change that drops a view fails here at bind time.
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvShanchang = Utils.findRequiredViewAsType(source, R.id.tv_shanchang, "field 'tvShanchang'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.CBRatingBar = Utils.findRequiredViewAsType(source, R.id.CBRatingBar, "field 'CBRatingBar'", CBRatingBar.class);
        target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
        target.ivDoctorImg = Utils.findRequiredViewAsType(source, R.id.iv_doctor_img, "field 'ivDoctorImg'", RoundedImageView.class);
        target.rcvDoctorVideo = Utils.findRequiredViewAsType(source, R.id.rcv_doctor_video, "field 'rcvDoctorVideo'", RecyclerView.class);
        target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        // The description string mentions both the field and the click method because this view
        // serves both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09017d = view;
        // ButterKnife's debouncing listener ignores a rapid repeat click while an earlier click is
        // still being handled, so quick double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_online, "field 'llOnline' and method 'onViewClicked'");
        target.llOnline = Utils.castView(view, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
        view7f09021b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    public void unbind() {
        FamousDoctorDetailActivity target = this.target;
        // Guards against unbinding twice, which would otherwise reach the listener removal with
        // views already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the destroyed activity's views be released and makes later use
        // of them fail fast.
        target.tvDoctorName = null;
        target.tvHospital = null;
        target.tvTag = null;
        target.tvShanchang = null;
        target.tvScore = null;
        target.CBRatingBar = null;
        target.tvSeeNum = null;
        target.ivDoctorImg = null;
        target.rcvDoctorVideo = null;
        target.rcvComment = null;
        target.fakeStatusBar = null;
        target.ivBack = null;
        target.llOnline = null;
        target.tv_desc = null;

        // Removing the listeners drops their reference to the activity from the views.
        view7f09017d.setOnClickListener(null);
        view7f09017d = null;
        view7f09021b.setOnClickListener(null);
        view7f09021b = null;
    }
}
