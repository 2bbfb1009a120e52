/*
 * Looks up HomeFragment's annotated views inside a given root view, assigns them to the fragment's
 * fields and sends taps on thirteen of them to the single onViewClicked handler, which must tell
 * them apart by view id. The constructor needs a fully inflated root, since each lookup throws if
 * its id is absent or the view has another class. unbind reverses the work once, nulling all
 * thirty-three fields and then removing the thirteen click listeners through references kept here.
 */
package com.quavetra.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.quavetra.doctor.view.tv.TextBannerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * There is only the constructor that takes an explicit source view, so the caller must pass the
 * fragment's inflated root.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each clickable view is held twice, in a fragment field and here; these copies survive the
   * field clearing in unbind so the listeners can still be detached.
   */
  private View ivServiceClickView;
  private View llVideoCenterClickView;
  private View llClassClickView;
  private View llDiagnosisClickView;
  private View llAiClickView;
  private View ivLiveMoreClickView;
  private View ivClassMoreClickView;
  private View ivOperationMoreClickView;
  private View ivCaseShareMoreClickView;
  private View ivMedicalSeekMoreClickView;
  private View ivFamousDoctorMoreClickView;
  private View llZhiboViewClickView;
  private View llSearchViewClickView;

  /**
   * Binds one view at a time and stops at the first missing or mistyped view with an exception
   * naming the field, so views bound before that point stay assigned.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // fakeStatusBar is only looked up, not cast, so any View subclass is accepted.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // One local is reused for every clickable view: it is found untyped so the same object can be
    // cast for the field and also given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws, naming ivService, if the layout
    // uses another class.
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
    ivServiceClickView = view;
    // Every clickable view gets its own debouncing listener that forwards the tapped view to
    // onViewClicked; the debounce flag is shared by these listeners, so a tap on any of them that
    // lands before an earlier tap is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mBanner is bound without a listener, so taps on banner items are not routed through
    // onViewClicked.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // The video center, class, diagnosis and AI entries repeat the find, cast, remember and listen
    // steps used for ivService, cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_video_center, "field 'llVideoCenter' and method 'onViewClicked'");
    target.llVideoCenter = Utils.castView(view, R.id.ll_video_center, "field 'llVideoCenter'", LinearLayout.class);
    llVideoCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    llClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diagnosis, "field 'llDiagnosis' and method 'onViewClicked'");
    target.llDiagnosis = Utils.castView(view, R.id.ll_diagnosis, "field 'llDiagnosis'", LinearLayout.class);
    llDiagnosisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ai, "field 'llAi' and method 'onViewClicked'");
    target.llAi = Utils.castView(view, R.id.ll_ai, "field 'llAi'", LinearLayout.class);
    llAiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare a TextBannerView here or binding throws.
    target.tvTextRoll = Utils.findRequiredViewAsType(source, R.id.tv_text_roll, "field 'tvTextRoll'", TextBannerView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_more, "field 'ivLiveMore' and method 'onViewClicked'");
    target.ivLiveMore = Utils.castView(view, R.id.iv_live_more, "field 'ivLiveMore'", ImageView.class);
    ivLiveMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLiveImg = Utils.findRequiredViewAsType(source, R.id.iv_live_img, "field 'ivLiveImg'", RoundedImageView.class);
    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    // ivLiveState is checked as a TextView, so the layout must declare a TextView under this id.
    target.ivLiveState = Utils.findRequiredViewAsType(source, R.id.iv_live_state, "field 'ivLiveState'", TextView.class);
    // Each section's more button is bound as a clickable ImageView, while the RecyclerView after
    // it is only assigned.
    view = Utils.findRequiredView(source, R.id.iv_class_more, "field 'ivClassMore' and method 'onViewClicked'");
    target.ivClassMore = Utils.castView(view, R.id.iv_class_more, "field 'ivClassMore'", ImageView.class);
    ivClassMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rcvClass and the other lists get no click handling here; taps on their rows do not reach
    // onViewClicked.
    target.rcvClass = Utils.findRequiredViewAsType(source, R.id.rcv_class, "field 'rcvClass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_operation_more, "field 'ivOperationMore' and method 'onViewClicked'");
    target.ivOperationMore = Utils.castView(view, R.id.iv_operation_more, "field 'ivOperationMore'", ImageView.class);
    ivOperationMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvOperation = Utils.findRequiredViewAsType(source, R.id.rcv_operation, "field 'rcvOperation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_case_share_more, "field 'ivCaseShareMore' and method 'onViewClicked'");
    target.ivCaseShareMore = Utils.castView(view, R.id.iv_case_share_more, "field 'ivCaseShareMore'", ImageView.class);
    ivCaseShareMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvCaseShare = Utils.findRequiredViewAsType(source, R.id.rcv_case_share, "field 'rcvCaseShare'", RecyclerView.class);
    // bannerSmall is a second Banner bound like mBanner, with no listener.
    target.bannerSmall = Utils.findRequiredViewAsType(source, R.id.banner_small, "field 'bannerSmall'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_medical_seek_more, "field 'ivMedicalSeekMore' and method 'onViewClicked'");
    target.ivMedicalSeekMore = Utils.castView(view, R.id.iv_medical_seek_more, "field 'ivMedicalSeekMore'", ImageView.class);
    ivMedicalSeekMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvMedicalSeek = Utils.findRequiredViewAsType(source, R.id.rcv_medical_seek, "field 'rcvMedicalSeek'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_famous_doctor_more, "field 'ivFamousDoctorMore' and method 'onViewClicked'");
    target.ivFamousDoctorMore = Utils.castView(view, R.id.iv_famous_doctor_more, "field 'ivFamousDoctorMore'", ImageView.class);
    ivFamousDoctorMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvFamousDoctor = Utils.findRequiredViewAsType(source, R.id.rcv_famous_doctor, "field 'rcvFamousDoctor'", RecyclerView.class);
    // refreshLayout must be a SmartRefreshLayout; none of its refresh callbacks are set here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_zhibo_view and ll_search_view keep their underscore field names, while their listener
    // holders are llZhiboViewClickView and llSearchViewClickView.
    view = Utils.findRequiredView(source, R.id.ll_zhibo_view, "field 'll_zhibo_view' and method 'onViewClicked'");
    target.ll_zhibo_view = Utils.castView(view, R.id.ll_zhibo_view, "field 'll_zhibo_view'", LinearLayout.class);
    llZhiboViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_view, "field 'll_search_view' and method 'onViewClicked'");
    target.ll_search_view = Utils.castView(view, R.id.ll_search_view, "field 'll_search_view'", LinearLayout.class);
    llSearchViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six section containers from here on are bound without listeners, giving the fragment
    // handles on whole sections.
    target.ll_rcv_operation_view = Utils.findRequiredViewAsType(source, R.id.ll_rcv_operation_view, "field 'll_rcv_operation_view'", LinearLayout.class);
    target.ll_rcv_class_view = Utils.findRequiredViewAsType(source, R.id.ll_rcv_class_view, "field 'll_rcv_class_view'", LinearLayout.class);
    target.ll_live_view = Utils.findRequiredViewAsType(source, R.id.ll_live_view, "field 'll_live_view'", LinearLayout.class);
    target.ll_famous_doctor_view = Utils.findRequiredViewAsType(source, R.id.ll_famous_doctor_view, "field 'll_famous_doctor_view'", LinearLayout.class);
    target.ll_case_share = Utils.findRequiredViewAsType(source, R.id.ll_case_share, "field 'll_case_share'", LinearLayout.class);
    // Last lookup; a new binding needs a matching null assignment in unbind, and a clickable one
    // also needs a holder field and its listener removal.
    target.ll_medical_seek_view = Utils.findRequiredViewAsType(source, R.id.ll_medical_seek_view, "field 'll_medical_seek_view'", LinearLayout.class);
  }

  /**
   * Clears the fields before the listeners; this order works because listeners are removed through
   * the holder fields, not through the fragment's fields.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws IllegalStateException because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the binding counts as cleared even if a later
    // step throws.
    this.target = null;

    // Nulling all thirty-three view fields keeps the fragment from holding on to its views after
    // unbind.
    target.fakeStatusBar = null;
    target.ivService = null;
    target.mBanner = null;
    target.llVideoCenter = null;
    target.llClass = null;
    target.llDiagnosis = null;
    target.llAi = null;
    target.tvTextRoll = null;
    target.ivLiveMore = null;
    target.ivLiveImg = null;
    target.tvLiveName = null;
    target.tvLiveTime = null;
    target.ivLiveState = null;
    target.ivClassMore = null;
    target.rcvClass = null;
    target.ivOperationMore = null;
    target.rcvOperation = null;
    target.ivCaseShareMore = null;
    target.rcvCaseShare = null;
    target.bannerSmall = null;
    target.ivMedicalSeekMore = null;
    target.rcvMedicalSeek = null;
    target.ivFamousDoctorMore = null;
    target.rcvFamousDoctor = null;
    target.refreshLayout = null;
    target.ll_zhibo_view = null;
    target.ll_search_view = null;
    target.ll_rcv_operation_view = null;
    target.ll_rcv_class_view = null;
    target.ll_live_view = null;
    target.ll_famous_doctor_view = null;
    target.ll_case_share = null;
    target.ll_medical_seek_view = null;

    // Each listener is removed before its holder is cleared, dropping the listener's reference to
    // the fragment; the constructor sets all thirteen holders, so none is null here.
    ivServiceClickView.setOnClickListener(null);
    ivServiceClickView = null;
    llVideoCenterClickView.setOnClickListener(null);
    llVideoCenterClickView = null;
    llClassClickView.setOnClickListener(null);
    llClassClickView = null;
    llDiagnosisClickView.setOnClickListener(null);
    llDiagnosisClickView = null;
    llAiClickView.setOnClickListener(null);
    llAiClickView = null;
    ivLiveMoreClickView.setOnClickListener(null);
    ivLiveMoreClickView = null;
    ivClassMoreClickView.setOnClickListener(null);
    ivClassMoreClickView = null;
    ivOperationMoreClickView.setOnClickListener(null);
    ivOperationMoreClickView = null;
    ivCaseShareMoreClickView.setOnClickListener(null);
    ivCaseShareMoreClickView = null;
    ivMedicalSeekMoreClickView.setOnClickListener(null);
    ivMedicalSeekMoreClickView = null;
    ivFamousDoctorMoreClickView.setOnClickListener(null);
    ivFamousDoctorMoreClickView = null;
    llZhiboViewClickView.setOnClickListener(null);
    llZhiboViewClickView = null;
    llSearchViewClickView.setOnClickListener(null);
    llSearchViewClickView = null;
  }
}
