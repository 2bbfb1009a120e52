/*
 * Robolectric tests that drive the expert class room screen and its booking form against the test
 * server, each as a fresh doctor from newDoctor. A booking always runs in the same order: open the
 * form, pickToday, choose a slot, fill et_field, add a photo, wait for mTipDialog to close, then
 * tap btn_sub. A form that finishes has been accepted, and the screen it starts is checked with
 * startNext. The last two tests use room 2. Its price shows the charge per slot length, and the
 * consultation form for doctor 2 shows that the room's booking does not block that doctor.
 */
package com.quavetra.doctor.ui.video;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.quavetra.doctor.R;
import com.quavetra.doctor.ui.mine.pay.PayTypeActivity;
import com.quavetra.doctor.ui.video.consultation.ConsultationApplicationActivity;
import com.quavetra.doctor.ui.video.room.BigClassRoomActivity;
import com.quavetra.doctor.ui.video.room.apply.RoomAdvApplicationActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** An expert class room with its four tabs, and booking the experts, to be paid. */
@Config(qualifiers = "w360dp-h2000dp")
public class ClassRoomTest extends VideoAreaTestBase {

    /**
     * Books a one-hour slot from room 1's fourth tab, checks the fee on the pay screen, then
     * checks that a new room screen shows the booking.
     */
    @Test
    public void classRoomShowsItsTabsAndBooksTheExperts() throws Exception {
        newDoctor();
        BigClassRoomActivity room = start(BigClassRoomActivity.class, "id", "1");
        View root = root(room);
        waitForText(root, "心血管介入系列课");
        waitForText(root, "心衰病例讨论直播");
        waitForText(root, "难治性糖尿病胰岛素泵治疗");
        // getTabAt counts from zero, so index 3 is the fourth tab.
        tap(((TabLayout) room.findViewById(R.id.tablayout)).getTabAt(3).view);// 导师连线
        // The pager is settled first so that ll_online is laid out on the selected page before it
        // is tapped.
        settle(room.findViewById(R.id.viewpager));
        tap(room, R.id.ll_online);
        // startNext fails unless the room's last started intent names RoomAdvApplicationActivity.
        RoomAdvApplicationActivity apply = startNext(room, RoomAdvApplicationActivity.class);
        View form = root(apply);
        waitForText(form, "心内科专家团队");
        pickToday(apply);
        click(form, "09:00-10:00");
        ((EditText) apply.findViewById(R.id.et_field)).setText("复杂冠脉病变术前评估");
        FamousDoctorTest.addPhoto(apply);
        // The submit tap waits until mTipDialog, which can still be showing after the photo is
        // added, has closed.
        waitUntil(() -> !apply.mTipDialog.isShowing());
        tap(apply, R.id.btn_sub);
        // The form only finishes once the request is accepted, so the pay screen is looked for
        // after this.
        waitUntil(apply::isFinishing);
        PayTypeActivity pay = startNext(apply, PayTypeActivity.class);
        assertEquals("预约费用", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        // A one-hour slot in room 1 costs 200.00. Compare room 2, where 225.00 for 1.5 hours gives
        // an hourly price of 150.
        assertEquals("200.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        // A new screen for the same room reloads from the server and must now show the booking's
        // state.
        BigClassRoomActivity again = start(BigClassRoomActivity.class, "id", "1");
        waitForText(root(again), "待申请");
    }

    /** A 1.5-hour slot is charged the hourly price x 1.5; the room's booking leaves the doctor with the same id free then. */
    @Test
    public void slotIsChargedByItsLengthAndCountedForTheRoomOnly() throws Exception {
        newDoctor();
        RoomAdvApplicationActivity apply = start(RoomAdvApplicationActivity.class, "id", "2");
        pickToday(apply);
        click(root(apply), "19:00-20:30");
        ((EditText) apply.findViewById(R.id.et_field)).setText("甲亢合并糖尿病");
        FamousDoctorTest.addPhoto(apply);
        waitUntil(() -> !apply.mTipDialog.isShowing());
        tap(apply.findViewById(R.id.btn_sub));
        waitUntil(apply::isFinishing);
        // 150 per hour × 1.5 hours = 225.00, with the amount formatted to two decimals.
        assertEquals("225.00", ((TextView) startNext(apply, PayTypeActivity.class).findViewById(R.id.tv_price)).getText().toString());

        // Doctor 2's consultation form, opened on the same date, still takes the slot:
        // tv_time_long shows it and no refusal comes.
        ConsultationApplicationActivity doctor = start(ConsultationApplicationActivity.class, "id", "2");
        pickToday(doctor);
        click(root(doctor), "19:00-20:30");
        assertEquals("19:00-20:30", ((TextView) doctor.findViewById(R.id.tv_time_long)).getText().toString());
    }

    /** A slot belongs to its date; picking the date again asks for a slot again. */
    @Test
    public void pickingTheDateAgainDropsTheSlot() throws Exception {
        newDoctor();
        RoomAdvApplicationActivity apply = start(RoomAdvApplicationActivity.class, "id", "2");
        pickToday(apply);
        click(root(apply), "19:00-20:30");
        pickToday(apply);
        ((EditText) apply.findViewById(R.id.et_field)).setText("甲亢合并糖尿病");
        FamousDoctorTest.addPhoto(apply);
        waitUntil(() -> !apply.mTipDialog.isShowing());
        tap(apply.findViewById(R.id.btn_sub));
        // Submission is refused with the slot prompt, and the form stays open.
        assertEquals("请选择时间段", lastToast());
        assertFalse(apply.isFinishing());
    }
}
