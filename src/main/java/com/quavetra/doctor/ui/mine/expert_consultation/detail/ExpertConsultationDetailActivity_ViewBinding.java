/*
 * Connects ExpertConsultationDetailActivity's @BindView fields and @OnClick handler to the layout.
 * The constructor looks up each view by id and assigns it to the activity field. It gives the four
 * clickable views a debouncing listener that calls onViewClicked. unbind undoes this by clearing
 * every bound field and listener, and it can succeed only once.
 */
package com.quavetra.doctor.ui.mine.expert_consultation.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class ExpertConsultationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private ExpertConsultationDetailActivity target;

  /**
   * Kept so unbind can remove the listener attached here; the other three click view fields serve
   * the same purpose.
   */
  private View ivBackClickView;

  private View tvPatientDetailClickView;

  private View llVoiceClickView;

  private View llVideoClickView;

  public ExpertConsultationDetailActivity_ViewBinding(ExpertConsultationDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertConsultationDetailActivity_ViewBinding(final ExpertConsultationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field in that error.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, failing with the
    // same kind of descriptive error.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that have no click
    // handler.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvMakeTime = Utils.findRequiredViewAsType(source, R.id.tv_make_time, "field 'tvMakeTime'", TextView.class);
    target.tvMakeTimeStage = Utils.findRequiredViewAsType(source, R.id.tv_make_time_stage, "field 'tvMakeTimeStage'", TextView.class);
    target.tvCommunicateHexin = Utils.findRequiredViewAsType(source, R.id.tv_communicate_hexin, "field 'tvCommunicateHexin'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    // A view bound to both a field and onViewClicked is looked up once, and that same view gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_patient_detail, "field 'tvPatientDetail' and method 'onViewClicked'");
    target.tvPatientDetail = Utils.castView(view, R.id.tv_patient_detail, "field 'tvPatientDetail'", TextView.class);
    tvPatientDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
    target.tvPatientLeval = Utils.findRequiredViewAsType(source, R.id.tv_patient_leval, "field 'tvPatientLeval'", TextView.class);
    target.tvVideoLongTime = Utils.findRequiredViewAsType(source, R.id.tv_video_long_time, "field 'tvVideoLongTime'", TextView.class);
    target.tvResultAll = Utils.findRequiredViewAsType(source, R.id.tv_result_all, "field 'tvResultAll'", TextView.class);
    target.tvResultSuggest = Utils.findRequiredViewAsType(source, R.id.tv_result_suggest, "field 'tvResultSuggest'", TextView.class);
    target.rcvResult = Utils.findRequiredViewAsType(source, R.id.rcv_result, "field 'rcvResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'll_voice' and method 'onViewClicked'");
    target.ll_voice = Utils.castView(view, R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    llVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_voice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tv_voice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'll_video' and method 'onViewClicked'");
    target.ll_video = Utils.castView(view, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    llVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.ll_patient_view = Utils.findRequiredViewAsType(source, R.id.ll_patient_view, "field 'll_patient_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpertConsultationDetailActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvUsername = null;
    target.tvHospital = null;
    target.tvState = null;
    target.tvMakeTime = null;
    target.tvMakeTimeStage = null;
    target.tvCommunicateHexin = null;
    target.tvPatientName = null;
    target.tvPatientDetail = null;
    target.rcvImg = null;
    target.tvPatientLeval = null;
    target.tvVideoLongTime = null;
    target.tvResultAll = null;
    target.tvResultSuggest = null;
    target.rcvResult = null;
    target.ll_voice = null;
    target.tv_voice = null;
    target.ll_video = null;
    target.tv_video = null;
    target.ll_patient_view = null;

    // Removing the listeners stops them from calling back into the released activity, whose
    // reference they hold.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvPatientDetailClickView.setOnClickListener(null);
    tvPatientDetailClickView = null;
    llVoiceClickView.setOnClickListener(null);
    llVoiceClickView = null;
    llVideoClickView.setOnClickListener(null);
    llVideoClickView = null;
  }
}
