/*
 * Static checks the app lock runs before it can watch and cover the foreground app: a version
 * gate, the usage-stats app-op, and the overlay setting.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

/**
 * What the app lock needs to see and cover the app in front: usage access and drawing over apps.
 */
public class PermissionHelper {
    /**
     * Whether the system can tell which app is in front (usage stats, Android 5.0 and later).
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Whether usage access is granted.
     */
    public static boolean hasPermission(Context context) {
        // A missing AppOpsManager reads as not granted rather than failing.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Checked for this app's own uid and package; only MODE_ALLOWED counts, so MODE_DEFAULT or
        // MODE_IGNORED read as not granted.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Whether drawing over other apps is allowed.
     */
    public static boolean hasOverlay(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
