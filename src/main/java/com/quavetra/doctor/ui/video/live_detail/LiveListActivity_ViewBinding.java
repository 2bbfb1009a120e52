/*
 * Binds the views of a LiveListActivity layout to the activity's fields and routes taps on nine of
 * them to the activity's single onViewClicked method. The constructor looks up each view by id
 * under the source view and casts it to the field's type. For clickable views it also keeps the
 * view in a private field and attaches a debouncing click listener. unbind reverses both steps,
 * clearing the activity's fields and detaching the listeners from the kept views. It can run only
 * once per binding, because a second call throws.
 */
package com.quavetra.doctor.ui.video.live_detail;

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

public class LiveListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private LiveListActivity target;

  /**
   * Each clickable view is also held in a field like this one so that unbind can still remove its
   * listener after the activity's fields have been cleared.
   */
  private View ivBackView;

  private View llVideoCenterView;

  private View llClassView;

  private View llDiagnosisView;

  private View llAiView;

  private View ivCateMoreView;

  private View tvDrawTitleTwoView;

  private View btnDrawZhongzhiView;

  private View llSearchView;

  /**
   * Searches from the decor view of the activity's window, so the content layout must already be
   * set when this runs, or the required lookups below throw.
   */
  public LiveListActivity_ViewBinding(LiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view between its lookup, its cast and the
    // attachment of its listener.
    View view;
    // findRequiredView throws if the id is not under source; the quoted text names the field in
    // that error message.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // The view is looked up once and then used for both the field and the listener, so both always
    // refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, instead of failing later at the field
    // assignment.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with the clicked view, so the activity has
        // to tell the views apart from that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_center, "field 'llVideoCenter' and method 'onViewClicked'");
    target.llVideoCenter = Utils.castView(view, R.id.ll_video_center, "field 'llVideoCenter'", LinearLayout.class);
    llVideoCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    llClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diagnosis, "field 'llDiagnosis' and method 'onViewClicked'");
    target.llDiagnosis = Utils.castView(view, R.id.ll_diagnosis, "field 'llDiagnosis'", LinearLayout.class);
    llDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ai, "field 'llAi' and method 'onViewClicked'");
    target.llAi = Utils.castView(view, R.id.ll_ai, "field 'llAi'", LinearLayout.class);
    llAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that get no listener are looked up and cast in one call, and no separate View field is
    // kept for them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cate_more, "field 'ivCateMore' and method 'onViewClicked'");
    target.ivCateMore = Utils.castView(view, R.id.iv_cate_more, "field 'ivCateMore'", ImageView.class);
    ivCateMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvDrawTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_draw_title_one, "field 'tvDrawTitleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_draw_title_two, "field 'tvDrawTitleTwo' and method 'onViewClicked'");
    target.tvDrawTitleTwo = Utils.castView(view, R.id.tv_draw_title_two, "field 'tvDrawTitleTwo'", TextView.class);
    tvDrawTitleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvDraw = Utils.findRequiredViewAsType(source, R.id.rcv_draw, "field 'rcvDraw'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_draw_zhongzhi, "field 'btnDrawZhongzhi' and method 'onViewClicked'");
    target.btnDrawZhongzhi = Utils.castView(view, R.id.btn_draw_zhongzhi, "field 'btnDrawZhongzhi'", Button.class);
    btnDrawZhongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDraw = Utils.findRequiredViewAsType(source, R.id.ll_draw, "field 'llDraw'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    // The activity's field keeps the underscored name ll_search_view, while the kept view here is
    // llSearchView; both refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_search_view, "field 'll_search_view' and method 'onViewClicked'");
    target.ll_search_view = Utils.castView(view, R.id.ll_search_view, "field 'll_search_view'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveListActivity target = this.target;
    // Guards against a second unbind; target is already null once bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above instead of working on a half-cleared
    // activity.
    this.target = null;

    // Drops the activity's references to its views so they no longer point into the old layout
    // after unbinding.
    target.fakeStatusBar = null;
    target.ivBack = null;
    target.llVideoCenter = null;
    target.llClass = null;
    target.llDiagnosis = null;
    target.llAi = null;
    target.banner = null;
    target.tablayout = null;
    target.ivCateMore = null;
    target.viewpager = null;
    target.tvDrawTitleOne = null;
    target.tvDrawTitleTwo = null;
    target.rcvDraw = null;
    target.btnDrawZhongzhi = null;
    target.llDraw = null;
    target.drawerlayout = null;
    target.ll_search_view = null;

    // The anonymous listeners capture the activity, so removing them stops the views from
    // referring back to it; this must run before the kept fields are nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llVideoCenterView.setOnClickListener(null);
    llVideoCenterView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
    llDiagnosisView.setOnClickListener(null);
    llDiagnosisView = null;
    llAiView.setOnClickListener(null);
    llAiView = null;
    ivCateMoreView.setOnClickListener(null);
    ivCateMoreView = null;
    tvDrawTitleTwoView.setOnClickListener(null);
    tvDrawTitleTwoView = null;
    btnDrawZhongzhiView.setOnClickListener(null);
    btnDrawZhongzhiView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
