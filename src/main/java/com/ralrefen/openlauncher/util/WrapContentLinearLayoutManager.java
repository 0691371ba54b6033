/*
 * Only IndexOutOfBoundsException is caught and logged; any other exception from the base layout
 * still propagates. The one-argument LinearLayoutManager constructor gives the vertical
 * orientation.
 */
package com.ralrefen.openlauncher.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppLogger;

/**
 * A vertical list manager for lists whose adapter data is swapped wholesale: a layout pass that
 * finds the adapter out of step with the last notification is logged and skipped, and the next
 * pass lays out the new data.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            AppLogger.warn("list out of step with its adapter", e);
        }
    }
}
