/*
 * Recording indicator that borrows a clock TextView. start tints the clock and this dot, then
 * starts a tick that rewrites the clock with the elapsed minutes and seconds. stop cancels the
 * tick and fades the dot out. When the fade ends, stop restores the clock's saved colour and the
 * wall time. The clock and its first colour are kept between the two calls, so stop only restores
 * anything after a start.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import app.core.AppPreferences;
import app.core.ThemeStyle;
import app.util.DimensionUtil;

/**
 * The status bar's recording badge: while started, a dot in the style's colour shows and the clock
 * counts the elapsed time in that colour; stop gives the clock back its colour and the time.
 */
public class StatusBarRecorder extends View {
    /**
     * Public flags other code can poll: started runs from start to stop, animating while a fade is
     * in progress.
     */
    public boolean started, animating;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size = DimensionUtil.dpToPx(getContext(), 16);
    private TextView clock;
    private int clockColor;
    private long startTime;
    private final Runnable tick = this::tick;

    public StatusBarRecorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void start(TextView clock, ThemeStyle style, boolean animated) {
        if (!started) {
            // The original colour is saved only when no clock is held. A restart during stop's
            // fade keeps the colour saved earlier, not the tint.
            if (this.clock == null) clockColor = clock.getCurrentTextColor();
            // A repeat start while already started keeps startTime, so the count carries on and
            // only the colour changes.
            startTime = SystemClock.elapsedRealtime();
        }
        this.clock = clock;
        started = true;
        paint.setColor(style != null ? style.color : Color.RED);
        clock.setTextColor(paint.getColor());
        // Cancelling first stops a running fade-out, whose end action would otherwise hide the
        // view and reset the clock.
        animate().cancel();
        setVisibility(VISIBLE);
        setAlpha(animated ? 0 : 1);
        animating = animated;
        if (animated) animate().alpha(1).setDuration(300).withEndAction(() -> animating = false).start();
        // Removing before ticking keeps a second start from leaving two tick chains posted.
        removeCallbacks(tick);
        tick();
    }

    public void stop(TextView clock) {
        removeCallbacks(tick);
        if (!started) return;
        started = false;
        animating = true;
        animate().cancel();
        animate().alpha(0).setDuration(300).withEndAction(() -> {
            setVisibility(GONE);
            clock.setTextColor(clockColor);
            clock.setText(DimensionUtil.formatTime(System.currentTimeMillis(), AppPreferences.getInstance().is24HourFormat() ? "kk:mm" : "hh:mm"));
            this.clock = null;
            animating = false;
        }).start();
    }

    private void tick() {
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        // 125,000 ms elapsed shows 2:05.
        clock.setText(String.format(Locale.getDefault(), "%d:%02d", elapsed / 60000, elapsed / 1000 % 60));
        // Waits until the next whole second of elapsed time, so the display doesn't drift. At
        // 4,300 ms it waits 700 ms.
        postDelayed(tick, 1000 - elapsed % 1000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 16dp square; resolveSize shrinks it to an AT_MOST limit or replaces it with
        // an EXACTLY size.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is a quarter of the 16dp size, so the dot is 8dp across.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 4f, paint);
    }
}
