package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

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
}
