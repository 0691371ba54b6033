package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.ralrefen.openlauncher.Application;

import app.core.AppPreferences;
import app.util.AppLogger;

/**
 * The icon pack of the current theme: the stored theme package, or this app itself for the
 * default look. init loads it, release drops it before another is chosen.
 */
public class IconPackManager {
    private static IconPackManager instance;

    private final String packageName;
    private final Resources resources;
    private final boolean icons;
    private final boolean config;
    private final boolean back;

    private IconPackManager(String packageName, Resources resources, boolean icons, boolean config, boolean back) {
        this.packageName = packageName;
        this.resources = resources;
        this.icons = icons;
        this.config = config;
        this.back = back;
    }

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
        if (!packageName.equals(context.getPackageName())) {
            try {
                resources = context.getPackageManager().getResourcesForApplication(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                AppLogger.warn("icon pack not installed: " + packageName);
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
        try {
            Resources res = Application.getInstance().getPackageManager().getResourcesForApplication(packageName);
            int id = res.getIdentifier("config_apply", "array", packageName);
            if (id == 0) {
                return null;
            }
            int[] values = res.getIntArray(id);
            boolean[] flags = new boolean[values.length];
            for (int i = 0; i < values.length; i++) {
                flags[i] = values[i] != 0;
            }
            return flags.length >= 4 ? flags : null;
        } catch (Exception e) {
            return null;
        }
    }
}
