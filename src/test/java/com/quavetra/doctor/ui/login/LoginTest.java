/*
 * Drives the login, registration and password-reset screens against the test server. Each test
 * types into fields directly, taps, and then checks the activity the screen started, the last
 * toast and the stored login token. SMS codes come from tapping the screen's get-code view and
 * then reading the code the server recorded for that number. The static helpers register, type and
 * started are shared with other test classes.
 */
package com.quavetra.doctor.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.ui.MainActivity;
import com.quavetra.doctor.ui.login.auth.AuthActivity;
import com.quavetra.doctor.ui.mine.setting.privacy_policy.PricacyPolicyActivity;
import com.quavetra.doctor.utils.SharedPreferencesUtils;
import com.quavetra.server.DoctorServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Password login, code login, register, forgot password; and their rules and refusals. */
public class LoginTest extends AppTestBase {

    /** The password login keeps the token, connects the IM and opens the main screen. */
    @Test
    public void passwordLogin() {
        PswLoginActivity screen = start(PswLoginActivity.class);
        type(screen, R.id.et_mobile, DOCTOR);
        type(screen, R.id.et_code, DOCTOR_PWD);
        tap(screen, R.id.btn_sub);
        // started blocks until the screen has launched something, so the asserted class is the
        // first activity started after the tap.
        assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
        assertFalse(token().isEmpty());
        // The IM client must report a connected user with this prefix, so a successful login also
        // connects the IM.
        assertTrue(RongIM.getConnectedUserId().startsWith("rc-1-"));
        assertTrue(screen.isFinishing());
    }

    /** The code sent by SMS logs in. */
    @Test
    public void codeLogin() {
        // The mobile extra fills in the phone, so only the SMS code has to be typed.
        LoginActivity screen = start(LoginActivity.class, "mobile", DOCTOR);
        type(screen, R.id.et_code, sendCode(screen, DOCTOR));
        tap(screen, R.id.btn_sub);
        assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
        assertFalse(token().isEmpty());
    }

    /** Registering keeps the token and goes on to the certification; the server then knows the password. */
    @Test
    public void register() {
        // Must differ from the seeded DOCTOR, since registering a taken number is refused, as
        // registeringATakenPhoneIsRefused checks.
        String mobile = "13912340004";
        RegisterActivity screen = start(RegisterActivity.class);
        type(screen, R.id.et_mobile, mobile);
        type(screen, R.id.et_code, sendCode(screen, mobile));
        type(screen, R.id.et_psw, "pass44");
        tap(screen, R.id.btn_sub);
        Intent next = started(screen);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // The string "0" is the same type extra that AuthTest passes to open a new certification,
        // whereas "1" opens the saved details for editing.
        assertEquals("0", next.getStringExtra("type"));
        assertFalse(token().isEmpty());
        // A 200 from a password login through the app's API client proves the server stored the
        // password; toBlocking().first() waits for the single response.
        assertEquals(200, CTFactory.getControlApi().setPswLogin(mobile, "pass44").toBlocking().first().getCode());
    }

    /** A new password set with the SMS code is the one the server then accepts. */
    @Test
    public void forgotPassword() {
        String mobile = "13912340005";
        // The account is created through the API, so only the reset goes through the screen.
        register(server(), mobile, "old555");
        ForgetPasswordActivity screen = start(ForgetPasswordActivity.class);
        type(screen, R.id.et_mobile, mobile);
        type(screen, R.id.et_code, sendCode(screen, mobile));
        type(screen, R.id.et_psw, "new555");
        tap(screen, R.id.btn_sub);
        // The reset request answers asynchronously, and the screen finishes only after success, so
        // the toast is read after that.
        waitUntil(screen::isFinishing);
        assertEquals("密码修改成功", lastToast());
        assertEquals(200, CTFactory.getControlApi().setPswLogin(mobile, "new555").toBlocking().first().getCode());
        // The old password now being refused with 422 shows that the new password replaced it.
        assertEquals(422, CTFactory.getControlApi().setPswLogin(mobile, "old555").toBlocking().first().getCode());
    }

