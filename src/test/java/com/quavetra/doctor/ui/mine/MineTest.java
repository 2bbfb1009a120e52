/*
 * Exercises the mine tab of MainActivity and the screens it starts, plus about, purchases, my
 * videos and system messages. Some tests log in a ready-made doctor and others register a fresh
 * account, seeding orders through the control API before the screen starts. The static page helper
 * is shared with other tests. press taps an entry, idles the main looper so the next click is not
 * swallowed, and returns the Intent started, or null when the entry only shows a toast.
 */
package com.quavetra.doctor.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.net.api.ApiService;
import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.ui.MainActivity;
import com.quavetra.doctor.ui.ai.qcode.QCodeActivity;
import com.quavetra.doctor.ui.mine.about.AboutActivity;
import com.quavetra.doctor.ui.mine.account.AccountActivity;
import com.quavetra.doctor.ui.mine.browse_history.BrowseHistoryActivity;
import com.quavetra.doctor.ui.mine.collect.CollectActivity;
import com.quavetra.doctor.ui.mine.comment.CommentActivity;
import com.quavetra.doctor.ui.mine.expert_consultation.ExpertConsultationActivity;
import com.quavetra.doctor.ui.mine.helper.DoctorHelperActivity;
import com.quavetra.doctor.ui.mine.mdt_center.MDTCenterActivity;
import com.quavetra.doctor.ui.mine.mine_purchase.MinePurchaseActivity;
import com.quavetra.doctor.ui.mine.mine_video.MIneVideoActivity;
import com.quavetra.doctor.ui.mine.setting.SettingActivity;
import com.quavetra.doctor.ui.mine.system_msg.MsgListActivity;
import com.quavetra.doctor.ui.mine.vip.VipBuyActivity;
import com.quavetra.doctor.ui.video.video_detail.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.quavetra.doctor.ui.mine.AccountTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab and the screens it opens; about, my purchases, my videos, system messages. */
public class MineTest extends AppTestBase {

    /** The view of a ViewPager page's fragment (FragmentPagerAdapter's tag). */
    static View page(FragmentActivity activity, int position) {
        // FragmentPagerAdapter tags its page fragments with this pattern. If the page's fragment
        // or its view has not been created yet, this returns null or throws a
        // NullPointerException.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }

    /** The main screen on its fourth tab: the MineFragment's view. */
    private View openMineTab(MainActivity main) {
        // Tab indexes are zero-based, so 3 is the mine tab. The wait covers the switch happening
        // after the tap.
        tap(main.findViewById(R.id.tv_tab_mine));
        waitUntil(() -> main.getCurrentTab() == 3);
        // MainActivity holds several fragments, so it searches by type and returns the first
        // MineFragment found.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) return fragment.getView();
        }
        throw new AssertionError("no MineFragment");
    }

    /** Clicks an entry of the mine tab; the screen it started, or null. */
    private static Intent press(Activity main, View mine, int id) {
        tap(mine.findViewById(id));
        // Without idling, the debounce left by one tap would swallow the next entry's click in the
        // loop below, and press would return null.
        shadowOf(Looper.getMainLooper()).idle(); // releases ButterKnife's click debounce
        // Returns null when the entry starts nothing, as the VIP and helper checks expect.
        return nextStarted(main);
    }

