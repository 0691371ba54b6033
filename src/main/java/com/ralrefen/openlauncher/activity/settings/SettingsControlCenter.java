/*
 * The flag is stored before the overlay service is started with ACTION_DRAW_CENTER, so it is
 * already in place when the service is asked to redraw.
 */
package com.ralrefen.openlauncher.activity.settings;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.service.OverlayService;

import app.core.AppPreferences;

/**
 * The control centre: shown or not; the overlay service redraws it.
 */
public class SettingsControlCenter extends SettingsPageActivity {
    @Override
    protected void addRows() {
        addSwitch(getString(R.string.sp_show_control_center), AppPreferences.getInstance().isShowControlCenter(), on -> {
            AppPreferences.getInstance().setShowControlCenter(on);
            OverlayService.startServiceExt(this, "ACTION_DRAW_CENTER");
        });
    }
}
