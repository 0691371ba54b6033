/*
 * Static helpers grouped by the screen that uses them. They cover the status-bar signal icon and
 * carrier name, a connectivity check, notification filtering, gradient backgrounds and the
 * default-home check. The rest open the store page and count promotions. None keeps state: each
 * reads system services, resources or the tracker's config at call time. Each returns or calls
 * back synchronously, before the method ends.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralrefen.openlauncher.R;

/**
 * Static helpers about the phone's network.
 */
public class NetworkUtils {

    // Status bar

    private static final int[] STATUS_ICONS = {R.drawable.ls_signal_0_white, R.drawable.ls_signal_1_white,
            R.drawable.ls_signal_2_white, R.drawable.ls_signal_3_white, R.drawable.ls_signal_4_white};

    /**
     * Shows the strength (0-4) of the network in use, dimmed while it gives no internet.
     */
    public static void updateStatusIcon(int level, boolean active, ImageView icon) {
        // The level is clamped to the array's range, so -1 shows the zero-bar icon and 7 shows
        // four bars instead of throwing.
        icon.setImageResource(STATUS_ICONS[Math.max(0, Math.min(level, 4))]);
        // 0.4 alpha dims the icon but leaves it visible.
        icon.setAlpha(active ? 1f : 0.4f);
    }

    /**
     * The carrier the phone is registered with, else the SIM's, else "".
     */
    public static String getOperatorName(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) return "";
        String name = telephony.getNetworkOperatorName();
        // An empty network name, as when not registered, falls back to the SIM operator's name.
        if (name == null || name.isEmpty()) name = telephony.getSimOperatorName();
        return name == null ? "" : name;
    }

    // Theme store

    /**
     * Whether a network is up (or coming up).
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which reads as not
        // connected.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnectedOrConnecting();
    }

    // Notification centre

    /**
     * How the notification centre treats a notification: 0 lists it; 1 leaves it out because the
     * user cannot clear it (ongoing, foreground service), it only sums up a group whose members
     * are listed, or it has neither title nor text.
     */
    public static int getNotificationMode(Context context, StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        // FLAG_GROUP_SUMMARY is one bit of flags, so a mask test is needed rather than equality.
        boolean summary = (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0;
        boolean empty = TextUtils.isEmpty(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                && TextUtils.isEmpty(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // Traced: an ongoing notification with a title gives 1 from the first test, and a
        // clearable summary gives 1. A clearable non-summary with only text gives 0.
        return !sbn.isClearable() || summary || empty ? 1 : 0;
    }

    /**
     * Paints the view with the theme's background, a top-to-bottom gradient between two colours;
     * none when both are 0.
     */
    public static void applyBackground(int first, int second, View view) {
        // Colour 0 is fully transparent, so a single non-zero colour paired with 0 still builds a
        // gradient that fades to transparent.
        view.setBackground(first == 0 && second == 0 ? null
                : new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{first, second}));
    }

    // The default-home check: the help card (PermissionHelpView) and ActivitySetDefaultLauncher

    /**
     * Receives 1 when this app is the default home app, 2 when it is not.
     */
    public interface DefaultLauncherCallback {
        void onResult(int result);
    }

    public static void checkDefaultLauncher(Context context, DefaultLauncherCallback callback) {
        ResolveInfo home = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
        // Only the package of the resolved home activity is compared with this app's.
        boolean isDefault = home != null && context.getPackageName().equals(home.activityInfo.packageName);
        // The callback runs before this method returns.
        callback.onResult(isDefault ? 1 : 2);
    }

    /**
     * Not yet the default home app (false): opens the system's choice of home app.
     */
    public static void setDefaultLauncher(Context context, boolean isDefault) {
        if (!isDefault) {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the page.
            Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Checked first because startActivity throws when no activity handles the intent; in
            // that case nothing happens.
            if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
        }
    }

    // The settings hub

    /**
     * false: opens this app's store page (to rate it); true: the store's list of the developer's
     * other apps.
     */
    public static void openStore(Context context, boolean otherApps) {
        // The app name goes into a query parameter, so Uri.encode escapes it; a space becomes %20.
        app.util.DimensionUtil.openUrl(context, otherApps
                ? "https://play.google.com/store/apps/developer?id=" + android.net.Uri.encode(context.getString(R.string.app_name))
                : "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    public interface CountListener {
        void onCount(int count);
    }

    /**
     * Counts the promotions in the remote config: promoted apps, tools and games.
     */
    public static void loadPromotionCount(Context context, CountListener listener) {
        com.alnolor.base.dao.BaseConfig config = app.tracking.ActivityTracker.getInstance().getBaseConfig();
        // size() is called on all three lists directly, so the config must hold non-null lists.
        listener.onCount(config.getMore_apps().size() + config.getMore_tool().size() + config.getList_ig_games().size());
    }
}
