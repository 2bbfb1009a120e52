/*
 * Binds the detail activity's fields to its layout views. The constructor looks up each id under
 * the source view, checks its type and stores it in the matching activity field. It also attaches
 * debounced click listeners to the back and signature views, and both call onViewClicked. unbind
 * clears every field and listener and throws if it is called a second time.
 */
package com.quavetra.doctor.ui.mine.mdt_center.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class MDTCenterDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A second unbind call checks for that and throws.
     */
    private MDTCenterDetailActivity target;

    /**
     * Kept only so that unbind can remove the two click listeners it attached.
     */
    private View backView;
    private View signView;

    public MDTCenterDetailActivity_ViewBinding(MDTCenterDetailActivity target) {
        // With no source view given, the window's decor view becomes the root, so every id must
        // exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public MDTCenterDetailActivity_ViewBinding(final MDTCenterDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found, and the quoted text names the missing
        // field in the error message.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession, so a
        // double tap on back calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
        target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
        target.tvRoomPsw = Utils.findRequiredViewAsType(source, R.id.tv_room_psw, "field 'tvRoomPsw'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvMakeTime = Utils.findRequiredViewAsType(source, R.id.tv_make_time, "field 'tvMakeTime'", TextView.class);
        target.tvCaseDes = Utils.findRequiredViewAsType(source, R.id.tv_case_des, "field 'tvCaseDes'", TextView.class);
        target.tvNeedsDes = Utils.findRequiredViewAsType(source, R.id.tv_needs_des, "field 'tvNeedsDes'", TextView.class);
        target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
        // The same local view variable is reused for the second clickable view. signView keeps its
        // own reference for unbind.
        view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onViewClicked'");
        target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvConclusion = Utils.findRequiredViewAsType(source, R.id.tv_conclusion, "field 'tvConclusion'", TextView.class);
        target.tvTreatmentPlan = Utils.findRequiredViewAsType(source, R.id.tv_treatment_plan, "field 'tvTreatmentPlan'", TextView.class);
        target.rcvResult = Utils.findRequiredViewAsType(source, R.id.rcv_result, "field 'rcvResult'", RecyclerView.class);
        target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local and the field cleared first, so a second call fails at
        // the null check instead of clearing fields again.
        MDTCenterDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatusBar = null;
        target.ivBack = null;
        target.tvThumb = null;
        target.tvTime = null;
        target.tvSystem = null;
        target.tvRoomNum = null;
        target.tvRoomPsw = null;
        target.tvState = null;
        target.tvMakeTime = null;
        target.tvCaseDes = null;
        target.tvNeedsDes = null;
        target.rcvImg = null;
        target.ivSign = null;
        target.tvConclusion = null;
        target.tvTreatmentPlan = null;
        target.rcvResult = null;
        target.tv_team = null;

        // Detaching the listeners lets the views stop referencing the activity through the
        // anonymous listener classes.
        backView.setOnClickListener(null);
        backView = null;
        signView.setOnClickListener(null);
        signView = null;
    }
}
