/*
 * Drag-to-dismiss front page for the lock screen. onInterceptTouchEvent takes a gesture from the
 * children once it moves up past the touch slop, and onTouchEvent then moves the page with the
 * finger. On release, the page either opens or closes. Both handlers share downY, which holds raw
 * screen coordinates, so it stays valid while the view's own translation changes under the finger.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The lock screen's front page. Dragging it up (from anywhere on it, its list included) moves it
 * up; let go past a quarter of its height, it slides off and fades to show what lies under it,
 * otherwise it drops back.
 */
public class LockScreenExt extends FrameLayout {
    /**
     * Smallest upward distance, in pixels, before the page takes the gesture away from its
     * children.
     */
    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float downY;
    private Runnable onOpen;

    public LockScreenExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Run each time the page has slid off.
     */
    public void setOnOpenListener(Runnable onOpen) {
        this.onOpen = onOpen;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
        }
        // Only upward moves past slop are taken. Downward or small moves stay with the children,
        // such as the list. Once this returns true, the rest of the gesture goes to onTouchEvent.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && downY - event.getRawY() > slop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0, so the page can never move below its place. A finger 300px above
                // the down point gives -300.
                setTranslationY(Math.min(0, event.getRawY() - downY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a height of 2000 the threshold is 500px: a release at -600 opens the page,
                // and one at -400 drops it back.
                if (-getTranslationY() > getHeight() / 4f) {
                    open();
                } else {
                    close();
                }
                break;
        }
        return true;
    }

    /**
     * Slides the page off, then tells the listener.
     */
    public void open() {
        animate().translationY(-getHeight()).alpha(0f).withEndAction(() -> {
            setVisibility(INVISIBLE);
            if (onOpen != null) {
                onOpen.run();
            }
        }).start();
    }

    /**
     * Brings the page back.
     */
    public void close() {
        setVisibility(VISIBLE);
        animate().translationY(0).alpha(1f).withEndAction(null).start();
    }
}
