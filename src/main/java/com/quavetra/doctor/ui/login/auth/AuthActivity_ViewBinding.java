/*
 * Binds AuthActivity to its layout. The constructor resolves every required view by id and assigns
 * it to the activity's field. For the fifteen clickable views it also stores the view and attaches
 * a debounced listener that forwards to the activity's single onViewClicked(View). unbind() undoes
 * this exactly once, nulling the activity fields and then detaching each stored listener. Besides
 * text inputs and images, the clickable views include tvZhichen, tv_depatement, tv_shenfen,
 * tv_hospital and ll_address. One view, tv_exit, is bound for clicks only and has no activity
 * field.
 */
package com.quavetra.doctor.ui.login.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AuthActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is null after unbind(), which is the state the double-unbind check reads.
   */
  private AuthActivity target;

  /**
   * Stored click views are kept apart from the activity's fields so unbind() can still detach
   * their listeners after clearing those fields; viewTvExit has no matching activity field at all.
   */
  private View viewIvBack;

  private View viewIvHeader;

  private View viewTvZhichen;

  private View viewTvGetCode;

  private View viewIvDoctorLicence;

  private View viewIvMineImg;

  private View viewBtnSub;

  private View viewLlAutograph;

  private View viewTvDepatement;

  private View viewTvShenfen;

  private View viewTvHospital;

  private View viewTvServiceTerm;

  private View viewTvPrivacyPolicy;

  private View viewLlAddress;

  private View viewTvExit;

  /**
   * Looks up views under the window's decor view, so setContentView must have run first, or the
   * first required lookup throws.
   */
  public AuthActivity_ViewBinding(AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // fakeStatusBar is bound as a plain View, with no type check and no listener.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The header image is cast to RoundedImageView; castView throws if the layout puts a different
    // view type at iv_header.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    viewIvHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llInfoHeader, etName and the other findRequiredViewAsType bindings are look-up-and-cast only
    // and get no listener.
    target.llInfoHeader = Utils.findRequiredViewAsType(source, R.id.ll_info_header, "field 'llInfoHeader'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zhichen, "field 'tvZhichen' and method 'onViewClicked'");
    target.tvZhichen = Utils.castView(view, R.id.tv_zhichen, "field 'tvZhichen'", TextView.class);
    viewTvZhichen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    // Every listener here forwards to the same onViewClicked, so the activity must branch on v's
    // id; adding a clickable view means adding a case there as well as a binding here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etField = Utils.findRequiredViewAsType(source, R.id.et_field, "field 'etField'", EditText.class);
    target.etJianjie = Utils.findRequiredViewAsType(source, R.id.et_jianjie, "field 'etJianjie'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_doctor_licence, "field 'ivDoctorLicence' and method 'onViewClicked'");
    target.ivDoctorLicence = Utils.castView(view, R.id.iv_doctor_licence, "field 'ivDoctorLicence'", ImageView.class);
    viewIvDoctorLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_img, "field 'ivMineImg' and method 'onViewClicked'");
    target.ivMineImg = Utils.castView(view, R.id.iv_mine_img, "field 'ivMineImg'", ImageView.class);
    viewIvMineImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvAutograph and ivAutograph are display-only here; the clickable autograph area is
    // ll_autograph, bound below.
    target.tvAutograph = Utils.findRequiredViewAsType(source, R.id.tv_autograph, "field 'tvAutograph'", TextView.class);
    target.ivAutograph = Utils.findRequiredViewAsType(source, R.id.iv_autograph, "field 'ivAutograph'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description strings use the activity's declared field names, so ll_autograph and the
    // other underscore names appear exactly as they are declared on AuthActivity.
    view = Utils.findRequiredView(source, R.id.ll_autograph, "field 'll_autograph' and method 'onViewClicked'");
    target.ll_autograph = Utils.castView(view, R.id.ll_autograph, "field 'll_autograph'", LinearLayout.class);
    viewLlAutograph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_depatement, "field 'tv_depatement' and method 'onViewClicked'");
    target.tv_depatement = Utils.castView(view, R.id.tv_depatement, "field 'tv_depatement'", TextView.class);
    viewTvDepatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenfen, "field 'tv_shenfen' and method 'onViewClicked'");
    target.tv_shenfen = Utils.castView(view, R.id.tv_shenfen, "field 'tv_shenfen'", TextView.class);
    viewTvShenfen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital, "field 'tv_hospital' and method 'onViewClicked'");
    target.tv_hospital = Utils.castView(view, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    viewTvHospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_term, "field 'tvServiceTerm' and method 'onViewClicked'");
    target.tvServiceTerm = Utils.castView(view, R.id.tv_service_term, "field 'tvServiceTerm'", TextView.class);
    viewTvServiceTerm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    viewTvPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_address is the clickable container, while tv_address, bound right after, only shows text
    // and gets no listener.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
    target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // tv_exit is bound for its click only: there is no target field, so unbind() removes its
    // listener but has no field to null.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    viewTvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the 24 activity fields first and then removes the listeners of the 15 stored views; any
   * later read of those fields from the activity sees null.
   */
  @Override
  public void unbind() {
    AuthActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so even if a later step throws, a retry
    // reports the bindings as already cleared.
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.ivHeader = null;
    target.llInfoHeader = null;
    target.etName = null;
    target.tvZhichen = null;
    target.etMobile = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etField = null;
    target.etJianjie = null;
    target.ivDoctorLicence = null;
    target.ivMineImg = null;
    target.tvAutograph = null;
    target.ivAutograph = null;
    target.btnSub = null;
    target.ll_autograph = null;
    target.tv_depatement = null;
    target.tv_shenfen = null;
    target.tv_hospital = null;
    target.tvServiceTerm = null;
    target.tvPrivacyPolicy = null;
    target.ll_address = null;
    target.tv_address = null;

    // Each stored view's listener captures the final target, so detaching it lets the activity be
    // released even if a view outlives unbind().
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewTvZhichen.setOnClickListener(null);
    viewTvZhichen = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewIvDoctorLicence.setOnClickListener(null);
    viewIvDoctorLicence = null;
    viewIvMineImg.setOnClickListener(null);
    viewIvMineImg = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
    viewLlAutograph.setOnClickListener(null);
    viewLlAutograph = null;
    viewTvDepatement.setOnClickListener(null);
    viewTvDepatement = null;
    viewTvShenfen.setOnClickListener(null);
    viewTvShenfen = null;
    viewTvHospital.setOnClickListener(null);
    viewTvHospital = null;
    viewTvServiceTerm.setOnClickListener(null);
    viewTvServiceTerm = null;
    viewTvPrivacyPolicy.setOnClickListener(null);
    viewTvPrivacyPolicy = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
  }
}
