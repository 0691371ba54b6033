/*
 * A lazily created singleton whose apply sets three AppPreferences flags to true. Nothing in this
 * class reads them back or redraws, and calling apply twice just writes the same values again.
 */
package com.ralrefen.openlauncher.theme;

import app.core.AppPreferences;

/**
 * Applies the stored theme choice: the theme counts as chosen, and the launcher redraws with it on
 * its next start.
 */
public class ThemeManager {
    private static ThemeManager instance;

    public static ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    public void apply() {
        AppPreferences preferences = AppPreferences.getInstance();
        preferences.setThemeApplied(true);
        preferences.setThemeChanged(true);
        preferences.setNeedReload(true);
    }
}
