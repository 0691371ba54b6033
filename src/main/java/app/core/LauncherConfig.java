package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The home screen's fixed choices: which apps play the default roles, and the states and places
 * an item can have.
 */
public class LauncherConfig {
    /**
     * Packages of the default apps by role: 0 this app, 1 phone, 2 messages, 3 camera, 4 browser,
     * 5 contacts, 6 email, 7 gallery, 8 settings, 9 maps, 10 clock, 11 calculator ("" while
     * unknown; AppManager fills the calculator).
     */
    public static final ArrayList<String> defaultPackages = new ArrayList<>(Collections.nCopies(12, ""));

    public enum ItemVisibility {
        Visible, Gone, Delete
    }

    public enum ItemPosition {
        Desktop, Dock
    }

    /**
     * Looks up, on this device, the app that answers each default role.
     */
    public static void initDefaultPackages(Context context) {
        defaultPackages.set(0, context.getPackageName());
        set(context, 1, new Intent(Intent.ACTION_DIAL));
        set(context, 2, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")));
        set(context, 3, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        set(context, 4, new Intent(Intent.ACTION_VIEW, Uri.parse("https://")));
        set(context, 5, new Intent(Intent.ACTION_VIEW, Uri.parse("content://contacts/people")));
        set(context, 6, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        set(context, 7, new Intent(Intent.ACTION_VIEW).setType("image/*"));
        set(context, 8, new Intent(android.provider.Settings.ACTION_SETTINGS));
        set(context, 9, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")));
        set(context, 10, new Intent(AlarmClock.ACTION_SHOW_ALARMS));
    }

    private static void set(Context context, int index, Intent intent) {
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info != null && info.activityInfo != null) {
            defaultPackages.set(index, info.activityInfo.packageName);
        }
    }
}
