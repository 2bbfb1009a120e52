/*
 * Robolectric tests that log in as the test doctor, start the main screen, and check how it
 * switches tabs and how it looks after being rebuilt.
 */
package com.quavetra.doctor;

import android.os.Looper;
import android.view.ViewGroup;

import com.quavetra.doctor.event.NoticeMainEvent;
import com.quavetra.doctor.ui.MainActivity;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts with its services and the main screen of four tabs. */
public class AppStartTest extends AppTestBase {

    @Test
    public void startsOnHomeAndSwitchesTabOnEvent() {
        // Checks that application start-up opened the database session and registered the app's
        // own chat extension module first, with no plugins for private chats.
        assertNotNull(AppApplication.getDaoInstant().getHistorySearchDao());
        IExtensionModule module = RongExtensionManager.getInstance().getExtensionModules().get(0);
        assertTrue(module instanceof AppApplication.MyExtensionModule);
        assertTrue(((DefaultExtensionModule) module).getPluginModules(Conversation.ConversationType.PRIVATE).isEmpty());
        // The token is stored before the activity starts, so the main screen opens logged in.
        loginDoctor();
        MainActivity main = start(MainActivity.class);
        assertEquals(0, main.getCurrentTab());
        // Waits until the home tab shows this text, which needs its data load to have finished.
        waitForText(main.getWindow().getDecorView(), "北京协和医院");

        // Tabs are switched by index through the event, and waitUntil keeps idling the main looper
        // until the index changes.
        EventBus.getDefault().post(new NoticeMainEvent(1));
        waitUntil(() -> main.getCurrentTab() == 1);
        EventBus.getDefault().post(new NoticeMainEvent(2));
        waitUntil(() -> main.getCurrentTab() == 2);
        // The last tab is reached by a real touch on its view, which selects index 3.
        tap(main.findViewById(R.id.tv_tab_mine));
        waitUntil(() -> main.getCurrentTab() == 3);
    }

    /** Turning the phone rebuilds the main screen with its one tab shown, not the old tabs under the new one. */
    @Test
    public void rebuiltMainShowsOneTab() {
        loginDoctor();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        tap(screen.get().findViewById(R.id.tv_tab_mine));
        // Destroys and rebuilds the activity as a configuration change does, then idles the looper
        // so work posted during the rebuild runs.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // screen.get() now returns the rebuilt activity, and exactly one shown child means the
        // earlier tabs were not left visible under the selected one.
        ViewGroup content = screen.get().findViewById(R.id.fl_main_content);
        int shown = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            shown += content.getChildAt(i).isShown() ? 1 : 0;
        }
        assertEquals(1, shown);
    }
}
