/*
 * Wraps window settings that older Android versions do not have.
 */
package app.compat;

import android.os.Build;
import android.view.WindowManager;

/**
 * Window parameters newer than the oldest supported Android.
 */
public class LayoutParamsHelper {
    /**
     * Sets how the window meets a display cutout (WindowManager.LayoutParams
     * LAYOUT_IN_DISPLAY_CUTOUT_MODE_*; 1 = into the short edges). No effect before Android 9.
     */
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        // The cutout field exists only from API 28, so on older versions the call does nothing
        // instead of failing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = mode;
        }
    }
}
