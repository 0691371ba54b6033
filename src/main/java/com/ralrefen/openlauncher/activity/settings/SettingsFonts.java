/*
 * Offers a switch for the theme font, which flags a reload, and a choice of lock-screen clock font
 * built from the BaseTypeface.STYLE enum.
 */
package com.ralrefen.openlauncher.activity.settings;

import com.alnolor.base.dao.BaseTypeface;
import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

/**
 * Font style: whether the theme's font is used, and the font of the lock-screen clock.
 */
public class SettingsFonts extends SettingsPageActivity {
    @Override
    protected void addRows() {
        AppPreferences prefs = AppPreferences.getInstance();
        addSwitch(getString(R.string.sp_custom_font), prefs.isUseCustomFont(), on -> {
            prefs.setUseCustomFont(on);
            prefs.setNeedReload(true);
        });
        BaseTypeface.STYLE[] styles = BaseTypeface.STYLE.values();
        String[] names = new String[styles.length];
        for (int i = 0; i < styles.length; i++) {
            // Choice labels are the enum names with underscores shown as spaces. Enum order gives
            // the index, so the stored style's ordinal selects its row and a pick maps back
            // through styles[which].
            names[i] = styles[i].name().replace('_', ' ');
        }
        // Only the style changes; the current weight is read back and stored with it.
        addChoice(R.string.sp_ls_font, names, prefs.getLsFontStyle().ordinal(),
                which -> prefs.setLsFont(styles[which], prefs.getLsFontWeight()));
    }
}
