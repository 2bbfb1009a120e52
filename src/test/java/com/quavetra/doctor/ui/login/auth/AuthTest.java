/*
 * Exercises doctor certification on the form, the signature pad and the state screen, then reads
 * back through the API client what the server saved. The form's storage permission is granted by
 * hand, and image pickers are answered with generated PNG files. Option dialogs are confirmed on
 * their first choice, and the place popup is tapped directly. The test waits for uploads by
 * reading AuthActivity's private path fields through reflection. LoginTest supplies registration,
 * typing and waiting for started activities.
 */
package com.quavetra.doctor.ui.login.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.bean.AuthDetailInfo;
import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.ui.MainActivity;
import com.quavetra.doctor.ui.login.LoginActivity;
import com.quavetra.doctor.ui.login.LoginTest;
import com.quavetra.doctor.ui.login.hand_sign.HandSignatureActivity;
import com.quavetra.doctor.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static com.quavetra.doctor.ui.login.LoginTest.started;
import static com.quavetra.doctor.ui.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Doctor certification (AuthActivity with its pickers, photos and hand signature; AuthStateActivity); and its rules. */
public class AuthTest extends AppTestBase {

    /** A new doctor sends the certification; the server then holds it, under review, and the state screen says so. */
    @Test
    public void certifyNewDoctor() throws Exception {
        // register stores the new account's token, so the form submits as this doctor.
        LoginTest.register(server(), "13912340006", "pass66");
        AuthActivity screen = startAuth("0");
        choosePhoto(screen, R.id.iv_header, "headerImg");
        type(screen, R.id.et_name, "张新");
        pick(screen, R.id.tv_shenfen);
        pick(screen, R.id.tv_depatement);
        pick(screen, R.id.tv_zhichen);
        tap(screen, R.id.ll_address);
        // The place picker opens as a popup window, not a dialog, so it is reached through the
        // application's shadow.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View places = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView cities = places.findViewById(R.id.rcv_two);
        waitUntil(() -> cities.getChildCount() > 0); // the popup's window lays it out
        // Tapping the first city writes the two place names, joined by ".", into the address view.
        tap(cities.getChildAt(0));
        assertEquals("北京市.北京市", ((TextView) screen.findViewById(R.id.tv_address)).getText().toString());
        // The hospital picker works only after a region is chosen, as missingFieldsAreAskedFor
        // shows.
        pick(screen, R.id.tv_hospital);
        type(screen, R.id.et_field, "高血压");
        type(screen, R.id.et_jianjie, "十年临床");
        choosePhoto(screen, R.id.iv_doctor_licence, "licencePath");
        choosePhoto(screen, R.id.iv_mine_img, "minePath");

        tap(screen, R.id.ll_autograph);
        // The pad is started for a result, and the shadow only records the intent, so that intent
        // is used to start the pad as its own activity.
        ShadowActivity.IntentForResult signing = shadowOf(screen).getNextStartedActivityForResult();
        HandSignatureActivity pad = start(HandSignatureActivity.class, signing.intent);
        View board = pad.findViewById(R.id.view);
        // A down event followed by a move draws one stroke, so the pad is not blank and accepts
        // the submit, unlike in blankSignatureIsRefused.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 80, 40, 0));
        tap(pad, R.id.btn_sub);
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        // The pad writes its image to the shared file auth_path, which the form reads once it
        // receives the result.
        assertTrue(new File(HandSignatureActivity.auth_path).length() > 0);
        // Handing the result back to the form makes it upload the signature, and waitForUpload
        // then waits for handWritePath to be set.
        shadowOf(screen).receiveResult(signing.intent, Activity.RESULT_OK, null);
        waitForUpload(screen, "handWritePath");

        // Drains every intent recorded so far, so started() after the submit sees only the one the
        // submit started.
        while (nextStarted(screen) != null) {
            // the pickers and the signature pad started before
        }
        tap(screen, R.id.btn_sub);
        assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
        assertEquals("资料已成功提交", lastToast());
        AuthDetailInfo.DataBean saved = CTFactory.getControlApi().getAuthDetail().toBlocking().first().getData();
        assertEquals("张新", saved.getName());
        assertEquals("十年临床", saved.getDes());
        assertTrue(saved.getSign_img().startsWith(server().baseUrl() + "files/"));
        assertEquals(3, CTFactory.getControlApi().getHasAuth().toBlocking().first().getData().getIs_auth());

        // Here the type extra is an int, whereas the form takes a String.
        Intent state = new Intent(RuntimeEnvironment.getApplication(), AuthStateActivity.class).putExtra("type", 1);
        AuthStateActivity stateScreen = start(AuthStateActivity.class, state);
        waitForText(stateScreen.getWindow().getDecorView(), "认证资料审核中");
        tap(stateScreen, R.id.btn_sub);
        assertEquals(MainActivity.class.getName(), started(stateScreen).getComponent().getClassName());
    }

