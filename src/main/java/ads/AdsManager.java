/*
 * Everything here is static. The network choice lives in two public fields that fetchAdsNetwork
 * refreshes, and the last-shown times live in the "ads" shared preferences of whichever activity
 * is passed in. Callers check canShowOpenApp or canShowPopup, record a shown ad with the save
 * methods, and call a show method. The show method routes to AppAds, to FallbackAds, or straight
 * to finish.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.alnolor.base.dao.BaseConfig;

import app.base.ForegroundAware;
import app.tracking.ActivityTracker;
import premium.PremiumChecker;

/**
 * Picks the ad network from the remote config ("admob", or "max" for FallbackAds), caps how often
 * full-screen ads show, and shows them. The show methods call their callback once, ad or not.
 */
public class AdsManager {
    private static final long OPEN_APP_GAP = 60_000;
    private static final long POPUP_GAP = 30_000;
    /**
     * Until fetchAdsNetwork runs, both fields read max, so isMax is true.
     */
    public static String adsNetwork = "max";
    public static String bannerAdsNetwork = "max";
    private static long appStartTime;

    public interface AdCallback {
        void onFinished();
    }

    /**
     * The context is not used. Any value of the config flag other than 1 selects max, and the
     * banner network always follows the full-screen one.
     */
    public static String fetchAdsNetwork(Context context) {
        adsNetwork = BaseConfig.getConfigAds().getAds_admob_enable() == 1 ? "admob" : "max";
        bannerAdsNetwork = adsNetwork;
        return adsNetwork;
    }

    public static boolean isAdmob() {
        return adsNetwork.equals("admob");
    }

    public static boolean isMax() {
        return adsNetwork.equals("max");
    }

    public static void markAppStartTime() {
        appStartTime = System.currentTimeMillis();
    }

    /**
     * False for a premium user, with ads switched off, or within a minute of the last app-open ad.
     */
    public static boolean canShowOpenApp(Activity activity) {
        // A missing open_app_time reads as 0, so the first check after install passes. For
        // example, a last ad saved at 100000 ms allows the next one from 160000 ms on.
        return adsAllowed() && System.currentTimeMillis() - prefs(activity).getLong("open_app_time", 0) >= OPEN_APP_GAP;
    }

    /**
     * False for a premium user, with ads switched off, or within 30 seconds of the app start or the
     * last popup.
     */
    public static boolean canShowPopup(Activity activity) {
        long now = System.currentTimeMillis();
        // If markAppStartTime was never called, appStartTime is 0 and only the saved popup time
        // sets the limit.
        return adsAllowed() && now - appStartTime >= POPUP_GAP && now - prefs(activity).getLong("popup_time", 0) >= POPUP_GAP;
    }

    private static boolean adsAllowed() {
        return !PremiumChecker.isPremium() && BaseConfig.getConfigAds().getAds_new_enable() == 1;
    }

    public static void saveOpenAppLoadTime(Activity activity) {
        prefs(activity).edit().putLong("open_app_time", System.currentTimeMillis()).apply();
    }

    public static void savePopupLoadTime(Activity activity) {
        prefs(activity).edit().putLong("popup_time", System.currentTimeMillis()).apply();
    }

    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("ads", Context.MODE_PRIVATE);
    }

    /**
     * Preloads both full-screen ads for the resumed activity, so they are ready when asked for.
     */
    public static void preloadAds() {
        // The network is refreshed first. When ActivityTracker holds no activity, nothing is
        // preloaded.
        fetchAdsNetwork(ActivityTracker.getInstance());
        Activity activity = ActivityTracker.getInstance().activityHolder.get();
        if (activity == null)
            return;
        AppAds.preloadAppOpenAd(activity);
        preloadPopupAds(activity);
    }

    /**
     * Once a screen's main content shows, its later clicks may show popups: preloads one.
     */
    public static void preloadPopupAds(Activity activity) {
        fetchAdsNetwork(activity);
        AppAds.preloadInterstitialAd(activity);
        // The fallback loader runs only on the max network; AppAds is asked to preload in both
        // cases.
        if (isMax())
            FallbackAds.loadAds(activity);
    }

    public static void showOpenAppAd(Activity activity, AdCallback callback) {
        // Order: a premium user finishes at once. An AdMob app-open ad is used only when one is
        // loaded and the activity reports itself in the foreground. Otherwise a fallback ad is
        // shown if one is held, else the call finishes.
        if (PremiumChecker.isPremium())
            finish(activity, callback);
        else if (isAdmob() && AppAds.hasAppOpenAd() && inForeground(activity))
            AppAds.showAppOpenAd(activity, callback);
        else if (FallbackAds.hasAppOpenAd())
            FallbackAds.showAppOpenAd(activity, callback);
        else
            finish(activity, callback);
    }

    /**
     * AppAds shows the interstitial, the fallback one, or finishes; only a loaded ad it would not
     * show (activity in the background) is handled here.
     */
    public static void showPopupAd(Activity activity, AdCallback callback) {
        // Does not check the time caps of canShowPopup and does not save a show time.
        if (PremiumChecker.isPremium() || (AppAds.hasInterstitialAd() && !inForeground(activity)))
            finish(activity, callback);
        else
            AppAds.showInterstitialAd(activity, callback);
    }

    private static boolean inForeground(Activity activity) {
        // An activity that does not implement ForegroundAware counts as not in the foreground.
        return activity instanceof ForegroundAware && ((ForegroundAware) activity).isInForeground();
    }

    static void finish(Activity activity, AdCallback callback) {
        // Package-private so FallbackAds can end its show calls the same way. The callback always
        // goes through runOnUiThread, which runs it at once when already on the UI thread.
        activity.runOnUiThread(callback::onFinished);
    }
}
