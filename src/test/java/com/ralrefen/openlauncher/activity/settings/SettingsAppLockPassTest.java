/*
 * Tests the screen that sets the App Lock secret (SettingsAppLockPass) and the prompt that checks
 * it (AppLockPassActivity). A PIN or pattern is entered and then entered again to confirm. Only a
 * match finishes the screen and stores the lock type and the secret. type() and draw() are public
 * and static so other tests can drive the same PIN pad and pattern view.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;

import app.core.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsAppLockPassTest {
    @Before
    public void reset() {
        Apps.resetLauncher();
    }

    /** Taps the PIN pad's keys. */
    public static void type(Activity activity, String digits) {
        // Each digit's key is found by searching the keyboard's view tree. If no key shows that
        // digit, key() returns null and the click throws a NullPointerException.
        for (char digit : digits.toCharArray()) {
            key(activity.findViewById(R.id.keyboard), String.valueOf(digit)).performClick();
        }
    }

    /**
     * Depth-first, and the first match wins, so if two views show the same text, the earlier one
     * in child order is clicked.
     */
    private static View key(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws a pattern through the dots (0-8, row by row) with one finger stroke. */
    public static void draw(Activity activity, int... dots) {
        PatternLockView view = activity.findViewById(R.id.pattern_lock);
        // Gives the view a fixed 300x300 size, so each of the 3x3 cells is 100 px and the dot
        // coordinates below are predictable.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Dot d is touched at the centre of its cell, column d%3 and row d/3. For example, dot
            // 5 is at x=50+200=250, y=50+100=150. The first point is DOWN and the rest are MOVE.
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, action, 50 + 100 * (dots[i] % 3), 50 + 100 * (dots[i] / 3), 0));
        }
        int last = dots[dots.length - 1];
        // The UP at the last dot, one time step after the final move, ends the stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(0, dots.length, MotionEvent.ACTION_UP, 50 + 100 * (last % 3), 50 + 100 * (last / 3), 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPinEnteredTwiceLocksTheHubEntryBehindIt() {
        SettingsAppLockPass pass = Robolectric.buildActivity(SettingsAppLockPass.class).setup().get();
        type(pass, "1357");
        // After the first entry, the subtitle changes to the confirm prompt.
        assertEquals(pass.getString(R.string.lock_pass_confirm_pin), text(pass, R.id.subtitle_text));
        type(pass, "1357");
        assertTrue(pass.isFinishing());
        assertEquals(pass.getString(R.string.lock_pass_saved), ShadowToast.getTextOfLatestToast());

        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Now that a secret is saved, the hub's App Lock entry opens the prompt instead of the
        // page.
        hub.findViewById(R.id.lockAppItem).performClick();
        Intent ask = shadowOf(hub).getNextStartedActivity();
        AppLockPassActivity lock = Robolectric.buildActivity(AppLockPassActivity.class, ask).setup().get();
        type(lock, "1358");
        // A wrong PIN shows try-again and starts nothing.
        assertEquals(lock.getString(R.string.ls_try_again), text(lock, R.id.hint_text));
        assertNull(shadowOf(lock).getNextStartedActivity());
        type(lock, "1357");
        assertEquals(SettingsAppLock.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void aMismatchOrShortPatternIsRefusedAndAPatternIsStoredAsItsDots() {
        SettingsAppLockPass pass = Robolectric.buildActivity(SettingsAppLockPass.class).setup().get();
        type(pass, "1111");
        type(pass, "2222");
        // A mismatch goes back to the new-PIN step and stores nothing, so the type stays -1.
        assertEquals(pass.getString(R.string.lock_pass_mismatch), text(pass, R.id.hint_text));
        assertEquals(pass.getString(R.string.lock_pass_new_pin), text(pass, R.id.subtitle_text));
        assertEquals(-1, AppPreferences.getInstance().getAppLockType());

        // right_button switches the screen to pattern entry, which the draws below use.
        pass.findViewById(R.id.right_button).performClick();
        // Three dots are refused as too short, while four are accepted.
        draw(pass, 0, 1, 2);
        assertEquals(pass.getString(R.string.lock_pass_short), text(pass, R.id.hint_text));
        draw(pass, 0, 1, 2, 5);
        assertEquals(pass.getString(R.string.lock_pass_confirm_pattern), text(pass, R.id.subtitle_text));
        draw(pass, 0, 1, 2, 5);
        assertTrue(pass.isFinishing());
        assertEquals(1, AppPreferences.getInstance().getAppLockType());
        // With type 1 the pattern is stored as its dot indices written as digits, so 0, 1, 2, 5
        // becomes "0125".
        assertEquals("0125", AppPreferences.getInstance().getAppLockPassword());
    }
}
