// Stand-in for Google Play services location's LocationServices: Robolectric has no Play services,
// so the work goes to android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;

/**
 * Hands out the location clients.
 */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
