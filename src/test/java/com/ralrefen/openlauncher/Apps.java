/*
 * Test helpers that register launchable apps with Robolectric's shadow package manager, clear the
 * launcher's static singletons, send package-change broadcasts and wait for background work. Tests
 * call resetLauncher before building any launcher component. They then install apps so each one
 * matches a MAIN/LAUNCHER query, and use waitFor until the launcher's background loading shows up
 * on the main thread.
 */
package com.ralrefen.openlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.service.AccessibilityServiceExt;
import com.ralrefen.openlauncher.service.OverlayService;

import app.core.AppManager;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Installs launchable apps through Robolectric's package manager, and waits for the launcher's
 * background work.
 */
public final class Apps {
    private Apps() {
    }

    /**
     * A new Application per test: AppManager keeps the first context it was given, and Home,
     * OverlayService and AccessibilityServiceExt keep their last instance.
     */
    public static void resetLauncher() {
        // The field is named as a string, so renaming it in AppManager breaks this line only when
        // the test runs.
        ReflectionHelpers.setStaticField(AppManager.class, "instance", null);
        Home.instance = null;
        OverlayService.overlayService = null;
        AccessibilityServiceExt.instance = null;
    }

    /**
     * Gives the package and its one activity the same label and names the activity packageName +
     * ".Main". For example, install("com.example.a", "Alpha") returns
     * com.example.a/com.example.a.Main.
     */
    public static ComponentName install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        ActivityInfo activity = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // addIntentFilterForActivity declares a checked exception, so it is rethrown unchecked and
        // install needs no throws clause.
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return component;
    }

    /**
     * Tells the app a package was added or removed, as the system does.
     */
    public static void broadcast(String action, String packageName) {
        // The data is a package: URI, for example package:com.example.fresh, which is how
        // package-change intents carry the package name.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
    }

    /**
     * Polls up to 400 times, draining the main looper and sleeping 25 ms each time, so background
     * threads get about 10 seconds. It returns quietly on timeout and leaves the failure to the
     * caller's own assertion.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A last drain runs main-thread work posted after the condition turned true or after the
        // final attempt.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
