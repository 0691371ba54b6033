/*
 * Keeps one shared icon pack, built from the theme package stored in AppPreferences. init resolves
 * that package's Resources through PackageManager and falls back to this app's own package and
 * resources when it is not installed. The constructor then reads the pack's appfilter into a map
 * and builds a ThemeConfig. getIcon uses the map to pick a pack drawable for an app. get builds
 * the instance lazily, and release clears it so that the next get reads the stored package again.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

import app.core.AppPreferences;
import app.util.AppLogger;

/**
 * The icon pack of the current theme: the stored theme package, or this app itself for the
 * default look. init loads it, release drops it before another is chosen.
 */
public class IconPackManager {
    /**
     * Null until init or get runs, and null again after release; each init replaces it outright.
     */
    private static IconPackManager instance;

    private final String packageName;
    private final Resources resources;
    private final boolean config;
    /**
     * Keys are component strings in the form the appfilter writes, "ComponentInfo{package/class}",
     * and values are drawable names in the pack. The map stays empty for this app's own package or
     * for a pack without an appfilter, so getIcon then always falls back.
     */
    private final HashMap<String, String> iconNames = new HashMap<>();
    /** The look of the notification centre and item popup: the pack's own, or the defaults. */
    public final ThemeConfig themeConfig;

    private IconPackManager(String packageName, Resources resources, boolean icons, boolean config, boolean back) {
        this.packageName = packageName;
        this.resources = resources;
        this.config = config;
        // The name compared here is the one init settled on, so a pack that is not installed
        // counts as this app's own and gets neither appfilter nor config.
        boolean own = packageName.equals(Application.getInstance().getPackageName());
        if (icons && !own) {
            readAppFilter();
        }
        // ThemeConfig gets null resources, and so only defaults, when the config flag is off, when
        // the package is this app's own, or when the pack has no true theme_config bool.
        themeConfig = new ThemeConfig(config && !own && ThemeConfig.supplied(resources, packageName) ? resources : null, packageName);
    }

    /**
     * Whether a theme package other than this app is active and supplies its own config.
     */
    public boolean customIconPack() {
        return themeConfig.pack != null;
    }

    /**
     * Reads the pack's res/xml/appfilter: which drawable stands for which activity.
     */
    private void readAppFilter() {
        // getIdentifier gives 0 for a missing resource, so a pack without res/xml/appfilter leaves
        // the map empty.
        int id = resources.getIdentifier("appfilter", "xml", packageName);
        if (id == 0) {
            return;
        }
        try (XmlResourceParser parser = resources.getXml(id)) {
            // Only start tags named item that carry both attributes are kept. A later entry for
            // the same component overwrites an earlier one.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    String component = parser.getAttributeValue(null, "component");
                    String drawable = parser.getAttributeValue(null, "drawable");
                    if (component != null && drawable != null) {
                        iconNames.put(component, drawable);
                    }
                }
            }
        } catch (Exception e) {
            // Entries read before a parse failure stay in the map, so a broken file can yield a
            // partial mapping.
            AppLogger.warn("icon pack appfilter " + packageName, e);
        }
    }

    /**
     * The pack's icon for the app, or the app's own icon when the pack has none.
     */
    public Drawable getIcon(App app) {
        // For package a.b and class a.b.Main, the key is "ComponentInfo{a.b/a.b.Main}", which must
        // match the appfilter text exactly.
        String name = iconNames.get("ComponentInfo{" + app.getPackageName() + "/" + app.getClassName() + "}");
        // With no mapping, the lookup is skipped and id stays 0. A mapped name that the pack does
        // not contain also gives 0, so both cases fall through to the default icon.
        int id = name == null ? 0 : resources.getIdentifier(name, "drawable", packageName);
        if (id != 0) {
            try {
                return ResourcesCompat.getDrawable(resources, id, null);
            } catch (Resources.NotFoundException e) {
                AppLogger.warn("icon pack drawable " + name);
            }
        }
        return app.getIconDefault();
    }

    /**
     * Lazy loading always uses init() with all flags true, so flags from an earlier init(boolean,
     * boolean, boolean) are lost after release.
     */
    public static IconPackManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static void init() {
        init(true, true, true);
    }

    /**
     * Loads the stored theme package, using its icons, its theme config and its icon back plate
     * as the flags say.
     */
    public static void init(boolean icons, boolean config, boolean back) {
        Context context = Application.getInstance();
        String packageName = AppPreferences.getInstance().getThemePackage();
        Resources resources = context.getResources();
        // For this app's own package, the context's resources are used as they are.
        if (!packageName.equals(context.getPackageName())) {
            try {
                resources = context.getPackageManager().getResourcesForApplication(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                AppLogger.warn("icon pack not installed: " + packageName);
                // Falls back to this app's package name as well as its resources, so the
                // constructor treats the missing pack as the default look.
                packageName = context.getPackageName();
            }
        }
        instance = new IconPackManager(packageName, resources, icons, config, back);
    }

    public static void release(boolean all) {
        instance = null;
    }

    /**
     * The pack's "config_apply" flags (icons, config, back plate, using back), or null when the pack
     * has none.
     */
    public static boolean[] getConfigApply(String packageName) {
        // Any failure, including a package that is not installed, ends in null, as does a pack
        // without the array.
        try {
            Resources res = Application.getInstance().getPackageManager().getResourcesForApplication(packageName);
            int id = res.getIdentifier("config_apply", "array", packageName);
            if (id == 0) {
                return null;
            }
            int[] values = res.getIntArray(id);
            boolean[] flags = new boolean[values.length];
            for (int i = 0; i < values.length; i++) {
                // Nonzero counts as true: values {1, 0, 2, 1} give {true, false, true, true}.
                flags[i] = values[i] != 0;
            }
            // Arrays shorter than four give null, so callers that get an array can read indexes 0
            // to 3 without checking.
            return flags.length >= 4 ? flags : null;
        } catch (Exception e) {
            return null;
        }
    }
}
