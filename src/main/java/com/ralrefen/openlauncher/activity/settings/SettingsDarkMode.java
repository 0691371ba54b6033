/*
 * Flipping the switch stores the theme, marks the launcher for reload, and recreates this page
 * last. The rebuilt page then reads the stored choice for its colours and switch state.
 */
package com.ralrefen.openlauncher.activity.settings;

import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

/**
 * The dark-mode choice every screen reads through isDarkTheme and isDarkMode; the page redraws in
 * the new colours and the launcher reloads.
 */
public class SettingsDarkMode extends SettingsPageActivity {
    @Override
    protected void addRows() {
        addSwitch(getString(R.string.sp_dark_mode), AppPreferences.getInstance().isDarkTheme(), on -> {
            AppPreferences.getInstance().setDarkTheme(on);
            AppPreferences.getInstance().setNeedReload(true);
            recreate();
        });
    }
}
