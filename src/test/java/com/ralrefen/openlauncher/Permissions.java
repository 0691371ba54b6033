/*
 * Sets the system state the app's permission checks read: the overlay permission through
 * ShadowSettings, and notification access through the secure setting that lists enabled listeners.
 * grantAll is what Overlays.reset uses, so overlay tests start with everything granted.
 */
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
        // Written as the package followed by a relative class name. It replaces the whole list, so
        // any other listener entry is dropped.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                context.getPackageName() + "/.service.NotificationServiceCustom");
    }

    /**
     * No notification access. Set rather than left unset: NotificationManagerCompat keeps the last
     * list it read while the setting is unset, so an earlier test's grant would show through.
     */
    public static void revokeNotificationAccess() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", "");
    }

    public static void grantAll() {
        grantOverlay();
        grantNotificationAccess();
    }
}
