// Stand-in for Google Play services location's LocationSettingsResponse: Robolectric has no Play services,
// so the work goes to android.location.LocationManager.
package com.google.android.gms.location;

/**
 * The answer of a location settings check that passed; it carries nothing.
 */
public class LocationSettingsResponse {
}
