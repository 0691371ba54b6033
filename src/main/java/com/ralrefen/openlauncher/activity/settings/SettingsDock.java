/*
 * One button deletes every stored dock item, then sets the needs-dock-defaults and reload flags.
 * It confirms with a toast that reuses the button's own label.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.widget.Toast;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.Item;

import app.core.AppPreferences;
import app.core.DatabaseManager;
import app.core.LauncherConfig;

/**
 * The dock: clears it and flags the default dock apps to be placed again when the launcher next
 * loads its apps.
 */
public class SettingsDock extends SettingsPageActivity {
    @Override
    protected void addRows() {
        addButton(R.string.sp_dock_reset, v -> {
            for (Item item : DatabaseManager.getInstance().getItems(LauncherConfig.ItemPosition.Dock)) {
                DatabaseManager.getInstance().deleteItem(item, false);
            }
            // Both flags are set only after the deletes, so the next load starts from an empty
            // dock.
            AppPreferences.getInstance().setNeedsDockDefaults(true);
            AppPreferences.getInstance().setNeedReload(true);
            Toast.makeText(this, R.string.sp_dock_reset, Toast.LENGTH_SHORT).show();
        });
    }
}
