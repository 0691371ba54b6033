package hooks.startup;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.tracking.ActivityTracker;

/**
 * Runs before a screen's super.onCreate.
 */
public class ActivityHook {
    /**
     * Makes the activity the tracker's current one at once, rather than at its first resume, so the
     * ad code it calls while being created (AdsManager.preloadAds) works for it.
     */
    public static void process(Activity activity) {
        ActivityTracker.getInstance().activityHolder = new WeakReference<>(activity);
    }
}
