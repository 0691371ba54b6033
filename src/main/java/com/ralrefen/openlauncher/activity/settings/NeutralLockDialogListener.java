/*
 * Handles the cancel button of the back-home dialog from ApplyLockListener: it stores 0 for
 * back-home-after-lock, opens SettingsAppLockPass and finishes the list screen.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.DialogInterface;
import android.content.Intent;

import app.core.AppPreferences;

class NeutralLockDialogListener implements DialogInterface.OnClickListener {
    final ApplyLockListener listener;

    NeutralLockDialogListener(ApplyLockListener listener) {
        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        AppPreferences.getInstance().setBackHomeAfterLock(0);
        Intent intent = new Intent(listener.owner, SettingsAppLockPass.class);
        listener.owner.startActivity(intent);
        // Finishing means pressing back on the password screen does not return to the list.
        listener.owner.finish();
    }


}
