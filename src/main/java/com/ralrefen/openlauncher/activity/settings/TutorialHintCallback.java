/*
 * Callback that the lock-screen settings screen passes to its tutorial view; it stores that screen
 * and does nothing on completion.
 */
package com.ralrefen.openlauncher.activity.settings;

import app.overlay.ActionCallback;

class TutorialHintCallback implements ActionCallback {
    final SettingsLockScreen lockScreen;

    TutorialHintCallback(SettingsLockScreen settingsLockScreen) {
        lockScreen = settingsLockScreen;
    }

    @Override
    public void onDone() {
    }
}
