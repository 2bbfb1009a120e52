/*
 * Binds the live detail screen's views into a LiveDetailActivity with ButterKnife's Utils helpers,
 * and later releases them. The constructor looks up each required view in the source tree and
 * stores it on the target's fields. It also wires the buy button and the back arrow to the
 * activity's onViewClicked. unbind reverses all of this: it clears every field and both click
 * listeners, and it may run only once per binding.
 */
package com.quavetra.doctor.ui.video.live_detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavetra.doctor.R;
import com.quavetra.doctor.view.LandLayoutVideo;
import com.youth.banner.Banner;

public class LiveDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value marks the binding as already cleared.
     */
    private LiveDetailActivity target;

    /**
     * Raw view kept so unbind can detach the click listener set on the buy button.
     */
    private View btnSeeBtnView;

    /**
     * Raw back-arrow view, kept for the same reason as the buy button's.
     */
    private View ivBackView;

    public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
        // Uses the window's decor view as the source, so each id below is searched in the whole
        // activity layout. Call it only after the content view is set, or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is absent or the view is of the wrong class. The
        // quoted text only names the field in that error message.
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoPlayer'", LandLayoutVideo.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        // Looked up as a plain View first so the same object can be cast for the field, kept for
        // unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.btn_see_btn, "field 'btnSeeBtn' and method 'onViewClicked'");
        target.btnSeeBtn = Utils.castView(view, R.id.btn_see_btn, "field 'btnSeeBtn'", Button.class);
        btnSeeBtnView = view;
        // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
        // handled. Both listeners forward to the same onViewClicked, which tells the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ll_msk = Utils.findRequiredViewAsType(source, R.id.ll_msk, "field 'll_msk'", LinearLayout.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.ll_price_view = Utils.findRequiredViewAsType(source, R.id.ll_price_view, "field 'll_price_view'", LinearLayout.class);
        target.ll_old_view = Utils.findRequiredViewAsType(source, R.id.ll_old_view, "field 'll_old_view'", LinearLayout.class);
        target.tv_live_state = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'tv_live_state'", TextView.class);
        target.tv_cny = Utils.findRequiredViewAsType(source, R.id.tv_cny, "field 'tv_cny'", TextView.class);
        target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveDetailActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding stops holding the activity.
        this.target = null;

        target.mVideoPlayer = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.btnSeeBtn = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.webview = null;
        target.banner = null;
        target.fakeStatusBar = null;
        target.ivBack = null;
        target.ll_msk = null;
        target.tv_end_time = null;
        target.ll_price_view = null;
        target.ll_old_view = null;
        target.tv_live_state = null;
        target.tv_cny = null;
        target.tv_yuan = null;

        // Removing the listeners stops the views from calling into the activity after unbind.
        btnSeeBtnView.setOnClickListener(null);
        btnSeeBtnView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
