/*
 * Lists every launchable activity except this launcher's own, sorted by label ignoring case, with
 * one switch each. A switch's state comes from the visibility DatabaseManager records for the
 * app's intent. setHidden writes the new state to every stored item with that intent, in any
 * position. It then flags a reload so the launcher picks the change up.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;
import java.util.List;

import app.core.AppPreferences;
import app.core.DatabaseManager;
import app.core.LauncherConfig;

/**
 * One switch per app, on while the app is hidden: its stored items get the Gone state, which the
 * app list, desktop and dock leave out.
 */
public class SettingsHideApps extends SettingsPageActivity {
    @Override
    protected void addRows() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> infos = getPackageManager().queryIntentActivities(launcher, 0);
        // String.valueOf turns a null label into text instead of failing the comparison.
        infos.sort((a, b) -> String.valueOf(a.loadLabel(getPackageManager())).compareToIgnoreCase(String.valueOf(b.loadLabel(getPackageManager()))));
        for (ResolveInfo info : infos) {
            if (info.activityInfo.packageName.equals(getPackageName())) {
                continue;
            }
            App app = new App(info);
            Intent intent = Item.toIntent(app);
            boolean hidden = DatabaseManager.getInstance().getItemVisibility(intent) == LauncherConfig.ItemVisibility.Gone.ordinal();
            addSwitch(app.getLabel(), hidden, on -> setHidden(app, on));
        }
    }

    private void setHidden(App app, boolean hidden) {
        // Items are matched by the intent's URI form, so an item counts as this app only when its
        // whole intent serialises identically.
        String uri = Item.toIntent(app).toUri(0);
        ArrayList<Item> items = new ArrayList<>();
        for (LauncherConfig.ItemPosition position : LauncherConfig.ItemPosition.values()) {
            for (Item item : DatabaseManager.getInstance().getItems(position)) {
                if (item.getIntent() != null && uri.equals(item.getIntent().toUri(0))) {
                    items.add(item);
                }
            }
        }
        // An app with no stored item yet is given a new app item, so the visibility has an item to
        // be set on even for apps never placed anywhere.
        if (items.isEmpty()) {
            items.add(Item.newAppItem(app));
        }
        for (Item item : items) {
            DatabaseManager.getInstance().setVisibility(item, hidden ? LauncherConfig.ItemVisibility.Gone : LauncherConfig.ItemVisibility.Visible);
        }
        AppPreferences.getInstance().setNeedReload(true);
    }
}
