/*
 * Bridges the system notification listener to the overlay's notification centre. Each callback
 * looks the centre up again through centre(), since the centre can be recreated or disabled at any
 * time. Every event is silently dropped when no centre exists.
 */
package com.ralrefen.openlauncher.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.lockscreen.LockScreenView;

/**
 * The notification listener the user grants access to (NotificationAccessHelper). While it is
 * connected, myService is it: the notification centre reads the active notifications from it and
 * clears them through it; and it hands each posted or removed notification on to the centre of
 * the running overlay service.
 */
public class NotificationServiceCustom extends NotificationListenerService {
    public static NotificationServiceCustom myService;

    @Override
    public void onListenerConnected() {
        myService = this;
        // On connection the centre reloads its whole list, so notifications that were already
        // active appear without a posted event.
        LockScreenView centre = centre();
        if (centre != null) {
            centre.reloadNotifications(false);
        }
    }

    @Override
    public void onListenerDisconnected() {
        // Cleared so readers of myService see null once the listener is no longer connected.
        myService = null;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        LockScreenView centre = centre();
        if (centre != null) {
            centre.addNotification(sbn);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        LockScreenView centre = centre();
        if (centre != null) {
            centre.onNotificationRemoved(sbn);
        }
    }

    /**
     * Null when the overlay service is not running, or when drawNC left the centre null because
     * its flag is off.
     */
    private static LockScreenView centre() {
        return OverlayService.overlayService == null ? null : OverlayService.overlayService.notificationCenter;
    }
}
