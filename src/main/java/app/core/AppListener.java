/*
 * Receives AppManager's changes to the installed app list: a full load, an app added, an app
 * removed by package name, or an app updated.
 */
package app.core;

import com.ralrefen.openlauncher.model.App;

/**
 * Hears AppManager's changes to the installed apps.
 */
public interface AppListener {
    void onAppsLoaded();

    void onAppAdded(App app);

    void onAppRemoved(String packageName);

    void onAppUpdated(App app);
}
