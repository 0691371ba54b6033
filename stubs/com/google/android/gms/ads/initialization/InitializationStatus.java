// Stand-in for the Google Mobile Ads SDK's InitializationStatus; this build loads no ad.
package com.google.android.gms.ads.initialization;

/**
 * The state of the ad networks after start-up; carries nothing here.
 */
public class InitializationStatus {
}
