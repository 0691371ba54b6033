package app.core;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;

/**
 * Static helpers about the phone's network.
 */
public class NetworkUtils {

    // Notification centre

    /**
     * How the notification centre treats a notification: 0 lists it; 1 leaves it out because the
     * user cannot clear it (ongoing, foreground service), it only sums up a group whose members
     * are listed, or it has neither title nor text.
     */
    public static int getNotificationMode(Context context, StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        boolean summary = (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0;
        boolean empty = TextUtils.isEmpty(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                && TextUtils.isEmpty(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        return !sbn.isClearable() || summary || empty ? 1 : 0;
    }

    /**
     * Paints the view with the theme's background, a top-to-bottom gradient between two colours;
     * none when both are 0.
     */
    public static void applyBackground(int first, int second, View view) {
        view.setBackground(first == 0 && second == 0 ? null
                : new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{first, second}));
    }
}
