package com.ralrefen.openlauncher.activity.start;

import android.view.View;

import app.util.AppLogger;

/**
 * Takes the start button's taps once the start has gone ahead, so it runs only once.
 */
class SplashActivity$StartClickListener$SecondClickListener implements View.OnClickListener {
    final SplashActivity$StartClickListener owner;

    SplashActivity$StartClickListener$SecondClickListener(SplashActivity$StartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        AppLogger.debug("start already running");
    }
}
