/*
 * Robolectric tests of the video tab in MainActivity, a single video's detail and a video series'
 * detail, run against the test server. The detail tests build the screen with an
 * ActivityController so they can drive its lifecycle. Destroying the screen lets the watching time
 * reach the server. Pausing, stopping and restarting it stands in for coming back from the pay
 * screen. The series test marks the order paid on the test server with server().markPaid, using
 * the order number the pay screen received.
 */
package com.quavetra.doctor.ui.video;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.ui.MainActivity;
import com.quavetra.doctor.ui.mine.pay.PayTypeActivity;
import com.quavetra.doctor.ui.video.big_video_detail.BigVideoDetailActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import cn.alvonor.floatingeditor.FloatEditorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video tab, a video's detail and a video series' detail. */
@Config(qualifiers = "w360dp-h2000dp")
public class VideoTest extends VideoAreaTestBase {

    /** The second main tab lists the videos of each category, paged and filtered by sub-category, and the expert classes. */
    @Test
    public void videoTabListsVideosByCategoryAndClasses() {
        // The tab test only lists and opens, so an existing account is enough.
        loginDoctor();
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.tv_tab_video);
        // The video tab's views are made only after the tab is chosen, so the drawer layout is
        // waited for.
        waitUntil(() -> main.findViewById(R.id.drawerlayout) != null);
        View root = main.findViewById(R.id.drawerlayout);
        waitForText(root, "冠脉介入基础操作");
        waitForText(root, "心血管介入系列课");
        waitForText(root, "胰岛素起始治疗");
        SmartRefreshLayout firstPage = root.findViewById(R.id.refreshLayout);
        firstPage.autoLoadMore();
        // Each autoLoadMore call returns false while the previous load still runs, so waitUntil
        // keeps calling it until the page has arrived and a new load has started.
        waitUntil(firstPage::autoLoadMore);// the next page came (and the one after is asked for)
        // The split length minus one counts the occurrences, so exactly one means the extra pages
        // did not repeat the first page's video.
        assertEquals(1, texts(root).split("冠脉介入基础操作", -1).length - 1);

        click(root, "冠脉介入基础操作");
        assertEquals("101", nextStarted(main).getStringExtra("id"));
        tap(root.findViewById(R.id.iv_cate_more));
        settle(root);// the drawer slides in
        // waitForLine needs the whole line, because a video title such as 心衰药物治疗进展 contains the
        // category name and would match contains() too early.
        waitForLine(root, "药物治疗");
        click(root, "药物治疗");
        // After the sub-category filter, that category's video is shown and the earlier video is
        // gone.
        waitUntil(() -> texts(root).contains("心衰药物治疗进展") && !texts(root).contains("冠脉介入基础操作"));
        settle(root);// the drawer slides out
        tap(root.findViewById(R.id.ll_class));
        waitForText(root, "专家班级");
        waitForText(root, "心内科专家团队");
    }

    /** A free video plays (counting the watching time), is liked, collected and commented; a paid one is bought. */
    @Test
    public void videoDetailPlaysLikesCollectsCommentsAndBuys() {
        newDoctor();
        ActivityController<VideoDetailActivity> screen = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("id", "101")).setup();
        VideoDetailActivity detail = screen.get();
        View root = root(detail);
        // The title and a seeded comment are loaded before the screen is used.
        waitForText(root, "冠脉介入基础操作");
        waitForText(root, "操作讲解很清楚");
        tap(detail, R.id.btn_see_btn);
        GSYVideoPlayer player = detail.findViewById(R.id.videoPlayer);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertEquals("https://video.doctor-app.example/101.mp4", player.getUrl());
        // The like and collect taps change their labels once the server answers.
        tap(detail, R.id.ll_zan);
        waitForText(root, "已赞");
        tap(detail, R.id.ll_collect);
        waitForText(root, "已收藏");
        tap(detail, R.id.ll_comment);
        // The comment button starts FloatEditorActivity, and its submitted text appears in this
        // screen's list.
        FloatEditorActivity editor = startNext(detail, FloatEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_content)).setText("桡动脉入路讲得好");
        tap(editor, R.id.tv_submit);
        waitForText(root, "桡动脉入路讲得好");
        screen.pause().stop().destroy();// leaving the screen counts the watching time
        // A new doctor starts with no watching time, so one watched visit reads back as "1" once
        // the server counts it.
        waitUntil(() -> "1".equals(CTFactory.getControlApi().getUserView().toBlocking().first().getData().getTime_length()));

        // Video 102 is paid, so the see button leads to the buy dialog and not to playback.
        VideoDetailActivity paid = start(VideoDetailActivity.class, "id", "102");
        waitForText(root(paid), "付费观看");
        tap(paid, R.id.btn_see_btn);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_buy));
        waitUntil(() -> shadowOf(paid).peekNextStartedActivity() != null);
        PayTypeActivity pay = startNext(paid, PayTypeActivity.class);
        // The price is shown as the server gives it, 19.9.
        assertEquals("19.9", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
    }

    /** A paid series shows its chapters locked, is commented and bought; once paid its chapters play. */
    @Test
    public void videoSeriesChaptersPlayOncePaid() {
        newDoctor();
        ActivityController<BigVideoDetailActivity> screen = Robolectric.buildActivity(BigVideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigVideoDetailActivity.class).putExtra("id", "104")).setup();
        BigVideoDetailActivity series = screen.get();
        View root = root(series);
        // The series shows its chapter count, and it is unpaid for a new doctor.
        waitForText(root, "共3章节");
        waitForText(root, "付费观看");
        click(root, "复杂病变策略");
        GSYVideoPlayer player = series.findViewById(R.id.videoPlayer);
        // A locked chapter gives the player no address.
        assertEquals("", player.getUrl());
        tap(series, R.id.ll_comment);
        FloatEditorActivity editor = startNext(series, FloatEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_content)).setText("系列课很系统");
        tap(editor, R.id.tv_submit);
        waitForText(root, "系列课很系统");
        tap(series, R.id.btn_see_btn);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_buy));
        waitUntil(() -> shadowOf(series).peekNextStartedActivity() != null);
        // Starting the buy flow did not start playback.
        assertEquals(GSYVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
        PayTypeActivity pay = startNext(series, PayTypeActivity.class);
        // markPaid returns true only when it finds the order under the order_num extra.
        assertTrue(server().markPaid(pay.getIntent().getStringExtra("order_num")));
        // Restarting the screen makes it reload the paid state, and the chapter chosen before
        // paying gets its address.
        screen.pause().stop().restart().start().resume();// back from paying, the chosen chapter is the one to play
        waitForText(root, "点击观看");
        assertEquals("https://video.doctor-app.example/104-3.mp4", player.getUrl());

        // A new screen for the same series now opens as paid and plays a chapter when asked.
        BigVideoDetailActivity paid = start(BigVideoDetailActivity.class, "id", "104");
        waitForText(root(paid), "点击观看");
        click(root(paid), "复杂病变策略");
        tap(paid, R.id.btn_see_btn);
        GSYVideoPlayer paidPlayer = paid.findViewById(R.id.videoPlayer);
        assertEquals("https://video.doctor-app.example/104-3.mp4", paidPlayer.getUrl());
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, paidPlayer.getCurrentState());
    }
}
