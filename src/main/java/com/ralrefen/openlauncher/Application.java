package com.ralrefen.openlauncher;

import app.core.AppPreferences;
import app.core.DatabaseManager;
import app.tracking.ActivityTracker;

/**
 * The app's Application, named in the manifest.
 */
public class Application extends ActivityTracker {
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    /**
     * Where the state of each installed app is kept.
     */
    public DatabaseManager getAppStateStore() {
        return DatabaseManager.getInstance();
    }

    public boolean isDarkTheme() {
        return AppPreferences.getInstance().isDarkTheme();
    }

    /**
     * Added to a view's on-screen position to place the item popup in Home's window (0 while the
     * window fills the screen).
     */
    public int offsetX, offsetY;
    /** Space below an app cell's label, taken off when the item popup opens below an app. */
    public int appItemOffsetY;
}
