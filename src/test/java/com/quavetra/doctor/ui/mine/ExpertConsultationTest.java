/*
 * Drives the expert consultation screens as the seeded doctor: tab 0 lists the doctor's own
 * requests and tab 1 the invitations. Items are found by their text in the page's RecyclerView,
 * and their buttons are tapped. Screens started from an item are started from the recorded intent.
 * The call kit's last target and media type show which call a tap placed, and the call listener is
 * driven by hand to simulate a call. Summaries, ratings and refusals are checked against their
 * toasts, list states and the detail screen.
 */
package com.quavetra.doctor.ui.mine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.ui.login.hand_sign.HandSignatureActivity;
import com.quavetra.doctor.ui.mine.expert_consultation.ExpertConsultationActivity;
import com.quavetra.doctor.ui.mine.expert_consultation.comment.ExpertConCommentActivity;
import com.quavetra.doctor.ui.mine.expert_consultation.detail.ExpertConsultationDetailActivity;
import com.quavetra.doctor.ui.mine.expert_consultation.summary.ConsultationSummaryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import io.rong.callkit.RongCallKit;
import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;

import static com.quavetra.doctor.ui.mine.MineTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Expert consultation: invitations answered and called, own requests summarized and rated, the detail. */
public class ExpertConsultationTest extends AppTestBase {

