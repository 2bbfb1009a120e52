/*
 * Drives the browse-history and collection screens against the test server. Each test registers a
 * fresh account, sets up state through the control API with blocking calls, then starts the screen
 * and reads its ViewPager pages through MineTest.page. Tabs are switched by tapping the header and
 * settling the pager. The opens helper clicks a title and checks the explicit Intent that the
 * click starts, comparing both the target class and the "id" extra.
 */
package com.quavetra.doctor.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.net.api.ApiService;
import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.ui.home.case_share.CaseShareDetailActivity;
import com.quavetra.doctor.ui.home.medical_seek.MedicalSeekDetailActivity;
import com.quavetra.doctor.ui.mine.browse_history.BrowseHistoryActivity;
import com.quavetra.doctor.ui.mine.collect.CollectActivity;
import com.quavetra.doctor.ui.video.big_video_detail.BigVideoDetailActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;

import org.junit.Test;

import static com.quavetra.doctor.ui.mine.AccountTest.clickText;
import static com.quavetra.doctor.ui.mine.MineTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Browse history (videos, articles); collections (videos, case shares, medical seeks). */
public class HistoryCollectTest extends AppTestBase {

    /** Clicks the item with the title and checks the detail screen it opens. */
    private static void opens(Activity activity, View page, String title, Class<?> detail, String id) {
        // clickText searches only inside the given page view, so a title that also appears on
        // another page cannot be clicked by mistake.
        clickText(page, title);
        // If the click started nothing, the next line fails on a null component rather than on a
        // clean assertion.
        Intent intent = nextStarted(activity);
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    /** Viewed details are listed by kind, each opening its detail screen. */
    @Test
    public void browseHistoryListsViewedVideosAndArticles() {
        AccountTest.registerAccount(server());
        ApiService api = CTFactory.getControlApi();
        // The test relies on fetching a detail to record it in the account's history.
        // toBlocking().first() waits for the server's answer, so the screen already has something
        // to list when it starts.
        api.getVideoDetail("101").toBlocking().first();
        api.getArticleDetail("21").toBlocking().first();

        BrowseHistoryActivity history = start(BrowseHistoryActivity.class);
        View videos = page(history, 0);
        // The lists load asynchronously, so each page is waited on before it is read.
        waitForText(videos, "冠脉介入基础操作");
        tap(history.findViewById(R.id.tv_album));
        settle(history.findViewById(R.id.viewpager));
        // The pager must have moved to position 1 before the article page is checked.
        assertEquals(1, ((ViewPager) history.findViewById(R.id.viewpager)).getCurrentItem());
        View articles = page(history, 1);
        waitForText(articles, "求助：顽固性高血压如何调整用药");
        // The kinds stay apart: the viewed video must not also appear on the article page.
        assertFalse(texts(articles).contains("冠脉介入基础操作"));
        // Article 21 is expected to open MedicalSeekDetailActivity with the same id.
        opens(history, articles, "求助：顽固性高血压如何调整用药", MedicalSeekDetailActivity.class, "21");
        tap(history.findViewById(R.id.tv_video));
        settle(history.findViewById(R.id.viewpager));
        opens(history, videos, "冠脉介入基础操作", VideoDetailActivity.class, "101");
    }

    /** Collected items are listed under their tab; one collected twice (toggled off) is not. */
    @Test
    public void collectionsAreListedByKind() {
        AccountTest.registerAccount(server());
        ApiService api = CTFactory.getControlApi();
        // The second argument is the kind: "1", "2" and "3" fill the video, case and seek tabs,
        // which the waits below check.
        api.setCollect("104", "1").toBlocking().first();
        api.setCollect("11", "2").toBlocking().first();
        api.setCollect("21", "3").toBlocking().first();
        // Collecting 101 twice toggles it back off, so its title must be missing from the video
        // page.
        api.setCollect("101", "1").toBlocking().first();
        api.setCollect("101", "1").toBlocking().first();

        CollectActivity collect = start(CollectActivity.class);
        View videos = page(collect, 0);
        View cases = page(collect, 1);
        View seeks = page(collect, 2);
        waitForText(videos, "心血管介入系列课");
        waitForText(cases, "急性心梗PCI术后管理一例");
        waitForText(seeks, "求助：顽固性高血压如何调整用药");
        assertFalse(texts(videos).contains("冠脉介入基础操作"));
        // Item 104 is a series, so it opens BigVideoDetailActivity rather than
        // VideoDetailActivity.
        opens(collect, videos, "心血管介入系列课", BigVideoDetailActivity.class, "104");
        // tv_two and tv_three select pages 1 and 2. The pager is settled before its page is
        // clicked.
        tap(collect.findViewById(R.id.tv_two));
        settle(collect.findViewById(R.id.viewpager));
        opens(collect, cases, "急性心梗PCI术后管理一例", CaseShareDetailActivity.class, "11");
        tap(collect.findViewById(R.id.tv_three));
        settle(collect.findViewById(R.id.viewpager));
        opens(collect, seeks, "求助：顽固性高血压如何调整用药", MedicalSeekDetailActivity.class, "21");
    }
}
