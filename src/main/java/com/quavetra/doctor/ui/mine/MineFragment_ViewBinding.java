/*
 * Connects a MineFragment to its inflated layout. The constructor finds each view by id, checks
 * its type and stores it in the fragment's field. For sixteen clickable views it also installs a
 * debouncing listener that forwards the tapped view to the fragment's single onViewClicked
 * handler. Each clickable view is also kept in a private field here, so unbind can detach its
 * listener after the fragment's fields are cleared. unbind may run only once per binding, and a
 * second call throws.
 */
package com.quavetra.doctor.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.quavetra.doctor.view.MyNestedScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as cleared.
   */
  private MineFragment target;

  /**
   * Holds the settings icon only so that unbind can remove its listener after the fragment's
   * ivSetting has been nulled.
   */
  private View ivSettingView;

  /**
   * The remaining View fields follow the same pattern, one per clickable id, and have no other
   * use.
   */
  private View rlMinePurchaseView;

  private View rlMimeRecordsView;

  private View rlMineCollectionView;

  private View rlMineServiceView;

  private View rlMineCommentView;

  private View rlMinePropertyView;

  private View rlMineNewsView;

  private View rlAboutUsView;

  private View rlMineVideoView;

  private View cvExpertConsultationView;

  private View cvMdtView;

  private View cvMinePatientView;

  private View llQcodeView;

  private View llVipView;

  private View rlHelperView;

  /**
   * Must run on the UI thread, with source being a root that contains every id below. A missing id
   * throws before the later fields are set, which leaves the fragment partly bound.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because the raw View is needed both for the cast and for
    // the listener.
    View view;
    // The description string is used only in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    // castView fails with the same field name if the found view is not an ImageView.
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // A DebouncingOnClickListener ignores clicks on any debounced view until a reset posted to the
    // main thread runs, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed so that one handler can serve all sixteen ids.
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found with findRequiredViewAsType, which combines lookup and cast. No
    // extra reference is kept here, because these views get no listener.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvDoctorTag = Utils.findRequiredViewAsType(source, R.id.tv_doctor_tag, "field 'tvDoctorTag'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_purchase, "field 'rlMinePurchase' and method 'onViewClicked'");
    target.rlMinePurchase = Utils.castView(view, R.id.rl_mine_purchase, "field 'rlMinePurchase'", RelativeLayout.class);
    rlMinePurchaseView = view;
    // The shared view variable is overwritten by the next lookup, so each holder field must be
    // assigned before that lookup runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id rl_mime_records and the field rlMimeRecords keep this spelling. Renaming only the
    // layout or only the fragment makes this lookup or the assignment fail.
    view = Utils.findRequiredView(source, R.id.rl_mime_records, "field 'rlMimeRecords' and method 'onViewClicked'");
    target.rlMimeRecords = Utils.castView(view, R.id.rl_mime_records, "field 'rlMimeRecords'", RelativeLayout.class);
    rlMimeRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_collection, "field 'rlMineCollection' and method 'onViewClicked'");
    target.rlMineCollection = Utils.castView(view, R.id.rl_mine_collection, "field 'rlMineCollection'", RelativeLayout.class);
    rlMineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_service, "field 'rlMineService' and method 'onViewClicked'");
    target.rlMineService = Utils.castView(view, R.id.rl_mine_service, "field 'rlMineService'", RelativeLayout.class);
    rlMineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_comment, "field 'rlMineComment' and method 'onViewClicked'");
    target.rlMineComment = Utils.castView(view, R.id.rl_mine_comment, "field 'rlMineComment'", RelativeLayout.class);
    rlMineCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_property, "field 'rlMineProperty' and method 'onViewClicked'");
    target.rlMineProperty = Utils.castView(view, R.id.rl_mine_property, "field 'rlMineProperty'", RelativeLayout.class);
    rlMinePropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_news, "field 'rlMineNews' and method 'onViewClicked'");
    target.rlMineNews = Utils.castView(view, R.id.rl_mine_news, "field 'rlMineNews'", RelativeLayout.class);
    rlMineNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_video, "field 'rlMineVideo' and method 'onViewClicked'");
    target.rlMineVideo = Utils.castView(view, R.id.rl_mine_video, "field 'rlMineVideo'", RelativeLayout.class);
    rlMineVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvBalance, tvIntegral and tvLearnTime are bound without listeners.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvLearnTime = Utils.findRequiredViewAsType(source, R.id.tv_learn_time, "field 'tvLearnTime'", TextView.class);
    // Card views bind like the rows but are cast to CardView instead of RelativeLayout.
    view = Utils.findRequiredView(source, R.id.cv_expert_consultation, "field 'cvExpertConsultation' and method 'onViewClicked'");
    target.cvExpertConsultation = Utils.castView(view, R.id.cv_expert_consultation, "field 'cvExpertConsultation'", CardView.class);
    cvExpertConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_mdt, "field 'cvMdt' and method 'onViewClicked'");
    target.cvMdt = Utils.castView(view, R.id.cv_mdt, "field 'cvMdt'", CardView.class);
    cvMdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMinePatientNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_patient_num, "field 'tvMinePatientNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_mine_patient, "field 'cvMinePatient' and method 'onViewClicked'");
    target.cvMinePatient = Utils.castView(view, R.id.cv_mine_patient, "field 'cvMinePatient'", CardView.class);
    cvMinePatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mScrollView must be a MyNestedScrollView in the layout; a plain scroll view there would fail
    // the cast.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", MyNestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    // rlBaseInfo and llToolbar are bound as layout types without listeners, so this binding
    // forwards no taps on them.
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_qcode, "field 'llQcode' and method 'onViewClicked'");
    target.llQcode = Utils.castView(view, R.id.ll_qcode, "field 'llQcode'", LinearLayout.class);
    llQcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // fakeStatusBar is kept as a plain View, so any view type is accepted for it.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.tv_go_vip = Utils.findRequiredViewAsType(source, R.id.tv_go_vip, "field 'tv_go_vip'", TextView.class);
    target.tv_shenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tv_shenfen'", TextView.class);
    // The fragment field and the id are both ll_vip_view, while the listener holder here is named
    // llVipView.
    view = Utils.findRequiredView(source, R.id.ll_vip_view, "field 'll_vip_view' and method 'onViewClicked'");
    target.ll_vip_view = Utils.castView(view, R.id.ll_vip_view, "field 'll_vip_view'", LinearLayout.class);
    llVipView = view;
    // Like every listener here, this one calls onViewClicked on the target captured at
    // construction, not on this.target, so it keeps working until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_helper is the last clickable binding. Adding a clickable view needs a holder field, a
    // block like this one, and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.rl_helper, "field 'rl_helper' and method 'onViewClicked'");
    target.rl_helper = Utils.castView(view, R.id.rl_helper, "field 'rl_helper'", RelativeLayout.class);
    rlHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Copies target to a local before the check, so the fragment's fields can still be cleared after
   * this.target is reset.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared even if a later step throws.
    this.target = null;

    // Clearing all 32 fragment fields drops the fragment's references to these views, so it no
    // longer holds the old layout.
    target.ivSetting = null;
    target.ivHeader = null;
    target.tvUsername = null;
    target.tvDoctorTag = null;
    target.tvHospital = null;
    target.rlMinePurchase = null;
    target.rlMimeRecords = null;
    target.rlMineCollection = null;
    target.rlMineService = null;
    target.rlMineComment = null;
    target.rlMineProperty = null;
    target.rlMineNews = null;
    target.rlAboutUs = null;
    target.rlMineVideo = null;
    target.tvBalance = null;
    target.tvIntegral = null;
    target.tvLearnTime = null;
    target.cvExpertConsultation = null;
    target.cvMdt = null;
    target.tvMinePatientNum = null;
    target.cvMinePatient = null;
    target.mScrollView = null;
    target.tvTitle = null;
    target.llToolbar = null;
    target.rlBaseInfo = null;
    target.refreshLayout = null;
    target.llQcode = null;
    target.fakeStatusBar = null;
    target.tv_go_vip = null;
    target.tv_shenfen = null;
    target.ll_vip_view = null;
    target.rl_helper = null;

    // Listeners are removed through the held views because the fragment fields were nulled above.
    // Each listener captured the fragment, so leaving it set would keep the fragment reachable
    // from the view.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlMinePurchaseView.setOnClickListener(null);
    rlMinePurchaseView = null;
    rlMimeRecordsView.setOnClickListener(null);
    rlMimeRecordsView = null;
    rlMineCollectionView.setOnClickListener(null);
    rlMineCollectionView = null;
    rlMineServiceView.setOnClickListener(null);
    rlMineServiceView = null;
    rlMineCommentView.setOnClickListener(null);
    rlMineCommentView = null;
    rlMinePropertyView.setOnClickListener(null);
    rlMinePropertyView = null;
    rlMineNewsView.setOnClickListener(null);
    rlMineNewsView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlMineVideoView.setOnClickListener(null);
    rlMineVideoView = null;
    cvExpertConsultationView.setOnClickListener(null);
    cvExpertConsultationView = null;
    cvMdtView.setOnClickListener(null);
    cvMdtView = null;
    cvMinePatientView.setOnClickListener(null);
    cvMinePatientView = null;
    llQcodeView.setOnClickListener(null);
    llQcodeView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    // rlHelperView is the last of the sixteen holders; each holder is nulled right after its
    // listener is removed.
    rlHelperView.setOnClickListener(null);
    rlHelperView = null;
  }
}
