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
import overlay.OverlayController;

/**
 * Starts the launcher as the system would and plays the system's part for OverlayService: every
 * start request the app makes reaches the running service.
 */
public final class Overlays {
    private Overlays() {
    }

    public static void reset() {
        Apps.resetLauncher();
        OverlayController.state = 0;
        AppPreferences.get().refresh();
        Permissions.grantAll();
    }

    /** Opens Home (with one app installed) and returns the overlay service it started. */
    public static OverlayService startFromHome() throws InterruptedException {
        Apps.install("com.example.a", "Alpha");
        Robolectric.buildActivity(Home.class).setup();
        Apps.waitFor(() -> !AppManager.getInstance(RuntimeEnvironment.getApplication()).getShowApps().isEmpty());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(OverlayService.class, intent).create().startCommand(0, 1);
        deliver();
        return OverlayService.overlayService;
    }

    /** Hands the app's pending start requests to the running service, then lets the UI settle. */
    public static void deliver() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(OverlayService.class.getName())) OverlayService.overlayService.onStartCommand(i, 0, 2);
        }
        idle(0);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class))).getViews();
    }

    public static <T extends View> T window(Class<T> type) {
        for (View v : windows()) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    /** A finger going down at (x, y) and moving to (x, toY), then lifting. */
    public static void swipe(View view, float x, float y, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
