/*
 * Robolectric test of the live list and a live's detail, as a new doctor with no purchases. It
 * opens a paid live and follows its buy dialog to the pay screen. Then it opens a free live from
 * the same list and checks that the player starts with the live's stream.
 */
package com.quavetra.doctor.ui.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.ui.mine.pay.PayTypeActivity;
import com.quavetra.doctor.ui.video.live_detail.LiveDetailActivity;
import com.quavetra.doctor.ui.video.live_detail.LiveListActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The live list by category (the second category has no lives) and a live's detail: a free live plays, a paid one is bought. */
@Config(qualifiers = "w360dp-h2000dp")
public class LiveTest extends VideoAreaTestBase {

    /**
     * The list stays open throughout, so both lives are opened from the same root.
     */
    @Test
    public void liveListOpensLivesThatPlayOrAreBought() {
        newDoctor();
        LiveListActivity list = start(LiveListActivity.class);
        View root = root(list);
        waitForText(root, "学术直播");
        waitForText(root, "高血压指南解读直播");
        ViewGroup pages = list.findViewById(R.id.viewpager);
        // The pager holds both category pages, and the second page shows its empty view.
        waitUntil(() -> pages.getChildCount() == 2 && pages.getChildAt(1).findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE);// 专家讲座 has none
        click(root, "心衰病例讨论直播");
        LiveDetailActivity paid = startNext(list, LiveDetailActivity.class);
        waitForText(root(paid), "付费观看");
        // A paid live gives the player no address until it is bought.
        assertEquals("", ((GSYVideoPlayer) paid.findViewById(R.id.videoPlayer)).getUrl());
        tap(paid, R.id.btn_see_btn);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_buy));
        // The pay screen is started only after the buy tap is handled, so the test waits for the
        // started intent.
        waitUntil(() -> shadowOf(paid).peekNextStartedActivity() != null);
        PayTypeActivity pay = startNext(paid, PayTypeActivity.class);
        assertEquals("购买视频费用", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        // The live's price is shown unformatted: 9.9, not 9.90.
        assertEquals("9.9", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        click(root, "高血压指南解读直播");
        LiveDetailActivity free = startNext(list, LiveDetailActivity.class);
        // The free live opens with its live state, and btn_see_btn then starts playback.
        waitForText(root(free), "直播中");
        tap(free, R.id.btn_see_btn);
        GSYVideoPlayer player = free.findViewById(R.id.videoPlayer);
        assertEquals("https://live.doctor-app.example/201.m3u8", player.getUrl());
        // The player is playing right after the tap, with the live's stream address set.
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }
}
