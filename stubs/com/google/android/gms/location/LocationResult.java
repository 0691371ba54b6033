// Stand-in for Google Play services location's LocationResult: Robolectric has no Play services,
// so the work goes to android.location.LocationManager.
package com.google.android.gms.location;

import android.location.Location;

/**
 * One location update.
 */
public final class LocationResult {
    private final Location location;

    LocationResult(Location location) {
        this.location = location;
    }

    public Location getLastLocation() {
        return location;
    }
}
