/*
 * Holds only an initialized flag, which init sets and nothing clears; loadAds does nothing.
 */
package ads;

import android.app.Activity;

/**
 * The second ad network ("max"). Its SDK is not part of this build, so it never holds an ad: once
 * initialized it answers no ad, and its show methods finish at once.
 */
public class FallbackAds {
    private static boolean initialized = false;

    public static void init(Activity activity) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAds(Activity activity) {
    }

    public static boolean hasAppOpenAd() {
        return false;
    }

    public static boolean hasInterstitialAd() {
        return false;
    }

    /**
     * Finishing through AdsManager.finish keeps the rule that every show call ends its callback
     * once, on the UI thread.
     */
    public static void showAppOpenAd(Activity activity, AdsManager.AdCallback callback) {
        AdsManager.finish(activity, callback);
    }

    public static void showInterstitialAd(Activity activity, AdsManager.AdCallback callback) {
        AdsManager.finish(activity, callback);
    }
}
