/*
 * Robolectric tests of the famous doctor list, a doctor's detail and the consultation request
 * form, run against the test server. The list test filters by a disease from a popup and then by
 * province and city. The form tests first submit with parts missing to get the toast prompts, then
 * submit a full request. One test books a slot through CTFactory's API before the form opens, so
 * that the form sees the slot as taken. The helpers find popups through Robolectric's shadow
 * application. addPhoto, which ClassRoomTest also uses, answers the form's image picker with a
 * real PNG file.
 */
package com.quavetra.doctor.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.R;
import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.ui.video.consultation.ConsultationApplicationActivity;
import com.quavetra.doctor.ui.video.famous_doctor.FamousDoctorDetailActivity;
import com.quavetra.doctor.ui.video.famous_doctor.FamousDoctorListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The famous doctors with their filters and detail, and a consultation request to one of them. */
@Config(qualifiers = "w360dp-h2000dp")
public class FamousDoctorTest extends VideoAreaTestBase {

    /** The doctor list filtered by disease and by place; a doctor's detail leads to the consultation request. */
    @Test
    public void famousDoctorsFilterAndOpenTheRequest() {
        // loginDoctor uses an existing account, because only listing and filtering are tested
        // here.
        loginDoctor();
        FamousDoctorListActivity list = start(FamousDoctorListActivity.class);
        View root = root(list);
        waitForText(root, "周敏");
        // ll_cate_02 opens the disease filter popup, and the chosen disease keeps only the doctors
        // linked to it.
        tap(list, R.id.ll_cate_02);
        clickInPopup("冠心病");
        waitUntil(() -> !texts(root).contains("周敏"));
        assertTrue(texts(root).contains("李明"));
        assertFalse(texts(root).contains("张华"));
        tap(list, R.id.ll_cate_03);
        // With limit -1, split keeps trailing empty pieces, so a length of 3 means the name
        // appears exactly twice, even when one copy ends the text.
        waitUntil(() -> texts(popup()).split("北京市", -1).length == 3);// the provinces, and the cities of the first
        clickInPopup("广东省");
        // The city is chosen after the province, because the city list follows the chosen
        // province.
        clickInPopup("广州市");
        // No listed doctor works in the chosen city, so the list shows its empty view cl_empty.
        waitUntil(() -> list.findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE);
        assertFalse(texts(root).contains("李明"));

        FamousDoctorDetailActivity detail = start(FamousDoctorDetailActivity.class, "id", "1");
        waitForText(root(detail), "讲解细致，受益匪浅");
        waitForText(root(detail), "冠脉介入基础操作");
        tap(detail, R.id.ll_online);
        // peekNextStartedActivity leaves the intent in place, so startNext can still take it once
        // the tap has led to the start.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The detail passes its own id on to the consultation form.
        assertEquals("1", startNext(detail, ConsultationApplicationActivity.class).getIntent().getStringExtra("id"));
    }

    /** A consultation request with date, time slot, patient, core question and a photo is sent. */
    @Test
    public void consultationRequestIsSent() throws Exception {
        newDoctor();
        ConsultationApplicationActivity form = start(ConsultationApplicationActivity.class, "id", "1");
        View root = root(form);
        waitForText(root, "请准备心电图及造影资料");
        // Submitting before any date is chosen must give the time prompt.
        tap(form, R.id.btn_sub);
        assertEquals("请选择时间", lastToast());
        pickToday(form);
        click(root, "19:00-20:30");
        tap(form, R.id.tv_patient_name);
        // The patient picker is the latest dialog, and its confirm button picks the patient it
        // shows first.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(texts(root).contains("赵建国"));
        ((EditText) form.findViewById(R.id.et_field)).setText("胸痛待查，请会诊");
        addPhoto(form);
        // As in the room form, submitting waits until mTipDialog is gone after the photo is added.
        waitUntil(() -> !form.mTipDialog.isShowing());
        tap(form, R.id.btn_sub);
        waitUntil(form::isFinishing);
        assertEquals("申请成功", lastToast());
    }

    /** A time slot another request holds on the chosen date is refused and stays unchosen. */
    @Test
    public void bookedTimeSlotIsRefused() {
        newDoctor();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // toBlocking().first() waits for the server's answer, so the booking for doctor 2 on today
        // exists before the form loads its slots.
        CTFactory.getControlApi().setConsultationApply("2", "血糖控制不佳", "1", "https://img.example/1.jpg", "1", today, "1").toBlocking().first();
        ConsultationApplicationActivity form = start(ConsultationApplicationActivity.class, "id", "2");
        View root = root(form);
        waitForText(root, "请上传血糖记录");
        pickToday(form);
        assertEquals(today, ((TextView) form.findViewById(R.id.tv_data)).getText().toString());
        click(root, "09:00-10:00");
        // The taken slot is refused with a toast when tapped, and it is not kept as the choice.
        assertEquals("当前日期时段已被预约", lastToast());
        tap(form, R.id.btn_sub);
        // The submit check for an empty slot shows that the refused slot was not kept.
        assertEquals("请选择时间段", lastToast());
    }

    /**
     * Reads the latest popup on each call, so after a new popup opens the next call returns that
     * popup.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Waits until the last shown popup shows the text, then presses it. */
    private static void clickInPopup(String text) {
        // Options may arrive after the popup opens, so the click waits for the text first.
        waitUntil(() -> texts(popup()).contains(text));
        click(popup(), text);
    }

    /** Presses the add-photo cell and answers the picker with a new image file. */
    static void addPhoto(Activity activity) throws Exception {
        // Cell 0 of rcv_img is the add-photo cell, and its fiv view starts the picker.
        ViewGroup images = activity.findViewById(R.id.rcv_img);
        tap(((RecyclerView) images).getChildAt(0).findViewById(R.id.fiv));
        // System.nanoTime() gives each call its own file name in the app's cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 bitmap compressed as PNG gives a small image file that decodes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // getNextStartedActivity takes the picker intent from the queue, so it must come after the
        // tap and before any other start is checked.
        Intent picked = shadowOf(activity).getNextStartedActivity();
        // The file is already written when the RESULT_OK result with its Uri reaches the activity.
        shadowOf(activity).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
