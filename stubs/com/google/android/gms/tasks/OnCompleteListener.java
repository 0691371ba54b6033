// Stand-in for Google Play services tasks' OnCompleteListener; Robolectric has no Play services.
package com.google.android.gms.tasks;

/**
 * Told when a {@link Task} has finished, whether it succeeded or failed.
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
