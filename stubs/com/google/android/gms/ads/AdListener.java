// Stand-in for the Google Mobile Ads SDK's AdListener; this build loads no ad.
package com.google.android.gms.ads;

/**
 * Banner events. Only onAdFailedToLoad is ever called here.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }
}
