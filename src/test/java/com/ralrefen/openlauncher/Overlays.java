/*
 * Helpers that play the system's part around OverlayService in tests. reset clears launcher
 * singletons and the recorder state, refreshes preferences and grants every permission.
 * startFromHome opens Home, builds the service from the first start request Home sent, and
 * forwards any further requests through deliver. The window helpers read the views added through
 * the shadowed WindowManager and send taps to the topmost touchable window, so tests can press
 * overlay controls by screen position. Call reset before startFromHome, and deliver after anything
 * that asks to start the service again.
 */
package com.ralrefen.openlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.service.OverlayService;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.core.AppManager;
import app.core.AppPreferences;
import overlay.ScreenRecorder;

/**
 * Starts the launcher as the system would and plays the system's part for OverlayService: every
 * start request the app makes reaches the running service.
 */
public final class Overlays {
    private Overlays() {
    }

    public static void reset() {
        Apps.resetLauncher();
        // state is static and would otherwise keep the value an earlier test left.
        ScreenRecorder.state = 0;
        AppPreferences.getInstance().refresh();
        Permissions.grantAll();
    }

    /** Opens Home (with one app installed) and returns the overlay service it started. */
    public static OverlayService startFromHome() throws InterruptedException {
        Apps.install("com.example.a", "Alpha");
        Robolectric.buildActivity(Home.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        // Waits until AppManager has at least one app to show, so Home's background load has run
        // before the service is built.
        Apps.waitFor(() -> !AppManager.getInstance(RuntimeEnvironment.getApplication()).getShowApps().isEmpty());
        // The first start request Home made; if Home made none, this is null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Uses startId 1 for the first start; deliver passes 2 for every request it forwards.
        Robolectric.buildService(OverlayService.class, intent).create().startCommand(0, 1);
        deliver();
        // Read from the static field, which resetLauncher clears between tests.
        return OverlayService.overlayService;
    }

    /** Hands the app's pending start requests to the running service, then lets the UI settle. */
    public static void deliver() {
        // Drains the whole queue. Requests for other services are dropped, and each OverlayService
        // request goes straight to the running instance, which must already exist.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(OverlayService.class.getName())) OverlayService.overlayService.onStartCommand(i, 0, 2);
        }
        idle(0);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static List<View> windows() {
        // Every window added through WindowManager, in the order added; tap treats the last one as
        // the top.
        return ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class))).getViews();
    }

    public static <T extends View> T window(Class<T> type) {
        // The first window of the type in add order, or null if none was added.
        for (View v : windows()) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    /**
     * A tap at (x, y) on the screen, given as the system does to the top window there that is shown and takes touches
     * (Robolectric places every window at the top left).
     */
    public static void tap(float x, float y) {
        List<View> windows = windows();
        // Walks from the last window added, so a window added later takes the tap over one beneath
        // it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            int[] at = new int[2];
            w.getLocationOnScreen(at); // the window's place, less where its view is moved within it
            // For example, a window at (0, 0) whose view is translated by (30, 40) reports (30,
            // 40), and that becomes (0, 0) again, so the hit test uses the window's own rectangle.
            at[0] -= (int) w.getTranslationX();
            at[1] -= (int) w.getTranslationY();
            // Hidden windows and windows with FLAG_NOT_TOUCHABLE are passed over. The rectangle is
            // half-open: x equal to left + width misses.
            if (w.getVisibility() == View.VISIBLE && (((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && x >= at[0] && y >= at[1] && x < at[0] + w.getWidth() && y < at[1] + w.getHeight()) {
                // Coordinates become local to the window, and toY equals y, so the swipe is a tap
                // with no movement.
                swipe(w, x - at[0], y - at[1], y - at[1]);
                idle(0);
                // Only the first window hit gets the tap.
                return;
            }
        }
    }

    /** A finger going down at (x, y) and moving to (x, toY), then lifting. */
    public static void swipe(View view, float x, float y, float toY) {
        // All three events carry the same time t, so the gesture takes no time and nothing timed
        // can fire between them.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
