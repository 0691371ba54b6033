// Stand-in for Google Play services tasks' OnFailureListener; Robolectric has no Play services.
package com.google.android.gms.tasks;

/**
 * Told a {@link Task}'s exception when it failed.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
