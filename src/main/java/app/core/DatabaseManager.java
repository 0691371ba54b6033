/*
 * Keeps the launcher's data in one SQLite database: placed items, per-package states, app launch
 * counts, weather locations and app lock flags. onCreate creates the items and app_state tables.
 * The usage, location and lock tables are created on demand by their helper getters, each of which
 * runs CREATE TABLE IF NOT EXISTS before returning the writable database. Items are matched to
 * apps by their intent written as a URI string, so saving, lookup, visibility and launch counting
 * all rely on the same intent producing the same string. getInstance rebuilds the helper when the
 * running Application changes.
 */
package app.core;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.model.LocationWeather;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's SQLite store: the items on the desktop and in the dock, with their cells and
 * visibility, and the app states.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    /** Cells in the dock. */
    public static final int DOCK_SIZE = 4;
    /**
     * Guarded by the synchronized getInstance and rebuilt when the Application object changes.
     */
    private static DatabaseManager instance;
    private final Context owner;

    private DatabaseManager(Context context) {
        // The schema version stays at 1; tables added later are created by their helper getters
        // instead of through onUpgrade.
        super(context, "launcher.db", null, 1);
        owner = context;
    }

    /**
     * The database of the running Application (a new Application, as each test has, gets its own).
     */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null || instance.owner != Application.getInstance()) {
            instance = new DatabaseManager(Application.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // type holds an Item.Type name and position holds an ItemPosition name, so renaming either
        // enum's constants breaks reading stored rows. state holds a visibility ordinal.
        db.execSQL("CREATE TABLE items (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, label TEXT, intent TEXT, "
                + "x INTEGER, y INTEGER, page INTEGER, position TEXT, state INTEGER, value INTEGER)");
        // There is one row per package, replaced on each setAppState, so only the latest state and
        // time are kept.
        db.execSQL("CREATE TABLE app_state (package TEXT PRIMARY KEY, state TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static ContentValues values(Item item) {
        ContentValues values = new ContentValues();
        values.put("type", item.getType().name());
        values.put("label", item.getLabel());
        // The toUri(0) string is the key that findApp, hasItem and getItemVisibility match on; an
        // item without an intent is stored with NULL here.
        values.put("intent", item.getIntent() == null ? null : item.getIntent().toUri(0));
        values.put("x", item.getX());
        values.put("y", item.getY());
        values.put("page", item.getPage());
        values.put("position", item.getItemPosition().name());
        values.put("state", item.getState());
        // For an app item, intValue holds the id of its desktop group, which is how getGroupItems
        // reads it.
        values.put("value", item.intValue);
        return values;
    }

    /**
     * The stored row of an app item in the same place, or null.
     */
    private Integer findApp(Item item) {
        if (item.getIntent() == null) {
            return null;
        }
        // Only the intent and place are compared, not the page or cell, so the same app on another
        // page still matches.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id FROM items WHERE intent = ? AND position = ?",
                new String[]{item.getIntent().toUri(0), item.getItemPosition().name()})) {
            return c.moveToFirst() ? c.getInt(0) : null;
        }
    }

    /**
     * Stores the item in its own row, else in the row of the same app in the same place.
     */
    public void saveItem(Item item) {
        // An item with no id whose app is already stored in that place takes over the existing
        // row, so saving the same app twice never creates a second row there.
        Integer existing = item.getId() != null ? item.getId() : findApp(item);
        if (existing != null) {
            item.setId(existing);
            updateItem(item, 0);
        } else {
            // insert returns the new row id, or -1 if the insert fails, and that value becomes the
            // item's id.
            item.setId((int) getWritableDatabase().insert("items", null, values(item)));
        }
    }

    /**
     * Puts the item in the first free dock cell of the page; returns its id, the id of the app's
     * row when the dock already holds the app, or -1 when the dock is full.
     */
    public int insertDockItem(Item item, int page) {
        // The place is set before findApp runs, and findApp matches on place, so the dock is
        // searched for the app whatever place the item had before.
        item.setItemPosition(LauncherConfig.ItemPosition.Dock);
        Integer existing = findApp(item);
        if (existing != null) {
            return existing;
        }
        // This collects the cells already taken on this page; for example, with apps at x = 0 and
        // x = 2, the loop below gives the new item x = 1.
        ArrayList<Integer> used = new ArrayList<>();
        for (Item dockItem : getItems(LauncherConfig.ItemPosition.Dock)) {
            if (dockItem.getPage() == page) {
                used.add(dockItem.getX());
            }
        }
        // Only cells 0 to DOCK_SIZE - 1 are tried. When all four are taken, nothing is written and
        // -1 is returned.
        for (int x = 0; x < DOCK_SIZE; x++) {
            if (!used.contains(x)) {
                item.setX(x);
                item.setY(0);
                item.setPage(page);
                item.setId((int) getWritableDatabase().insert("items", null, values(item)));
                return item.getId();
            }
        }
        return -1;
    }

    /**
     * Writes the item's label, place and state to its row.
     */
    public void updateItem(Item item, int page) {
        // Every column is written from values(item), not just the ones that changed.
        getWritableDatabase().update("items", values(item), "id = ?", new String[]{String.valueOf(item.getId())});
    }

    public void deleteItem(Item item, boolean withApp) {
        // Only the item's own row, matched by id, is removed.
        getWritableDatabase().delete("items", "id = ?", new String[]{String.valueOf(item.getId())});
    }

    /**
     * Sets the item's state. An app hidden from the desktop keeps a row, so its state is found
     * again by getItemVisibility.
     */
    public void setVisibility(Item item, LauncherConfig.ItemVisibility visibility) {
        // Visibility is stored as the enum ordinal, so reordering ItemVisibility's constants
        // changes what stored rows mean.
        item.setState(visibility.ordinal());
        if (item.getId() == null) {
            // A new item goes through saveItem, which may reuse the row of the same app in that
            // place.
            saveItem(item);
        } else {
            updateItem(item, 0);
        }
    }

    /**
     * The state stored for the app the intent opens: Gone when any of its rows is hidden, else
     * Visible.
     */
    public int getItemVisibility(Intent intent) {
        // state = ? gives 1 or 0 for each row, and MAX gives 1 if any row matches. With no rows
        // MAX is NULL, which getInt reads as 0, so the app counts as Visible.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT MAX(state = ?) FROM items WHERE intent = ?",
                new String[]{String.valueOf(LauncherConfig.ItemVisibility.Gone.ordinal()), intent.toUri(0)})) {
            return c.moveToFirst() && c.getInt(0) == 1 ? LauncherConfig.ItemVisibility.Gone.ordinal()
                    : LauncherConfig.ItemVisibility.Visible.ordinal();
        }
    }

    /**
     * True when a row of any place holds the app the intent opens.
     */
    public boolean hasItem(Intent intent) {
        // Rows in every place count, hidden ones included.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT 1 FROM items WHERE intent = ?", new String[]{intent.toUri(0)})) {
            return c.moveToFirst();
        }
    }

    /**
     * The stored items of a place, in page and cell order.
     */
    public ArrayList<Item> getItems(LauncherConfig.ItemPosition position) {
        ArrayList<Item> items = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, type, label, intent, x, y, page, state, value FROM items "
                + "WHERE position = ? ORDER BY page, y, x", new String[]{position.name()})) {
            while (c.moveToNext()) {
                Item item = new Item();
                item.setId(c.getInt(0));
                item.setType(Item.Type.valueOf(c.getString(1)));
                item.setLabel(c.getString(2));
                // parseUri turns the stored string back into an Intent. A malformed string is
                // rethrown as an unchecked exception below, which ends the whole read.
                item.setIntent(c.isNull(3) ? null : Intent.parseUri(c.getString(3), 0));
                item.setX(c.getInt(4));
                item.setY(c.getInt(5));
                item.setPage(c.getInt(6));
                item.setItemPosition(position);
                item.setState(c.getInt(7));
                item.intValue = c.getInt(8);
                items.add(item);
            }
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return items;
    }

    /**
     * The stored rows of the desktop group with that id (its intValue): the group and the apps in it.
     */
    public ArrayList<Item> getGroupItems(int group) {
        ArrayList<Item> items = new ArrayList<>();
        for (Item item : getItems(LauncherConfig.ItemPosition.Desktop)) {
            // This filters every desktop row in memory, and rows of other types with the same
            // intValue are left out.
            if (item.intValue == group && (item.getType() == Item.Type.GROUP || item.getType() == Item.Type.APP)) {
                items.add(item);
            }
        }
        return items;
    }

    public void setAppState(String packageName, String state) {
        ContentValues values = new ContentValues();
        values.put("package", packageName);
        values.put("state", state);
        values.put("time", System.currentTimeMillis());
        // CONFLICT_REPLACE on the package key keeps a single row per package, holding the newest
        // state and time.
        getWritableDatabase().insertWithOnConflict("app_state", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void clearData() {
        // The usage, location and lock tables are left as they are; deleteAll is what empties
        // every table.
        getWritableDatabase().delete("items", null, null);
        getWritableDatabase().delete("app_state", null, null);
    }

    // App Library usage: the launches of each app; "0" in app_state marks a package opened

    private SQLiteDatabase usage() {
        SQLiteDatabase db = getWritableDatabase();
        // This runs on every call; IF NOT EXISTS makes the repeats harmless and guarantees the
        // table exists before any query.
        db.execSQL("CREATE TABLE IF NOT EXISTS app_usage (package TEXT, class TEXT, count INTEGER, time INTEGER, PRIMARY KEY (package, class))");
        return db;
    }

    /**
     * Counts a launch of the app now, and marks its package opened.
     */
    public void addLaunch(App app) {
        long now = System.currentTimeMillis();
        // INSERT OR IGNORE creates a zero row the first time, so the UPDATE always has a row to
        // increment; a first launch therefore ends with count 1.
        usage().execSQL("INSERT OR IGNORE INTO app_usage VALUES (?, ?, 0, 0)", new Object[]{app.getPackageName(), app.getClassName()});
        usage().execSQL("UPDATE app_usage SET count = count + 1, time = ? WHERE package = ? AND class = ?",
                new Object[]{now, app.getPackageName(), app.getClassName()});
        // The package is also given state 0 with the current time, which getRecentApps reads.
        setAppState(app.getPackageName(), "0");
    }

    /**
     * Packages by launches, most first: the order of the apps in an App Library tile.
     */
    public ArrayList<String> getAppOrder() {
        ArrayList<String> order = new ArrayList<>();
        // Counts are summed over all activities of a package, and ties go to the package launched
        // most recently.
        try (Cursor c = usage().rawQuery("SELECT package FROM app_usage GROUP BY package ORDER BY SUM(count) DESC, MAX(time) DESC", null)) {
            while (c.moveToNext()) {
                order.add(c.getString(0));
            }
        }
        return order;
    }

    /**
     * The 8 apps launched most, most first.
     */
    public ArrayList<App> getMostUsedApps() {
        // Rows are sorted per activity, not per package, so two activities of one package can both
        // appear; toApps stops at 8.
        return toApps(usage().rawQuery("SELECT package, class FROM app_usage ORDER BY count DESC, time DESC", null));
    }

    /**
     * The last 8 apps whose package got the state ("0" opened, "1" added) at or before now, latest
     * first, each as the activity last launched in it, else its launcher activity.
     */
    public ArrayList<App> getRecentApps(long now, String state) {
        // The correlated subquery returns NULL for a package with no launches, and toApps then
        // asks the package manager for that package's launcher activity.
        return toApps(usage().rawQuery("SELECT package, (SELECT class FROM app_usage u WHERE u.package = s.package ORDER BY time DESC LIMIT 1) "
                + "FROM app_state s WHERE state = ? AND time <= ? ORDER BY time DESC", new String[]{state, String.valueOf(now)}));
    }

    /**
     * Up to 8 apps of the (package, class) rows that are installed and not hidden.
     */
    private ArrayList<App> toApps(Cursor c) {
        ArrayList<App> apps = new ArrayList<>();
        PackageManager pm = Application.getInstance().getPackageManager();
        // Try-with-resources on the cursor passed in closes it even when the loop stops early at 8
        // apps.
        try (c) {
            // The loop stops once 8 apps are found, so later rows are never checked.
            while (apps.size() < 8 && c.moveToNext()) {
                String packageName = c.getString(0), className = c.getString(1);
                if (className == null) {
                    Intent launch = pm.getLaunchIntentForPackage(packageName);
                    if (launch == null || launch.getComponent() == null) {
                        continue;
                    }
                    className = launch.getComponent().getClassName();
                }
                try {
                    ActivityInfo info = pm.getActivityInfo(new ComponentName(packageName, className), 0);
                    App app = new App(info.loadLabel(pm).toString(), packageName, className);
                    // Apps the user hid from the desktop are left out of the most-used and recent
                    // lists.
                    if (getItemVisibility(Item.toIntent(app)) != LauncherConfig.ItemVisibility.Gone.ordinal()) {
                        apps.add(app);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Uninstalled since.
                }
            }
        }
        return apps;
    }

    // Weather locations, in list order. Row "1" is the device's own position.

    private SQLiteDatabase locationDb() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS locations (id TEXT PRIMARY KEY, name TEXT, latitude TEXT, "
                + "longitude TEXT, address TEXT, position INTEGER)");
        return db;
    }

    private ArrayList<LocationWeather> queryLocations(String where, String[] args) {
        ArrayList<LocationWeather> locations = new ArrayList<>();
        try (Cursor c = locationDb().query("locations", new String[]{"id", "name", "latitude", "longitude", "address"},
                where, args, null, null, "position")) {
            while (c.moveToNext()) {
                locations.add(new LocationWeather(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        return locations;
    }

    public ArrayList<LocationWeather> getLocations() {
        return queryLocations(null, null);
    }

    /**
     * The stored location, or a new unsaved one with the id and no name or coordinates.
     */
    public LocationWeather getLocation(String id) {
        ArrayList<LocationWeather> rows = queryLocations("id = ?", new String[]{id});
        // A missing id returns an unsaved placeholder instead of null, so callers never receive
        // null.
        return rows.isEmpty() ? new LocationWeather(id, null, null, null, null) : rows.get(0);
    }

    private static ContentValues values(LocationWeather location) {
        ContentValues values = new ContentValues();
        values.put("id", location.getId());
        values.put("name", location.getName());
        values.put("latitude", location.getLatitude());
        values.put("longitude", location.getLongitude());
        values.put("address", location.getAddress());
        return values;
    }

    /**
     * Stores the location in its place in the list; a new one goes last.
     */
    public void saveLocation(LocationWeather location) {
        SQLiteDatabase db = locationDb();
        ContentValues values = values(location);
        // The update runs first so an existing row keeps its position, and a new row is inserted
        // only when no row has the id.
        if (db.update("locations", values, "id = ?", new String[]{location.getId()}) == 0) {
            // COALESCE covers the empty table, where MAX is NULL, so the first location gets
            // position 0; with positions 0 to 2 already stored, the next one gets 3.
            values.put("position", DatabaseUtils.longForQuery(db, "SELECT COALESCE(MAX(position) + 1, 0) FROM locations", null));
            db.insert("locations", null, values);
        }
    }

    /**
     * Stores the locations in the list's order.
     */
    public void saveLocations(List<LocationWeather> locations) {
        SQLiteDatabase db = locationDb();
        // One transaction writes the whole reorder together or not at all.
        db.beginTransaction();
        try {
            for (int i = 0; i < locations.size(); i++) {
                ContentValues values = values(locations.get(i));
                values.put("position", i);
                // REPLACE on the id key rewrites each row with its new index. Stored locations
                // that are not in the list keep their old rows and positions.
                db.insertWithOnConflict("locations", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteLocation(LocationWeather location) {
        locationDb().delete("locations", "id = ?", new String[]{location.getId()});
    }

    /**
     * Empties every table (factory reset); the tables stay.
     */
    public void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        // The schema is queried for user tables, skipping SQLite's internal tables and Android's
        // locale table; a table not created yet is simply absent from the results.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null)) {
            while (c.moveToNext()) {
                db.delete(c.getString(0), null, null);
            }
        }
    }

    // App lock: one row per app activity, state 1 locked, 0 not

    private SQLiteDatabase appLockDb() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS app_lock (package TEXT, class TEXT, state INTEGER, PRIMARY KEY (package, class))");
        return db;
    }

    /**
     * How many apps are locked (0 also before any is stored).
     */
    public int getAppLockCount() {
        // Only rows with state 1 are counted; rows saved with state 0 stay in the table but are
        // not counted.
        return (int) DatabaseUtils.longForQuery(appLockDb(), "SELECT COUNT(*) FROM app_lock WHERE state = 1", null);
    }

    public boolean isAppLocked(String packageName, String className) {
        // An activity with no row counts as unlocked.
        return DatabaseUtils.longForQuery(appLockDb(), "SELECT COUNT(*) FROM app_lock WHERE package = ? AND class = ? AND state = 1",
                new String[]{packageName, className}) > 0;
    }

    public void saveAppLock(String packageName, String className, int state) {
        // INSERT OR REPLACE on (package, class) keeps one row per activity, and saving state 0
        // unlocks it while keeping the row.
        appLockDb().execSQL("INSERT OR REPLACE INTO app_lock VALUES (?, ?, ?)", new Object[]{packageName, className, state});
    }
}
