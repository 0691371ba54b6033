/*
 * Copies an AppItemView's icon and label into a plain image view, and sizes the view to the icon's
 * square bounds.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The icon-only copy of an AppItemView that bounces over the home screen while its popup opens.
 */
public class AppItemViewTiny extends AppCompatImageView {

    public AppItemViewTiny(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the view's icon, at the icon's size, and its label as description.
     */
    public void setAppItemView(AppItemView view) {
        Drawable icon = view.getIcon();
        // A new drawable from the constant state gives this view its own copy, so changes made
        // here don't alter the source cell's icon. Drawables without a constant state are shared.
        setImageDrawable(icon.getConstantState() == null ? icon : icon.getConstantState().newDrawable());
        setContentDescription(view.getText());
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Resizes only when layout params exist and the width differs, which avoids a layout pass
        // on every call.
        if (lp != null && lp.width != icon.getBounds().width()) {
            lp.width = lp.height = icon.getBounds().width();
            setLayoutParams(lp);
        }
    }
}
