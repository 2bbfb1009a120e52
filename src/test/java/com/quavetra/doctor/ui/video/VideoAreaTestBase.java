package com.quavetra.doctor.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.net.api.ApiService;
import com.quavetra.doctor.net.api.CTFactory;

import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/** Helpers of the video, live, doctor, class room and pay tests. */
public abstract class VideoAreaTestBase extends AppTestBase {

    private static final AtomicInteger NEXT_PHONE = new AtomicInteger();

    /** Registers and logs in a new doctor (balance 0), so that purchases, likes and collections start from none. */
    protected String newDoctor() {
        // "1370" plus 7 digits: 6 from nanoTime and the counter's last digit. E.g. 123456 and
        // counter 13 give 1234563, so the phone is 13701234563.
        String phone = String.format("1370%07d", System.nanoTime() % 1000000 * 10 + NEXT_PHONE.incrementAndGet() % 10);
        ApiService api = CTFactory.getControlApi();
        api.getMobileCode(phone, "1").toBlocking().first();
        // The SMS code is read from the test server's record for that phone.
        api.setRegitser(phone, server().lastSmsCode(phone), DOCTOR_PWD).toBlocking().first();
        login(phone, DOCTOR_PWD);
        return phone;
    }

    /** The logged-in user's balance as the server holds it. */
    protected static String balance() {
        return CTFactory.getControlApi().getUserView().toBlocking().first().getData().getUser_money();
    }

    /** Waits until the view tree shows the text as a whole line (not only within a longer text). */
    protected static void waitForLine(View root, String text) {
        // The leading newline lets the first line match; the trailing one stops a text that only
        // starts a longer line.
        waitUntil(() -> ("\n" + texts(root)).contains("\n" + text + "\n"));
    }

    /** Picks today in the form's date picker and waits for the time slots of that date. */
    protected static void pickToday(Activity form) {
        RecyclerView slots = form.findViewById(R.id.rcv_time);
        waitUntil(() -> slots.getAdapter() != null);
        // The form swaps in a new adapter once the date's slots come, so a change of identity
        // marks their arrival.
        RecyclerView.Adapter<?> undated = slots.getAdapter();
        tap(form, R.id.tv_data);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil(() -> slots.getAdapter() != undated);
    }

    /** Starts, as the system would, the screen the activity started last, checked to be of the type. */
    protected <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        // An absent intent fails as a mismatch with null rather than as a NullPointerException.
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return start(type, intent);
    }
}
