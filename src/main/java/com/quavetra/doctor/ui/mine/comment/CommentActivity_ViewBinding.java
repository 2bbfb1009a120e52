package com.quavetra.doctor.ui.mine.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

/**
 * Binds CommentActivity's views and routes clicks on iv_back, ll_one and ll_two to onViewClicked.
 */
public class CommentActivity_ViewBinding implements Unbinder {
    private CommentActivity target;

    private View view7f09017d;
    private View view7f090235;
    private View view7f09021a;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    public CommentActivity_ViewBinding(CommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;

        // The clickable views are also kept in fields so that unbind can remove their listeners.
        View view;
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09017d = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.viewRedLeftPoint = Utils.findRequiredView(source, R.id.view_red_left_point, "field 'viewRedLeftPoint'");
        view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
        target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        view7f09021a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.viewRedRightPoint = Utils.findRequiredView(source, R.id.view_red_right_point, "field 'viewRedRightPoint'");
        view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
        target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw.
        CommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatusBar = null;
        target.ivBack = null;
        target.tvOne = null;
        target.viewRedLeftPoint = null;
        target.llOne = null;
        target.tvTwo = null;
        target.viewRedRightPoint = null;
        target.llTwo = null;
        target.viewpager = null;

        // Detaching the listeners stops clicks from reaching an activity whose view fields are
        // already null.
        view7f09017d.setOnClickListener(null);
        view7f09017d = null;
        view7f09021a.setOnClickListener(null);
        view7f09021a = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
    }
}
