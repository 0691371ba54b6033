package overlay;

/**
 * The answer to OverlayController.prepare: whether the user allowed the screen capture.
 */
public interface RecordCallback {
    void onResult(boolean isGranted);
}
