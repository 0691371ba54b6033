/*
 * Both rows write straight to AppPreferences when changed.
 */
package com.ralrefen.openlauncher.activity.settings;

import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

/**
 * App Library options: the compact layout and how many apps a category folder shows per row.
 */
public class SettingsAL extends SettingsPageActivity {
    private static final String[] COLUMNS = {"3", "4", "5"};

    @Override
    protected void addRows() {
        AppPreferences prefs = AppPreferences.getInstance();
        addSwitch(getString(R.string.sp_compact), prefs.isCompactMode(), prefs::setCompactMode);
        // The stored count becomes an index by subtracting 3, clamped to 0-2. So 7 shows as "5"
        // and 2 as "3", and a pick at index 1 stores 4.
        addChoice(R.string.sp_folder_columns, COLUMNS, Math.max(0, Math.min(2, prefs.getFolderColumns() - 3)),
                which -> prefs.setFolderColumns(which + 3));
    }
}
