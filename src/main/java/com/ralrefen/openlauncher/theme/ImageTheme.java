/*
 * Adds to ImageView only the two-argument constructor that layout inflation calls, so layout XML
 * can name this type.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image in the control centre's layout (theme_tutorial).
 */
public class ImageTheme extends ImageView {
    public ImageTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
