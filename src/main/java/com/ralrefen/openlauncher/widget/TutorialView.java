/*
 * Full-screen overlay that shows a tutorial. showTutorial converts the given screen position into
 * this view's coordinates, stores the icon, text, preference key and callback, and makes the view
 * visible. onDraw dims everything, draws the icon over that target, and places the centred text
 * below or above it. On the finger's lift, onTouchEvent hides the view, records the key through
 * AppPreferences and calls the callback. The view stays GONE until showTutorial.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.core.AppPreferences;
import app.overlay.ActionCallback;
import app.util.DimensionUtil;

/**
 * A full-screen tutorial: the screen dimmed, a picture of the thing explained at its place, and the
 * text beside it. A tap closes it, marks the tutorial shown and tells the callback. Hidden until
 * showTutorial.
 */
public class TutorialView extends View {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect target = new Rect();
    private Drawable icon;
    private String text;
    private String prefKey;
    private ActionCallback callback;

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DimensionUtil.dpToPx(context, 16));
        setVisibility(GONE);
    }

    /**
     * Shows the icon at the screen position with the size given, and the text below it, or above
     * it when the icon is in the lower half.
     */
    public void showTutorial(Drawable icon, String text, String prefKey, int[] size, int[] location, ActionCallback callback) {
        int[] own = new int[2];
        getLocationOnScreen(own);
        // location and size are in screen pixels. Subtracting this view's own screen position
        // converts them: an icon at (100, 400) with the view at (0, 50) gets a top of 350.
        target.set(location[0] - own[0], location[1] - own[1], location[0] - own[0] + size[0], location[1] - own[1] + size[1]);
        this.icon = icon;
        this.text = text;
        this.prefKey = prefKey;
        this.callback = callback;
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 0xCC alpha dims the whole view, target included, before the icon is drawn on top.
        canvas.drawColor(0xCC000000);
        if (icon != null) {
            icon.setBounds(target);
            icon.draw(canvas);
        }
        int margin = DimensionUtil.dpToPx(getContext(), 24);
        // With no text, or no positive width left after a 24dp margin on each side, only the dim
        // and the icon are drawn.
        if (text == null || getWidth() <= 2 * margin) {
            return;
        }
        // The layout is rebuilt on every draw from the current width and text.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, getWidth() - 2 * margin)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        // A target whose centre is in the top half gets the text below it; otherwise the text goes
        // above.
        boolean below = target.centerY() < getHeight() / 2;
        canvas.save();
        // Above the target, the text's top is the target's top minus the margin and the layout
        // height. Target top 1500, margin 72 and height 200 put the text at 1228.
        canvas.translate(margin, below ? target.bottom + margin : target.top - margin - layout.getHeight());
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event claims the whole tap, so nothing beneath receives it. The
        // overlay closes only on the lift.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setVisibility(GONE);
            AppPreferences.getInstance().setTutorialShown(prefKey);
            if (callback != null) {
                callback.onDone();
            }
        }
        return true;
    }
}
