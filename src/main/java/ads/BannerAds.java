/*
 * Creates, pauses, resumes and destroys an anchored adaptive banner inside a view's
 * bannerAdsLayout container. loadBanner refreshes the network choice and then works on the UI
 * thread. If the selected network is not initialized, it shrinks the container to 1 pixel; for
 * admob it builds an AdView sized to the screen width, tags it, adds it to the container and makes
 * the container visible once an ad arrives. The other public methods find that AdView again by its
 * tag, and each public method returns early when ads_new_enable is 0.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ralrefen.openlauncher.R;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.dao.BaseConfig;

import app.util.NavBarInfo;
import utils.AdsVisibility;

public class BannerAds {

    /**
     * Destroys the tagged AdView and empties the container. Any exception, such as from a missing
     * container, is logged and ignored.
     */
    public static void destroyBanner(View view) {
        try {
            if (BaseConfig.getConfigAds().getAds_new_enable() == 0)
                return;
            ViewGroup adContainerView = view.findViewById(R.id.bannerAdsLayout);
            AdView adView = adContainerView.findViewWithTag("adViewBanner");
            if (adView != null && adContainerView.getChildCount() > 0)
                adView.destroy();
            // Runs even when no tagged AdView was found, so any other children are removed too.
            adContainerView.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the screen width from pixels to density-independent units, which the SDK expects.
     * For example, 1080 px at density 2.625 gives 411 after the int cast truncates 411.43.
     */
    private static AdSize getAdaptiveBannerSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public static void loadBanner(final Activity activity, final View view) {
        // The return value is discarded; bannerAdsNetwork is read afterwards on the UI thread.
        AdsManager.fetchAdsNetwork(activity.getApplicationContext());
        if (BaseConfig.getConfigAds().getAds_new_enable() == 0 || NavBarInfo.getInstance().isBannerDisabled())
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String adsNetwork = AdsManager.bannerAdsNetwork;
                // The max network needs FallbackAds ready and admob needs AppAds ready. Any other
                // value skips both branches and adds nothing.
                if ((adsNetwork.equals("max") && !FallbackAds.isInitialized()) ||
                        (adsNetwork.equals("admob") && !AppAds.isInitialized())) {
                    // Collapse the container when no network is ready
                    ViewGroup adContainerView = activity.findViewById(R.id.bannerAdsLayout);
                    ViewGroup.LayoutParams layoutParams = adContainerView.getLayoutParams();
                    // Changes the height in the existing layout params; requestLayout makes it
                    // take effect.
                    layoutParams.height = 1;
                    adContainerView.requestLayout();
                    return;
                }
                // Only admob builds a banner here, so an initialized max network passes the check
                // above but adds nothing in this method.
                if (adsNetwork.equals("admob") && AppAds.isInitialized()) {
                    AdView adView = new AdView(activity);
                    AdSize adSize = getAdaptiveBannerSize(activity);
                    adView.setAdSize(adSize);
                    // Uses the id init chose for this package, or the default if no package
                    // matched.
                    adView.setAdUnitId(AppAds.bannerAdUnitId);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    adView.setLayoutParams(params);
                    adView.setBackgroundColor(Color.WHITE);
                    adView.loadAd(adRequest);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            Log.d("Admob Banner", "Ad was loaded");
                            try {
                                // The container becomes visible only after a successful load and
                                // only when AdsVisibility does not ask to hide it; setAdsLoaded is
                                // called either way.
                                BannerAdsLayout bannerLayout = view.findViewById(R.id.bannerAdsLayout);
                                bannerLayout.setAdsLoaded(true);
                                if (!AdsVisibility.INSTANCE.shouldHideBanner(activity))
                                    bannerLayout.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // A failed load is only logged, and the container keeps its current
                            // size and visibility.
                            Log.d("Admob Banner", adError.getMessage());
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdImpression() {
                        }
                    });
                    try {
                        ViewGroup adContainerView = view.findViewById(R.id.bannerAdsLayout);
                        // The tag lets pauseBanner, resumeBanner and destroyBanner find this
                        // AdView later.
                        adView.setTag("adViewBanner");
                        adContainerView.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Pauses the tagged AdView if there is one; the child-count check skips an empty container.
     */
    public static void pauseBanner(View view) {
        try {
            if (BaseConfig.getConfigAds().getAds_new_enable() == 0)
                return;
            ViewGroup adContainerView = view.findViewById(R.id.bannerAdsLayout);
            AdView adView = adContainerView.findViewWithTag("adViewBanner");
            if (adView != null && adContainerView.getChildCount() > 0)
                adView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes the tagged AdView under the same checks as pauseBanner, and any exception is logged.
     */
    public static void resumeBanner(View view) {
        try {
            if (BaseConfig.getConfigAds().getAds_new_enable() == 0)
                return;
            ViewGroup adContainerView = view.findViewById(R.id.bannerAdsLayout);
            AdView adView = adContainerView.findViewWithTag("adViewBanner");
            if (adView != null && adContainerView.getChildCount() > 0)
                adView.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
