/*
 * A RelativeLayout with no behaviour of its own; only the inflation constructor is defined, so
 * layout XML can name it.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the home screen layout.
 */
public class RLExt extends RelativeLayout {

    public RLExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
