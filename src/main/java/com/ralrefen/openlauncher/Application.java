package com.ralrefen.openlauncher;

import android.content.res.Resources;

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

    // App Library

    /**
     * The height of a desktop cell, which the App Library's folder grid also uses; Home sets the
     * measured one.
     */
    public int cellHeight = Math.round(96 * Resources.getSystem().getDisplayMetrics().density);

    /**
     * Where the App Library's usage data (launches, most used and recent apps) is kept.
     */
    public DatabaseManager getDatabase() {
        return DatabaseManager.getInstance();
    }
}