    /**
     * Each link on the password screen starts one activity. started is called after each tap, so
     * each intent is taken before the next tap. The code-login link carries the phone number the
     * screen was given.
     */
    @Test
    public void passwordLoginLinksOpenTheirScreens() {
        PswLoginActivity screen = start(PswLoginActivity.class, "mobile", DOCTOR);
        tap(screen, R.id.tv_code_login);
        Intent code = started(screen);
        assertEquals(LoginActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(DOCTOR, code.getStringExtra("mobile"));
        tap(screen, R.id.tv_go_register);
        assertEquals(RegisterActivity.class.getName(), started(screen).getComponent().getClassName());
        tap(screen, R.id.tv_forget_psw);
        assertEquals(ForgetPasswordActivity.class.getName(), started(screen).getComponent().getClassName());
        tap(screen, R.id.tv_privacy_policy);
        Intent privacy = started(screen);
        assertEquals(PricacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
    }

    /**
     * These refusals happen on the device, so each toast is already there right after the tap with
     * no wait. The phone is checked before the password, and the code screen will not ask for a
     * code without a phone number.
     */
    @Test
    public void emptyPhoneOrPasswordIsNotSent() {
        PswLoginActivity screen = start(PswLoginActivity.class);
        tap(screen, R.id.btn_sub);
        assertEquals("手机号不能为空", lastToast());
        type(screen, R.id.et_mobile, DOCTOR);
        tap(screen, R.id.btn_sub);
        assertEquals("密码不能为空", lastToast());
        LoginActivity codeScreen = start(LoginActivity.class);
        tap(codeScreen, R.id.tv_get_code);
        assertEquals("手机号不能为空", lastToast());
    }

    /**
     * The server refuses the password. The test waits for the server's message, then checks that
     * no token was stored, nothing was started and the screen stays open.
     */
    @Test
    public void wrongPasswordShowsServerMessageAndKeepsNoToken() {
        PswLoginActivity screen = start(PswLoginActivity.class);
        type(screen, R.id.et_mobile, DOCTOR);
        type(screen, R.id.et_code, "wrong1");
        tap(screen, R.id.btn_sub);
        waitUntil(() -> "手机号或密码错误".equals(lastToast()));
        assertTrue(token().isEmpty());
        assertNull(nextStarted(screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void wrongSmsCodeShowsServerMessage() {
        LoginActivity screen = start(LoginActivity.class, "mobile", DOCTOR);
        String code = sendCode(screen, DOCTOR);
        // Picks a code that surely differs from the one sent: "000000", or "111111" if the sent
        // code happens to be "000000".
        type(screen, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(screen, R.id.btn_sub);
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertTrue(token().isEmpty());
        assertNull(nextStarted(screen));
    }

    /**
     * The final password login through the API still returns 200, so the refused registration left
     * the existing account's password unchanged.
     */
    @Test
    public void registeringATakenPhoneIsRefused() {
        RegisterActivity screen = start(RegisterActivity.class);
        type(screen, R.id.et_mobile, DOCTOR);
        type(screen, R.id.et_code, sendCode(screen, DOCTOR));
        type(screen, R.id.et_psw, "other1");
        tap(screen, R.id.btn_sub);
        waitUntil(() -> "该手机号已注册".equals(lastToast()));
        assertNull(nextStarted(screen));
        assertEquals(200, CTFactory.getControlApi().setPswLogin(DOCTOR, DOCTOR_PWD).toBlocking().first().getCode());
    }

    /**
     * The number was never registered, yet a code is still sent for it; the server refuses only
     * the reset, and the screen stays open.
     */
    @Test
    public void passwordResetOfAnUnknownPhoneIsRefused() {
        ForgetPasswordActivity screen = start(ForgetPasswordActivity.class);
        type(screen, R.id.et_mobile, "13912340099");
        type(screen, R.id.et_code, sendCode(screen, "13912340099"));
        type(screen, R.id.et_psw, "new999");
        tap(screen, R.id.btn_sub);
        waitUntil(() -> "该手机号未注册".equals(lastToast()));
        assertFalse(screen.isFinishing());
    }

    /** Registers through the app's API client and keeps the tokens as RegisterActivity does. */
    public static void register(DoctorServer server, String mobile, String pwd) {
        // Requesting a code first makes the server record one for this number, and lastSmsCode
        // returns it for setRegitser.
        CTFactory.getControlApi().getMobileCode(mobile, "1").toBlocking().first();
        LoginInfo info = CTFactory.getControlApi().setRegitser(mobile, server.lastSmsCode(mobile), pwd).toBlocking().first();
        // Stores both tokens under the keys the app reads, so the login_token that token() reads
        // belongs to the new account.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "login_token", info.getData().getToken());
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "rong_token", info.getData().getR_token());
    }

    /** Presses the screen's "get code" and answers the code the SMS stand-in sent. */
    private String sendCode(Activity screen, String mobile) {
        // The view is looked up before the tap so the lambda can watch its label. The label
        // changes to the resend text once the request has answered, and only then does the server
        // hold the code.
        TextView getCode = screen.findViewById(R.id.tv_get_code);
        tap(screen, R.id.tv_get_code);
        waitUntil(() -> getCode.getText().toString().startsWith("重新发送"));
        return server().lastSmsCode(mobile);
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The one-element array carries the intent out of the lambda. This call waits until something
     * is started, so tests that expect nothing to start call nextStarted directly and assert null.
     */
    public static Intent started(Activity screen) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(screen)) != null);
        return next[0];
    }

    /**
     * Returns the stored login token, or an empty string when none is stored, which is why tests
     * check isEmpty.
     */
    private static String token() {
        return (String) SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "login_token", "");
    }
}
