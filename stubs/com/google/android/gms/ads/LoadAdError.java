// Stand-in for the Google Mobile Ads SDK's LoadAdError; this build loads no ad.
package com.google.android.gms.ads;

/**
 * Why an ad did not load; every load here reports no fill.
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
