/*
 * Describes one launchable activity, built either from a resolved launcher entry or from stored
 * label, package and class strings. The search form of the label is computed once in the
 * constructor. The default icon is fetched from the package manager on first request and then
 * cached. getIcon goes through IconPackManager, while getIconDefault always reads the platform's
 * own icon. Identity is the package/class pair alone, so two objects for the same activity are
 * equal even when their labels or categories differ.
 */
package com.ralrefen.openlauncher.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.theme.IconPackManager;

import java.util.Locale;
import java.util.Objects;

import app.util.DimensionUtil;

/**
 * A launchable activity: its label, package and class, and its icon, read when first asked for.
 */
public class App {
    /**
     * Kept as given, for display; search and first-letter grouping use labelSearch instead.
     */
    private final String label;
    private final String packageName;
    private final String className;
    private final String labelSearch;
    /**
     * -1 until setCategoryId assigns a category.
     */
    private int categoryId = -1;
    /**
     * Filled by getIconDefault on first call and reused afterwards; stays null until then.
     */
    private Drawable iconDefault;

    public App(ResolveInfo info) {
        this(info.loadLabel(Application.getInstance().getPackageManager()).toString(),
                info.activityInfo.packageName, info.activityInfo.name);
    }

    public App(String label, String packageName, String className) {
        this.label = label;
        this.packageName = packageName;
        this.className = className;
        // Normalised once here, so searches and getFirstChar never redo the work per call.
        this.labelSearch = DimensionUtil.normalize(label, true, true);
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClassName() {
        return className;
    }

    /**
     * The label without accents, lower-cased, as search compares it.
     */
    public String getLabelSearch() {
        return labelSearch;
    }

    /**
     * The first letter of the label, upper-cased, or "#" for anything but a letter.
     */
    public String getFirstChar() {
        // A search label starting with "m" gives "M", and one starting with "9" gives "#"; an
        // empty label also gives "#" and never reaches charAt.
        if (labelSearch.isEmpty() || !Character.isLetter(labelSearch.charAt(0))) {
            return "#";
        }
        // ROOT locale keeps the upper-casing the same on every device language, avoiding
        // locale-specific case rules.
        return labelSearch.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The icon as the current theme draws it.
     */
    public Drawable getIcon() {
        return IconPackManager.get().getIcon(this);
    }

    /**
     * The activity's own icon, or the app's when the activity has none.
     */
    public Drawable getIconDefault() {
        if (iconDefault == null) {
            Context context = Application.getInstance();
            PackageManager pm = context.getPackageManager();
            try {
                // A missing component throws NameNotFoundException instead of returning null,
                // which the catch turns into the generic icon.
                iconDefault = pm.getActivityIcon(new ComponentName(packageName, className));
            } catch (PackageManager.NameNotFoundException e) {
                // The fallback is cached too, so a missing activity is looked up only once.
                iconDefault = pm.getDefaultActivityIcon();
            }
        }
        return iconDefault;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof App)) {
            return false;
        }
        App other = (App) o;
        // Label and category take no part, so an app with a changed label still matches its stored
        // copy.
        return packageName.equals(other.packageName) && className.equals(other.className);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping equal apps in the same hash bucket.
        return Objects.hash(packageName, className);
    }

    @NonNull
    @Override
    public String toString() {
        return label + " (" + packageName + "/" + className + ")";
    }
}
