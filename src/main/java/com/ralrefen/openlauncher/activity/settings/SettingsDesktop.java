/*
 * Two choice rows map stored counts to list indexes by an offset: columns start at 3 and rows at
 * 4.
 */
package com.ralrefen.openlauncher.activity.settings;

import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

/**
 * The desktop grid: columns and rows per page, which the desktop lays its cells out by.
 */
public class SettingsDesktop extends SettingsPageActivity {
    private static final String[] COLUMNS = {"3", "4", "5", "6"};
    private static final String[] ROWS = {"4", "5", "6", "7"};

    @Override
    protected void addRows() {
        AppPreferences prefs = AppPreferences.getInstance();
        // The index is the count minus 3, floored at 0. So 5 columns shows "5" at index 2, and a
        // pick at index 1 stores 4. Each pick also flags a reload so the grid is laid out again.
        addChoice(R.string.sp_columns, COLUMNS, Math.max(0, prefs.getDesktopColumnCount() - 3), which -> {
            prefs.setDesktopColumnCount(which + 3);
            prefs.setNeedReload(true);
        });
        addChoice(R.string.sp_rows, ROWS, Math.max(0, prefs.getDesktopRowCount() - 4), which -> {
            prefs.setDesktopRowCount(which + 4);
            prefs.setNeedReload(true);
        });
    }
}
