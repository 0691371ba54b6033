/*
 * Holds constants used across the launcher and the table of default apps by role.
 * initDefaultPackages fills that table by resolving one implicit intent per role with the package
 * manager. It stores the package of whichever activity would handle each intent, so the table
 * reflects the apps on this device. Until it runs, every role except those filled elsewhere stays
 * "". The two enums name an item's state and the place where it sits.
 */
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

    /**
     * Delete is a third state separate from Gone.
     */
    public enum ItemVisibility {
        Visible, Gone, Delete
    }

    /**
     * The three places an item can sit: desktop, dock or slide menu.
     */
    public enum ItemPosition {
        Desktop, Dock, SlideMenu
    }

    /**
     * Looks up, on this device, the app that answers each default role.
     */
    public static void initDefaultPackages(Context context) {
        // Role 0 needs no lookup, since it is this app's own package.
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
        // MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT, the ones a plain
        // implicit startActivity could reach.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // When nothing handles the intent, the slot keeps its current value: "" on a first run, or
        // the package found by an earlier call.
        if (info != null && info.activityInfo != null) {
            defaultPackages.set(index, info.activityInfo.packageName);
        }
    }

    /**
     * Known packages of common apps. SettingsAppLock finds an app's default role by its index
     * here: 5 settings; 12, 13 phone; 17, 42 messages; 2, 22, 47, 48, 57, 62, 63 contacts; 3, 16,
     * 41 browser; 10 camera. The other entries are apps of no such role, so they keep their place.
     */
    public static final java.util.List<String> KNOWN_PACKAGES = java.util.Arrays.asList(
            "com.android.vending", "com.google.android.gm", "com.android.contacts", "com.android.browser",
            "com.android.gallery3d", "com.android.settings", "com.android.deskclock", "com.android.calculator2",
            "com.android.calendar", "com.android.email", "com.android.camera2", "com.android.documentsui",
            "com.android.dialer", "com.google.android.dialer", "com.google.android.apps.photos", "com.google.android.youtube",
            "com.android.chrome", "com.google.android.apps.messaging", "com.google.android.apps.maps", "com.google.android.calendar",
            "com.google.android.deskclock", "com.google.android.calculator", "com.google.android.contacts", "com.google.android.apps.docs",
            "com.google.android.keep", "com.google.android.apps.nbu.files", "com.google.android.music", "com.android.music",
            "com.android.soundrecorder", "com.android.fmradio", "com.android.stk", "com.android.providers.downloads.ui",
            "com.sec.android.gallery3d", "com.sec.android.app.clockpackage", "com.sec.android.app.popupcalculator", "com.samsung.android.calendar",
            "com.samsung.android.email.provider", "com.sec.android.app.myfiles", "com.samsung.android.app.notes", "com.sec.android.app.music",
            "com.sec.android.app.voicenote", "com.sec.android.app.sbrowser", "com.android.mms", "com.miui.gallery",
            "com.android.thememanager", "com.miui.notes", "com.miui.weather2", "com.samsung.android.app.contacts",
            "com.oneplus.contacts", "com.miui.calculator", "com.miui.player", "com.mi.android.globalFileexplorer",
            "com.huawei.photos", "com.huawei.android.totemweather", "com.huawei.hidisk", "com.oneplus.gallery",
            "com.oneplus.note", "com.asus.contacts", "com.coloros.gallery3d", "com.coloros.filemanager",
            "com.coloros.weather2", "com.oneplus.weather", "com.htc.contacts", "com.sonyericsson.android.socialphonebook");
}
