/*
 * Binds the patient detail screen's views into fields of PatientDetailActivity and routes clicks
 * on its tappable views to the activity's single onViewClicked handler. The constructor looks up
 * each view under a root view and casts it to the field's type. For clickable views it also keeps
 * the view in a private field of this class, so unbind can later detach that view's listener.
 * unbind clears the activity's fields and those listeners in one pass and may run only once per
 * instance. Construction must happen on the UI thread after the layout is in place, and unbind
 * only after the activity stops using its views.
 */
package com.quavetra.doctor.ui.ai.patient_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.quavetra.doctor.view.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each private View field below holds one clickable view found during construction, kept only so
 * unbind can remove the listener that captures the activity; the activity's own references are the
 * target fields, which are cleared separately.
 */
public class PatientDetailActivity_ViewBinding implements Unbinder {
  private PatientDetailActivity target;

  private View ivBackView;

  private View ivGiagnoseDownView;

  /**
   * Holds ll_clinical_diagnose, the same view as target.llClinicalDiagnose, which is looked up a
   * second time at the end of the constructor only to attach its click listener; unbind removes
   * that listener through this field.
   */
  private View view2131296755;

  private View ivFollowDownView;

  private View tvAddDiagnoseView;

  private View llPatientInfoView;

  private View llPatientCaseView;

  private View llFollowContentView;

  private View llFollowSuggestView;

  private View llFollowResultView;

  private View llFollowPlanView;

  private View tvAddFollowView;

