/*
 * Package-to-category table inside the shared launcher database. create builds the table and seeds
 * it from the categories.tsv resource, but only when the table is empty, in a single transaction.
 * open stores a readable handle that getCategory queries, and getCategory needs open first because
 * db is null until then.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.core.DatabaseManager;

/**
 * The App Library category of well-known apps by package, a table of the launcher database filled
 * from the bundled categories.tsv (package, tab, ApplicationInfo category or 8 utilities).
 */
public class CategoryDatabase {
    private final Context context;
    private SQLiteDatabase db;

    public CategoryDatabase(Context context) {
        this.context = context;
    }

    /**
     * Makes the table, filling it when it is empty.
     */
    public void create() throws IOException {
        // This local db is separate from the field; only open sets the field.
        SQLiteDatabase db = DatabaseManager.getInstance().getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS categories (package TEXT PRIMARY KEY, category INTEGER)");
        // Rows already present stop the seeding, so a filled table is never refreshed from the
        // file.
        if (DatabaseUtils.queryNumEntries(db, "categories") > 0) {
            return;
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getClassLoader().getResourceAsStream("categories.tsv"), StandardCharsets.UTF_8))) {
            db.beginTransaction();
            try {
                // Each line needs a package, a tab and an integer. A bad line throws before
                // setTransactionSuccessful, so endTransaction rolls back every row inserted so
                // far.
                for (String line; (line = in.readLine()) != null; ) {
                    String[] fields = line.split("\t");
                    // OR REPLACE means a duplicate package keeps the category from its last line.
                    db.execSQL("INSERT OR REPLACE INTO categories VALUES (?, ?)", new Object[]{fields[0], Integer.parseInt(fields[1])});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    public void open() {
        db = DatabaseManager.getInstance().getReadableDatabase();
    }

    /**
     * The package's category, or -1 when it is not listed.
     */
    public int getCategory(String packageName) {
        try (Cursor c = db.rawQuery("SELECT category FROM categories WHERE package = ?", new String[]{packageName})) {
            // Packages are matched exactly; an absent one gives -1.
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }
}
