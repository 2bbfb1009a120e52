/*
 * Looks up the famous doctor list screen's views and stores them in the activity's fields. It also
 * routes clicks on the three category rows and the back button to the activity's single
 * onViewClicked method. The one-argument constructor searches from the window's decor view, and
 * the two-argument one searches under the given source view. unbind undoes both the field
 * assignments and the click listeners, and it may run only once.
 */
package com.quavetra.doctor.ui.video.famous_doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FamousDoctorListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; a null value is how a second unbind is detected.
   */
  private FamousDoctorListActivity target;

  /**
   * Clickable views are kept in their own fields so that unbind can remove their listeners after
   * the activity's fields are cleared.
   */
  private View llCate01View;

  private View llCate02View;

  private View llCate03View;

  /**
   * The back button has no activity field, so this is the only reference through which its
   * listener can be removed.
   */
  private View ivBackView;

  @UiThread
  public FamousDoctorListActivity_ViewBinding(FamousDoctorListActivity target) {
    // Searches from the decor view, so the activity's content view has to be set before this
    // binding is created or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousDoctorListActivity_ViewBinding(final FamousDoctorListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups cast the found view to the given type; the quoted text names the field in
    // the failure message.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvCateName01 = Utils.findRequiredViewAsType(source, R.id.tv_cate_name_01, "field 'tvCateName01'", TextView.class);
    target.tvCateName02 = Utils.findRequiredViewAsType(source, R.id.tv_cate_name_02, "field 'tvCateName02'", TextView.class);
    target.tvCateName03 = Utils.findRequiredViewAsType(source, R.id.tv_cate_name_03, "field 'tvCateName03'", TextView.class);
    target.ll_base_cate = Utils.findRequiredViewAsType(source, R.id.ll_base_cate, "field 'll_base_cate'", LinearLayout.class);
    // Find and cast are split here so that the raw view is kept for attaching and later removing
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_cate_01, "field 'llCate01' and method 'onViewClicked'");
    target.llCate01 = Utils.castView(view, R.id.ll_cate_01, "field 'llCate01'", LinearLayout.class);
    llCate01View = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed on, so the one shared handler receives which of the four views
        // was clicked.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cate_02, "field 'llCate02' and method 'onViewClicked'");
    target.llCate02 = Utils.castView(view, R.id.ll_cate_02, "field 'llCate02'", LinearLayout.class);
    llCate02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cate_03, "field 'llCate03' and method 'onViewClicked'");
    target.llCate03 = Utils.castView(view, R.id.ll_cate_03, "field 'llCate03'", LinearLayout.class);
    llCate03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    // Bound as a plain View, so no cast is needed.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // The back button is wired only for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call throws
    // IllegalStateException instead of running again.
    FamousDoctorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.ivEmpty = null;
    target.clEmpty = null;
    target.mBanner = null;
    target.mRefreshLayout = null;
    target.tvCateName01 = null;
    target.tvCateName02 = null;
    target.tvCateName03 = null;
    target.ll_base_cate = null;
    target.llCate01 = null;
    target.llCate02 = null;
    target.llCate03 = null;
    target.rvRecyclerView = null;
    target.fakeStatusBar = null;

    // Each anonymous listener holds the activity, so the listeners are detached before the view
    // references are released.
    llCate01View.setOnClickListener(null);
    llCate01View = null;
    llCate02View.setOnClickListener(null);
    llCate02View = null;
    llCate03View.setOnClickListener(null);
    llCate03View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
