/*
 * Robolectric shadows for screen capture. Manager hands out a fresh projection only for RESULT_OK
 * with a data intent. Projection records the callback registered on it and publishes the surface
 * given to createVirtualDisplay in the static field mirrored, then clears the field and notifies
 * the callback on stop. mirrored is static, so it is shared by every projection and the last call
 * wins.
 */
package com.ralrefen.openlauncher;

import android.app.Activity;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Test stand-in for the device's screen capture, which Robolectric 4.18.1 does not shadow: a
 * granted request gives a projection, the projection keeps the surface it is asked to mirror the
 * screen into (Robolectric has no virtual displays, so none is returned) and stopping it tells its
 * callback, as the system does.
 */
public final class MediaProjectionShadows {
    private MediaProjectionShadows() {
    }

    @Implements(MediaProjectionManager.class)
    public static class Manager {
        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
            // Any other result code, such as RESULT_CANCELED, or a null data intent gives null.
            return resultCode == Activity.RESULT_OK && resultData != null ? Shadow.newInstanceOf(MediaProjection.class) : null;
        }
    }

    @Implements(MediaProjection.class)
    public static class Projection {
        /** The surface the screen is mirrored into, until the projection stops. */
        public static Surface mirrored;
        /**
         * Only the last registered callback is kept. The handler is ignored, so onStop runs on
         * whatever thread calls stop.
         */
        private MediaProjection.Callback callback;

        @Implementation
        protected void registerCallback(MediaProjection.Callback callback, Handler handler) {
            this.callback = callback;
        }

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                                                      Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            mirrored = surface;
            // Callers receive null where a VirtualDisplay would be.
            return null;
        }

        @Implementation
        protected void stop() {
            mirrored = null;
            // Without a registered callback, stop only clears the surface.
            if (callback != null) callback.onStop();
        }
    }
}
