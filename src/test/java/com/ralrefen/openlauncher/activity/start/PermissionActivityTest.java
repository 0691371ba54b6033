/*
 * Checks the first-run route into the permission screen and how each permission button behaves
 * there. Both tests run activities under Robolectric and read the intents they start from their
 * shadows. The second test grants overlay access in the middle of the test and then pauses and
 * resumes the activity so the screen refreshes its buttons.
 */
package com.ralrefen.openlauncher.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.ralrefen.openlauncher.Permissions;
import com.ralrefen.openlauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void splashWithoutPermissionsGoesStraightToThePermissionScreen() {
        // setup() drives the activity through create, start and resume. No grant is made first, so
        // the splash is expected to finish straight away and forward to PermissionActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(PermissionActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachPermissionIsGrantedFromItsSystemScreen() {
        // After this call both buttons are expected to show the grant label, so the notification
        // button is known to start ungranted.
        Permissions.revokeNotificationAccess();
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        assertEquals(activity.getString(R.string.permission_grant), activity.overlayPermissionButton.getText().toString());
        assertEquals(activity.getString(R.string.permission_grant), activity.notificationPermissionButton.getText().toString());

        activity.overlayPermissionButton.performClick();
        Intent overlay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The data URI's scheme-specific part carries this app's package name, so the overlay
        // settings screen opens for this app.
        assertEquals(activity.getPackageName(), overlay.getData().getSchemeSpecificPart());
        activity.notificationPermissionButton.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        Permissions.grantOverlay();
        // The test relies on the pause and resume cycle to pick up the overlay grant. Only the
        // overlay button should turn into the disabled granted label. The notification button
        // keeps its grant label because its access stays revoked.
        controller.pause().resume();
        assertEquals(activity.getString(R.string.permission_granted), activity.overlayPermissionButton.getText().toString());
        assertFalse(activity.overlayPermissionButton.isEnabled());
        assertEquals(activity.getString(R.string.permission_grant), activity.notificationPermissionButton.getText().toString());
    }
}
