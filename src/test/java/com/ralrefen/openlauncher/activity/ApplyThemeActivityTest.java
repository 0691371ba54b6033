/*
 * Checks ApplyThemeActivity with and without a packageName extra. With none, it finishes at once
 * and the stored theme package stays the app's own. With an installed package, it stores that
 * package, starts a HOME intent and finishes.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralrefen.openlauncher.Apps;

import app.core.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeActivityTest {
    @Before
    public void reset() {
        Apps.resetLauncher();
    }

    @Test
    public void noPackageChangesNothingAndOutsideSettingsTheLauncherRestarts() {
        ApplyThemeActivity none = Robolectric.buildActivity(ApplyThemeActivity.class).setup().get();
        assertTrue(none.isFinishing());
        // With no extra, the stored theme package equals the app's own package name.
        assertEquals(none.getPackageName(), AppPreferences.getInstance().getThemePackage());

        Apps.install("com.example.pack", "Pack");
        ApplyThemeActivity apply = Robolectric.buildActivity(ApplyThemeActivity.class, new Intent().putExtra("packageName", "com.example.pack")).setup().get();
        // Drains the main looper so work the activity posted runs before the stored theme and the
        // started activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.pack", AppPreferences.getInstance().getThemePackage());
        Intent next = shadowOf(apply).getNextStartedActivity();
        assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(apply.isFinishing());
    }
}
