package com.ralrefen.openlauncher.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The open group (folder) over the home screen. A tap outside its content, or close(), fades it
 * away.
 */
public class GroupPopupViewNew extends FrameLayout {

    public GroupPopupViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> close());
    }

    /**
     * Shows the group with that id, fading in.
     */
    public void open(int id) {
        animate().setListener(null).cancel();
        setTag(id);
        setAlpha(0);
        setVisibility(VISIBLE);
        animate().alpha(1).setDuration(200).start();
    }

    /**
     * Fades the view out and leaves it GONE, at full alpha for the next opening (unless another
     * animation cancels the fade).
     */
    public void close() {
        animate().setListener(null).cancel();
        animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animate().setListener(null);
                if (!cancelled) {
                    setVisibility(GONE);
                    setAlpha(1);
                }
            }
        }).start();
    }
}
