package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A desktop cell holding an app widget's host view; its tag is the widget's Item.
 */
public class WidgetContainer extends FrameLayout {

    public WidgetContainer(Context context) {
        super(context);
    }
}
