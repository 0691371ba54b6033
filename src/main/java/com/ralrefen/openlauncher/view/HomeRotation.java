/*
 * A plain FrameLayout with no behaviour of its own; it lays out its children as FrameLayout does.
 */
package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The home screen's frame for app widget host views.
 */
public class HomeRotation extends FrameLayout {

    public HomeRotation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
