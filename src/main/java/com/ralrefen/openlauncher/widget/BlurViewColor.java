/*
 * Paints two rounded rectangles over the same area, blurColor first and then tint, so a
 * translucent tint shades the base colour. Both fields are public and read on each draw; a caller
 * who changes them must invalidate() to see the result.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.AppPreferences;
import app.util.DimensionUtil;

/**
 * A frame drawn as a rounded panel of blurColor with tint over it, behind its children.
 */
public class BlurViewColor extends FrameLayout {
    public int blurColor;
    public int tint;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BlurViewColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false);
        // The call runs while this constructor is still executing. A subclass override therefore
        // runs before the subclass's own field initialisers, so fields declared in the subclass
        // are not yet set inside it.
        initView();
    }

    /**
     * Called once by the constructor; subclasses add their children here.
     */
    public void initView() {
        blurColor = AppPreferences.getInstance().getBlurColor();
        tint = AppPreferences.getInstance().getBlurTint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = DimensionUtil.dpToPx(getContext(), 16);
        for (int color : new int[]{blurColor, tint}) {
            paint.setColor(color);
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        }
    }
}
