package com.quavetra.doctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavetra.doctor.bean.LoginInfo;
import com.quavetra.doctor.net.DataManager;
import com.quavetra.doctor.net.api.CTFactory;
import com.quavetra.doctor.utils.SharedPreferencesUtils;
import com.quavetra.server.DoctorServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app's real classes on Robolectric against the backend replacement (DoctorServer). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestAppApplication.class)
public abstract class AppTestBase {

    /**
     * Doctor account that the test server accepts.
     */
    protected static final String DOCTOR = "13800000001";
    protected static final String DOCTOR_PWD = "123456";

    /** AppApplication hands the API client to DataManager on a background thread: wait for it. */
    @Before
    public void waitForDataManager() throws Exception {
        // The field is private, so it is read by reflection; the name must match DataManager's
        // field.
        java.lang.reflect.Field api = DataManager.class.getDeclaredField("mControlApi");
        api.setAccessible(true);
        waitUntil(() -> api.get(DataManager.getInstance()) != null);
        // ButterKnife re-enables clicks on the next main-looper turn, which a test that ended right after a click never ran
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null target.
        enabled.set(null, true);
    }

    protected DoctorServer server() {
        return TestAppApplication.server;
    }

    /** Idles the main looper until the condition holds (bounded). */
    protected static void waitUntil(Callable<Boolean> condition) {
        // 10-second limit; an exception from the condition counts as not yet true, so a lookup on
        // a view not yet built just retries.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception ignored) {
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Sleeping lets background threads such as network calls move on between looper
                // idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs in through the app's API client as the given user and keeps the token as the login screens do. */
    protected String login(String mobile, String pwd) {
        // Blocks until the first answer; a failed call throws here.
        LoginInfo info = CTFactory.getControlApi().setPswLogin(mobile, pwd).toBlocking().first();
        String token = info.getData().getToken();
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "login_token", token);
        return token;
    }

    protected String loginDoctor() {
        return login(DOCTOR, DOCTOR_PWD);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup() runs create, start, resume and visible; the idle then runs work they posted.
        T activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras are key/value pairs; a trailing key without a value is dropped.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(type, intent);
    }

    /** Taps the view as a finger does: scrolls it into its window, lays the window out, then touches down and up at its centre on the decor view. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View root = view.getRootView();
        // Re-measures the root at its current size so changes from the scroll or earlier posts are
        // in place before the position is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Fails instead of touching a view that is hidden, of zero size or off the window, as a
        // finger couldn't reach it.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError("a finger can't reach " + view + " (" + view.getWidth() + "x" + view.getHeight() + " at " + x + "," + y + ")");
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up 50 ms after down, so it is a tap, not a long press.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // Events go back to the pool once dispatched.
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the activity's view of the id. */
    protected static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps the shown view showing the text, or its nearest parent that takes clicks. */
    protected static void click(View root, String text) {
        // contentEquals also matches styled text.
        View view = find(root, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (view == null) throw new AssertionError("no \"" + text + "\" in:\n" + texts(root));
        while (!view.isClickable()) view = (View) view.getParent();
        tap(view);
    }

    /** The first view of the tree that passes the test, or null. */
    protected static View find(View view, Predicate<View> test) {
        // Depth-first, checking a parent before its children.
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets a sliding view (a ViewPager after a tab tap, a drawer) finish its slide: Robolectric draws no frames, so nothing calls its computeScroll. */
    protected static void settle(View view) {
        // Moves the clock forward one second so scroll animations reach their end time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int frame = 0; frame < 2; frame++) { // a drawer drops its scrim, which takes taps, on the frame after its slide
            view.computeScroll();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the view tree shows the text somewhere. */
    protected static void waitForText(View root, String text) {
        try {
            waitUntil(() -> texts(root).contains(text));
        } catch (AssertionError e) {
            // Rethrows with every visible text, to show what the screen held.
            throw new AssertionError("no \"" + text + "\" in:\n" + texts(root));
        }
    }

    /** All visible texts of a view tree, one per line. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Views that are not visible are skipped together with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call takes the next started activity out of the queue, so repeated calls return
        // later ones.
        return shadowOf(activity).getNextStartedActivity();
    }
}
