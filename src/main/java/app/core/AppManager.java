/*
 * Keeps a process-wide list of launchable activities plus a cached subset that hides apps marked
 * Gone, and reports changes to one listener. init runs loadApps on a background task. loadApps
 * queries the package manager, puts default-package apps first, inserts two of the launcher's own
 * activities, saves a theme shortcut to the desktop and, when preferences ask for it, seeds the
 * dock. It then swaps the result into allApps under the object's lock, which the finders and
 * getShowApps also hold. addApps, updateApps and removePackage then edit allApps and shownApps in
 * place, and getShowApps rebuilds shownApps from allApps when it is null.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

import app.util.AppLogger;
import app.util.BackgroundTask;

public class AppManager {
    /**
     * Created on the first getInstance call; the context passed to any later call is ignored
     * because the existing instance is returned.
     */
    private static AppManager instance;

    /**
     * Only one listener is kept; setListener replaces the previous one, and null means no
     * callbacks are made.
     */
    private AppListener listener = null;

    /**
     * The same list object for the manager's lifetime: loadApps clears and refills it rather than
     * replacing it, so a reference from getAllApps keeps seeing current contents.
     */
    private List<App> allApps = new ArrayList<>();

    /**
     * Null means not built yet; getShowApps fills it on demand from allApps.
     */
    private List<App> shownApps;

    private PackageManager packageManager;

    private Context context;

    /**
     * Cleared by init and set only after a successful load; setListener uses it to replay
     * onAppsLoaded to a listener that arrives late.
     */
    private boolean loaded = false;

    public AppManager(Context context) {
        this.context = context;
        packageManager = context.getPackageManager();
    }

    public static AppManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppManager(context);
        }
        return instance;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onAppsLoaded();
        }
    }

    /**
     * Loops until the launcher query yields at least one activity, sleeping three seconds between
     * tries; startTime is used only for the timing log.
     */
    private void loadApps(long startTime) {
        while (true) {
            ArrayList<App> list = new ArrayList<>();
            try {
                // A failure here is logged and loading goes on with whatever defaultPackages
                // already holds.
                LauncherConfig.initDefaultPackages(getContext());
            } catch (Exception e) {
                AppLogger.error("add package name default", e);
            }
            try {
                final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> activities = packageManager.queryIntentActivities(mainIntent, 0);
                App phoneApp = null;
                App cameraApp = null;
                App messageApp = null;
                App clockApp = null;
                // Next insertion index for default-package apps, keeping them ahead of the rest in
                // the order found. Example: results X, Y, A, Z, B with A and B default give [X,Y],
                // then [A,X,Y], [A,X,Y,Z], then [A,B,X,Y,Z].
                int position = 0;
                for (ResolveInfo ri : activities) {
                    App app = new App(ri);
                    try {
                        // Slot 11 takes the first package whose name contains "calculator", but
                        // only if the list has more than 11 entries and that slot is empty; errors
                        // are logged and the app is still processed.
                        if (app.getPackageName().toLowerCase().contains("calculator")) {
                            if (LauncherConfig.defaultPackages.size() > 11 && TextUtils.isEmpty(LauncherConfig.defaultPackages.get(11))) {
                                LauncherConfig.defaultPackages.set(11, app.getPackageName());
                            }
                        }
                    } catch (Exception e) {
                        AppLogger.error("cal", e);
                    }

                    // The role lookup stops once all four are found. Slots 1, 2, 3 and 10 map to
                    // phone, message, camera and clock. Lookup errors are ignored.
                    if (phoneApp == null || cameraApp == null || messageApp == null || clockApp == null) {
                        try {
                            if (app.getPackageName().equals(LauncherConfig.defaultPackages.get(1))) {
                                phoneApp = app;
                            } else if (app.getPackageName().equals(LauncherConfig.defaultPackages.get(2))) {
                                messageApp = app;
                            } else if (app.getPackageName().equals(LauncherConfig.defaultPackages.get(3))) {
                                cameraApp = app;
                            } else if (app.getPackageName().equals(LauncherConfig.defaultPackages.get(10))) {
                                clockApp = app;
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Default-package apps skip the duplicate check that other apps get, and
                    // continue past it.
                    if (LauncherConfig.defaultPackages.contains(app.getPackageName())) {
                        // The launcher's own package always goes to index 0, though it still
                        // advances position.
                        if (app.getPackageName().equals(context.getPackageName())) {
                            list.add(0, app);
                        } else {
                            list.add(position, app);
                        }
                        position++;
                        continue;
                    }
                    if (!list.contains(app)) {
                        list.add(app);
                    }
                }

                // Weather and theme entries go to indexes 1 and 2, after whatever is at index 0;
                // the dock loop below starts at 3 to skip these three.
                if (list.size() > 0) {
                    list.add(1, new App(context.getString(2131887297), context.getPackageName(), WeatherActivity.class.getName()));
                    App themeApp = new App(context.getString(2131887237), context.getPackageName(), ThemeActivity.class.getName());
                    list.add(2, themeApp);
                    Item themeItem = Item.newAppItem(themeApp);
                    // give the theme shortcut a desktop position if it has none yet
                    if (!DatabaseManager.getInstance().hasItem(themeItem.getIntent())) {
                        // Right-most column, second row from the bottom: with 5 columns and 5 rows
                        // this gives x=4, y=3; max keeps a zero count from giving a negative cell.
                        themeItem.setX(Math.max(AppPreferences.getInstance().getDesktopColumnCount() - 1, 0));
                        themeItem.setY(Math.max(AppPreferences.getInstance().getDesktopRowCount() - 2, 0));
                        themeItem.setPage(0);
                        themeItem.setItemPosition(LauncherConfig.ItemPosition.Desktop);
                        themeItem.setState(LauncherConfig.ItemVisibility.Visible.ordinal());
                        DatabaseManager.getInstance().saveItem(themeItem);
                    }
                }

                try {
                    // The flag is cleared only when every step before the fill loop succeeds; an
                    // exception there is swallowed by the outer catch and leaves the flag set, so
                    // the next load tries again.
                    if (AppPreferences.getInstance().needsDockDefaults()) {
                        DatabaseManager.getInstance().saveItem(Item.newActionItem(0));

                        // Role apps are inserted in the order phone, message, camera, clock, each
                        // only if it was found.
                        if (phoneApp != null) {
                            DatabaseManager.getInstance().insertDockItem(Item.newAppItemDock(phoneApp), 0);
                        }
                        if (messageApp != null) {
                            DatabaseManager.getInstance().insertDockItem(Item.newAppItemDock(messageApp), 0);
                        }
                        if (cameraApp != null) {
                            DatabaseManager.getInstance().insertDockItem(Item.newAppItemDock(cameraApp), 0);
                        }
                        if (clockApp != null) {
                            DatabaseManager.getInstance().insertDockItem(Item.newAppItemDock(clockApp), 0);
                        }

                        try {
                            // Fills from the fourth list entry onward; a -1 id from insertDockItem
                            // ends the fill, and an exception is logged without stopping the flag
                            // from being cleared.
                            for (int i = 3; i < list.size(); i++) {
                                App app = list.get(i);
                                int id = DatabaseManager.getInstance().insertDockItem(Item.newAppItemDock(app), 0);
                                if (id == -1) {
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            AppLogger.warn("add dock default 1 " + e.getMessage());
                        }
                        AppPreferences.getInstance().setNeedsDockDefaults(false);
                    }
                } catch (Exception e) {
                }
            } catch (Exception e) {
                AppLogger.warn("add dock default 0 " + e.getMessage());
            }
            // An empty list publishes nothing and falls through to the sleep and retry.
            if (list.size() > 0) {
                // Under the lock the finders and getShowApps hold, so they never see a half list.
                synchronized (this) {
                    allApps.clear();
                    allApps.addAll(list);
                    shownApps = null;
                }
                AppLogger.info("------------ done get all apps " + (System.currentTimeMillis() - startTime));
                // Called on the loading thread, outside the lock, before loaded becomes true.
                if (listener != null) {
                    listener.onAppsLoaded();
                }
                loaded = true;
                return;
            } else {
                try {
                    // retry until the launcher query returns apps
                    Thread.sleep(3000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Marks each app's database state "1". New apps are appended to allApps and placed in
     * shownApps before the first entry whose label collates at or after theirs, e.g. "Camera"
     * before "Clock"; otherwise they are appended. Apps already present get only the state update
     * and no callback.
     */
    public void addApps(ArrayList<App> apps) {
        if (apps.size() == 0) return;
        for (App app : apps) {
            AppLogger.debug("appAdded " + app.toString());
            try {
                Application.getInstance().getDatabase().setAppState(app.getPackageName(), "1");
            } catch (Exception ex) {
                AppLogger.error("onAppUpdated(context,intent) 0", ex);
            }
            if (!allApps.contains(app)) {
                allApps.add(app);
                try {
                    // break stops after the first insertion; the contains check below appends the
                    // app when no label sorts at or after it.
                    for (int n = 0; n < getShowApps().size(); n++) {
                        App a = getShowApps().get(n);
                        if (Collator.getInstance().compare(a.getLabel(), app.getLabel()) >= 0) {
                            getShowApps().add(n, app);
                            break;
                        }
                    }
                } catch (Exception ex) {
                    AppLogger.error("onAppUpdated(context,intent) 1", ex);
                }
                if (!getShowApps().contains(app)) {
                    getShowApps().add(app);
                }
                if (listener != null) {
                    listener.onAppAdded(app);
                }

            }
        }
    }

    /**
     * Returns at once; the load runs on a background task and reports through the listener.
     */
    public void init() {
        long startTime = System.currentTimeMillis();
        loaded = false;
        BackgroundTask.execute("appManager init", () -> {
            loadApps(startTime);
        });
    }

    /**
     * Removes every entry of the package, which may own several launcher activities; the index
     * advances only when nothing was removed, so neighbouring matches are not skipped. The
     * listener is called once, even when nothing matched.
     */
    public void removePackage(String packageName) {
        int i = 0;
        while (i < allApps.size()) {
            if (allApps.get(i).getPackageName().equals(packageName)) {
                App toRemove = allApps.get(i);
                allApps.remove(i);
                if (shownApps != null) {
                    shownApps.remove(toRemove);
                }
            } else {
                i++;
            }
        }
        if (listener != null) {
            listener.onAppRemoved(packageName);
        }
    }

    /**
     * Replaces entries matching package and class in both lists. An app that is not in allApps
     * afterwards is not announced, and the remaining apps are still processed.
     */
    public void updateApps(ArrayList<App> apps) {
        for (App app : apps) {
            for (App a : getAllApps()) {
                if (a.getPackageName().equals(app.getPackageName()) && a.getClassName().equals(app.getClassName())) {
                    getAllApps().set(getAllApps().indexOf(a), app);
                    break;
                }
            }
            for (App a : getShowApps()) {
                if (a.getPackageName().equals(app.getPackageName()) && a.getClassName().equals(app.getClassName())) {
                    getShowApps().set(getShowApps().indexOf(a), app);
                    break;
                }
            }
            if (getAllApps().contains(app)) {
                if (listener != null) {
                    listener.onAppUpdated(app);
                }
            }
        }
    }

    /**
     * Returns null for a null intent or one without a component; otherwise the first entry
     * matching both class and package, or null after logging an exception.
     */
    public synchronized App findApp(Intent intent) {
        try {
            if (intent == null)
                return null;
            if (intent.getComponent() == null)
                return null;
            String pkg = intent.getComponent().getPackageName();
            String cls = intent.getComponent().getClassName();
            for (App a : getAllApps()) {
                if (a.getClassName().equals(cls) && a.getPackageName().equals(pkg)) {
                    return a;
                }
            }
        } catch (Exception e) {
            AppLogger.error("findApp", e);
        }
        return null;
    }

    /**
     * Calling findApp from here is fine because the object's lock is reentrant.
     */
    public synchronized App findAppByItem(Item item) {
        if (item == null) return null;
        return findApp(item.getIntent());
    }

    /**
     * With several activities in one package, returns the earliest in load order.
     */
    public synchronized App findAppByPackage(String pkg) {
        if (TextUtils.isEmpty(pkg)) return null;
        for (App a : getAllApps()) {
            if (a.getPackageName().equals(pkg)) {
                return a;
            }
        }
        return null;
    }

    public synchronized App findAppByPackageAndClass(String pkg, String cls) {
        if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(cls)) return null;
        for (App a : getAllApps()) {
            if (a.getPackageName().equals(pkg) && a.getClassName().equals(cls)) {
                return a;
            }
        }
        return null;
    }

    /**
     * Searches only the shown list, so a Gone app gives null; this call may also build the cache.
     */
    public synchronized App findShownAppByPackage(String pkg) {
        if (TextUtils.isEmpty(pkg)) return null;
        for (App a : getShowApps()) {
            if (a.getPackageName().equals(pkg)) {
                return a;
            }
        }
        return null;
    }

    /**
     * If a load already finished, onAppsLoaded is replayed on a background task; otherwise the
     * next completed load delivers it.
     */
    public void setListener(AppListener listener) {
        this.listener = listener;
        if (loaded && listener != null) {
            BackgroundTask.execute(this::notifyListener);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * A fresh query limited to one package that leaves the stored lists untouched; an exception
     * returns whatever was collected, possibly nothing.
     */
    public ArrayList<App> queryAppsInPackage(String packageName) {
        final ArrayList<App> apps = new ArrayList<>();
        try {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.setPackage(packageName);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> activities = packageManager.queryIntentActivities(mainIntent, 0);
            for (ResolveInfo resolveInfo : activities) {
                apps.add(new App(resolveInfo));
            }
        } catch (Exception ignored) {
        }
        return apps;
    }

    /**
     * Returns the live list, so callers that modify it, as updateApps does, change shared state.
     */
    public synchronized List<App> getAllApps() {
        return allApps;
    }

    /**
     * Built from allApps on first use and cached until resetShowApps or the next load. On an
     * exception, a new empty list is returned and the partly built list is dropped, so the next
     * call builds it again.
     */
    public synchronized List<App> getShowApps() {
        try {
            if (shownApps == null) {
                shownApps = new ArrayList<>();
                for (App app : getAllApps()) {
                    // Only a visibility equal to the Gone ordinal hides an app; every other value
                    // keeps it.
                    if (DatabaseManager.getInstance().getItemVisibility(Item.toIntent(app)) != LauncherConfig.ItemVisibility.Gone.ordinal()) {
                        if (shownApps != null) {
                            shownApps.add(app);
                        }
                    }
                }
            }
            return shownApps;
        } catch (Exception e) {
            AppLogger.error("getShowApps", e);
            shownApps = null;
        }
        return new ArrayList<>();
    }


    /**
     * Forces the next getShowApps call to rebuild from allApps, for example after item visibility
     * changes.
     */
    public void resetShowApps() {
        shownApps = null;
    }
}
