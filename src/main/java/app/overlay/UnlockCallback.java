/*
 * A single callback, unLock, with no arguments.
 */
package app.overlay;

public interface UnlockCallback {
    void unLock();
}
