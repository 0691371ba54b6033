/*
 * Shows a help text and one button.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.provider.Settings;

import com.ralrefen.openlauncher.R;

/**
 * How to turn off the system lock screen, with a button to the system security settings.
 */
public class SettingsHelpDisableLS extends SettingsPageActivity {
    @Override
    protected void addRows() {
        addText(getString(R.string.sp_help_ls));
        addButton(R.string.sp_open_security, v -> {
            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
            // When no activity handles the security settings action, resolveActivity returns null
            // and the general settings screen opens instead, avoiding an
            // ActivityNotFoundException.
            startActivity(intent.resolveActivity(getPackageManager()) != null ? intent : new Intent(Settings.ACTION_SETTINGS));
        });
    }
}
