// Stand-in for the Google Mobile Ads SDK's AdSize; this build loads no ad.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner size; nothing is drawn at it here.
 */
public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Context and width are ignored, whereas the SDK works the size out from them.
        return new AdSize();
    }
}
