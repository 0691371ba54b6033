/*
 * Wraps an SMChild in a ScrollViewExt, so the column of widgets scrolls vertically inside this
 * frame. Callers reach the column through getSmChild() to add or change its widgets.
 */
package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.widget.SMChild;
import com.ralrefen.openlauncher.widget.ScrollViewExt;

/**
 * The widget panel beside the first home page: a scrolling column of widgets (its SMChild).
 */
public class SlideMenuNew extends FrameLayout {
    private final SMChild smChild;

    public SlideMenuNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollViewExt scroll = new ScrollViewExt(context, null);
        smChild = new SMChild(context, null);
        // WRAP_CONTENT lets the child grow taller than the screen, which gives the scroll view
        // something to scroll.
        scroll.addView(smChild, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SMChild getSmChild() {
        return smChild;
    }
}
