// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback; this build loads no ad.
package com.google.android.gms.ads;

/**
 * Full-screen ad events; never called here, as no full-screen ad loads.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
