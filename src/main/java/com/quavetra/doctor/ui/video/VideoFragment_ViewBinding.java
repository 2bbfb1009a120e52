/*
 * Fills VideoFragment's view fields from an inflated layout and sends taps on nine of those views
 * to target.onViewClicked. The constructor looks up each id in source. Views that only need a
 * field are found with findRequiredViewAsType. Views that also take clicks are found once with
 * findRequiredView, cast into the field, and kept in a private view field so unbind can detach
 * their listener later. unbind nulls every fragment field and every listener, and it may run only
 * once per binding.
 */
package com.quavetra.doctor.ui.video;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and a null here marks the bindings as
   * already cleared.
   */
  private VideoFragment target;

  /**
   * view2131296707 and the view fields below each hold one view that received a click listener.
   * They exist only so unbind can call setOnClickListener(null) on the same view objects.
   */
  private View view2131296707;

  private View view2131296728;

  private View view2131296719;

  private View view2131296673;

  private View view2131296389;

  private View view2131296884;

  private View view2131296361;

  private View view2131296708;

  private View view2131296808;

  /**
   * source must contain every id used below. A missing id makes the Utils lookup throw, and the
   * quoted string names the field or method for that error message. target is final so the
   * anonymous listeners can capture it; they call the fragment directly rather than through
   * this.target.
   */
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // fakeStatusBar is bound as a plain View, so no cast or type check applies to it.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // The view is looked up once and used for both the typed field and the click listener.
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_video_center, "field 'llVideoCenter' and method 'onViewClicked'");
    target.llVideoCenter = Utils.castView(view, R.id.ll_video_center, "field 'llVideoCenter'", LinearLayout.class);
    view2131296707 = view;
    // DebouncingOnClickListener ignores a click that comes before its debounce has reset. Every
    // listener here calls the same onViewClicked, so the fragment must tell the views apart by the
    // View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diagnosis, "field 'llDiagnosis' and method 'onViewClicked'");
    target.llDiagnosis = Utils.castView(view, R.id.ll_diagnosis, "field 'llDiagnosis'", LinearLayout.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ai, "field 'llAi' and method 'onViewClicked'");
    target.llAi = Utils.castView(view, R.id.ll_ai, "field 'llAi'", LinearLayout.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // banner and tablayout are bound as typed fields only and get no click handling here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cate_more, "field 'ivCateMore' and method 'onViewClicked'");
    target.ivCateMore = Utils.castView(view, R.id.iv_cate_more, "field 'ivCateMore'", ImageView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewpager, drawerlayout and the four icon ImageViews are bound by type with no listeners.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.ivVideoImg = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'ivVideoImg'", ImageView.class);
    target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'ivClassImg'", ImageView.class);
    target.ivDiagnosisImg = Utils.findRequiredViewAsType(source, R.id.iv_diagnosis_img, "field 'ivDiagnosisImg'", ImageView.class);
    target.ivAiImg = Utils.findRequiredViewAsType(source, R.id.iv_ai_img, "field 'ivAiImg'", ImageView.class);
    // tv_draw_title_one is bound without a listener, while tv_draw_title_two just below does get
    // one.
    target.tv_draw_title_one = Utils.findRequiredViewAsType(source, R.id.tv_draw_title_one, "field 'tv_draw_title_one'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_draw_title_two, "field 'tv_draw_title_two' and method 'onViewClicked'");
    target.tv_draw_title_two = Utils.castView(view, R.id.tv_draw_title_two, "field 'tv_draw_title_two'", TextView.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_draw = Utils.findRequiredViewAsType(source, R.id.rcv_draw, "field 'rcv_draw'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_draw_zhongzhi, "field 'btn_draw_zhongzhi' and method 'onViewClicked'");
    target.btn_draw_zhongzhi = Utils.castView(view, R.id.btn_draw_zhongzhi, "field 'btn_draw_zhongzhi'", Button.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_draw, "field 'll_draw' and method 'onViewClicked'");
    target.ll_draw = Utils.castView(view, R.id.ll_draw, "field 'll_draw'", LinearLayout.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_search_view has no field on the fragment. Only its listener is set, so unbind clears just
    // the listener for it.
    view = Utils.findRequiredView(source, R.id.ll_search_view, "method 'onViewClicked'");
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind reads target and sets this.target to null before anything else, so a second call fails
   * at the guard instead of touching views twice. It then nulls the 19 fragment fields and removes
   * the 9 listeners.
   */
  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // A repeated unbind throws IllegalStateException rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.llVideoCenter = null;
    target.llClass = null;
    target.llDiagnosis = null;
    target.llAi = null;
    target.banner = null;
    target.tablayout = null;
    target.ivCateMore = null;
    target.viewpager = null;
    target.drawerlayout = null;
    target.ivVideoImg = null;
    target.ivClassImg = null;
    target.ivDiagnosisImg = null;
    target.ivAiImg = null;
    target.tv_draw_title_one = null;
    target.tv_draw_title_two = null;
    target.rcv_draw = null;
    target.btn_draw_zhongzhi = null;
    target.ll_draw = null;

    // The listener fields are never null at this point, because the constructor assigns each from
    // findRequiredView. Removing the listeners stops them from calling onViewClicked on the
    // fragment after unbinding.
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
  }
}
