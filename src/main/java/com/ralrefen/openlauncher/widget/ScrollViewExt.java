/*
 * A ScrollView whose constructor turns off the overscroll effect and the vertical scrollbar;
 * scrolling itself is unchanged.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A vertical scroller without the overscroll glow, as the slide menu's widget list.
 */
public class ScrollViewExt extends ScrollView {

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
    }
}
