/*
 * Connects MinePurchaseActivity's annotated fields to views found under a root view, and sends
 * clicks on the back button and on both tabs to onViewClicked. The constructor looks up each
 * required view, which fails with the field's name if the id is missing or the view has the wrong
 * type, and keeps the three clickable views so that unbind can remove their listeners. unbind
 * clears the target's fields and those listeners, and it works only once.
 */
package com.quavetra.doctor.ui.mine.mine_purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;

public class MinePurchaseActivity_ViewBinding implements Unbinder {
  private MinePurchaseActivity target;

  private View view2131296637;

  private View view2131297664;

  private View view2131297456;

  /**
   * With only the activity given, the window's decor view is the search root, so the content view
   * must already be set.
   */
  public MinePurchaseActivity_ViewBinding(MinePurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinePurchaseActivity_ViewBinding(final MinePurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296637 = view;
    // DebouncingOnClickListener drops a click that comes right after an earlier one, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view2131297664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "field 'tvAlbum' and method 'onViewClicked'");
    target.tvAlbum = Utils.castView(view, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager gets no click handler, so it is found and cast in one call and no reference to it
    // is kept.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MinePurchaseActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvVideo = null;
    target.tvAlbum = null;
    target.viewpager = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the
    // activity can be garbage-collected.
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297664.setOnClickListener(null);
    view2131297664 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
  }
}
