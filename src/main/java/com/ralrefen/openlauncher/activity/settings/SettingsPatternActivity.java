/*
 * Fixes the inherited pass screen to lock type 1 with the lock-screen title, and saves the drawn
 * pattern as the lock screen's secret.
 */
package com.ralrefen.openlauncher.activity.settings;

import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

/**
 * Sets the lock screen's pattern (lock type 1), drawn twice.
 */
public class SettingsPatternActivity extends SettingsAppLockPass {
    @Override
    protected int fixedType() {
        return 1;
    }

    @Override
    protected int titleRes() {
        return R.string.lock_pass_ls_title;
    }

    @Override
    protected void save(int type, String secret) {
        // The type argument is ignored; the pattern is stored first, then lock type 1 is recorded.
        AppPreferences.getInstance().setLockPattern(secret);
        AppPreferences.getInstance().setLockType(1);
    }
}