    /** The mine tab shows the user and opens each of its screens. */
    @Test
    public void mineTabShowsTheUserAndOpensItsScreens() {
        loginDoctor();
        MainActivity main = start(MainActivity.class);
        View mine = openMineTab(main);
        waitForText(mine, "李明");
        // Title and hospital share one TextView, so they are matched as a single newline-joined
        // string.
        assertTrue(texts(mine).contains("主任医师\n北京协和医院"));
        assertTrue(texts(mine).contains("医生"));
        // Each row pairs an entry's view id with the activity it must start. The loop casts column
        // 0 to Integer and column 1 to Class.
        Object[][] entries = {{R.id.rl_mine_purchase, MinePurchaseActivity.class}, {R.id.rl_mime_records, BrowseHistoryActivity.class},
                {R.id.rl_mine_collection, CollectActivity.class}, {R.id.rl_mine_comment, CommentActivity.class},
                {R.id.rl_mine_property, AccountActivity.class}, {R.id.rl_mine_news, MsgListActivity.class},
                {R.id.rl_mine_video, MIneVideoActivity.class}, {R.id.rl_about_us, AboutActivity.class},
                {R.id.iv_setting, SettingActivity.class}, {R.id.ll_qcode, QCodeActivity.class},
                {R.id.cv_expert_consultation, ExpertConsultationActivity.class}, {R.id.cv_mdt, MDTCenterActivity.class},
                {R.id.ll_vip_view, VipBuyActivity.class}, {R.id.rl_helper, DoctorHelperActivity.class}};
        // Each press takes exactly one started Intent, so every entry is checked against its own
        // screen.
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), press(main, mine, (Integer) entry[0]).getComponent().getClassName());
        }
        // The patient entry starts no screen: it switches MainActivity to tab index 2.
        press(main, mine, R.id.cv_mine_patient);
        waitUntil(() -> main.getCurrentTab() == 2);
    }

    /** A VIP is not offered VIP again; an account that is not a doctor may not add helpers. */
    @Test
    public void vipAndHelperEntriesFollowTheAccount() {
        AccountTest.registerAccount(server());
        // An order of kind "2" with an empty product id is settled by markPaid on the server,
        // which makes the account VIP without any payment screen.
        String order = CTFactory.getControlApi().addOrder("", "2").toBlocking().first().getData().getOrder_num();
        assertTrue(server().markPaid(order));
        MainActivity main = start(MainActivity.class);
        View mine = openMineTab(main);
        // The expiry label appears once the profile reports VIP. Pressing before then could still
        // start the buy screen.
        waitUntil(() -> texts(mine).contains("到期时间:"));
        // A VIP gets a toast instead of VipBuyActivity. A freshly registered account likewise only
        // gets a toast from the helper entry.
        assertNull(press(main, mine, R.id.ll_vip_view));
        assertEquals("已购买", lastToast());
        assertNull(press(main, mine, R.id.rl_helper));
        assertEquals("暂无该功能使用权限", lastToast());
    }

    /** About shows the platform text, phone and app version; the phone opens the dialer after confirming. */
    @Test
    public void aboutShowsPhoneAndVersionAndDials() {
        // The about screen's dialing path runs with CALL_PHONE granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AboutActivity about = start(AboutActivity.class);
        View root = about.getWindow().getDecorView();
        waitForText(root, "400-800-1234");
        waitForText(root, "当前版本：1.8.0");
        tap(about.findViewById(R.id.tv_mobile_code));
        // Tapping the phone first shows a confirm dialog. Only its confirm button starts the
        // dialer.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent dial = nextStarted(about);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        waitForText(root, "400-800-1234"); // idles: ButterKnife's click debounce is released on the main looper
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    /** The system messages list. */
    @Test
    public void systemMessagesAreListed() {
        loginDoctor();
        MsgListActivity messages = start(MsgListActivity.class);
        View root = messages.getWindow().getDecorView();
        waitForText(root, "欢迎使用医生助手");
        waitForText(root, "3月20日晚8点高血压指南解读直播。");
        RecyclerView list = messages.findViewById(R.id.rcv_recycleview);// each message opens on its own
        // Row 0 is expanded, then row 1. If expanding the second row collapsed the first, or the
        // other way round, row 1 would not be left at Integer.MAX_VALUE lines.
        tap(list.getChildAt(0).findViewById(R.id.iv_zhankai));
        tap(list.getChildAt(1).findViewById(R.id.iv_zhankai));
        assertEquals(Integer.MAX_VALUE, ((TextView) list.getChildAt(1).findViewById(R.id.tv_description)).getMaxLines());
    }

    /** My uploaded videos; a video opens its detail. */
    @Test
    public void myVideosAreListedAndOpen() {
        loginDoctor();
        MIneVideoActivity videos = start(MIneVideoActivity.class);
        View root = videos.getWindow().getDecorView();
        waitForText(root, "冠脉介入基础操作");
        clickText(root, "冠脉介入基础操作");
        Intent detail = nextStarted(videos);
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("id"));
    }

    /**
     * This login has no uploaded videos, so the list is hidden and the empty view is shown
     * instead.
     */
    @Test
    public void noVideosShowsTheEmptyView() {
        login("13800000002", "123456");
        MIneVideoActivity videos = start(MIneVideoActivity.class);
        waitUntil(() -> videos.findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, videos.findViewById(R.id.rcv_recycleview).getVisibility());
    }

    /** A video paid from the balance is listed under bought videos and opens its detail; an unpaid series is not listed. */
    @Test
    public void paidVideosAreListedButUnpaidSeriesAreNot() {
        AccountTest.registerAccount(server());
        ApiService api = CTFactory.getControlApi();
        // Method "3" is the balance payment this test expects to succeed with code 200.
        String paid = api.addOrder("102", "1").toBlocking().first().getData().getOrder_num();
        assertEquals(200, api.getOrderMakePay(paid, "3").toBlocking().first().getCode());
        String unpaid = api.addOrder("104", "1").toBlocking().first().getData().getOrder_num();
        // The answer for method "1" is ignored. The series order must stay unpaid, leaving the
        // series page empty.
        api.getOrderMakePay(unpaid, "1").toBlocking().first();

        MinePurchaseActivity purchases = start(MinePurchaseActivity.class);
        View videos = page(purchases, 0);
        waitForText(videos, "心衰药物治疗进展");
        View series = page(purchases, 1);
        // The empty view proves that the series list has loaded, not merely that it is still
        // blank.
        waitUntil(() -> series.findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE);
        assertFalse(texts(series).contains("心血管介入系列课"));

        clickText(videos, "心衰药物治疗进展");
        Intent detail = nextStarted(purchases);
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("id"));
    }
}
