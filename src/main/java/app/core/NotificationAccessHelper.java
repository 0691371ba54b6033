/*
 * Checks and requests the notification-listener permission. hasNotificationAccess looks for this
 * package among those with an enabled listener. requestNotificationAccess opens the settings page
 * where the user grants access.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import app.util.AppLogger;

/**
 * Whether the user lets this app's notification listener read notifications, and the system
 * page where they grant it.
 */
public class NotificationAccessHelper {
    public static boolean hasNotificationAccess(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Opens the system's notification-access settings.
     */
    public static void requestNotificationAccess(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs NEW_TASK, so the
            // flag is added only in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // If the device has no such settings page, the failure is logged and nothing opens.
            AppLogger.warn("no notification access settings", e);
        }
    }
}
