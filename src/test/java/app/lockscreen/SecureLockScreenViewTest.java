/*
 * Checks the secure lock screen that OverlayService puts up when the screen turns off. start()
 * launches Home, builds the service from the intent Home started, and stores the PIN "1234" and
 * the pattern "0124"; the lock type then picks which one is asked for. screenOff() broadcasts
 * ACTION_SCREEN_OFF, runs the looper and returns the lock view's binding, or null when no lock
 * view exists. lockShown() requires service.lockScreen to be set and also added as a window.
 * type() presses keypad keys by their text, and draw() turns dot indexes into touches on a 3×3
 * grid.
 */
package app.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import app.binding.LockScreenBinding2;
import app.core.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SecureLockScreenViewTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private OverlayService service;

    @Before
    public void start() {
        Apps.resetLauncher();
        NotificationServiceCustom.myService = null;
        Robolectric.buildActivity(Home.class).setup();
        service = Robolectric.buildService(OverlayService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        AppPreferences.getInstance().setLockScreenEnabled(true);
        AppPreferences.getInstance().setLockPin("1234");
        AppPreferences.getInstance().setLockPattern("0124");
    }

    private LockScreenBinding2 screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // The binding is read by reflection from the lock view's "binding" field.
        return service.lockScreen == null ? null : ReflectionHelpers.getField(service.lockScreen, "binding");
    }

    private boolean lockShown() {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(WindowManager.class))).getViews();
        return service.lockScreen != null && windows.contains(service.lockScreen);
    }

    private static void type(ViewGroup pad, String pin) {
        for (char digit : pin.toCharArray()) {
            // The pad's first child is skipped; each later child is a row of keys, and every key
            // whose text equals the digit is clicked.
            for (int row = 1; row < pad.getChildCount(); row++) {
                ViewGroup keys = (ViewGroup) pad.getChildAt(row);
                for (int k = 0; k < keys.getChildCount(); k++) {
                    if (((TextView) keys.getChildAt(k)).getText().toString().equals(String.valueOf(digit))) keys.getChildAt(k).performClick();
                }
            }
        }
    }

    private static void draw(View pattern, int... dots) {
        // The view is laid out at 900×900, so each dot has a 300 px cell and is touched at its
        // centre (150 + d%3·300, 150 + d/3·300); for example, dot 4 is at (450, 450) and dot 2 at
        // (750, 150).
        pattern.layout(0, 0, 900, 900);
        // Sends dots.length + 1 events: a down on the first dot, a move for each later dot, and an
        // up that repeats the last dot's position through the clamped index.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pattern.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 150 + dot % 3 * 300, 150 + dot / 3 * 300, 0));
        }
    }

    @Test
    public void screenOffLocksWrongPinOrPatternIsRefusedRightOneUnlocksDisabledNeverShows() {
        // Type 0 shows the PIN pad and type 1 the pattern view, as the visibility checks confirm.
        AppPreferences.getInstance().setLockType(0);
        LockScreenBinding2 ui = screenOff();
        assertTrue(lockShown());
        assertEquals(View.VISIBLE, ui.keyboardPin.getVisibility());
        type(ui.keyboardPin, "1235");
        assertTrue(lockShown());
        assertEquals(app.getString(R.string.ls_try_again), ui.textView1.getText().toString());
        type(ui.keyboardPin, "1234");
        assertFalse(lockShown());
        // A right PIN also clears service.lockScreen, so the next screen-off builds a new view and
        // binding.
        assertNull(service.lockScreen);

        AppPreferences.getInstance().setLockType(1);
        ui = screenOff();
        assertEquals(View.VISIBLE, ui.patternLockView.getVisibility());
        // 0, 1, 4 is refused with the try-again text, while the next attempt, 0, 2, 4, unlocks
        // against the stored "0124".
        draw(ui.patternLockView, 0, 1, 4);
        assertTrue(lockShown());
        assertEquals(app.getString(R.string.ls_try_again), ui.textView1.getText().toString());
        draw(ui.patternLockView, 0, 2, 4);
        assertFalse(lockShown());

        screenOff();
        // unLockScreen removes a shown lock directly. Once the lock screen is disabled, screen-off
        // adds no lock window.
        service.unLockScreen();
        assertFalse(lockShown());
        AppPreferences.getInstance().setLockScreenEnabled(false);
        screenOff();
        assertFalse(lockShown());
    }
}
