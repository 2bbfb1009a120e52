/*
 * Connects DisPatientActivity's annotated fields and click handler to views under a root view, and
 * undoes that in unbind. The constructor looks up each id, casts it to the field's type and stores
 * it on the activity. The back button and both tab labels also get a click listener that forwards
 * to onViewClicked. The three clickable views are kept in fields so unbind can remove their
 * listeners after clearing the activity's references.
 */
package com.quavetra.doctor.ui.mine.helper.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class DisPatientActivity_ViewBinding implements Unbinder {
    private DisPatientActivity target;

    private View ivBackClick;
    private View tvOneClick;
    private View tvTwoClick;

    @UiThread
    public DisPatientActivity_ViewBinding(DisPatientActivity target) {
        // When only an activity is given, the window's decor view serves as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DisPatientActivity_ViewBinding(final DisPatientActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so a renamed id breaks binding instead of leaving a null field.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        // DebouncingOnClickListener filters out a click that follows the previous one too quickly,
        // so a fast double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onViewClicked'");
        target.tv_one = Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
        tvOneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_two, "field 'tv_two' and method 'onViewClicked'");
        target.tv_two = Utils.castView(view, R.id.tv_two, "field 'tv_two'", TextView.class);
        tvTwoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DisPatientActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatusBar = null;
        target.ivBack = null;
        target.tv_one = null;
        target.tv_two = null;
        target.viewpager = null;

        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        tvOneClick.setOnClickListener(null);
        tvOneClick = null;
        tvTwoClick.setOnClickListener(null);
        tvTwoClick = null;
    }
}
