/*
 * Opens MainActivity, whose first fragment is taken as the home feed, and follows the feed's links
 * as a certified and as an uncertified doctor. openHome waits for both the feed content and the
 * fragment's private is_auth field, read by reflection, so that taps on section links happen only
 * after the certification answer has arrived.
 */
package com.quavetra.doctor;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quavetra.doctor.ui.MainActivity;
import com.quavetra.doctor.ui.home.case_share.CaseShareDetailActivity;
import com.quavetra.doctor.ui.home.medical_seek.MedicalSeekListActivity;
import com.quavetra.doctor.ui.login.auth.AuthActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home feed (HomeFragment in MainActivity's first tab) shows site/index and opens its sections. */
public class HomeTest extends ContentTestBase {

    /** MainActivity on its home tab, once the feed and the doctor's certification state (site/has-auth) have arrived. */
    private MainActivity openHome(int isAuth) {
        MainActivity main = start(MainActivity.class);
        // The first fragment in the manager is taken as the home tab.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        waitForText(root(main), "急性心梗PCI术后管理一例");
        waitUntil(() -> {
            // is_auth is private, so reflection reads it; polling until it equals the expected
            // value means the certification state is in place before any tap.
            java.lang.reflect.Field auth = home.getClass().getDeclaredField("is_auth");
            auth.setAccessible(true);
            return auth.getInt(home) == isAuth;
        });
        return main;
    }

    @Test
    public void feedOpensSectionsAndCallsService() {
        loginDoctor();
        MainActivity main = openHome(1);
        View root = root(main);
        waitForText(root, "求助：顽固性高血压如何调整用药");
        click(root, "急性心梗PCI术后管理一例");
        // Clicking a feed case starts the case detail with the case id as a string extra.
        Intent detail = nextStarted(main);
        assertEquals(CaseShareDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("id"));
        tap(main.findViewById(R.id.iv_medical_seek_more));
        assertEquals(MedicalSeekListActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Granted before the service tap, which is expected to show a confirm dialog and then
        // start a dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        waitUntil(() -> true); // lets ButterKnife take the next click
        tap(main.findViewById(R.id.iv_service));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent dial = nextStarted(main);
        // ACTION_DIAL with a tel uri opens the dialer with the number filled in instead of placing
        // the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    /** A doctor not yet certified (site/has-auth 0) is sent to certification instead of the section. */
    @Test
    public void uncertifiedDoctorIsSentToCertification() {
        // This fixed account is not certified, which openHome(0) waits to see.
        login("13800000002", "123456");
        MainActivity main = openHome(0);
        tap(main.findViewById(R.id.iv_case_share_more));
        Intent next = nextStarted(main);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // The certification screen is expected to receive type "0" when reached from a section
        // link.
        assertEquals("0", next.getStringExtra("type"));
    }
}
