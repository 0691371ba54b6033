package hooks.startup;

import android.app.Activity;

import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

/**
 * Runs before a screen's super.onCreate, where a theme still takes effect.
 */
public class ActivityInit {
    /**
     * Gives the window the dark or light theme, as set.
     */
    public static void init(Activity activity) {
        activity.setTheme(AppPreferences.getInstance().isDarkTheme() ? R.style.AppThemeDark : R.style.AppTheme);
    }
}
