/*
 * A text view listing the distinct first characters of the shown apps, one per line in list order.
 * It reports the letter under the finger to its listener as a touch moves over it.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.ralrefen.openlauncher.model.App;
import com.alnolor.base.view.TextViewExt;

import java.util.ArrayList;

import app.core.AppManager;

public class FastScrollView extends TextViewExt {

    private FastScrollListener listener;

    /**
     * Holds the same characters in the same order as the displayed lines, so a touch band maps to
     * an index here.
     */
    private final ArrayList<String> letters = new ArrayList<>();

    /**
     * -1 means no letter has been reported yet in this gesture; each ACTION_DOWN resets it, so a
     * new touch reports its first letter even if it repeats the last one.
     */
    private int lastIndex = -1;

    /**
     * Rebuilds both the list and the text from the app manager's shown apps; any exception is
     * swallowed, leaving whatever had been cleared or built so far.
     */
    public void updateLetters() {
        try {

            letters.clear();
            StringBuilder sb = new StringBuilder();

            for (App app : AppManager.getInstance(getContext()).getShowApps()) {
                if (!letters.contains(app.getFirstChar())) {
                    letters.add(app.getFirstChar());
                    if (sb.length() != 0) {
                        sb.append("\n");
                    }
                    sb.append(app.getFirstChar());
                }
            }
            setText(sb.toString());
        } catch (Exception ignored) {

        }

    }

    public FastScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastIndex = -1;
        }
        // Touches above or below the view are consumed without reporting a letter.
        if (event.getY() < 0 || event.getY() > getHeight()) {
            return true;
        }

        // Splits the height evenly among the letters: height 520 with 26 letters gives 20px each,
        // so y=65 is index 3.
        float letterHeight = (float) getHeight() / letters.size();

        int index = (int) (event.getY() / letterHeight);
        // lastIndex only changes when a letter is reported, so moving within one band does not
        // repeat the callback.
        if (index != lastIndex) {
            if (listener != null && letters.size() > index) {
                lastIndex = index;
                listener.onLetterSelected(letters.get(index));
            }
        }
        return true;

    }

    public void setFastScrollViewListener(FastScrollListener listener) {
        this.listener = listener;
    }


    public interface FastScrollListener {
        void onLetterSelected(String letter);
    }
}
