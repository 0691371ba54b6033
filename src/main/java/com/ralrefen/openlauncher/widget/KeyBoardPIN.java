/*
 * Builds the dot row and a four-row, three-key grid in code. Digits are kept in a StringBuilder;
 * every press edits it, rebuilds all the dots, and fires the listener once length digits are
 * typed. The listener doesn't clear the input, so a caller starts over with clear() or
 * setLength().
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DimensionUtil;

/**
 * A PIN pad: a row of dots, one per digit of the PIN and filled as digits are typed, over the keys
 * 1 to 9, 0 and delete. When as many digits as the PIN has are typed, the listener gets them.
 */
public class KeyBoardPIN extends LinearLayout {
    /** Gets the typed PIN. */
    public interface OnPinListener {
        void onPinEntered(String pin);
    }

    private final LinearLayout dots;
    private final StringBuilder typed = new StringBuilder();
    /**
     * Four digits until setLength() is called.
     */
    private int length = 4;
    private OnPinListener listener;

    public KeyBoardPIN(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        dots = new LinearLayout(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dotsParams.bottomMargin = dp(24);
        addView(dots, dotsParams);
        // Each character is one key, three per row: 123, 456, 789 and " 0<". The space is a blank
        // that keeps 0 in the middle column, and < is delete.
        String keys = "123456789 0<";
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            char key = keys.charAt(i);
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(0xFFFFFFFF);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            // The blank key gets no text, background or listener, but still takes up a key's size.
            if (key != ' ') {
                view.setText(key == '<' ? "\u232B" : String.valueOf(key));
                // The delete key has a transparent fill and only the rim.
                view.setBackground(circle(key == '<' ? 0 : 0x33FFFFFF));
                view.setOnClickListener(v -> press(key));
            }
            LayoutParams params = new LayoutParams(dp(72), dp(72));
            params.setMargins(dp(10), dp(8), dp(10), dp(8));
            row.addView(view, params);
        }
        updateDots();
    }

    public void setOnPinListener(OnPinListener listener) {
        this.listener = listener;
    }

    /**
     * How many digits to take; clears what was typed.
     */
    public void setLength(int length) {
        this.length = length;
        clear();
    }

    public void clear() {
        typed.setLength(0);
        updateDots();
    }

    private void press(char key) {
        if (key == '<') {
            if (typed.length() > 0) {
                typed.deleteCharAt(typed.length() - 1);
            }
        } else if (typed.length() < length) {
            typed.append(key);
        }
        updateDots();
        // Only a digit press can fire the listener. Once the input is full, each further digit
        // press sends the same digits again.
        if (key != '<' && typed.length() == length && listener != null) {
            listener.onPinEntered(typed.toString());
        }
    }

    private void updateDots() {
        dots.removeAllViews();
        // Rebuilding from scratch follows any change of length; the first typed.length() dots are
        // filled.
        for (int i = 0; i < length; i++) {
            View dot = new View(getContext());
            dot.setBackground(circle(i < typed.length() ? 0xFFFFFFFF : 0));
            LayoutParams params = new LayoutParams(dp(12), dp(12));
            params.setMargins(dp(8), 0, dp(8), 0);
            dots.addView(dot, params);
        }
    }

    /**
     * A white-rimmed circle filled with the colour.
     */
    private GradientDrawable circle(int fill) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(fill);
        circle.setStroke(dp(1), 0x99FFFFFF);
        return circle;
    }

    private int dp(int value) {
        return DimensionUtil.dpToPx(getContext(), value);
    }
}
