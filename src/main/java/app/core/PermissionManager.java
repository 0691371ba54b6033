/*
 * A lazily created singleton that uses the application context to answer whether the launcher
 * holds both of its required permissions, and that records that the permission prompt has been
 * shown.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.ralrefen.openlauncher.Application;

/**
 * The permissions the launcher needs before it runs: drawing over other apps (its overlays) and
 * notification access (its notification centre).
 */
public class PermissionManager {
    private static PermissionManager instance;

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    private static Context context() {
        return Application.getInstance();
    }

    public boolean canDrawOverlays() {
        // Before Android 6.0 drawing over apps is granted at install, so older versions always
        // count as allowed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context());
    }

    public boolean hasNotificationAccess() {
        // Notification access means this package is among the enabled notification listener
        // packages.
        return NotificationManagerCompat.getEnabledListenerPackages(context()).contains(context().getPackageName());
    }

    public boolean hasPermissions() {
        return canDrawOverlays() && hasNotificationAccess();
    }

    public void markPermissionShown() {
        // Stored as the boolean shown in the private preferences file permission; apply writes it
        // asynchronously.
        context().getSharedPreferences("permission", Context.MODE_PRIVATE).edit().putBoolean("shown", true).apply();
    }
}
