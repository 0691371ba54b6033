package app.core;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import app.util.AppLogger;

/**
 * The torch of the first camera with a flash, through CameraManager. A torch callback keeps the
 * known state, also when another app switches the torch.
 */
public class FlashlightController {
    private static CameraManager manager;
    private static String torchId;
    private static boolean on;

    private static String torch(Context context) {
        if (manager == null) {
            manager = context.getApplicationContext().getSystemService(CameraManager.class);
            try {
                for (String id : manager.getCameraIdList()) {
                    if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                        torchId = id;
                        break;
                    }
                }
                manager.registerTorchCallback(new CameraManager.TorchCallback() {
                    @Override
                    public void onTorchModeChanged(String cameraId, boolean enabled) {
                        if (cameraId.equals(torchId)) on = enabled;
                    }
                }, new Handler(Looper.getMainLooper()));
            } catch (Exception e) {
                AppLogger.error("torch", e);
            }
        }
        return torchId;
    }

    /**
     * Reports whether the torch is on (off when there is none).
     */
    public static void checkState(Context context, FlashlightListener listener) {
        listener.onStateChecked(torch(context) != null && on);
    }

    public static void turnOn(Context context) {
        setTorch(context, true);
    }

    public static void turnOff(Context context) {
        setTorch(context, false);
    }

    private static void setTorch(Context context, boolean value) {
        try {
            if (torch(context) != null) {
                manager.setTorchMode(torchId, value);
                on = value;
            }
        } catch (Exception e) {
            AppLogger.error("torch", e);
        }
    }
}
