/*
 * Drives the MDT screens under Robolectric with a logged-in doctor. One test goes from the pending
 * list through the application form, a picked picture, a drawn signature and submission, then
 * reopens the center to check the booked row and a finished MDT's detail. The other test checks
 * the form's validation toasts in order. Each launched screen is followed by taking the launcher's
 * next started intent and starting the target activity with it. Activity results are delivered by
 * hand with receiveResult.
 */
package com.quavetra.doctor.ui.mine.mdt_center;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.ui.login.hand_sign.HandSignatureActivity;
import com.quavetra.doctor.ui.mine.mdt_center.apply.MDTApplyActivity;
import com.quavetra.doctor.ui.mine.mdt_center.detail.MDTCenterDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static com.quavetra.doctor.ui.ai.PatientTest.row;
import static com.quavetra.doctor.ui.ai.PatientTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The MDT center, an MDT application with pictures and a hand signature, a finished MDT's detail. */
public class MdtTest extends AppTestBase {

    @Before
    public void storageAllowed() {
        // Granted before every test, so a screen that checks storage access goes on instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A pending MDT is applied for (time, picture upload, descriptions, signature) and shows booked; a finished one shows its result. */
    @Test
    public void pendingMdtAppliedAndFinishedMdtShown() throws Exception {
        loginDoctor();
        MDTCenterActivity center = start(MDTCenterActivity.class);
        View pending = tab(center, MDTCenterPaddingTabFragment.class);
        waitForText(pending, "待申请");
        // Before applying, this patient's row shows "00" in tv_second_num.
        assertEquals("00", ((TextView) row(pending.findViewById(R.id.rcv_recycleview), "孙丽").findViewById(R.id.tv_second_num)).getText().toString());
        tap(row(pending.findViewById(R.id.rcv_recycleview), "孙丽").findViewById(R.id.tv_application));
        // The form is started with the intent the center launched, so it gets the row's extras.
        MDTApplyActivity apply = start(MDTApplyActivity.class, nextStarted(center));
        waitForText(apply.getWindow().getDecorView(), "内分泌专家团队");

        tap(apply.findViewById(R.id.tv_make_time));
        // Accepting the picker's default time is enough to pass the time check.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tap(((RecyclerView) apply.findViewById(R.id.rcv_img)).getChildAt(0).findViewById(R.id.fiv));
        // No picker runs; its result is delivered straight away with a URI to a generated PNG.
        shadowOf(apply).receiveResult(nextStarted(apply), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png())));
        ((EditText) apply.findViewById(R.id.et_case_desc)).setText("血糖控制不佳");
        ((EditText) apply.findViewById(R.id.et_needs_desc)).setText("调整胰岛素方案");

        tap(apply.findViewById(R.id.ll_autograph));
        Intent signing = nextStarted(apply);
        HandSignatureActivity signature = start(HandSignatureActivity.class, signing);
        View pad = signature.findViewById(R.id.view);
        // A down event then a move event draw a stroke from (1,1) to (30,30), so the pad has
        // something to save.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 30, 30, 0));
        tap(signature.findViewById(R.id.btn_sub));
        // The signature result is delivered to the form under the intent the form started it with.
        shadowOf(apply).receiveResult(signing, shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());
        // Submitting only after the picture list and the signature path are both set keeps the
        // test from racing the uploads.
        waitUntil(() -> field(apply, "mMorePicList") != null && field(apply, "handWritePath") != null);

        tap(apply.findViewById(R.id.btn_sub));
        waitUntil(() -> "申请成功".equals(lastToast()));
        assertTrue(apply.isFinishing());

        // A new center instance loads its lists again, so the applied row now reads 预约中.
        MDTCenterActivity again = start(MDTCenterActivity.class);
        waitForText(tab(again, MDTCenterPaddingTabFragment.class), "预约中");
        View finished = tab(again, MDTCenterAlreadyTabFragment.class);
        waitForText(finished, "赵建国");
        // The second tab is selected and the ViewPager settled before its rows are tapped.
        tap(again.findViewById(R.id.rl_two));
        settle(again.findViewById(R.id.viewpager));
        tap(row(finished.findViewById(R.id.rcv_recycleview), "赵建国"));
        MDTCenterDetailActivity detail = start(MDTCenterDetailActivity.class, nextStarted(again));
        waitForText(detail.getWindow().getDecorView(), "建议择期造影");
        waitForText(detail.getWindow().getDecorView(), "已结束");
    }

    /** An application without a time, then without pictures, is stopped with its toast. */
    @Test
    public void applicationNeedsTimeAndPictures() {
        loginDoctor();
        // The form is started directly with the extras the center would pass.
        MDTApplyActivity apply = start(MDTApplyActivity.class, "id", "2", "tname", "内分泌专家团队", "patientId", "2", "patientName", "孙丽");
        tap(apply.findViewById(R.id.btn_sub));
        // With no time chosen, submission stops at the time check first.
        assertEquals("请选择预约时间", lastToast());
        tap(apply.findViewById(R.id.tv_make_time));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tap(apply.findViewById(R.id.btn_sub));
        // Once a time is set, the empty picture list is the next check to fail.
        assertEquals("请选择图片", lastToast());
    }

    private static File png() throws Exception {
        File file = File.createTempFile("report", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 ARGB bitmap compressed to PNG at quality 100 gives a real, decodable image
            // file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A private field of the screen: the upload results it keeps (the screen shows nothing when they arrive). */
    private static Object field(Object screen, String name) throws Exception {
        // getDeclaredField searches only the screen's own class, not its superclasses.
        Field field = screen.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(screen);
    }
}
