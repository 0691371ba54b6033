// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener; this build loads no ad.
package com.google.android.gms.ads.initialization;

/**
 * Told when the SDK has started.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
