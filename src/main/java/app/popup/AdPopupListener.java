package app.popup;

/**
 * Told when the splash popup ad has closed; the ad is null when none showed.
 */
public interface AdPopupListener {
    void onAdClosed(Object ad);
}
