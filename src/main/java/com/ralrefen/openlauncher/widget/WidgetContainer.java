/*
 * Vertical cell that stacks an app widget's host view over a centred 12sp label in the launcher's
 * text colour. It tags itself with the Item, so parents such as SMChild can find and remove it by
 * item.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.model.Item;

import app.core.AppPreferences;

/**
 * A cell holding an app widget's host view with the widget's label under it; its tag is the
 * widget's Item.
 */
public class WidgetContainer extends LinearLayout {

    public WidgetContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Shows the widget's view, and the item's label under it.
     */
    public void bind(View widget, Item item) {
        // The tag is what SMChild.removeWidget compares against.
        setTag(item);
        // Nothing is cleared first, so bind is meant for a fresh container; a second call would
        // stack another widget and label. addView also rejects a widget that still has a parent.
        addView(widget);
        TextViewExt label = new TextViewExt(getContext());
        label.setText(item.getLabel());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(AppPreferences.getInstance().getTextColor());
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(label);
    }
}
