/*
 * Covers the agreement and privacy pages, the settings entries, and feedback with its checks for
 * empty fields. Page URLs are checked through Robolectric's shadow WebView, which records the last
 * loaded URL. The agreement dialog that RegisterActivity shows is walked through its countdown by
 * advancing the main looper's clock. Feedback is sent through SuggestActivity, which closes on
 * success and shows a toast instead when a field is empty.
 */
package com.quavetra.doctor.ui.mine.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.ui.login.RegisterActivity;
import com.quavetra.doctor.ui.mine.setting.privacy_policy.PricacyPolicyActivity;
import com.quavetra.doctor.ui.mine.setting.suggest.SuggestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;


import static com.quavetra.doctor.ui.login.LoginTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Agreement and privacy, settings, feedback; and the feedback rules. */
public class SettingTest extends AppTestBase {

    /**
     * One agreement URL is shared by the register dialog and the settings entry.
     */
    private static final String AGREEMENT = "http://api.doctor-service.example/v1/index/agreement";

    /** The agreement screen shows its title and the page; the agreement dialog closes once its countdown is over. */
    @Test
    public void agreementAndPrivacy() {
        PricacyPolicyActivity page = start(PricacyPolicyActivity.class, "title", "隐私政策", "url", "http://api.doctor-service.example/v1/index/privacy");
        waitForText(page.getWindow().getDecorView(), "隐私政策");
        // The page comes from the "url" extra. The shadow records the load without a network
        // request.
        assertEquals("http://api.doctor-service.example/v1/index/privacy", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // Starting registration shows the agreement dialog at once.
        start(RegisterActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitForText(dialog.getWindow().getDecorView(), "用户协议");
        assertEquals(AGREEMENT, shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
        // The confirm button stays disabled while the countdown runs.
        assertFalse(dialog.findViewById(R.id.ll_btn).isEnabled());
        // Moves the main looper's clock forward 11 seconds, past the countdown, so scheduled ticks
        // run at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_second).getVisibility());
        tap(dialog.findViewById(R.id.ll_btn));
        assertFalse(dialog.isShowing());
    }

    /** Settings open feedback, agreement and privacy. */
    @Test
    public void settings() {
        loginDoctor();
        SettingActivity screen = start(SettingActivity.class);
        tap(screen.findViewById(R.id.tv_suggest));
        // started comes from LoginTest and reads the Intent the screen started.
        assertEquals(SuggestActivity.class.getName(), started(screen).getComponent().getClassName());
        tap(screen.findViewById(R.id.tv_agreement));
        Intent agreement = started(screen);
        assertEquals(PricacyPolicyActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(AGREEMENT, agreement.getStringExtra("url"));
        tap(screen.findViewById(R.id.tv_privacy_policy));
        // The privacy entry reuses PricacyPolicyActivity; only its extras tell it apart.
        assertEquals("隐私政策", started(screen).getStringExtra("title"));
    }

    /** Feedback shows the server's hint and is sent. */
    @Test
    public void feedback() {
        loginDoctor();
        SuggestActivity screen = start(SuggestActivity.class);
        // The hint arrives from the server, so it is waited on before typing.
        waitForText(screen.getWindow().getDecorView(), "功能建议&内容错误&使用问题&其他");
        ((EditText) screen.findViewById(R.id.et_advice)).setText("列表加载有点慢");
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("李明");
        // et_mobile holds the nickname here, as the empty-name toast in the next test shows.
        tap(screen.findViewById(R.id.btn_sub));
        waitUntil(screen::isFinishing);
        assertEquals("意见已提交", lastToast());
    }

    @Test
    public void emptyFeedbackOrNameIsNotSent() {
        loginDoctor();
        SuggestActivity screen = start(SuggestActivity.class);
        tap(screen.findViewById(R.id.btn_sub));
        // Advice is checked first; once it is filled, the empty nickname is reported and the
        // screen stays open.
        assertEquals("意见不能为空", lastToast());
        ((EditText) screen.findViewById(R.id.et_advice)).setText("建议");
        tap(screen.findViewById(R.id.btn_sub));
        assertEquals("您的昵称不能为空", lastToast());
        assertFalse(screen.isFinishing());
    }
}
