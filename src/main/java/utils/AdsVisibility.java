package utils;

import android.app.Activity;

import premium.PremiumChecker;

/**
 * Whether a loaded banner stays hidden: it does for a premium user.
 */
public class AdsVisibility {
    public static final AdsVisibility INSTANCE = new AdsVisibility();

    public boolean shouldHideBanner(Activity activity) {
        return PremiumChecker.isPremium();
    }
}
