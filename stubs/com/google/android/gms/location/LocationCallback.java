// Stand-in for Google Play services location's LocationCallback: Robolectric has no Play services,
// so the work goes to android.location.LocationManager.
package com.google.android.gms.location;

/**
 * Receives the updates asked for with {@link FusedLocationProviderClient#requestLocationUpdates}.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
