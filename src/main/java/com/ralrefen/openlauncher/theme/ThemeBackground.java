/*
 * Adds to View the inflation constructor and setBg, which hands the drawable to setBackground, so
 * the drawable, sized to the view's bounds, is the view's whole look.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A panel drawn with the theme's background, such as the item popup's (ThemeConfig.popup_touch).
 */
public class ThemeBackground extends View {

    public ThemeBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stretches the drawable over the view; null clears it.
     */
    public void setBg(Drawable background) {
        setBackground(background);
    }
}
