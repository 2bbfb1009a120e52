/*
 * Attaches the comment screen's fields to views under a root view and routes taps on the back and
 * submit buttons to onViewClicked, which tells them apart by view id. The one-argument constructor
 * uses the activity window's decor view as the root. unbind undoes all of this and may run only
 * once.
 */
package com.quavetra.doctor.ui.mine.expert_consultation.comment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.quavetra.doctor.view.ratingbar.CBRatingBar;

public class ExpertConCommentActivity_ViewBinding implements Unbinder {
  private ExpertConCommentActivity target;

  private View ivBackClickView;
  private View btnSubClickView;

  public ExpertConCommentActivity_ViewBinding(ExpertConCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpertConCommentActivity_ViewBinding(final ExpertConCommentActivity target, View source) {
    this.target = target;

    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    View view;
    // The back view is kept in ivBackClickView so unbind can remove its listener later. The
    // debouncing listener ignores repeated taps in quick succession.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.CBRatingBar = Utils.findRequiredViewAsType(source, R.id.CBRatingBar, "field 'CBRatingBar'", CBRatingBar.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // The submit button shares onViewClicked with the back button, and the clicked view's id picks
    // the branch there.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExpertConCommentActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.CBRatingBar = null;
    target.etComment = null;
    target.btnSub = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
  }
}
