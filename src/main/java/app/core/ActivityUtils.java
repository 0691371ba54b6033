package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.theme.ItemIconPack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Static helpers shared by the screens.
 */
public class ActivityUtils {

    /**
     * The file a built-in wallpaper is saved to, for the WALLPAPER source.
     */
    private static File getWallpaperFile(Context context) {
        return new File(context.getFilesDir(), "wallpaper/wallpaper.png");
    }

    public static void saveWallpaper(Context context, Bitmap bitmap) throws IOException {
        File file = getWallpaperFile(context);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Adds a pack for each app answering the intent, once per package.
     */
    public static void queryIconPacks(Context context, ArrayList<ItemIconPack> packs, Intent intent) {
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.packageName;
            boolean known = false;
            for (ItemIconPack pack : packs) {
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
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    // Theme store

    public static void showKeyboard(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    public static AlertDialog.Builder createDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
