/*
 * Connects QCodeActivity's annotated fields to views in its layout and routes the back and save
 * taps to onViewClicked, then undoes both in unbind. The constructor must run after the layout is
 * set, because each lookup throws if its id is missing or the view has the wrong class. unbind may
 * be called once: it clears the activity's view fields, then detaches the two click listeners.
 */
package com.quavetra.doctor.ui.ai.qcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class QCodeActivity_ViewBinding implements Unbinder {
  private QCodeActivity target;

  /**
   * The two clickable views are kept here as well as in the activity, so unbind can still detach
   * their listeners after it has nulled the activity's fields.
   */
  private View ivBackClickView;
  private View tvClickSaveClickView;

  public QCodeActivity_ViewBinding(QCodeActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public QCodeActivity_ViewBinding(final QCodeActivity target, View source) {
    this.target = target;

    // fakeStatusBar is only looked up, not cast, so any View subclass in the layout is accepted.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a tap that arrives before an earlier one has been handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvDoctorTag = Utils.findRequiredViewAsType(source, R.id.tv_doctor_tag, "field 'tvDoctorTag'", TextView.class);
    target.tvShanchang = Utils.findRequiredViewAsType(source, R.id.tv_shanchang, "field 'tvShanchang'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivDoctorImg = Utils.findRequiredViewAsType(source, R.id.iv_doctor_img, "field 'ivDoctorImg'", RoundedImageView.class);
    // The view is found untyped first so the same object can be cast for the field and also given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_click_save, "field 'tvClickSave' and method 'onViewClicked'");
    target.tvClickSave = Utils.castView(view, R.id.tv_click_save, "field 'tvClickSave'", TextView.class);
    tvClickSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QCodeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvDoctorName = null;
    target.tvHospital = null;
    target.tvDoctorTag = null;
    target.tvShanchang = null;
    target.ivCode = null;
    target.ivDoctorImg = null;
    target.tvClickSave = null;

    // Removing the listener drops the anonymous listener's reference back to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvClickSaveClickView.setOnClickListener(null);
    tvClickSaveClickView = null;
  }
}
