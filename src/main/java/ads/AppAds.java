/*
 * Loads and shows Google Mobile Ads app-open and interstitial ads through static state that every
 * caller shares. init picks ad unit ids from the package name and starts the SDK; once the SDK
 * reports completion, ads may be preloaded for the tracked activity. The preload methods start a
 * load only when the SDK is ready, no ad is held or loading, AdsManager allows it and both config
 * flags are on. The show methods then display the held ad if the activity is in the foreground.
 * After dismissal or a failed show, the stored callback runs half a second later and the ad is
 * cleared; a load failure can hand over to FallbackAds.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.alnolor.base.dao.BaseConfig;

import app.tracking.ActivityTracker;
import app.base.ForegroundAware;

public class AppAds {
    /**
     * These default ids stay in place unless init matches one of its package names; BannerAds
     * reads bannerAdUnitId directly from here.
     */
    public static String bannerAdUnitId = "AAA";
    public static String reserveAdUnitId = "AAA";
    public static String appOpenAdUnitId = "AAA";
    public static String interstitialAdUnitId = "AAA";
    private static final String LOG_TAG = "Admob Ads";
    /**
     * Set only by the SDK's completion callback, so it stays false while initialization is pending
     * or after initialize threw. The preload checks and BannerAds depend on it.
     */
    private static boolean initialized = false;
    /**
     * This is the activity from the latest show call. The delayed dismissal and failure tasks cast
     * it to ForegroundAware to decide whether to run the callback.
     */
    private static Activity currentActivity;
    /**
     * Holds at most one loaded app-open ad, with null meaning none is ready. Together with
     * appOpenLoading it stops preloadAppOpenAd from starting a second request.
     */
    private static AppOpenAd appOpenAd = null;
    private static boolean appOpenLoading = false;
    /**
     * Holds at most one loaded interstitial; with interstitialLoading it guards
     * preloadInterstitialAd the same way.
     */
    private static InterstitialAd interstitialAd = null;
    private static boolean interstitialLoading = false;

    /**
     * Drops both the held ad and its stored callback. It is called on load failure and from the
     * delayed task after dismissal or a failed show.
     */
    public static void clearAppOpenAd() {
        appOpenAd = null;
        appOpenCallback = null;
    }

    public static void clearInterstitialAd() {
        interstitialAd = null;
        interstitialCallback = null;
    }

    /**
     * The ids are chosen before the initialized check, so every call reassigns them. The SDK is
     * started only while initialized is still false.
     */
    public static void init(final Context context) {
        String pack = context.getApplicationContext().getPackageName();
        Log.d(LOG_TAG, pack);
        // Ad unit ids depend on which app build is running
        if (pack.equals("com.launcher.ios11.iphonex")) {
            bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID_1";
            reserveAdUnitId = "YOUR_RESERVE_AD_UNIT_ID_1";
            appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID_1";
            interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID_1";
        }
        if (pack.equals("com.xos.iphonex.iphone.applelauncher")) {
            bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID_2";
            reserveAdUnitId = "YOUR_RESERVE_AD_UNIT_ID_2";
            appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID_2";
            interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID_2";
        }
        if (pack.equals("com.launcher.launcher2022")) {
            bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID_3";
            reserveAdUnitId = "YOUR_RESERVE_AD_UNIT_ID_3";
            appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID_3";
            interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID_3";
        }

        // Once completion has been seen, later calls only refresh the unit ids.
        if (initialized)
            return;
        // An exception from initialize is swallowed, which leaves initialized false, so preloads
        // and banners stay off.
        try {
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // This is set before onInitComplete runs, so any isInitialized check reached
                    // from there already sees true.
                    initialized = true;
                    onInitComplete();
                }
            });
        } catch (Exception e) {
            return;
        }
    }

    static void onInitComplete() {
        loadAdsForCurrentActivity();
    }

    /**
     * Looks up the tracked activity and asks AdsManager to preload only for the four listed
     * activity classes; any other activity gets nothing here.
     */
    private static void loadAdsForCurrentActivity() {
        try {
            // A null activity from the holder throws here and is caught below.
            Activity activity = ActivityTracker.getInstance().activityHolder.get();
            String className = activity.getClass().getName();
            // Matching is by full class name, so moving or renaming one of these activities stops
            // preloading for it.
            if (className.equals("com.ralrefen.openlauncher.activity.start.SplashActivity")
                    || className.equals("com.ralrefen.openlauncher.activity.start.PermissionActivity")
                    || className.equals("com.ralrefen.openlauncher.activity.settings.SettingsActivity")
                    || className.equals("com.ralrefen.openlauncher.activity.ThemeActivity")
            ) {
                AdsManager.preloadAds();
            }
            // ThemeActivity appears in both checks, so it gets the preload as well as the AdHelper
            // call.
            if (className.equals("com.ralrefen.openlauncher.activity.ThemeActivity")) {
                AdHelper.onInitialized(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean hasAppOpenAd() {
        return appOpenAd != null;
    }

    public static boolean hasInterstitialAd() {
        return interstitialAd != null;
    }

    /**
     * The flag is set before the asynchronous load so a preload check made meanwhile sees the
     * request in flight; both load outcomes reset it.
     */
    private static void loadAppOpenAd(final Activity activity) {
        appOpenLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                activity,
                appOpenAdUnitId, request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d(LOG_TAG, "Ad OpenApp was loaded.");
                        appOpenLoading = false;
                        // Storing the ad makes hasAppOpenAd true and blocks further preloads until
                        // the show step or clearAppOpenAd nulls it.
                        appOpenAd = ad;
                        // The callbacks are attached at load time, but they read currentActivity
                        // and appOpenCallback only when they fire, so they act on whatever the
                        // later showAppOpenAd stored.
                        appOpenAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d(LOG_TAG, "Ad OpenApp dismissed fullscreen content.");
                                        try {
                                            // Records the dismissal time through AdsManager before
                                            // the callback is scheduled.
                                            AdsManager.saveOpenAppLoadTime(currentActivity);
                                            // After 500 ms the callback runs only if
                                            // currentActivity still reports being in the
                                            // foreground. An activity that is not ForegroundAware
                                            // makes the cast throw; that is caught, so the
                                            // callback is skipped.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        boolean isFocused = ((ForegroundAware) currentActivity).isInForeground();
                                                        if (appOpenCallback != null && isFocused)
                                                            appOpenCallback.onFinished();
                                                        // This sits inside the try, so it is skipped when
                                                        // the cast or the callback throws.
                                                        clearAppOpenAd();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }, 500);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Runs at once rather than in the delayed task, so the
                                        // tracker stops reporting a full-screen ad as soon as it
                                        // closes.
                                        ActivityTracker.getInstance().setShowingFullScreenAd(false);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.e(LOG_TAG, "Ad OpenApp failed to show fullscreen content.");
                                        try {
                                            // Uses the same delayed callback as dismissal, but no
                                            // time is saved.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        boolean isFocused = ((ForegroundAware) currentActivity).isInForeground();
                                                        if (appOpenCallback != null && isFocused)
                                                            appOpenCallback.onFinished();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // This is outside the inner try, so the ad and
                                                    // callback are cleared even when the cast or the
                                                    // callback throws.
                                                    clearAppOpenAd();
                                                }
                                            }, 500);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        ActivityTracker.getInstance().setShowingFullScreenAd(false);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d(LOG_TAG, "Ad OpenApp showed fullscreen content.");
                                        // Marks a full-screen ad as showing; the dismissal and
                                        // failure handlers reset the mark.
                                        ActivityTracker.getInstance().setShowingFullScreenAd(true);
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, "OpenApp " + loadAdError.getMessage());
                        // Resetting the flag and clearing the ad lets a later preloadAppOpenAd try
                        // again.
                        appOpenLoading = false;
                        clearAppOpenAd();
                        // FallbackAds gets a chance to load only when the fetched network is
                        // admob.
                        if (AdsManager.fetchAdsNetwork(activity).equals("admob")) {
                            FallbackAds.loadAds(activity);
                        }
                    }
                }
        );
    }

    /**
     * Follows the same pattern as loadAppOpenAd. Because it is public, callers can start a load
     * without the checks in preloadInterstitialAd, and nothing here stops a second request while
     * one is loading.
     */
    public static void loadInterstitialAd(final Activity activity) {
        interstitialLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(
                activity,
                interstitialAdUnitId, request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        Log.d(LOG_TAG, "Ad Popup was loaded.");
                        interstitialLoading = false;
                        // A non-null ad makes hasInterstitialAd true, which changes
                        // showInterstitialAd from the fallback path to the real show.
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d(LOG_TAG, "Ad Popup dismissed fullscreen content.");
                                        try {
                                            // Records the popup dismissal time through AdsManager
                                            // before the callback is scheduled.
                                            AdsManager.savePopupLoadTime(currentActivity);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        boolean isFocused = ((ForegroundAware) currentActivity).isInForeground();
                                                        if (interstitialCallback != null && isFocused)
                                                            interstitialCallback.onFinished();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // In both interstitial handlers the clear sits
                                                    // outside the try, so a failed cast still drops the
                                                    // ad and callback.
                                                    clearInterstitialAd();
                                                }
                                            }, 500);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Runs at once so the tracker's full-screen mark is reset
                                        // before the delayed callback.
                                        ActivityTracker.getInstance().setShowingFullScreenAd(false);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.e(LOG_TAG, "Ad Popup failed to show fullscreen content.");
                                        try {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        boolean isFocused = ((ForegroundAware) currentActivity).isInForeground();
                                                        if (interstitialCallback != null && isFocused)
                                                            interstitialCallback.onFinished();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    clearInterstitialAd();
                                                }
                                            }, 500);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        ActivityTracker.getInstance().setShowingFullScreenAd(false);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d(LOG_TAG, "Ad Popup showed fullscreen content.");
                                        ActivityTracker.getInstance().setShowingFullScreenAd(true);
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, "Popup " + loadAdError.getMessage());
                        interstitialLoading = false;
                        clearInterstitialAd();
                        // As with app-open ads, FallbackAds loads only when the fetched network is
                        // admob.
                        if (AdsManager.fetchAdsNetwork(activity).equals("admob")) {
                            FallbackAds.loadAds(activity);
                        }
                    }
                }
        );
    }

    /**
     * A load starts only when every condition holds: the SDK is ready, no request is in flight, no
     * ad is held, AdsManager allows it, admob is the selected network and both config flags equal
     * 1. For example, with ads_new_enable at 0 nothing loads even if all else passes.
     */
    public static void preloadAppOpenAd(Activity activity) {
        // Evaluated before the other conditions, so AdsManager is consulted on every call even
        // when the SDK is not ready.
        boolean canShow = AdsManager.canShowOpenApp(activity);
        if (initialized && !appOpenLoading && appOpenAd == null && canShow
                && AdsManager.adsNetwork.equals("admob")
                && BaseConfig.getConfigAds().getAds_admob_enable() == 1
                && BaseConfig.getConfigAds().getAds_new_enable() == 1)
            loadAppOpenAd(activity);
    }

    public static void preloadInterstitialAd(Activity activity) {
        boolean canShow = AdsManager.canShowPopup(activity);
        if (initialized && !interstitialLoading && interstitialAd == null && canShow
                && AdsManager.adsNetwork.equals("admob")
                && BaseConfig.getConfigAds().getAds_admob_enable() == 1
                && BaseConfig.getConfigAds().getAds_new_enable() == 1)
            loadInterstitialAd(activity);
    }

    /**
     * Assigned on every showAppOpenAd call, even when nothing is shown. The delayed tasks read it
     * after dismissal or a failed show.
     */
    public static AdsManager.AdCallback appOpenCallback;

    /**
     * Stores the activity and callback, then shows the ad only when a callback is given, an ad is
     * held and the activity reports being in the foreground. In every other case it returns
     * without calling the callback.
     */
    public static void showAppOpenAd(Activity activity, AdsManager.AdCallback callback) {
        currentActivity = activity;
        appOpenCallback = callback;
        if (callback == null || appOpenAd == null)
            return;
        boolean isFocused;
        // An activity that is not ForegroundAware throws on the cast and is treated as not in the
        // foreground.
        try {
            isFocused = ((ForegroundAware) activity).isInForeground();
        } catch (Exception e) {
            e.printStackTrace();
            isFocused = false;
        }
        if (!isFocused)
            return;
        // The show runs on the UI thread. The ad is checked again there because the field can
        // change before the runnable executes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (appOpenAd != null)
                        appOpenAd.show(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Nulled right after show is requested, so hasAppOpenAd turns false while the ad
                // is on screen. The callback field is kept for the dismissal handler.
                appOpenAd = null;
            }
        });
    }

    public static AdsManager.AdCallback interstitialCallback;

    /**
     * Unlike showAppOpenAd, a missing ad still ends in a callback here: either FallbackAds shows
     * its interstitial with the same callback, or onFinished runs at once on the UI thread.
     */
    public static void showInterstitialAd(Activity activity, AdsManager.AdCallback callback) {
        currentActivity = activity;
        interstitialCallback = callback;
        if (callback == null)
            return;
        if (!hasInterstitialAd()) {
            // The fallback is tried only when the fetched network is admob and FallbackAds already
            // holds an ad.
            if (AdsManager.fetchAdsNetwork(activity).equals("admob") && FallbackAds.hasInterstitialAd()) {
                FallbackAds.showInterstitialAd(activity, callback);
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Reads the field assigned above, so the caller's flow continues
                            // without an ad.
                            interstitialCallback.onFinished();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            return;
        }
        boolean isFocused;
        try {
            isFocused = ((ForegroundAware) activity).isInForeground();
        } catch (Exception e) {
            e.printStackTrace();
            isFocused = false;
        }
        // If an ad is held but the activity is in the background, this returns without calling the
        // callback and keeps the ad for a later call.
        if (!isFocused)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (interstitialAd != null)
                        interstitialAd.show(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Nulled after show is requested; interstitialCallback stays set so the dismissal
                // or failure handler can finish the flow.
                interstitialAd = null;
            }
        });
    }
}
