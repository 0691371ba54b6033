/*
 * Connects RecyclerView drag and swipe gestures to SavedLocationAdapter. A vertical drag moves a
 * row, and a swipe in either horizontal direction removes it.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SavedLocationAdapter;

/**
 * Reorders the saved locations by long-press drag and removes one swiped sideways.
 */
public class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    private final SavedLocationAdapter adapter;

    public ItemTouchCallback(SavedLocationAdapter adapter) {
        // The first argument holds the drag directions, the second the swipe directions. START and
        // END follow the layout direction, so right-to-left layouts swipe the same way.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
        adapter.moveItem(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
        adapter.removeItem(holder.getBindingAdapterPosition());
    }
}
