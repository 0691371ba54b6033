/*
 * addRows stays empty and the rows are rebuilt in onResume, so coming back from the system
 * settings shows the new defaults. Role labels and LauncherConfig.defaultPackages are paired by
 * index from 1, and the loop stops at the shorter of the two.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.ralrefen.openlauncher.R;

import app.core.LauncherConfig;

/**
 * The app that plays each default role (the dock and the launcher use them), read again from the
 * system on every return, with a button to the system's default-apps settings.
 */
public class SettingsAppDefault extends SettingsPageActivity {
    @Override
    protected void addRows() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        rows.removeAllViews();
        LauncherConfig.initDefaultPackages(this);
        String[] roles = getResources().getStringArray(R.array.sp_roles);
        for (int i = 1; i < roles.length && i < LauncherConfig.defaultPackages.size(); i++) {
            addText(roles[i] + ": " + label(LauncherConfig.defaultPackages.get(i)));
        }
        // The default-apps settings action exists from Android N. Older systems get the general
        // settings screen instead.
        addButton(R.string.sp_change_defaults, v -> startActivity(new Intent(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS : Settings.ACTION_SETTINGS)));
    }

    /**
     * A package that is not installed, or one whose lookup throws IllegalArgumentException, shows
     * the "none" string instead of failing.
     */
    private String label(String packageName) {
        try {
            return getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return getString(R.string.sp_none);
        }
    }
}
