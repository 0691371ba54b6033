package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

/**
 * Network, notification and default-launcher helpers.
 */
public class NetworkUtils {

    // The default-home help card (PermissionHelpView)

    /**
     * Receives 1 when this app is the default home app, 2 when it is not.
     */
    public interface NetworkCallback {
        void onResult(int result);
    }

    public static void checkNetwork(Context context, NetworkCallback callback) {
        ResolveInfo home = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
        boolean isDefault = home != null && context.getPackageName().equals(home.activityInfo.packageName);
        callback.onResult(isDefault ? 1 : 2);
    }

    /**
     * Not yet the default home app (false): opens the system's choice of home app.
     */
    public static void setNetworkEnabled(Context context, boolean isDefault) {
        if (!isDefault) {
            Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
        }
    }
}
