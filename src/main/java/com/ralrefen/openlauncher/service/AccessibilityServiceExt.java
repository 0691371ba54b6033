/*
 * Keeps a static handle to the running service from connection until destruction. OverlayService
 * checks that handle before using the accessibility overlay type, and redrawControlCenter sends it
 * the command to draw the control centre again.
 */
package com.ralrefen.openlauncher.service;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * The app's accessibility service. While it runs, the control centre can be drawn in accessibility
 * mode, over the system bars; the settings page shows its switch only then.
 */
public class AccessibilityServiceExt extends AccessibilityService {
    /**
     * Non-null only between onServiceConnected and onDestroy; OverlayService also borrows its
     * WindowManager to add accessibility overlays.
     */
    public static AccessibilityServiceExt instance;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so no overlay is added through a service that is
        // shutting down.
        instance = null;
        super.onDestroy();
    }

    /**
     * Draws the control centre again, now that the accessibility mode changed.
     */
    public void redrawControlCenter() {
        OverlayService.startServiceExt(this, "ACTION_DRAW_CENTER");
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Listens to no events: the service only lends its window rights.
    }

    @Override
    public void onInterrupt() {
        // Nothing to stop.
    }
}