    /** The list item (of the page's RecyclerView) that shows the text. */
    private static View item(View page, String text) {
        // Looks only at children already laid out, so the item must be on screen. The error lists
        // the page's texts to show what was there instead.
        RecyclerView list = page.findViewById(R.id.rcv_recycleview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no item with " + text + " in:\n" + texts(page));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Tab 0 taps the first header and any other value taps the second. settle lets the pager
     * finish switching, so page(screen, tab) is laid out.
     */
    private ExpertConsultationActivity openTab(int tab) {
        ExpertConsultationActivity screen = start(ExpertConsultationActivity.class);
        tap(screen.findViewById(tab == 0 ? R.id.tv_one : R.id.tv_two));
        settle(screen.findViewById(R.id.viewpager));
        return screen;
    }

    @Test
    public void invitationIsAcceptedCalledAndViewed() throws Exception {
        loginDoctor();
        ExpertConsultationActivity screen = openTab(1);
        View invitations = page(screen, 1);
        waitForText(invitations, "陈医生");
        // An invitation not yet accepted offers the apply action.
        assertTrue(texts(item(invitations, "陈医生")).contains("去申请"));
        tap(item(invitations, "陈医生").findViewById(R.id.tv_sure));
        // Accepting changes the state to booked, and the result section stays hidden.
        waitUntil(() -> texts(item(invitations, "陈医生")).contains("预约中"));
        assertEquals(View.GONE, item(invitations, "陈医生").findViewById(R.id.ll_is_result_view).getVisibility());

        tap(item(invitations, "陈医生").findViewById(R.id.iv_video));
        // The video button places a video call to this target.
        assertEquals("doctor_9", RongCallKit.getLastCallTargetId());
        assertEquals(RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO, RongCallKit.getLastCallMediaType());
        IRongCallListener call = RongCallClient.getInstance().getVoIPCallListener();
        // Connecting and then disconnecting after a real pause gives the simulated call a length.
        call.onCallConnected(null, null);
        Thread.sleep(300);
        call.onCallDisconnected(null, null);

        tap(item(invitations, "陈医生"));
        // The item's tap only records the detail's intent, so the detail is started from it.
        ExpertConsultationDetailActivity detail = start(ExpertConsultationDetailActivity.class, nextStarted(screen));
        waitForText(detail.getWindow().getDecorView(), "胸闷反复发作，请协助判断是否需要造影");
        assertEquals("预约中", text(detail, R.id.tv_state));
        waitUntil(() -> "79".equals(text(detail, R.id.tv_video_long_time))); // 78 set on calling, plus the call's minute
        tap(detail.findViewById(R.id.ll_voice));
        // The voice button places an audio call; the test polls because the call may start after
        // the tap returns.
        waitUntil(() -> RongCallKit.getLastCallMediaType() == RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
    }

    @Test
    public void ownRequestIsSummarizedRatedAndShown() throws Exception {
        loginDoctor(); // 张华: the doctor's own request, ended and not yet rated (seed), so 评价 shows
        ExpertConsultationActivity screen = openTab(0);
        View requests = page(screen, 0);
        waitForText(requests, "张华");

        tap(item(requests, "张华").findViewById(R.id.btn_update));
        ConsultationSummaryActivity summary = start(ConsultationSummaryActivity.class, nextStarted(screen));
        type(summary, R.id.et_res, "考虑胰岛素抵抗");
        type(summary, R.id.et_plan, "加用二甲双胍");
        type(summary, R.id.et_content, "三个月后复查");
        // A 40x20 bitmap is written to auth_path, so a signature file exists without drawing on
        // the pad.
        Bitmap sign = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(HandSignatureActivity.auth_path)) {
            sign.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(summary.findViewById(R.id.ll_autograph));
        // Answering RESULT_OK with no data makes the summary take the file at auth_path and upload
        // it.
        shadowOf(summary).receiveResult(nextStarted(summary), Activity.RESULT_OK, null);
        waitUntil(() -> { // submits once the signature's upload has answered
            // mTipDialog is read straight from the activity. Submit is tapped again on every poll
            // while the dialog is hidden and no success toast has come yet.
            if (!summary.mTipDialog.isShowing()) tap(summary.findViewById(R.id.btn_sub));
            return "提交成功".equals(lastToast());
        });
        assertTrue(summary.isFinishing());

        tap(item(requests, "张华").findViewById(R.id.tv_comment));
        ExpertConCommentActivity comment = start(ExpertConCommentActivity.class, nextStarted(screen));
        // Tapping the rating bar sets a rating, which the submit requires, as aRatingIsRequired
        // shows.
        tap(comment.findViewById(R.id.CBRatingBar));
        type(comment, R.id.et_comment, "分析透彻");
        tap(comment.findViewById(R.id.btn_sub));
        waitUntil(comment::isFinishing);
        assertEquals("评价成功", lastToast());

        tap(item(requests, "张华"));
        ExpertConsultationDetailActivity detail = start(ExpertConsultationDetailActivity.class, nextStarted(screen));
        waitForText(detail.getWindow().getDecorView(), "考虑胰岛素抵抗");
        // The detail shows the submitted summary's result and plan.
        assertEquals("加用二甲双胍", text(detail, R.id.tv_result_suggest));
    }

    /**
     * The refusal dialog shows the refusal count of 0 and refuses an empty reason. A second
     * refusal with a reason marks the invitation refused and keeps the result section hidden.
     */
    @Test
    public void refusingNeedsAReasonAndIsCounted() {
        loginDoctor();
        ExpertConsultationActivity screen = openTab(1);
        View invitations = page(screen, 1);
        waitForText(invitations, "刘医生");
        tap(item(invitations, "刘医生").findViewById(R.id.tv_refuse));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitForText(dialog, "已累计拒绝会诊次数0次，请妥善安排会诊申请");
        tap(dialog.findViewById(R.id.btn_sub));
        assertEquals("拒绝内容不能为空", lastToast());

        // Tapping refuse again opens a new dialog, which then becomes the latest.
        tap(item(invitations, "刘医生").findViewById(R.id.tv_refuse));
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) again.findViewById(R.id.et_refuse)).setText("当日门诊无法参加");
        tap(again.findViewById(R.id.btn_sub));
        waitUntil(() -> texts(item(invitations, "刘医生")).contains("已拒绝"));
        assertEquals(View.GONE, item(invitations, "刘医生").findViewById(R.id.ll_is_result_view).getVisibility());
    }

    @Test
    public void aRatingIsRequired() {
        loginDoctor();
        // Only an id extra is given and no rating is set, so the server's refusal is awaited and
        // the screen stays open.
        ExpertConCommentActivity comment = start(ExpertConCommentActivity.class, "id", "2");
        type(comment, R.id.et_comment, "很好");
        tap(comment.findViewById(R.id.btn_sub));
        waitUntil(() -> "请选择评分".equals(lastToast()));
        assertFalse(comment.isFinishing());
    }

    @Test
    public void aSummaryNeedsTheSignature() {
        loginDoctor();
        // No signature is supplied, so the submit is refused at once without a request.
        ConsultationSummaryActivity summary = start(ConsultationSummaryActivity.class, "id", "2");
        type(summary, R.id.et_res, "结果");
        type(summary, R.id.et_plan, "方案");
        type(summary, R.id.et_content, "总结");
        tap(summary.findViewById(R.id.btn_sub));
        assertEquals("签名不能为空", lastToast());
    }
}
