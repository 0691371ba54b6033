// Stand-in for Google Play services location's FusedLocationProviderClient: Robolectric has no Play services,
// so the work goes to android.location.LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Device location through the platform's {@link LocationManager}: the newest last known fix of any enabled
 * provider, and updates from the request's enabled providers delivered to a {@link LocationCallback} on
 * the given looper. Callers hold the location permission.
 */
@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    /** Callbacks with updates running, for every client (as with the shared service). */
    private static final Map<LocationCallback, LocationListener> UPDATES = new HashMap<>();
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = context.getSystemService(LocationManager.class);
    }

    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
            }
            return new Task<>(newest, null);
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = fix -> callback.onLocationResult(new LocationResult(fix));
        try {
            for (String provider : request.providers()) {
                // A null looper means the main thread here, whereas Play services uses the calling
                // thread's looper; only providers enabled at this moment get updates, and no
                // distance threshold is set.
                if (manager.isProviderEnabled(provider))
                    manager.requestLocationUpdates(provider, request.interval, 0, listener,
                            looper != null ? looper : Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            manager.removeUpdates(listener);
            return new Task<>(null, e);
        }
        synchronized (UPDATES) {
            UPDATES.put(callback, listener);
        }
        return new Task<>(null, null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (UPDATES) {
            listener = UPDATES.remove(callback);
        }
        if (listener != null) manager.removeUpdates(listener);
        return new Task<>(null, null);
    }
}
