/*
 * Adds to View only the two-argument constructor that layout inflation calls, so this type can be
 * named in layout XML.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A line on the home screen; its look is its background.
 */
public class DesktopLine extends View {

    public DesktopLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
