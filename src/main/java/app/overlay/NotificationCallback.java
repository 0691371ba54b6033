/*
 * Callbacks for a posted notification, a removed notification, and all notifications cleared.
 */
package app.overlay;

import android.service.notification.StatusBarNotification;

public interface NotificationCallback {
    void onNotificationPosted(StatusBarNotification sbn);
    void onNotificationRemoved(StatusBarNotification sbn);
    void onNotificationsCleared();
}
