package premium;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * The one premium state every ad-free and premium gate reads. No store is reachable here, so it
 * answers unpaid; only a test's own call to setPremium changes it.
 */
public class PremiumChecker {
    private static boolean premium = false;
    private static final MutableLiveData<Boolean> changes = new MutableLiveData<>(false);

    public static boolean isPremium() {
        return premium;
    }

    static void setPremium(boolean value) {
        premium = value;
        changes.postValue(value);
    }

    public static void check(Context context, PremiumCallback callback) {
        callback.onResult(premium);
    }

    /**
     * Tells the callback the state now and on each change while the owner is started.
     */
    public static void observe(LifecycleOwner owner, PremiumCallback callback) {
        changes.observe(owner, callback::onResult);
    }
}