  /**
   * Uses the window's decor view as the lookup root, so every id must be reachable from the
   * activity's whole window; if the content view has not been set yet, the required lookups throw.
   */
  @UiThread
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through Utils.findRequiredView, which throws when the id is absent from
   * source and puts the quoted description in the message, so a layout missing any of these ids
   * fails here rather than later with a null field. Clickable views are found once, cast, stored
   * and given a listener, while field-only views use findRequiredViewAsType, which finds and casts
   * in one call.
   */
  @UiThread
  public PatientDetailActivity_ViewBinding(final PatientDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view; its value is copied into the matching private
    // field before the next lookup overwrites it.
    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters out a click that arrives right after another one, so a
    // quick double tap on back does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view in this class forwards to the same onViewClicked and passes the
        // view that was clicked, which is how the activity tells the twelve sources apart.
        target.onViewClicked(clicked);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    target.tvPatientMobile = Utils.findRequiredViewAsType(source, R.id.tv_patient_mobile, "field 'tvPatientMobile'", TextView.class);
    target.llClinicalDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_clinical_diagnose, "field 'llClinicalDiagnose'", LinearLayout.class);
    target.llDiagnosisDownView = Utils.findRequiredViewAsType(source, R.id.ll_diagnosis_down_view, "field 'llDiagnosisDownView'", LinearLayout.class);
    target.tvDiagnosisDesc = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_desc, "field 'tvDiagnosisDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_giagnose_down, "field 'ivGiagnoseDown' and method 'onViewClicked'");
    target.ivGiagnoseDown = Utils.castView(view, R.id.iv_giagnose_down, "field 'ivGiagnoseDown'", ImageView.class);
    ivGiagnoseDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow_down, "field 'ivFollowDown' and method 'onViewClicked'");
    target.ivFollowDown = Utils.castView(view, R.id.iv_follow_down, "field 'ivFollowDown'", ImageView.class);
    ivFollowDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // view_point and view_point_zhenduan are bound as plain View through findRequiredView, so no
    // cast happens and any view type under those ids is accepted.
    target.view_point = Utils.findRequiredView(source, R.id.view_point, "field 'view_point'");
    target.view_point_zhenduan = Utils.findRequiredView(source, R.id.view_point_zhenduan, "field 'view_point_zhenduan'");
    target.rcvFollowContent = Utils.findRequiredViewAsType(source, R.id.rcv_follow_content, "field 'rcvFollowContent'", RecyclerView.class);
    target.rcvFollowSuggest = Utils.findRequiredViewAsType(source, R.id.rcv_follow_suggest, "field 'rcvFollowSuggest'", RecyclerView.class);
    target.rcvFollowResult = Utils.findRequiredViewAsType(source, R.id.rcv_follow_result, "field 'rcvFollowResult'", RecyclerView.class);
    target.rcvFollowPlan = Utils.findRequiredViewAsType(source, R.id.rcv_follow_plan, "field 'rcvFollowPlan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_diagnose, "field 'tvAddDiagnose' and method 'onViewClicked'");
    target.tvAddDiagnose = Utils.castView(view, R.id.tv_add_diagnose, "field 'tvAddDiagnose'", TextView.class);
    tvAddDiagnoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_patient_info, "field 'llPatientInfo' and method 'onViewClicked'");
    target.llPatientInfo = Utils.castView(view, R.id.ll_patient_info, "field 'llPatientInfo'", LinearLayout.class);
    llPatientInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient_case, "field 'llPatientCase' and method 'onViewClicked'");
    target.llPatientCase = Utils.castView(view, R.id.ll_patient_case, "field 'llPatientCase'", LinearLayout.class);
    llPatientCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llFollowDown = Utils.findRequiredViewAsType(source, R.id.ll_follow_down, "field 'llFollowDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_follow_content_view, "field 'llFollowContentView' and method 'onViewClicked'");
    target.llFollowContentView = Utils.castView(view, R.id.ll_follow_content_view, "field 'llFollowContentView'", LinearLayout.class);
    llFollowContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_suggest_view, "field 'llFollowSuggestView' and method 'onViewClicked'");
    target.llFollowSuggestView = Utils.castView(view, R.id.ll_follow_suggest_view, "field 'llFollowSuggestView'", LinearLayout.class);
    llFollowSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_result_view, "field 'llFollowResultView' and method 'onViewClicked'");
    target.llFollowResultView = Utils.castView(view, R.id.ll_follow_result_view, "field 'llFollowResultView'", LinearLayout.class);
    llFollowResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_plan_view, "field 'llFollowPlanView' and method 'onViewClicked'");
    target.llFollowPlanView = Utils.castView(view, R.id.ll_follow_plan_view, "field 'llFollowPlanView'", LinearLayout.class);
    llFollowPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_follow, "field 'tvAddFollow' and method 'onViewClicked'");
    target.tvAddFollow = Utils.castView(view, R.id.tv_add_follow, "field 'tvAddFollow'", TextView.class);
    tvAddFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_follow must be a LinearLayout and mFlowlayout this app's FlowLayout, or
    // findRequiredViewAsType throws during construction.
    target.ll_follow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'll_follow'", LinearLayout.class);
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", FlowLayout.class);
    // 2131296755 (0x7f0901f3) is a dimen's number in this build (ids are 0x7f08....): the view is ll_clinical_diagnose
    view = Utils.findRequiredView(source, R.id.ll_clinical_diagnose, "method 'onViewClicked'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local and sets this.target to null before clearing anything, so a second
   * call finds null and throws IllegalStateException instead of running again on fields that are
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PatientDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not touch any of these view fields, or it gets a
    // NullPointerException.
    target.fakeStatusBar = null;
    target.ivBack = null;
    target.ivHeader = null;
    target.tvPatientName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvMarriage = null;
    target.tvPatientMobile = null;
    target.llClinicalDiagnose = null;
    target.llDiagnosisDownView = null;
    target.tvDiagnosisDesc = null;
    target.ivGiagnoseDown = null;
    target.ivFollowDown = null;
    target.view_point = null;
    target.view_point_zhenduan = null;
    target.rcvFollowContent = null;
    target.rcvFollowSuggest = null;
    target.rcvFollowResult = null;
    target.rcvFollowPlan = null;
    target.tvAddDiagnose = null;
    target.llBase = null;
    target.llPatientInfo = null;
    target.llPatientCase = null;
    target.llFollowDown = null;
    target.llFollowContentView = null;
    target.llFollowSuggestView = null;
    target.llFollowResultView = null;
    target.llFollowPlanView = null;
    target.tvAddFollow = null;
    target.ll_follow = null;
    target.mFlowlayout = null;

    // Each listener is an anonymous class holding the final target, so removing it from the view
    // drops the view's reference back to the activity. The order of these pairs does not matter,
    // because each listener is removed before its own field is nulled, as with view2131296755
    // here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivGiagnoseDownView.setOnClickListener(null);
    view2131296755.setOnClickListener(null);
    ivGiagnoseDownView = null;
    view2131296755 = null;
    ivFollowDownView.setOnClickListener(null);
    ivFollowDownView = null;
    tvAddDiagnoseView.setOnClickListener(null);
    tvAddDiagnoseView = null;
    llPatientInfoView.setOnClickListener(null);
    llPatientInfoView = null;
    llPatientCaseView.setOnClickListener(null);
    llPatientCaseView = null;
    llFollowContentView.setOnClickListener(null);
    llFollowContentView = null;
    llFollowSuggestView.setOnClickListener(null);
    llFollowSuggestView = null;
    llFollowResultView.setOnClickListener(null);
    llFollowResultView = null;
    llFollowPlanView.setOnClickListener(null);
    llFollowPlanView = null;
    tvAddFollowView.setOnClickListener(null);
    tvAddFollowView = null;
  }
}
