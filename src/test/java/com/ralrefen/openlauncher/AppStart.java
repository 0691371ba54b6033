/*
 * Boots the app under Robolectric as the system would, on a fixed 360×760 dp xhdpi screen with
 * native graphics, then reports what the user would see. start() resolves the package's launch
 * intent, follows any chain of activities that finish at once, and passes the last one's decor
 * view to printTexts and to a PNG render. launch() gives each activity 11 s of main-looper time,
 * so that delayed work posted during startup has run before it is checked.
 */
package com.ralrefen.openlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/**
 * The README's start command (mvn -q test -Dtest=AppStart; not part of the test run): launches the
 * app's launch activity (the MAIN/INFO splash, picked before the MAIN/LAUNCHER hub) as a user who
 * has granted the launcher's permissions (pass -Dgranted=false for a first start without them),
 * lets the first screen settle, prints its visible texts and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Permissions count as granted unless the property is exactly "false". Overlay drawing is
        // allowed through the settings shadow, and the secure setting names this package's
        // NotificationServiceCustom component as an enabled listener.
        if (!"false".equals(System.getProperty("granted"))) {
            ShadowSettings.setCanDrawOverlays(true);
            Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                    context.getPackageName() + "/.service.NotificationServiceCustom");
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        // An activity that finishes at once hands on to the next one: follow it.
        for (Intent next; activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = launch(next);
        }
        // The loop stops at an activity that stays open, or at one that finishes without starting
        // another.
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out width and height, which setup() has already
        // measured.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Only explicit intents can be followed; asSubclass throws if the named class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return activity;
    }

    private static void printTexts(View view) {
        // A hidden view and its whole subtree are skipped. The rest is walked depth-first in child
        // order, and empty texts are not printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
