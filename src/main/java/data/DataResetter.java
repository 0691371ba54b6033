/*
 * Clears every SharedPreferences file found in the app's shared_prefs directory, by name, then
 * deletes the cache directory.
 */
package data;

import android.content.Context;

import java.io.File;

import app.core.ActivityUtils;

/**
 * The part of the factory reset beyond the launcher database: empties every preference file of
 * the app and deletes its cache.
 */
public class DataResetter {
    private final Context context;

    public DataResetter(Context context) {
        this.context = context;
    }

    public void reset() {
        String[] files = new File(context.getApplicationInfo().dataDir, "shared_prefs").list();
        // list() returns null when the directory is missing, and then nothing is cleared.
        if (files != null) {
            for (String file : files) {
                if (file.endsWith(".xml")) {
                    // Drops ".xml" to get the name getSharedPreferences expects: settings.xml
                    // becomes settings. commit writes synchronously, so the files are empty before
                    // reset returns.
                    context.getSharedPreferences(file.substring(0, file.length() - 4), Context.MODE_PRIVATE).edit().clear().commit();
                }
            }
        }
        ActivityUtils.deleteDirectory(context.getCacheDir());
    }
}
