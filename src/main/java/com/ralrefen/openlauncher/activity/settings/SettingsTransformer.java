package com.ralrefen.openlauncher.activity.settings;

import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

/**
 * The desktop's page-scroll effect, stored as its index in the list of effects.
 */
public class SettingsTransformer extends SettingsPageActivity {
    @Override
    protected void addRows() {
        String[] effects = getResources().getStringArray(R.array.sp_effects);
        addChoice(R.string.sp_effect, effects, Math.min(AppPreferences.getInstance().getPageEffect(), effects.length - 1),
                which -> AppPreferences.getInstance().setPageEffect(which));
    }
}
