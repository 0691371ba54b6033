/*
 * onCreate wires two buttons to system screens: the overlay-permission page for this package, and
 * the notification-listener settings. onResume rereads both grants from PermissionManager each
 * time the user comes back. It relabels and disables a button once its permission is held, and
 * moves on when hasPermissions reports everything granted. Checking in onResume rather than
 * onCreate lets a grant made in system settings advance the flow without another tap.
 */
package com.ralrefen.openlauncher.activity.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.R;

import app.base.ForegroundAware;
import app.core.PermissionManager;
import app.util.AppLogger;

/**
 * Lists the permissions PermissionManager checks, each with a button that opens the system
 * screen granting it. Coming back refreshes which ones are granted; once all are, it hands on to
 * the theme picker.
 */
public class PermissionActivity extends ForegroundAware {
    TextViewExt overlayPermissionButton;
    TextViewExt notificationPermissionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        overlayPermissionButton = findViewById(R.id.overlayPermissionButton);
        notificationPermissionButton = findViewById(R.id.notificationPermissionButton);

        overlayPermissionButton.setOnClickListener(v -> openSettings(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()))));
        notificationPermissionButton.setOnClickListener(v -> openSettings(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        PermissionManager permissions = PermissionManager.getInstance();
        showState(overlayPermissionButton, permissions.canDrawOverlays());
        showState(notificationPermissionButton, permissions.hasNotificationAccess());
        // With every permission granted, the first run goes on to the theme picker.
        if (permissions.hasPermissions()) {
            startActivity(new Intent(this, SelectThemeActivityV3.class));
            // Finishing removes this page from the back stack, so back from the theme picker does
            // not return here.
            finish();
        }
    }

    private void showState(TextViewExt button, boolean granted) {
        button.setText(granted ? R.string.permission_granted : R.string.permission_grant);
        button.setEnabled(!granted);
    }

    private void openSettings(Intent intent) {
        try {
            startActivity(intent);
        } catch (Exception e) {
            AppLogger.error("open permission settings", e);
        }
    }
}
