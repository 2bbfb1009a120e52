package com.quavetra.doctor;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.quavetra.doctor.net.api.ApiService;
import com.quavetra.doctor.net.api.CTFactory;

import cn.alvonor.floatingeditor.FloatEditorActivity;

import org.robolectric.shadows.ShadowWebView;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the home-area tests: press what shows a text, follow a started screen, write in the floating editor. */
abstract class ContentTestBase extends AppTestBase {

    /** Registers and logs in a new doctor (phone 139...), whose likes, collections and purchases start empty. */
    void newDoctor() {
        // Eight random digits: nextInt gives 0 to 89999998, so the suffix is 10000000 to 99999998
        // and the number is always 11 digits.
        String mobile = "139" + (10000000 + new Random().nextInt(89999999));
        ApiService api = CTFactory.getControlApi();
        api.getMobileCode(mobile, "1").toBlocking().first();
        // The sms code is read back from the backend replacement.
        api.setRegitser(mobile, server().lastSmsCode(mobile), "123456").toBlocking().first();
        login(mobile, "123456");
    }

    /** The html the activity's web view (R.id.webview) was last given, or "". */
    static String page(Activity activity) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        // Null until the web view got loadDataWithBaseURL; callers then see an empty page.
        return data == null ? "" : data.data;
    }

    /** The screen the activity started last, checked to be of the type, started as the system would. */
    <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        // A missing start fails here as a type mismatch against null rather than with a
        // NullPointerException.
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        // Started from that very intent, so the new screen reads the same extras.
        return start(type, intent);
    }

    /** Opens the floating editor the activity started, types the text and presses submit. */
    FloatEditorActivity writeInEditor(Activity from, String text) {
        FloatEditorActivity editor = startNext(from, FloatEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        tap(editor.findViewById(R.id.tv_submit));
        return editor;
    }
}
