/*
 * Listener that ends the grow step of the badge pulse on the ThemeActivity's fragmentContainer by
 * starting the shrink back to scale 1.
 */
package com.ralrefen.openlauncher.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the more-apps badge's pulse: once it has grown, it shrinks back to its normal size.
 */
class BadgeAnimationListener extends AnimatorListenerAdapter {
    /**
     * Held only to reach the activity's binding.
     */
    private final ThemeActivity activity;

    BadgeAnimationListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener stays on the view's animator, so it is cleared before the shrink.
        activity.binding.fragmentContainer.animate().setListener(null).scaleX(1f).scaleY(1f).start();
    }
}