    /**
     * An empty form asks for the avatar first. The hospital picker asks for a region when none has
     * been chosen.
     */
    @Test
    public void missingFieldsAreAskedFor() {
        AuthActivity screen = startAuth("0");
        tap(screen, R.id.btn_sub);
        assertEquals("请上传头像", lastToast());
        tap(screen, R.id.tv_hospital);
        assertEquals("请选择地区", lastToast());
    }

    @Test
    public void blankSignatureIsRefused() {
        // Started with no intent extras and no strokes, so the submit is refused and the pad stays
        // open.
        HandSignatureActivity pad = start(HandSignatureActivity.class);
        tap(pad, R.id.btn_sub);
        assertEquals("还没有签名！", lastToast());
        assertFalse(pad.isFinishing());
    }

    @Test
    public void editingShowsTheSavedDetails() {
        loginDoctor();
        // Type "1" loads the seeded doctor's saved details from the server, which arrive
        // asynchronously, so the name is polled.
        AuthActivity screen = startAuth("1");
        waitUntil(() -> "李明".equals(((EditText) screen.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("专注心血管疾病二十年", ((EditText) screen.findViewById(R.id.et_field)).getText().toString());
    }

    @Test
    public void exitLogsOut() {
        loginDoctor();
        AuthActivity screen = startAuth("0");
        // Exiting clears the stored login token to "", opens the code login screen and finishes
        // the form.
        tap(screen, R.id.tv_exit);
        assertEquals(LoginActivity.class.getName(), started(screen).getComponent().getClassName());
        assertEquals("", SharedPreferencesUtils.getParam(screen, "login_token", ""));
        assertTrue(screen.isFinishing());
    }

    /** Starts the form, which asks for the storage permission, and grants it as the user does when asked. */
    private AuthActivity startAuth(String type) {
        // The form must request a permission when it starts, or asked is null. The test grants
        // that permission in the shadow application and then calls the result callback itself,
        // because no dialog answers it.
        AuthActivity screen = start(AuthActivity.class, "type", type);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        return screen;
    }

    /** Answers the screen's image picker with a PNG file and waits until the upload's path is kept. */
    private static void choosePhoto(AuthActivity screen, int id, String pathField) throws Exception {
        // A blank 20x20 ARGB bitmap is saved as PNG; the quality of 100 does not matter, since PNG
        // is lossless.
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(screen, id);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The picker's answer carries the file Uri as its data, as a gallery would return it.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitForUpload(screen, pathField);
    }

    private static void waitForUpload(AuthActivity screen, String pathField) throws Exception {
        // pathField names a private field of AuthActivity. setAccessible lets the test read it,
        // and the field stays null until the upload has answered.
        Field path = AuthActivity.class.getDeclaredField(pathField);
        path.setAccessible(true);
        waitUntil(() -> path.get(screen) != null);
    }

    /** Presses the view, waits for its option picker and confirms the first option. */
    private static void pick(Activity screen, int id) {
        // Remembering the latest dialog before the tap lets the wait tell the new picker apart
        // from one opened earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(screen, id);
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // Confirming without scrolling keeps the first option, after which the tapped view must
        // show some text.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(((TextView) screen.findViewById(id)).getText().toString().isEmpty());
    }
}
