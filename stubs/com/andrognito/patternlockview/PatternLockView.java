// Stand-in for the PatternLockView library's view (com.andrognito.patternlockview), which no registry here serves.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 pattern lock. A finger drawn across it joins the dots it passes (a dot skipped over between two
 * joined ones is joined too, and none twice); the view draws the dots and the path, and tells its
 * listeners as the pattern starts, grows, is finished on lifting the finger, or is cleared.
 * {@link #setViewMode} colours the finished pattern as correct or wrong.
 */
public class PatternLockView extends View {
    /** View modes for {@link #setViewMode}. */
    public @interface PatternViewMode {
        int CORRECT = 0;
        /**
         * Only CORRECT and WRONG exist here; the library's PatternViewMode also has AUTO_DRAW, 1,
         * which this stub lacks.
         */
        int WRONG = 2;
    }

    private static final int WRONG_COLOR = 0xFFF4511E;
    private final List<Dot> pattern = new ArrayList<>();
    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private float touchX, touchY;
    private boolean drawing;
    private int mode = PatternViewMode.CORRECT;

    /**
     * The layout's attributes go only to View: the grid is always 3x3, and the colours and sizes
     * are fixed. The library instead reads the dot count, state colours and path width from its
     * XML attributes.
     */
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    /** Clears the pattern and tells the listeners. */
    public void clearPattern() {
        pattern.clear();
        drawing = false;
        mode = PatternViewMode.CORRECT;
        invalidate();
        for (PatternLockViewListener l : listeners) l.onCleared();
    }

    public void setViewMode(@PatternViewMode int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
        setMeasuredDimension(size, size);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                mode = PatternViewMode.CORRECT;
                drawing = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                for (PatternLockViewListener l : listeners) l.onStarted();
                // fall through: the touch point may already be on a dot
            case MotionEvent.ACTION_MOVE:
                if (!drawing) return false;
                for (int i = 0; i < event.getHistorySize(); i++) hit(event.getHistoricalX(i), event.getHistoricalY(i));
                hit(event.getX(), event.getY());
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!drawing) return false;
                hit(event.getX(), event.getY());
                drawing = false;
                invalidate();
                if (pattern.isEmpty()) {
                    for (PatternLockViewListener l : listeners) l.onCleared();
                } else {
                    for (PatternLockViewListener l : listeners) l.onComplete(new ArrayList<>(pattern));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (drawing) clearPattern();
                return true;
            default:
                return drawing;
        }
    }

    /** Joins the dot under (x, y), if any and not yet joined, after the dot it skips over from the last one. */
    private void hit(float x, float y) {
        int column = (int) ((x - getPaddingLeft()) / cellWidth()), row = (int) ((y - getPaddingTop()) / cellHeight());
        if (x < getPaddingLeft() || y < getPaddingTop() || column > 2 || row > 2) return;
        if (Math.hypot(x - centerX(column), y - centerY(row)) > Math.min(cellWidth(), cellHeight()) * 0.35f) return;
        Dot dot = Dot.of(row, column);
        if (pattern.contains(dot)) return;
        if (!pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            if ((last.row - row) % 2 == 0 && (last.column - column) % 2 == 0) {
                Dot middle = Dot.of((last.row + row) / 2, (last.column + column) / 2);
                if (!pattern.contains(middle)) add(middle);
            }
        }
        add(dot);
    }

    private void add(Dot dot) {
        pattern.add(dot);
        for (PatternLockViewListener l : listeners) l.onProgress(new ArrayList<>(pattern));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = mode == PatternViewMode.WRONG ? WRONG_COLOR : Color.WHITE;
        paint.setColor(color);
        paint.setStrokeWidth(3 * density);
        for (int i = 1; i < pattern.size(); i++) {
            Dot a = pattern.get(i - 1), b = pattern.get(i);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), paint);
        }
        if (drawing && !pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, paint);
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean on = pattern.contains(Dot.of(row, column));
                paint.setColor(on ? color : Color.WHITE);
                canvas.drawCircle(centerX(column), centerY(row), (on ? 8 : 5) * density, paint);
            }
        }
    }

    /** One of the nine dots; there is one instance per place, so dots compare by identity. */
    public static final class Dot {
        private static final Dot[] DOTS = new Dot[9];
        private final int row, column;

        static {
            for (int i = 0; i < 9; i++) DOTS[i] = new Dot(i / 3, i % 3);
        }

        private Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        static Dot of(int row, int column) {
            return DOTS[row * 3 + column];
        }

        /** The dot's number, 0 to 8, row by row. */
        public int getId() {
            return row * 3 + column;
        }
    }
}
