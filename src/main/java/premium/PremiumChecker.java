package premium;

import android.content.Context;

/**
 * The one premium state every ad-free and premium gate reads. No store is reachable here, so it
 * answers unpaid; only a test's own call to setPremium changes it.
 */
public class PremiumChecker {
    private static boolean premium = false;

    public static boolean isPremium() {
        return premium;
    }

    static void setPremium(boolean value) {
        premium = value;
    }

    public static void check(Context context, PremiumCallback callback) {
        callback.onResult(premium);
    }
}
