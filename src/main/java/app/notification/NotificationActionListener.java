package app.notification;

import android.service.notification.StatusBarNotification;

/**
 * What the notification list asks of its owner.
 */
public interface NotificationActionListener {
    /** The user asked for the notification settings of this notification's app. */
    void onSettingsClick(StatusBarNotification notification);

    /** The user tapped this notification. */
    void onNotificationClick(StatusBarNotification notification);

    /** Rows were dismissed from the list. */
    void onListChanged();
}
