/*
 * Static helpers the screens share: saving and reading the lock screen wallpaper, finding icon
 * packs, restarting to the home screen, launching apps behind the app lock check, keyboard
 * control, themed dialogs and view-tree searches. saveWallpaper writes the file that
 * getWallpaperBitmap later reads for the WALLPAPER source. launchApp checks the lock list in
 * DatabaseManager and records each launch there. The helpers keep no state of their own; each
 * takes the context or view it needs.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.theme.ItemIconPack;
import com.ralrefen.openlauncher.widget.BlurViewNotification;
import com.skydoves.colorpickerview.ColorPickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import app.util.AppLogger;

/**
 * Static helpers shared by the screens.
 */
public class ActivityUtils {

    /**
     * The file a built-in wallpaper is saved to, for the WALLPAPER source.
     */
    private static File getWallpaperFile(Context context) {
        // The path is relative to the app's private files directory, and the wallpaper subfolder
        // may not exist yet, which is why saveWallpaper creates it.
        return new File(context.getFilesDir(), "wallpaper/wallpaper.png");
    }

    public static void saveWallpaper(Context context, Bitmap bitmap) throws IOException {
        File file = getWallpaperFile(context);
        // mkdirs returns false when the folder already exists, so its result is ignored; a real
        // failure shows up as an IOException when the stream opens.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect. Try-with-resources
            // closes the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Adds a pack for each app answering the intent, once per package.
     */
    public static void queryIconPacks(Context context, ArrayList<ItemIconPack> packs, Intent intent) {
        // With flags 0 this returns every activity that answers the intent, and a package with
        // several such activities comes back more than once, which is why the known check below
        // exists.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.packageName;
            boolean known = false;
            for (ItemIconPack pack : packs) {
                // The scan covers the whole list, including packs added by earlier calls, so
                // calling this with several intents still adds each package only once.
                known |= pack.getPackageName().equals(packageName);
            }
            if (!known) {
                packs.add(new ItemIconPack(info.loadLabel(context.getPackageManager()).toString(), packageName));
            }
        }
    }

