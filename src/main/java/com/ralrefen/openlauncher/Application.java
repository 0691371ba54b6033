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

    // Read by the notification centre

    /** Mobile signal 0-4. */
    public int signalLevel;
    /** The theme's background over the centre's wallpaper: gradient colours, top and bottom. */
    public int backgroundFirst = 0x1A000000, backgroundSecond = 0x66000000;
}
