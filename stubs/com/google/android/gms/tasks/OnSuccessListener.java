// Stand-in for Google Play services tasks' OnSuccessListener; Robolectric has no Play services.
package com.google.android.gms.tasks;

/**
 * Told a {@link Task}'s result when it succeeded.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
