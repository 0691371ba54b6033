/*
 * Reuses the app-lock page with the PIN type fixed, which hides the type buttons. It saves to the
 * lock-screen PIN and lock type instead of the app-lock settings, and ignores the type argument.
 */
package com.ralrefen.openlauncher.activity.settings;

import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

/**
 * Sets the lock screen's PIN (lock type 0), entered twice.
 */
public class SettingsPINActivity extends SettingsAppLockPass {
    @Override
    protected int fixedType() {
        return 0;
    }

    @Override
    protected int titleRes() {
        return R.string.lock_pass_ls_title;
    }

    @Override
    protected void save(int type, String secret) {
        AppPreferences.getInstance().setLockPin(secret);
        AppPreferences.getInstance().setLockType(0);
    }
}
