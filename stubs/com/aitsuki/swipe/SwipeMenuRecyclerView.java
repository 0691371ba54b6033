// Stand-in for the SwipeMenuRecyclerView library's list (com.aitsuki.swipe), which no registry here serves.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list the notification panels inflate. The app's callers use only what RecyclerView offers (and swipe
 * with their own ItemTouchHelper), so it adds nothing to it.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
