/*
 * Static toggles for the launcher: one asks the system to make it the default home app, and the
 * other enables or disables the overlay service component by its class name.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.ralrefen.openlauncher.Application;

/**
 * Switches for the launcher's role and its overlay service.
 */
public class ServiceHelper {
    /**
     * primary true: opens the system's choice of home app, to make this launcher the default.
     */
    public static void setPrimaryLauncher(Context context, boolean primary) {
        // Passing false does nothing; this method never unsets the launcher.
        if (primary) {
            NetworkUtils.setDefaultLauncher(context, false);
        }
    }

    /**
     * Turns the overlay service's component on or off (off, it cannot be started).
     */
    public static void setEnabled(boolean enabled) {
        Context context = Application.getInstance();
        // DONT_KILL_APP keeps the app's process running while the component state changes, and the
        // new state stays until it is set again.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, "com.ralrefen.openlauncher.service.OverlayService"),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
