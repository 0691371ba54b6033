// Stand-in for Google Play services tasks' Task; Robolectric has no Play services.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The finished outcome of a call: a result, or the exception it failed with. Listeners run later on the
 * main thread, and not at all once their activity is destroyed.
 */
public class Task<T> {
    private final T result;
    private final Exception exception;

    /** A task that succeeded with {@code result} when {@code exception} is null, else failed with it. */
    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        if (exception == null) post(activity, () -> listener.onSuccess(result));
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (exception != null) post(activity, () -> listener.onFailure(exception));
        return this;
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        post(activity, () -> listener.onComplete(this));
        return this;
    }

    private static void post(Activity activity, Runnable call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Skipped only once the activity is destroyed; Play services already removes
            // activity-scoped listeners when the activity stops.
            if (!activity.isDestroyed()) call.run();
        });
    }
}
