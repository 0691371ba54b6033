package app.core;

/**
 * The torch state FlashlightController.checkState found.
 */
public interface FlashlightListener {
    void onStateChecked(boolean isOn);
}