    /**
     * Closes the screen and starts the launcher afresh, so a new theme takes effect.
     */
    public static void restartActivity(Activity activity) {
        // The intent targets this app's own home activity. NEW_TASK together with CLEAR_TASK drops
        // the old task, so every screen is rebuilt with the new theme.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    // App Library

    /**
     * Starts the app in a new task and counts the launch for the most used and recent apps.
     */
    public static void launchApp(Context context, App app) {
        // The lock screen is shown only when the app is marked locked, a lock type is set (-1
        // means none) and a password is stored; otherwise the app opens directly.
        if (DatabaseManager.getInstance().isAppLocked(app.getPackageName(), app.getClassName()) && AppPreferences.getInstance().getAppLockType() != -1
                && !android.text.TextUtils.isEmpty(AppPreferences.getInstance().getAppLockPassword())) {
            // The package and class are passed so the lock screen can tell which app was asked
            // for. No launch is counted on this path.
            context.startActivity(new Intent(context, com.ralrefen.openlauncher.activity.AppLockPassActivity.class).putExtra("packageName", app.getPackageName())
                    .putExtra("className", app.getClassName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        try {
            // NEW_TASK is needed because the context may not be an activity. RESET_TASK_IF_NEEDED
            // returns an existing task of the app to its root state.
            context.startActivity(Item.toIntent(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
            // A launch is counted only after startActivity returns without throwing, so failed
            // launches never reach the most-used or recent lists.
            DatabaseManager.getInstance().addLaunch(app);
        } catch (ActivityNotFoundException | SecurityException e) {
            // A removed activity or a missing permission is logged instead of crashing the
            // launcher.
            AppLogger.warn("launch " + app, e);
        }
    }

    /**
     * The view's window token is used, so the view must be attached. Focus is cleared after hiding
     * so the keyboard does not come back.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }

    public static void showKeyboard(Context context, View view) {
        // Focus is requested first because showSoftInput acts only on the focused view.
        view.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A dialog builder in the dark or light theme, as set.
     */
    public static AlertDialog.Builder createDialogBuilder(Context context) {
        // The alert theme matches the dark-theme setting as it is at the moment of the call.
        return new AlertDialog.Builder(context, AppPreferences.getInstance().isDarkTheme()
                ? R.style.Theme_AppCompat_Dialog_Alert : R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    // Notification centre

    /**
     * The notification cards in the group, the group itself included.
     */
    public static ArrayList<BlurViewNotification> findBlurViews(ViewGroup group) {
        // The search is depth-first with parents before children, and it keeps going below a
        // match, so a card nested inside another card is also found.
        ArrayList<BlurViewNotification> found = new ArrayList<>();
        if (group instanceof BlurViewNotification) {
            found.add((BlurViewNotification) group);
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            // Leaf views cannot contain cards, so only groups are searched further.
            if (group.getChildAt(i) instanceof ViewGroup) {
                found.addAll(findBlurViews((ViewGroup) group.getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * The lock screen's wallpaper, centre-cropped to the screen's shape: the saved built-in one for
     * the WALLPAPER source, one of the user's images at random for SHUFFLE, else (or when that is
     * missing) the system wallpaper; null when none can be read.
     */
    public static Bitmap getWallpaperBitmap(Context context) {
        File file = null;
        // The folder is listed for every source, and listFiles returns null when the folder does
        // not exist.
        File[] shuffle = new File(context.getFilesDir(), "wallpaper/shuffle").listFiles();
        // Any other source, DEVICE included, leaves file null and falls through to the system
        // wallpaper.
        switch (AppPreferences.getInstance().getLsWallpaperSource()) {
            case WALLPAPER:
                file = getWallpaperFile(context);
                break;
            case SHUFFLE:
                // Math.random() times the length is always below the length, so the cast gives an
                // index from 0 to length - 1; for example, 3 files and a random value of 0.7 give
                // index 2.
                file = shuffle == null || shuffle.length == 0 ? null : shuffle[(int) (Math.random() * shuffle.length)];
                break;
        }
        // decodeFile also returns null for an image it cannot decode, so an unreadable saved or
        // shuffled file falls back to the system wallpaper.
        Bitmap bitmap = file == null || !file.exists() ? null : BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            try {
                Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
                // A BitmapDrawable is used as it is. Any other drawable is drawn at its own size
                // onto a new bitmap, and one with no intrinsic size is skipped, leaving the result
                // null.
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    drawable.draw(new Canvas(bitmap));
                }
            } catch (RuntimeException e) {
                // reading the system wallpaper needs a storage permission on some versions
            }
        }
        if (bitmap == null) {
            return null;
        }
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        // This finds the largest centred crop with the screen's aspect ratio. For example, a
        // 2000x2000 image on a 1080x2400 screen gives width min(2000, 2000*1080/2400 = 900) = 900
        // and height min(2000, 2000*2400/1080 = 4444) = 2000, so the crop is a 900x2000 strip
        // starting at x = 550.
        int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * screen.widthPixels / screen.heightPixels);
        int height = Math.min(bitmap.getHeight(), bitmap.getWidth() * screen.heightPixels / screen.widthPixels);
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }

    // Settings pages

    /**
     * Deletes the directory's files and subdirectories, then the directory itself.
     */
    public static void deleteDirectory(File dir) {
        // listFiles returns null for a plain file, so a file is simply deleted. A folder is
        // emptied bottom-up first because delete fails on a folder that is not empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDirectory(file);
            }
        }
        // The result of delete is ignored, so a failed delete goes unnoticed.
        dir.delete();
    }

    public static ColorPickerDialog.Builder createColorDialog(Context context) {
        // The builder comes back with the colour picker library's defaults, and the caller sets
        // everything else.
        return new ColorPickerDialog.Builder(context);
    }
}
