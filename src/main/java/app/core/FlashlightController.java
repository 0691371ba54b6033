/*
 * Switches the torch of the first camera that reports a flash unit, and keeps whether it is on in
 * a static flag shared by every call. turnOn and turnOff find the camera again on each call and
 * set the flag only when setTorchMode returns without an exception. checkState registers a
 * TorchCallback on the main looper the first time a flash camera is found. That callback keeps the
 * flag in step with torch changes made outside these methods, and checkState then posts the
 * current answer to the listener.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import app.util.AppLogger;

/**
 * The torch of the first camera that has a flash unit, through CameraManager.
 */
public class FlashlightController {
    /**
     * Last known torch state of the chosen camera, false until setTorch succeeds or the callback
     * reports. Both setTorch and the registered callback write it.
     */
    private static boolean torchOn;
    /**
     * Set at most once; while it is non-null, checkState registers no further callback.
     */
    private static CameraManager.TorchCallback tracker;

    /**
     * Tells the listener, on the main thread, whether the torch is on. The first check starts
     * following the torch mode, which the system reports to a new callback at once, ahead of the
     * answer posted after it; no flash unit reads as off.
     */
    public static void checkState(Context context, FlashlightListener listener) {
        CameraManager manager = manager(context);
        String id = cameraId(manager);
        Handler main = new Handler(Looper.getMainLooper());
        // When no camera has a flash, nothing is registered, so a later check tries again.
        if (tracker == null && id != null) {
            tracker = new CameraManager.TorchCallback() {
                @Override
                public void onTorchModeChanged(String cameraId, boolean enabled) {
                    // id is captured from the check that registered the callback, so torch changes
                    // on any other camera are ignored.
                    if (cameraId.equals(id)) {
                        torchOn = enabled;
                    }
                }
            };
            manager.registerTorchCallback(tracker, main);
        }
        // The id != null test makes a device without a flash always report false, whatever torchOn
        // holds.
        main.post(() -> listener.onStateChecked(id != null && torchOn));
    }

    public static void turnOn(Context context) {
        setTorch(context, true);
    }

    public static void turnOff(Context context) {
        setTorch(context, false);
    }

    private static void setTorch(Context context, boolean on) {
        CameraManager manager = manager(context);
        String id = cameraId(manager);
        try {
            if (id != null) {
                manager.setTorchMode(id, on);
                // Reached only if setTorchMode did not throw, so a failed switch leaves the flag
                // at its old value.
                torchOn = on;
            }
        } catch (CameraAccessException | RuntimeException e) {
            AppLogger.warn("torch " + on, e);
        }
    }

    private static CameraManager manager(Context context) {
        return (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
    }

    private static String cameraId(CameraManager manager) {
        try {
            for (String id : manager.getCameraIdList()) {
                // get returns null when the key is absent; Boolean.TRUE.equals counts that as no
                // flash, so only an explicit true is chosen.
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    return id;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            AppLogger.warn("no camera", e);
        }
        return null;
    }
}
