/*
 * Connects the consultation application screen's views to fields of
 * ConsultationApplicationActivity and wires seven of them to its single onViewClicked handler,
 * under ButterKnife's Unbinder contract. The one-argument constructor searches the activity
 * window's decor view, so it must run after the activity has set its content view. Each view is
 * looked up by resource id, type-checked and stored on the activity. Clickable views are also kept
 * here so that unbind can later detach their listeners. unbind reverses all of this and may run
 * only once per binding.
 */
package com.quavetra.doctor.ui.video.consultation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ConsultationApplicationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private ConsultationApplicationActivity target;

  /**
   * These views received a click listener and are kept only so unbind can clear it. The activity's
   * own fields cannot serve, because unbind nulls those first.
   */
  private View tvDataClickView;
  private View llTimeLongClickView;
  private View tvPatientNameClickView;
  private View tvStateCommonClickView;
  private View tvStateUrgentClickView;
  private View btnSubClickView;
  private View ivBackClickView;

  public ConsultationApplicationActivity_ViewBinding(ConsultationApplicationActivity target) {
    // The decor view is the root of the whole window, so any view in the content layout can be
    // found from it. If the content view is not set yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationApplicationActivity_ViewBinding(final ConsultationApplicationActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field if the id is missing from
    // the layout or the view has another type. A layout change that drops or retypes one of these
    // ids therefore fails at bind time, not later as a null dereference.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvShanchang = Utils.findRequiredViewAsType(source, R.id.tv_shanchang, "field 'tvShanchang'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.CBRatingBar = Utils.findRequiredViewAsType(source, R.id.CBRatingBar, "field 'CBRatingBar'", CBRatingBar.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.ivDoctorImg = Utils.findRequiredViewAsType(source, R.id.iv_doctor_img, "field 'ivDoctorImg'", RoundedImageView.class);
    // A field with a click handler is bound in two steps. The untyped lookup keeps the plain View
    // for the listener, and castView then checks the type and assigns the typed field.
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession. All seven
    // listeners forward to the same onViewClicked, so the activity must branch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tvTimeLong'", TextView.class);
    target.rcvTime = Utils.findRequiredViewAsType(source, R.id.rcv_time, "field 'rcvTime'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_long, "field 'llTimeLong' and method 'onViewClicked'");
    target.llTimeLong = Utils.castView(view, R.id.ll_time_long, "field 'llTimeLong'", LinearLayout.class);
    llTimeLongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etField = Utils.findRequiredViewAsType(source, R.id.et_field, "field 'etField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_patient_name, "field 'tvPatientName' and method 'onViewClicked'");
    target.tvPatientName = Utils.castView(view, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    tvPatientNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_state_common, "field 'tvStateCommon' and method 'onViewClicked'");
    target.tvStateCommon = Utils.castView(view, R.id.tv_state_common, "field 'tvStateCommon'", TextView.class);
    tvStateCommonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state_urgent, "field 'tvStateUrgent' and method 'onViewClicked'");
    target.tvStateUrgent = Utils.castView(view, R.id.tv_state_urgent, "field 'tvStateUrgent'", TextView.class);
    tvStateUrgentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcvTag = Utils.findRequiredViewAsType(source, R.id.rcv_tag, "field 'rcvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two layouts and tv_notice are bound without listeners, so clicks on them never reach
    // onViewClicked.
    target.ll_consult_time = Utils.findRequiredViewAsType(source, R.id.ll_consult_time, "field 'll_consult_time'", LinearLayout.class);
    target.ll_patient_view = Utils.findRequiredViewAsType(source, R.id.ll_patient_view, "field 'll_patient_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultationApplicationActivity target = this.target;
    // A second unbind call fails here rather than dereferencing the listener views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so an unbind call that throws part-way still
    // counts as done.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout, so the views can be
    // released along with the window.
    target.tvDoctorName = null;
    target.tvHospital = null;
    target.tvTag = null;
    target.tvShanchang = null;
    target.tvScore = null;
    target.CBRatingBar = null;
    target.tvSeeNum = null;
    target.ivDoctorImg = null;
    target.tvData = null;
    target.tvTimeLong = null;
    target.rcvTime = null;
    target.llTimeLong = null;
    target.etField = null;
    target.tvPatientName = null;
    target.rcvImg = null;
    target.tvStateCommon = null;
    target.tvStateUrgent = null;
    target.rcvTag = null;
    target.btnSub = null;
    target.ll_consult_time = null;
    target.ll_patient_view = null;
    target.iv_back = null;
    target.tv_notice = null;

    // Removing each listener breaks the path from the view back to the anonymous listener, which
    // captures the activity. The stored views are needed here because the activity's fields were
    // already nulled above.
    tvDataClickView.setOnClickListener(null);
    tvDataClickView = null;
    llTimeLongClickView.setOnClickListener(null);
    llTimeLongClickView = null;
    tvPatientNameClickView.setOnClickListener(null);
    tvPatientNameClickView = null;
    tvStateCommonClickView.setOnClickListener(null);
    tvStateCommonClickView = null;
    tvStateUrgentClickView.setOnClickListener(null);
    tvStateUrgentClickView = null;
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
