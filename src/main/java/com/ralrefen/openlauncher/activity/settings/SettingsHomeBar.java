/*
 * The flag is stored before the overlay service is started with ACTION_DRAW_TAI_THO, so it is
 * already in place when the service is asked to add or remove the bar.
 */
package com.ralrefen.openlauncher.activity.settings;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.service.OverlayService;

import app.core.AppPreferences;

/**
 * The home bar at the bottom of the screen: shown or not; the overlay service adds or removes it.
 */
public class SettingsHomeBar extends SettingsPageActivity {
    @Override
    protected void addRows() {
        addSwitch(getString(R.string.sp_show_home_bar), AppPreferences.getInstance().isShowBottomBar(), on -> {
            AppPreferences.getInstance().setShowBottomBar(on);
            OverlayService.startServiceExt(this, "ACTION_DRAW_TAI_THO");
        });
    }
}
