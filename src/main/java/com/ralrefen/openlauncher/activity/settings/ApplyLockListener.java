/*
 * Saves the lock choices made on the SettingsAppLock screen and then decides where the user goes
 * next. A click shows the owner's frame and writes every item's lock state on a background thread.
 * It then returns to the UI thread, hides the frame and branches: it closes the screen when
 * nothing is locked or when a lock type and password are already stored. Otherwise it asks about
 * returning home, when permissions allow, or opens SettingsAppLockPass directly. It reads the
 * owner's package-private binding and allItems, and passes itself to both dialog listeners so they
 * can reach the owner.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.AppLockItem;

import app.util.BackgroundTask;

import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.DatabaseManager;
import app.core.PermissionHelper;

class ApplyLockListener implements View.OnClickListener {
    final SettingsAppLock owner;

    ApplyLockListener(SettingsAppLock activity) {
        this.owner = activity;
    }

    private void showLockDialog() {
        this.owner.binding.frame.setVisibility(View.GONE);
        // Checked after the save, so the count reflects the rows just written by saveLockStates.
        if (DatabaseManager.getInstance().getAppLockCount() == 0) { // no check permissions
            owner.finish();
            return;
        }


        if (AppPreferences.getInstance().getAppLockType() != -1
                && !TextUtils.isEmpty(AppPreferences.getInstance().getAppLockPassword())) { // no check permissions
            Toast.makeText(this.owner, this.owner.getString(R.string.toast_lockAlreadyHave), Toast.LENGTH_SHORT).show();
            owner.finish();
            return;
        }

        // check setting
        boolean support = PermissionHelper.isSupported();
        if (support) {
            if (PermissionHelper.hasPermission(owner) && PermissionHelper.hasOverlay(owner)) {

                AlertDialog.Builder builder = ActivityUtils.createDialogBuilder(owner);
                builder.setTitle(owner.getString(R.string.title_lock_backHomeAfterLock));
                builder.setMessage(owner.getString(R.string.description_lock_backHomeAfterLock));
                builder.setIcon(R.drawable.ic_launcher);
                builder.setNeutralButton(owner.getString(R.string.cancel),
                        new NeutralLockDialogListener(this));

                builder.setPositiveButton(owner.getString(R.string.ok),
                        new PositiveLockDialogListener(this));
                // Not cancelable, so the user must press one of the two buttons; each one records
                // a back-home value and finishes the owner.
                builder.setCancelable(false);
                builder.create().show();
            } else {

                // Without usage permission or overlay permission the back-home question is
                // skipped, and the owner stays open beneath the password screen.
                Intent intent = new Intent(owner, SettingsAppLockPass.class);
                owner.startActivity(intent);
            }
        } else {

            Intent intent = new Intent(owner, SettingsAppLockPass.class);
            owner.startActivity(intent);
        }
    }

    public void onClick(View v) {

        this.owner.binding.frame.setVisibility(View.VISIBLE);
        BackgroundTask.execute(() -> saveLockStates());
    }

    private void saveLockStates() {

        // Every item is written, locked or not, so an app switched off is saved as 0 rather than
        // skipped.
        for (AppLockItem lockItem : this.owner.allItems) {
            DatabaseManager.getInstance().saveAppLock(lockItem.getApp().getPackageName(), lockItem.getApp().getClassName(), lockItem.isLocked() ? 1 : 0);
        }
        // The dialog and the activity calls must run on the UI thread, so control hops back there
        // after the database writes.
        this.owner.runOnUiThread(this::showLockDialog);
    }


}
