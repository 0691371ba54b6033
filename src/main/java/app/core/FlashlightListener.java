/*
 * Callback through which checkState delivers the torch state on the main thread.
 */
package app.core;

/**
 * Told whether the torch is on, by FlashlightController.checkState.
 */
public interface FlashlightListener {
    void onStateChecked(boolean isOn);
}
