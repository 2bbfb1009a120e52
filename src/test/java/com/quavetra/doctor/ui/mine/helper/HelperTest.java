/*
 * Covers the doctor's helpers: adding one, changing its phone, assigning and releasing a patient,
 * deleting it, and refusing a wrong SMS code. Each action goes through a dialog fetched with
 * ShadowDialog.getLatestDialog. SMS codes are read from the test server's lastSmsCode after the
 * send has been answered. Patient assignment runs in DisPatientActivity, whose two tab views are
 * read together so that a move between them can be seen.
 */
package com.quavetra.doctor.ui.mine.helper;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.ui.mine.helper.distribution.DisPatientActivity;
import com.quavetra.doctor.ui.mine.helper.distribution.DisPatientOneTabFragment;
import com.quavetra.doctor.ui.mine.helper.distribution.DisPatientTwoTabFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import static com.quavetra.doctor.ui.ai.PatientTest.row;
import static com.quavetra.doctor.ui.ai.PatientTest.tab;
import static org.junit.Assert.assertFalse;

/** The doctor's helpers and the patients given to them. */
public class HelperTest extends AppTestBase {

    /** A helper is added and its phone changed with SMS codes, given a patient and freed of it, then deleted. */
    @Test
    public void helperAddedChangedGivenPatientAndDeleted() {
        loginDoctor();
        DoctorHelperActivity helpers = start(DoctorHelperActivity.class);
        View root = helpers.getWindow().getDecorView();
        tap(helpers.findViewById(R.id.tv_add));
        // The latest dialog is re-read after each tap, because each action opens a new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.et_mobile, "13700000011");
        tap(dialog.findViewById(R.id.tv_get_code));
        // The toast appears only after the server answers, so the code exists by the time
        // lastSmsCode reads it.
        waitUntil(() -> "验证码已发送".equals(lastToast()));
        type(dialog, R.id.et_code, server().lastSmsCode("13700000011"));
        tap(dialog.findViewById(R.id.tv_sure));
        waitUntil(() -> "添加成功".equals(lastToast()));
        waitForText(root, "13700000011");

        // row finds the list item holding that phone; its change button opens the two-code dialog.
        tap(row(helpers.findViewById(R.id.rcv_recycleview), "13700000011").findViewById(R.id.tv_change));
        dialog = ShadowDialog.getLatestDialog();
        // A phone change needs a code sent to the old number and then another sent to the new one.
        tap(dialog.findViewById(R.id.tv_get_old_code));
        waitUntil(() -> "验证码已发送至原手机号".equals(lastToast()));
        type(dialog, R.id.et_old_code, server().lastSmsCode("13700000011"));
        type(dialog, R.id.et_mobile, "13700000012");
        tap(dialog.findViewById(R.id.tv_get_code));
        waitUntil(() -> "验证码已发送至新手机号".equals(lastToast()));
        type(dialog, R.id.et_code, server().lastSmsCode("13700000012"));
        tap(dialog.findViewById(R.id.tv_sure));
        waitUntil(() -> "修改成功".equals(lastToast()));
        waitForText(root, "13700000012");

        tap(row(helpers.findViewById(R.id.rcv_recycleview), "13700000012").findViewById(R.id.tv_fenpei));
        // DisPatientActivity is started with the Intent the helpers screen fired, so it gets that
        // helper's extras.
        DisPatientActivity patients = start(DisPatientActivity.class, nextStarted(helpers));
        // Both tab views are taken now, so the same patient can be watched leaving one list and
        // appearing in the other.
        View free = tab(patients, DisPatientOneTabFragment.class), given = tab(patients, DisPatientTwoTabFragment.class);
        waitForText(free, "钱伟");
        tap(row(free.findViewById(R.id.rcv_recycleview), "钱伟").findViewById(R.id.tv_add));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitUntil(() -> "分配成功".equals(lastToast()));
        waitForText(given, "钱伟");
        // Once given, the patient must leave the free list as well as appear in the given one.
        waitUntil(() -> !texts(free).contains("钱伟"));
        // The pager is moved to the given tab before its row is tapped.
        tap(patients.findViewById(R.id.tv_two));
        settle(patients.findViewById(R.id.viewpager));
        tap(row(given.findViewById(R.id.rcv_recycleview), "钱伟").findViewById(R.id.tv_remove));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitUntil(() -> "解除成功".equals(lastToast()));
        waitForText(free, "钱伟");

        tap(row(helpers.findViewById(R.id.rcv_recycleview), "13700000012").findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Both conditions share one wait, because the toast can arrive before the list refreshes.
        waitUntil(() -> "删除成功".equals(lastToast()) && !texts(root).contains("13700000012"));
    }

    /** A wrong SMS code is refused by the server and adds no helper. */
    @Test
    public void wrongSmsCodeAddsNoHelper() {
        loginDoctor();
        DoctorHelperActivity helpers = start(DoctorHelperActivity.class);
        tap(helpers.findViewById(R.id.tv_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.et_mobile, "13700000021");
        tap(dialog.findViewById(R.id.tv_get_code));
        // Waits on the server rather than the toast, since only the sent code is needed.
        waitUntil(() -> server().lastSmsCode("13700000021") != null);
        // Picks a code that surely differs from the one sent: "000000", or "111111" if "000000"
        // happened to be sent.
        type(dialog, R.id.et_code, server().lastSmsCode("13700000021").equals("000000") ? "111111" : "000000");
        tap(dialog.findViewById(R.id.tv_sure));
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertFalse(texts(helpers.getWindow().getDecorView()).contains("13700000021"));
    }

    /**
     * Sets the text directly on the dialog's EditText, without key events.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }
}
