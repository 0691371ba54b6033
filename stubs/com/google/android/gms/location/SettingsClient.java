// Stand-in for Google Play services location's SettingsClient: Robolectric has no Play services,
// so the work goes to android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

/**
 * Checks the device's location settings: they suit the requests when each has one of its providers on.
 */
public class SettingsClient {
    private final LocationManager manager;

    SettingsClient(Context context) {
        manager = context.getSystemService(LocationManager.class);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        for (LocationRequest r : request.requests) {
            boolean on = false;
            for (String provider : r.providers()) on |= manager.isProviderEnabled(provider);
            // A plain Exception, not the resolvable API exception Play services gives, so callers
            // cannot start a settings dialog from it.
            if (!on) return new Task<>(null, new Exception("Location is turned off"));
        }
        return new Task<>(new LocationSettingsResponse(), null);
    }
}
