/*
 * Wires the activity's view fields to views found by id, and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any given root. Each lookup is required, so a missing id or a view of another class
 * stops binding with an exception instead of leaving a null field. unbind may run once; a second
 * call throws because target is already null.
 */
package com.quavetra.doctor.ui.home.seach;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.quavetra.doctor.view.FlowLayout;

public class HistorySearchActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private HistorySearchActivity target;

    public HistorySearchActivity_ViewBinding(HistorySearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistorySearchActivity_ViewBinding(HistorySearchActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.et_keywords = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'et_keywords'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", FlowLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_search, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_toolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'll_toolbar'", LinearLayout.class);
        target.cl_history_view = Utils.findRequiredViewAsType(source, R.id.cl_history_view, "field 'cl_history_view'", ConstraintLayout.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);

        // Looked up without a type, since the field is declared as a plain View.
        target.fake_status_bar = Utils.findRequiredView(source,R.id.fake_status_bar,"field 'fake_status_bar'");
        target.ll_history_view = Utils.findRequiredViewAsType(source,R.id.ll_history_view,"field 'll_history_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HistorySearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the check above.
        this.target = null;

        target.iv_back = null;
        target.et_keywords = null;
        target.tv_search = null;
        target.mFlowlayout = null;
        target.mRecyclerView = null;
        target.ll_toolbar = null;
        target.cl_history_view = null;
        target.tv_delete = null;
        target.fake_status_bar = null;

        target.ll_history_view=null;
    }
}
