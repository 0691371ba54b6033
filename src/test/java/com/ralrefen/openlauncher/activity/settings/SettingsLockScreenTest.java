/*
 * Tests the lock-screen settings page reached from the settings hub; openFromHub is shared with
 * the layout and wallpaper tests. The first test covers the one-time hint, PIN setup through the
 * PIN page, the pattern row, and the enable switch and its effect on the overlay service's lock
 * screen after a screen-off broadcast. It then covers the second switch and checks that the hint
 * stays gone on a later visit. The second test checks the row labels and taps the layout and
 * wallpaper rows through the window to see which pages they start.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.Permissions;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.service.OverlayService;

import app.binding.SettingsScreenBinding2;
import app.core.AppPreferences;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsLockScreenTest {
    @Before
    public void reset() {
        Apps.resetLauncher();
    }

    /**
     * Opens the hub, clicks its lock-screen item and builds the page from the started intent. It
     * then lets two seconds of main-looper time pass, so delayed work posted by the page has run
     * before callers look at it.
     */
    static ActivityController<SettingsLockScreen> openFromHub() {
        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        hub.findViewById(R.id.lockScreenItem).performClick();
        ActivityController<SettingsLockScreen> controller = Robolectric.buildActivity(SettingsLockScreen.class, shadowOf(hub).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return controller;
    }

    @Test
    public void switchesRowsBoxesAndTheOnceOnlyHint() {
        // Permissions and the overlay service come first, because the enable step later expects
        // that service to add and drop its lock screen.
        Permissions.grantAll();
        OverlayService service = Robolectric.buildService(OverlayService.class).create().get();
        ActivityController<SettingsLockScreen> controller = openFromHub();
        SettingsLockScreen settings = controller.get();
        SettingsScreenBinding2 ui = SettingsScreenBinding2.bind(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        View hint = ui.tutorialView;
        assertEquals(View.VISIBLE, hint.getVisibility());
        // A lone ACTION_UP at (10,10), with no DOWN before it, is enough to dismiss the hint.
        hint.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.GONE, hint.getVisibility());

        ui.thirdRowLayout.performClick();
        Intent pin = shadowOf(settings).getNextStartedActivity();
        SettingsPINActivity pinPage = Robolectric.buildActivity(SettingsPINActivity.class, pin).setup().get();
        // The PIN is typed twice, as entry and confirmation, and the matching pair finishes the
        // PIN page.
        SettingsAppLockPassTest.type(pinPage, "4321");
        SettingsAppLockPassTest.type(pinPage, "4321");
        assertTrue(pinPage.isFinishing());
        // After a pause and resume, the boxes must show the hint box ticked and the enable box
        // clear.
        controller.pause().resume();
        assertTrue(ui.showHintCheckBox.isChecked());
        assertFalse(ui.enableCheckBox.isChecked());
        ui.fourthRowLayout.performClick();
        assertEquals(SettingsPatternActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        Switch enable = ui.firstSwitch;
        // Clicking the table, not the switch itself, turns the feature on, and both the switch and
        // the stored flag must follow.
        ui.table.performClick();
        assertTrue(enable.isChecked() && AppPreferences.getInstance().isLockScreenEnabled());
        // A screen-off broadcast, once the main looper idles, makes the service create its lock
        // screen while the feature is on.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(service.lockScreen);
        // Turning the switch off stores false and removes the service's lock screen at once.
        enable.performClick();
        assertFalse(AppPreferences.getInstance().isLockScreenEnabled());
        assertNull(service.lockScreen);
        // relativeLayout2 flips the second switch setting relative to what the switch showed
        // before, so the test does not depend on a starting value.
        boolean second = ui.secondSwitch.isChecked();
        ui.relativeLayout2.performClick();
        assertEquals(!second, AppPreferences.getInstance().isLsSecondSwitch());

        // A second page opened from the hub keeps the hint hidden, because dismissing it once is
        // remembered.
        assertEquals(View.GONE, openFromHub().get().findViewById(R.id.tutorialLauncher2).getVisibility());
    }

    @Test
    public void labelsShowAndTheLayoutAndWallpaperRowsOpenTheirPages() {
        SettingsLockScreen settings = openFromHub().get();
        Hub.assertLabels(settings, R.string.hub_lock_screen, R.string.ls_use, R.string.ls_second_switch, R.string.ls_use_pin,
                R.string.ls_use_pattern, R.string.ls_layout, R.string.ls_wallpaper);
        // The hint is tapped first, before the rows are tapped through the same window.
        tap(settings.findViewById(R.id.tutorialLauncher2));
        tap(settings.findViewById(R.id.summary_1));
        assertEquals(SettingsLSLayout.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        tap(settings.findViewById(R.id.summary_2));
        assertEquals(SettingsLSWallpaper.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A finger's tap at the middle of the view, sent through the window.
     */
    private static void tap(View view) {
        // Finds the view's centre in window coordinates and sends DOWN, then UP 50 ms later, to
        // the root view, so hit-testing reaches whatever view really lies on top there. Idling
        // then runs the click that the view posts on UP.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
