/*
 * Turns off RecyclerView change animations for the notification list, so updated rows are not
 * cross-faded.
 */
package app.anim;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The notification list's animations: rows fade in, out and slide into place; a rebound row is
 * redrawn in place rather than cross-faded, so the blur behind it does not flicker. Its owner sets
 * the durations.
 */
public class NotificationItemAnimator extends DefaultItemAnimator {
    /**
     * With change animations off, a changed row is rebound in its current holder instead of faded
     * against a copy.
     */
    public NotificationItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
