/*
 * Fills itself with the blur colour, read once in the constructor; later changes to the preference
 * don't reach an existing view.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.core.AppPreferences;

/**
 * The dock's background: a plain layer of the blur colour.
 */
public class BlurView extends View {

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(AppPreferences.getInstance().getBlurColor());
    }
}
