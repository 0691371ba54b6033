/*
 * Handles a tap in the icon-pack list dialog. If the chosen pack differs from the stored theme
 * package, it shows the pack name and a progress bar on the owning settings screen, then applies
 * the pack on a background task. After a one-second pause, that task returns to the UI thread to
 * restart the overlay drawing actions and hide the progress bar.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.DialogInterface;
import android.view.View;

import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ItemIconPack;
import com.ralrefen.openlauncher.theme.ThemeSettings;

import java.util.ArrayList;

import app.core.AppPreferences;
import app.util.BackgroundTask;

class IconPackClickListener implements DialogInterface.OnClickListener {
    final ArrayList<ItemIconPack> list;
    final SettingsOthers others;

    IconPackClickListener(SettingsOthers others, ArrayList<ItemIconPack> list) {
        this.others = others;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter was filled from this same list in order, so which indexes the tapped pack.
        // Picking the pack already in use does nothing.
        if (!AppPreferences.getInstance().getThemePackage().equals(list.get(which).getPackageName())) {
            others.binding.footerText.setText(list.get(which).getName());
            others.binding.progressBar.setVisibility(View.VISIBLE);
            BackgroundTask.execute(() -> {
                applyIconPack(list, which);
            });
        }
    }

    private void applyIconPack(ArrayList<ItemIconPack> list, int which) {
        AppPreferences.getInstance().setNeedReload(true);
        AppPreferences.getInstance().setThemePackage(list.get(which).getPackageName());
        IconPackManager.release(true);
        // Entries 0 to 2 go to init and entry 3 sets usingBack. With no config for the package,
        // usingBack is switched on and the no-argument init is used.
        boolean[] configApply = IconPackManager.getConfigApply(list.get(which).getPackageName());
        if (configApply != null) {
            ThemeSettings.get().usingBack(configApply[3]);
            IconPackManager.init(configApply[0], configApply[1], configApply[2]);
        } else {
            ThemeSettings.get().usingBack(true);
            IconPackManager.init();
        }
        try {
            Thread.sleep(1000L);
        } catch (Exception e) {
        }
        others.runOnUiThread(() -> {
            refreshOverlays();
        });
    }

    private void refreshOverlays() {
        OverlayService.startServiceExt(others,"ACTION_DRAW_TOUCH");
        OverlayService.startServiceExt(others,"ACTION_DRAW_CENTER");
        others.binding.progressBar.setVisibility(View.GONE);
    }


}
