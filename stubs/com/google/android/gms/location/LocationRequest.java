// Stand-in for Google Play services location's LocationRequest: Robolectric has no Play services,
// so the work goes to android.location.LocationManager.
package com.google.android.gms.location;

import android.location.LocationManager;

/**
 * How often, and from which providers, location updates are wanted: GPS and network at high accuracy,
 * else network. The platform manager takes one rate, the interval, so the fastest interval is not used.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    long interval = 3600000;
    int priority = 102;   // balanced power and accuracy

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    String[] providers() {
        // Any priority but high accuracy, the low-power ones included, asks the network provider
        // alone.
        return priority == PRIORITY_HIGH_ACCURACY
                ? new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[] {LocationManager.NETWORK_PROVIDER};
    }
}
