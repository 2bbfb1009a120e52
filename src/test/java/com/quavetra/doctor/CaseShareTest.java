/*
 * Drives the case-share screens against the backend, each test with a freshly registered doctor so
 * that like, collect and purchase states start empty. One path goes from the category list into a
 * detail and on to the floating editor for a comment. Another buys a paid case and checks it stays
 * locked until the server marks the order paid. The third toggles like and collect twice.
 */
package com.quavetra.doctor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavetra.doctor.ui.home.case_share.CaseShareDetailActivity;
import com.quavetra.doctor.ui.home.case_share.CaseShareListActivity;
import com.quavetra.doctor.ui.home.case_share.CaseSharePayDetailActivity;
import com.quavetra.doctor.ui.mine.pay.PayTypeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.alvonor.floatingeditor.FloatEditorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Case shares (list by category, detail with like, collect, comments) and paid cases. */
public class CaseShareTest extends ContentTestBase {

    /** From the category tabs into a case; like, collect and comment in the floating editor. */
    @Test
    public void caseShareIsLikedCollectedAndCommented() {
        // A new doctor keeps the labels at their unliked, uncollected start, since the backend is
        // started once and kept in a static field for the whole run.
        newDoctor();
        CaseShareListActivity list = start(CaseShareListActivity.class);
        waitForText(root(list), "心血管");
        waitForText(root(list), "急性心梗PCI术后管理一例");
        click(root(list), "急性心梗PCI术后管理一例");
        // startNext checks that the click started exactly this activity type, then builds it from
        // that intent, so the id extra set by the list reaches the detail.
        CaseShareDetailActivity detail = startNext(list, CaseShareDetailActivity.class);
        View root = root(detail);
        waitForText(root, "病例很典型，学习了");
        waitUntil(() -> page(detail).contains("术后规范二级预防"));

        tap(detail.findViewById(R.id.ll_zan));
        waitForText(root, "已赞");
        tap(detail.findViewById(R.id.ll_collect));
        waitForText(root, "已收藏");
        tap(detail.findViewById(R.id.ll_comment));
        // writeInEditor opens the editor that the comment tap started, fills et_content and
        // presses submit; the title check shows the detail set the editor up as a comment.
        FloatEditorActivity editor = writeInEditor(detail, "二级预防方案很规范");
        assertEquals("评论", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        waitForText(root, "二级预防方案很规范");
        assertEquals("评论成功", lastToast());
    }

    /** Buying a paid case makes an order (type 3) and opens the pay screen; it stays locked until paid, then can't be bought again. */
    @Test
    public void paidCaseIsBoughtAndUnlocksOnlyOncePaid() {
        newDoctor();
        CaseSharePayDetailActivity locked = start(CaseSharePayDetailActivity.class, "id", "12");
        waitForText(root(locked), "点击付费");
        assertFalse(page(locked).contains("胰岛素泵参数调整"));
        tap(locked.findViewById(R.id.btn_see_btn));
        // The dialog shown last is the one the see button just opened; its buy button sends the
        // order request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_open_buy));
        // The pay screen starts only after the order answer arrives, so the test polls for a
        // started activity before reading its intent.
        waitUntil(() -> shadowOf(locked).peekNextStartedActivity() != null);
        Intent pay = nextStarted(locked);
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        // The type and price travel as string extras; the order number is carried too and is used
        // below to mark the order paid.
        assertEquals("3", pay.getStringExtra("type"));
        assertEquals("9.90", pay.getStringExtra("price"));

        // Reopening before payment shows that creating the order alone does not unlock the
        // content.
        CaseSharePayDetailActivity unpaid = start(CaseSharePayDetailActivity.class, "id", "12");
        waitForText(root(unpaid), "点击付费");
        assertFalse(page(unpaid).contains("胰岛素泵参数调整"));

        // markPaid returns true when the backend found and paid that order number; only after it
        // does a fresh screen show the bought state and the full content.
        assertTrue(server().markPaid(pay.getStringExtra("order_num")));
        CaseSharePayDetailActivity paid = start(CaseSharePayDetailActivity.class, "id", "12");
        waitForText(root(paid), "已购买");
        waitForText(root(paid), "到期时间：永久有效");
        assertTrue(page(paid).contains("胰岛素泵参数调整"));
        tap(paid.findViewById(R.id.btn_see_btn));
        // A second purchase of a paid case must answer with the already-bought toast instead of
        // creating another order.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_buy));
        waitUntil(() -> "您已购买".equals(lastToast()));
    }

    /** Liking and collecting again take both back. */
    @Test
    public void secondLikeAndCollectTakeThemBack() {
        newDoctor();
        CaseShareDetailActivity detail = start(CaseShareDetailActivity.class, "id", "11");
        View root = root(detail);
        waitForText(root, "点赞");
        // Each tap flips the state, first to the active label and then back to the idle one;
        // waiting on each label in turn checks both transitions.
        for (String state : new String[]{"已赞", "点赞"}) {
            tap(detail.findViewById(R.id.ll_zan));
            waitForText(root, state);
        }
        for (String state : new String[]{"已收藏", "点击收藏"}) {
            tap(detail.findViewById(R.id.ll_collect));
            waitForText(root, state);
        }
    }
}
