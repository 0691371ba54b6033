/*
 * drawBlur() compares the bitmap, the switch and the card's computed place with what was last
 * drawn, and calls updateBlur() to invalidate only when one of them changed. onDraw clips to a 16
 * dp rounded rectangle and maps the card's rectangle in the window into bitmap coordinates. It
 * then draws that part of the bitmap, followed by a dark tint. drawnX and drawnY are updated only
 * when the blur is actually drawn.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.util.DimensionUtil;

/**
 * A notification card: a rounded panel that shows, behind its children and under a dark tint, the
 * part of the blurred wallpaper it covers. The blurred bitmap is the window's wallpaper scaled
 * down; the card's place over it is its laid-out place in the window, so the card keeps its blur
 * while the whole window is dragged or scaled.
 */
public class BlurViewNotification extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path clip = new Path();
    private final Rect source = new Rect();
    private final RectF bounds = new RectF();
    private final float radius = DimensionUtil.dpToPx(getContext(), 16);
    private Bitmap blur;
    private boolean blurOn;
    /**
     * NaN equals nothing, so the first drawBlur() always redraws.
     */
    private float drawnX = Float.NaN, drawnY = Float.NaN;

    public BlurViewNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Called before each frame: redraws only when the bitmap, the switch or the card's place over
     * the wallpaper changed since the last drawing.
     */
    public void drawBlur(boolean enabled, Bitmap bitmap) {
        float[] place = place();
        if (bitmap != blur || enabled != blurOn || place[0] != drawnX || place[1] != drawnY) {
            updateBlur(enabled, bitmap);
        }
    }

    /**
     * Redraws with this blurred wallpaper; with enabled false, or no bitmap, only the tint.
     */
    public void updateBlur(boolean enabled, Bitmap bitmap) {
        blur = bitmap;
        blurOn = enabled;
        invalidate();
    }

    /**
     * The card's laid-out top left in the window, with its own translation (a swipe) but without
     * its ancestors' (the window being dragged), which move the wallpaper along with it.
     */
    private float[] place() {
        float x = getLeft() + getTranslationX(), y = getTop() + getTranslationY();
        // Walks up through every View parent, adding its left and top minus its scroll. Parents'
        // translations are not added, so dragging the window doesn't change the place.
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            x += ((View) parent).getLeft() - ((View) parent).getScrollX();
            y += ((View) parent).getTop() - ((View) parent).getScrollY();
        }
        return new float[]{x, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        View window = getRootView();
        if (blurOn && blur != null && window.getWidth() > 0 && window.getHeight() > 0) {
            float[] place = place();
            drawnX = place[0];
            drawnY = place[1];
            // For example, a 1080 px wide window with a 270 px bitmap gives scaleX 0.25. A card at
            // x 40 that is 1000 px wide then takes source columns 10 to 260.
            float scaleX = (float) blur.getWidth() / window.getWidth(), scaleY = (float) blur.getHeight() / window.getHeight();
            source.set((int) (drawnX * scaleX), (int) (drawnY * scaleY),
                    (int) ((drawnX + getWidth()) * scaleX), (int) ((drawnY + getHeight()) * scaleY));
            // The small source region is stretched over the card's full bounds, which enlarges the
            // scaled-down wallpaper.
            canvas.drawBitmap(blur, source, bounds, paint);
        }
        // The tint is drawn even without the blur, so a disabled card shows only the dark layer.
        canvas.drawColor(0x59000000);
        // Restoring removes the clip before the children are drawn after onDraw.
        canvas.restore();
    }
}
