/*
 * Tests the first-run splash screen. It covers the texts and the wallpaper pager, the timed hiding
 * of the splash overlay, and the policy and default-launcher checkboxes that gate the start
 * button. It also checks that starting sets the wallpaper on show and opens the permission screen.
 * Each test launches the splash with the app's launcher intent after granting every permission.
 * waitForNextActivity polls with real sleeps, which gives work running off the main looper time to
 * start the next activity.
 */
package com.ralrefen.openlauncher.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrefen.openlauncher.HomeScreen;
import com.ralrefen.openlauncher.Permissions;
import com.ralrefen.openlauncher.R;

import app.core.WallpaperCatalog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Built fresh for every test in launch().
     */
    private SplashActivity activity;

    @Before
    public void launch() {
        // Permissions are granted first, so the splash shows its start screen instead of
        // forwarding at once to the permission screen, as it does without grants.
        Permissions.grantAll();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        activity = (SplashActivity) Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Resolves a colour resource to the ARGB value that getCurrentTextColor returns, so the two
     * can be compared directly.
     */
    private int textColor(int colorRes) {
        return ContextCompat.getColor(activity, colorRes);
    }

    /**
     * Sends a real ACTION_DOWN and ACTION_UP pair 50 ms apart at (5, 5), then drains the main
     * looper. This goes through the view's touch handling rather than performClick.
     */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tries up to 100 times: drain the main looper, check for a started intent, then sleep 50 ms.
     * That is roughly 5 seconds before it gives up and returns null.
     */
    private Intent waitForNextActivity() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void showsTheStartScreenAndHidesTheSplashOverlay() {
        assertEquals(activity.getString(R.string.app_name) + " " + activity.getString(R.string.acetate_theme),
                activity.titleText.getText().toString());
        // The description must not still contain the literal xxxxxx text.
        assertFalse(activity.descriptionText.getText().toString().contains("xxxxxx"));
        assertTrue(activity.defaultLauncherCheckBox.getText().toString().contains(activity.getString(R.string.app_name)));
        assertFalse(activity.defaultLauncherCheckBox.isChecked());
        assertFalse(activity.policyCheckBox.isChecked());
        // While the policy box is unticked, the start button shows the background colour, the
        // disabled look asserted again after unticking.
        assertEquals(textColor(R.color.design_default_color_background), activity.startButton.getCurrentTextColor());
        assertEquals(WallpaperCatalog.wallpapers.length, activity.wallpaperPager.getAdapter().getCount());
        assertEquals(activity.getString(R.string.terms_and_conditions), activity.privacyText.getText().toString());

        // Running 11 seconds of main-looper time lets the timed steps that hide the splash image,
        // title and progress take place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, activity.splashImage.getVisibility());
        assertEquals(View.GONE, activity.titleText.getVisibility());
        assertEquals(View.GONE, activity.splashProgress.getVisibility());
    }

    @Test
    public void policyBoxSwitchesTheStartButtonAndBlocksStartWhileUnticked() {
        activity.policyCheckBox.setChecked(true);
        assertEquals(textColor(R.color.design_default_color_secondary_variant), activity.startButton.getCurrentTextColor());
        activity.policyCheckBox.setChecked(false);
        assertEquals(textColor(R.color.design_default_color_background), activity.startButton.getCurrentTextColor());

        activity.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startWithBothBoxesSetsTheShownWallpaperThenOpensPermissions() throws Exception {
        activity.policyCheckBox.setChecked(true);
        activity.defaultLauncherCheckBox.setChecked(true);
        // Page 2 is shown, so WallpaperCatalog.wallpapers[2] is the wallpaper expected to be set.
        activity.wallpaperPager.setCurrentItem(2);
        activity.startButton.performClick();
        // The loading spinner must appear at once on the click, before the next activity is
        // started.
        assertEquals(View.VISIBLE, activity.loadingProgress.getVisibility());

        Intent next = waitForNextActivity();
        assertNotNull(next);
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(WallpaperCatalog.wallpapers[2]));

        // Once the splash is finishing, a second click must start nothing more.
        activity.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startWithoutTheDefaultBoxLeavesTheWallpaper() throws Exception {
        activity.policyCheckBox.setChecked(true);
        activity.startButton.performClick();

        Intent next = waitForNextActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        // Without the default-launcher box ticked, none of the catalog wallpapers may be set.
        for (int wallpaper : WallpaperCatalog.wallpapers) {
            assertFalse(WallpaperManager.getInstance(activity).hasResourceWallpaper(wallpaper));
        }
    }

    @Test
    public void aDoubleTapOnStartOpensOnePermissionScreen() {
        // Real touch taps are used so that two quick taps on start, through the touch path, still
        // yield exactly one started intent.
        tap(activity.policyCheckBox);
        tap(activity.startButton);
        tap(activity.startButton);
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onceHomeHasStartedAsTheHomeAppTheDefaultBoxStartsTicked() throws Exception {
        // Opening Home as the home app is expected to make a new splash start with the
        // default-launcher box ticked.
        HomeScreen.open("Alpha");
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertTrue(again.defaultLauncherCheckBox.isChecked());
    }
}
