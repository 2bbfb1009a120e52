/*
 * Attaches the views of the inflated layout to fields of AiMedicalFragment and routes clicks on
 * seven of them to its one onViewClicked method, which must tell them apart by the view it
 * receives. The constructor looks up each view by id through ButterKnife's required lookups, which
 * throw if a view is missing or has the wrong type. It also keeps its own reference to each
 * clickable view. unbind clears the fragment's fields, detaches those listeners and may run only
 * once; a second call throws IllegalStateException.
 */
package com.quavetra.doctor.ui.ai;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AiMedicalFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings were already cleared.
   */
  private AiMedicalFragment target;

  /**
   * Kept separately from the fragment's fields because unbind nulls those fields and still needs a
   * handle to remove each listener.
   */
  private View tvManagerView;
  private View tvQcodeView;
  private View tvAllView;
  private View tvWeekView;
  private View tvMonthView;
  private View llDiseaseView;
  private View llSearchView;

  public AiMedicalFragment_ViewBinding(final AiMedicalFragment target, View source) {
    this.target = target;

    // Reused for each clickable view; the description string names both the field and the method
    // so a failed lookup can say which binding broke.
    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivDoctorImg = Utils.findRequiredViewAsType(source, R.id.iv_doctor_img, "field 'ivDoctorImg'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    tvManagerView = view;
    // Each listener captures the fragment, so it keeps the fragment reachable until unbind sets
    // the listener to null; the debouncing base class suppresses repeated clicks in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qcode, "field 'tvQcode' and method 'onViewClicked'");
    target.tvQcode = Utils.castView(view, R.id.tv_qcode, "field 'tvQcode'", TextView.class);
    tvQcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ViewPager is only stored in the fragment; it gets no click handler here.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // This LinearLayout is both stored in the fragment and made clickable, so it needs both a
    // field and a saved reference.
    view = Utils.findRequiredView(source, R.id.ll_disease_view, "field 'll_disease_view' and method 'onViewClicked'");
    target.ll_disease_view = Utils.castView(view, R.id.ll_disease_view, "field 'll_disease_view'", LinearLayout.class);
    llDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_disease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tv_disease'", TextView.class);
    target.tv_unread_num = Utils.findRequiredViewAsType(source, R.id.tv_unread_num, "field 'tv_unread_num'", TextView.class);
    target.ll_unread_num = Utils.findRequiredViewAsType(source, R.id.ll_unread_num, "field 'll_unread_num'", LinearLayout.class);
    // The search row gets a click handler but no fragment field, so llSearchView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ll_search_view, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target has been set to null.
    AiMedicalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call hits the check above instead of acting
    // on an unbound fragment.
    this.target = null;

    target.fakeStatusBar = null;
    target.tvDoctorName = null;
    target.tvHospital = null;
    target.tvTag = null;
    target.ivDoctorImg = null;
    target.tvManager = null;
    target.tvQcode = null;
    target.tvAll = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.viewpager = null;
    target.ll_disease_view = null;
    target.tv_disease = null;
    target.tv_unread_num = null;
    target.ll_unread_num = null;

    // Listeners are removed through the saved references because the fragment's fields are already
    // null at this point, and one clickable view never had a field.
    tvManagerView.setOnClickListener(null);
    tvManagerView = null;
    tvQcodeView.setOnClickListener(null);
    tvQcodeView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    llDiseaseView.setOnClickListener(null);
    llDiseaseView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
