package com.ralrefen.openlauncher.activity.start;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the policy box's pulse: once it has grown, it shrinks back to its normal size.
 */
class SplashActivity$StartClickListener$PolicyPulseListener extends AnimatorListenerAdapter {
    final SplashActivity$StartClickListener owner;

    SplashActivity$StartClickListener$PolicyPulseListener(SplashActivity$StartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.splashActivity.policyCheckBox.animate().scaleX(1f).scaleY(1f).setListener(null).start();
    }
}
