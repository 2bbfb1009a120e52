/*
 * Connects BigClassRoomActivity's view fields to views in a layout and sends back-button taps to
 * onViewClicked; unbind undoes both. The one-argument constructor searches the window's decor
 * view, while the two-argument form takes any root. Each lookup is required, so a missing id fails
 * at bind time with a message that names the field.
 */
package com.quavetra.doctor.ui.video.room;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.google.android.material.tabs.TabLayout;

public class BigClassRoomActivity_ViewBinding implements Unbinder {
  private BigClassRoomActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View ivBackView;

  public BigClassRoomActivity_ViewBinding(BigClassRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigClassRoomActivity_ViewBinding(final BigClassRoomActivity target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BigClassRoomActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tablayout = null;
    target.viewpager = null;

    // The anonymous listener captures target, so clearing it releases the activity from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
