// Stand-in for the Google Mobile Ads SDK's AdRequest; this build loads no ad.
package com.google.android.gms.ads;

/**
 * An ad request; it carries nothing here.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
