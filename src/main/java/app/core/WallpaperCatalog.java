/*
 * Static data only: an array of drawable resource ids for the built-in wallpapers and an enum
 * naming the three wallpaper sources.
 */
package app.core;

import com.ralrefen.openlauncher.R;

/**
 * The built-in wallpapers, in pager order, and where a screen's wallpaper comes from.
 */
public class WallpaperCatalog {
    public static final int[] wallpapers = {
            R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3,
            R.drawable.wallpaper_4, R.drawable.wallpaper_5, R.drawable.wallpaper_6
    };

    public enum WallpaperSource {
        /** The system wallpaper. */
        DEVICE,
        /** The user's images in files/wallpaper/shuffle/. */
        SHUFFLE,
        /** A built-in wallpaper saved to the app's wallpaper file. */
        WALLPAPER
    }
}
