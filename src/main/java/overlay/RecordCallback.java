package overlay;

/**
 * The answer to ScreenRecorder.prepare: whether the user allowed the screen capture.
 */
public interface RecordCallback {
    void onResult(boolean isGranted);
}
