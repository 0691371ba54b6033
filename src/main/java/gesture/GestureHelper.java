/*
 * Static touch helpers for home-screen panels. translate clamps a sideways offset. handleTouch
 * watches one gesture and asks OverlayService to draw the notification centre at most once per
 * gesture. Its down point and armed flag are static, so only one gesture is tracked at a time
 * across every caller. Callers must pass every event of a gesture, ACTION_DOWN included.
 */
package gesture;

import android.view.MotionEvent;
import android.view.View;

import com.ralrefen.openlauncher.service.OverlayService;

/**
 * Touch gestures shared by the home screen's panels: a horizontal drag that moves a panel, and the
 * pull-down from the status bar that opens the notification centre.
 */
public class GestureHelper {
    /**
     * Raw screen coordinates of the last down, shared by every view that calls handleTouch.
     */
    private static float downX, downY;
    private static boolean pulling;

    /**
     * Moves the view sideways by dx from its place, its left edge kept between the screen's edges.
     */
    public static void translate(View view, float dx) {
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        // Keeps the left edge between 0 and the screen width: a view with left 100 on a 1080px
        // screen accepts dx from -100 to 980.
        view.setTranslationX(Math.max(-view.getLeft(), Math.min(dx, screenWidth - view.getLeft())));
    }

    /**
     * Opens the notification centre once a gesture has dragged down at least 24dp, more down than
     * sideways. True for the event that opened it.
     */
    public static boolean handleTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                pulling = true;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                // At density 3, 24dp is 72px. A move 80px down and 30px sideways opens the centre;
                // 80px down and 90px sideways keeps waiting.
                if (!pulling || dy < 24 * view.getResources().getDisplayMetrics().density || dy <= Math.abs(event.getRawX() - downX)) {
                    return false;
                }
                // Disarms so the rest of the gesture cannot start the service again.
                pulling = false;
                OverlayService.startServiceExt(view.getContext(), "ACTION_DRAW_CENTER");
                return true;
            default:
                // Up, cancel and any other action, a second pointer included, disarm until the
                // next down.
                pulling = false;
                return false;
        }
    }
}
