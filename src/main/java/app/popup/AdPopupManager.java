/*
 * Lazily creates one shared manager that keeps the latest listener and asks AdsManager to show the
 * popup ad. The close callback reads the field when the ad closes, not when show was called. So
 * setListener(null) before the ad closes silences the callback, and a later show or setListener
 * sends it to the new listener.
 */
package app.popup;

import android.app.Activity;

import ads.AdsManager;

/**
 * The popup ad shown over the splash screen, through AdsManager's popup ad. The listener hears
 * when it closes, at once when there is no ad, unless it was dropped first.
 */
public class AdPopupManager {
    private static AdPopupManager instance;
    private AdPopupListener listener;

    public static AdPopupManager getInstance() {
        if (instance == null) {
            instance = new AdPopupManager();
        }
        return instance;
    }

    public void setListener(AdPopupListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity, AdPopupListener listener) {
        this.listener = listener;
        AdsManager.showPopupAd(activity, () -> {
            if (this.listener != null)
                this.listener.onAdClosed(null);
        });
    }
}
