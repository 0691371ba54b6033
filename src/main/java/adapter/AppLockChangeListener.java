/*
 * Carries no data: which row changed, and its new state, must be read from the adapter's item
 * list.
 */
package adapter;

/**
 * Told when a row of the app-lock list is toggled.
 */
public interface AppLockChangeListener {
    void onChanged();
}
