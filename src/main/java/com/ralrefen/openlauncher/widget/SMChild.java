/*
 * Vertical LinearLayout for widget views; removeWidget finds the children to drop by the Item in
 * each child's tag.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrefen.openlauncher.model.Item;

/**
 * The slide menu's column of widgets: WidgetContainer children tagged with their widget Item.
 */
public class SMChild extends LinearLayout {

    public SMChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Removes the widget views whose tag is the item, or an item with its id.
     */
    public void removeWidget(Item item) {
        // Walks backwards so that removing a child does not shift the indices still to visit.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // Identity is tried first. The id test lets a different Item instance for the same
            // stored widget match. An item with a null id matches only by identity.
            if (child.getTag() == item || child.getTag() instanceof Item && item.getId() != null
                    && item.getId().equals(((Item) child.getTag()).getId())) {
                removeViewAt(i);
            }
        }
    }
}
