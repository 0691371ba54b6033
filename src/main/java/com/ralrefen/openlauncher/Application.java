package com.ralrefen.openlauncher;

import android.graphics.Bitmap;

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

    /** The backdrop the recorder screen takes: a bitmap when set, else a colour (0 keeps its own). */
    public Bitmap backgroundBitmap;
    public int backgroundColor;
}
