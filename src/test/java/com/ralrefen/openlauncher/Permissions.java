package com.ralrefen.openlauncher;

import android.content.Context;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * Grants what PermissionManager checks, as a user would in the system screens.
 */
public final class Permissions {
    private Permissions() {
    }

    public static void grantOverlay() {
        ShadowSettings.setCanDrawOverlays(true);
    }

    public static void grantNotificationAccess() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                context.getPackageName() + "/.service.NotificationServiceCustom");
    }

    public static void grantAll() {
        grantOverlay();
        grantNotificationAccess();
    }
}
