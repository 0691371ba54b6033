/*
 * Limits swipe gestures on the notification list to its cards and hands each finished swipe to the
 * adapter, which decides what the direction means.
 */
package app.core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.NotificationAdapter;

/**
 * Swiping the notification cards sideways: left clears one, right opens its app's notification
 * settings (NotificationAdapter.onSwiped). The header and title rows stay put.
 */
public class NotificationSwipeCallback extends ItemTouchHelper.SimpleCallback {
    private final NotificationAdapter adapter;

    public NotificationSwipeCallback(NotificationAdapter adapter) {
        // No drag directions are given, so rows can never be reordered; swipes may go either way.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        // Any other row type, such as the header or the title over older notifications, gets 0 and
        // cannot be swiped.
        return holder.getItemViewType() == NotificationAdapter.CARD ? super.getSwipeDirs(recyclerView, holder) : 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        // The position may be NO_POSITION (-1); the adapter's bounds check ignores it.
        adapter.onSwiped(holder.getBindingAdapterPosition(), direction);
    }
}
