/*
 * Stateless helpers gathered in one class. The conversions and text keys return values. The intent
 * helpers all go through startSafely, which adds the new-task flag for non-activity contexts and
 * logs, rather than throws, when no app can handle the intent.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.format.DateFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.Normalizer;
import java.util.Locale;

/**
 * Static helpers: dp conversion, text keys for search, and small intents.
 */
public class DimensionUtil {

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 is 44 px, and 1 dp at density 0.75 is
        // 1 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Search key: accents stripped and/or lower-cased.
     */
    public static String normalize(String text, boolean stripAccents, boolean lowerCase) {
        // Null input gives an empty key, so callers can compare keys without null checks.
        if (text == null) {
            return "";
        }
        String result = text;
        if (stripAccents) {
            // NFD splits a letter such as é into a base letter and a combining mark, and \p{M}
            // removes the mark. đ and Đ have no such decomposition, so they are mapped by hand;
            // with both flags set, Đà becomes da.
            result = Normalizer.normalize(result, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                    .replace('đ', 'd').replace('Đ', 'D');
        }
        return lowerCase ? result.toLowerCase(Locale.ROOT) : result;
    }

    public static CharSequence formatTime(long millis, String pattern) {
        return DateFormat.format(pattern, millis);
    }

    public static void openUrl(Context context, String url) {
        startSafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the url through a chooser with the given title.
     */
    public static void openUrl(Context context, String url, String subject, String chooserTitle) {
        startSafely(context, Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), chooserTitle));
    }

    public static void shareText(Context context, String text, String subject, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startSafely(context, Intent.createChooser(intent, chooserTitle));
    }

    public static void openStorePage(Context context, String packageName) {
        // The package name is appended as it is, without URL encoding.
        openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic info; the exception is the only sign that the package is
            // absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void copyToFile(InputStream in, String path) throws IOException {
        File file = new File(path);
        // A bare file name has no parent, so no directory is made; if the directories cannot be
        // created, FileOutputStream throws an IOException.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // Try-with-resources closes both streams, including the caller's in, even when reading or
        // writing fails; an existing file is overwritten.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    public static void vibrate(Context context, int millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        // VibrationEffect exists from API 26; older devices use the overload that takes
        // milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }

    private static void startSafely(Context context, Intent intent) {
        // Starting an activity from a non-activity context, such as the Application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.warn("no activity for " + intent);
        }
    }
}
