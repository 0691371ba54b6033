/*
 * Tests control centre tiles against Robolectric shadows. A camera with a flash backs the torch
 * tile, the Bluetooth adapter and location manager back their tiles, and the started activity
 * checks the recorder tile. setUp clears FlashlightController's static state and registers camera
 * 0 before starting the service from Home. It then expands the control centre and waits a second.
 */
package com.ralrefen.openlauncher.widget;

import static com.ralrefen.openlauncher.Overlays.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;

import com.ralrefen.openlauncher.Overlays;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.StartRecordActivity;
import com.ralrefen.openlauncher.service.OverlayService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.util.ReflectionHelpers;

import app.core.FlashlightController;

@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private CameraManager cameras;
    private ControlCenter cc;

    /**
     * Torch state of camera 0 as the shadow camera manager holds it, independent of what the tile
     * shows.
     */
    private boolean torch() {
        return ((ShadowCameraManager) Shadow.extract(cameras)).getTorchMode("0");
    }

    @Before
    public void setUp() throws Exception {
        Overlays.reset();
        // Static fields outlive a single test, so the tracker and the torch flag are cleared each
        // time; otherwise a torch left on in one test would carry into the next.
        ReflectionHelpers.setStaticField(FlashlightController.class, "tracker", null);
        ReflectionHelpers.setStaticField(FlashlightController.class, "torchOn", false);
        cameras = app.getSystemService(CameraManager.class);
        // Camera 0 with a flash is the camera torch() reads.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(flash)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        ((ShadowCameraManager) Shadow.extract(cameras)).addCamera("0", flash);
        cc = startFromHome().controlCenter;
        cc.setExpanded(true);
        idle(1000);
    }

    @Test
    public void recorderTileOpensStartRecordActivityAndTheFlashlightTileTurnsTheTorchOnAndOff() throws Exception {
        // item3 is the flashlight tile; its data.active follows the torch that each click turns on
        // or off.
        CCItemDb torch = cc.findViewById(R.id.item3);
        torch.performClick();
        idle(0);
        assertTrue(torch());
        assertTrue(torch.data.active);
        torch.performClick();
        idle(0);
        assertFalse(torch());
        assertFalse(torch.data.active);
        // item2, the recorder tile, starts StartRecordActivity.
        cc.findViewById(R.id.item2).performClick();
        assertEquals(StartRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFlashlightTileShowsATorchTurnedOnElsewhere() throws Exception {
        // The torch is turned on through CameraManager, not through the tile. After refreshLayout
        // the tile shows it as on, and one click turns it off.
        cameras.setTorchMode("0", true);
        idle(0);
        OverlayService.overlayService.controlCenter.refreshLayout();
        idle(0);
        CCItemDb torch = cc.findViewById(R.id.item3);
        assertTrue(torch.data.active);
        torch.performClick();
        idle(0);
        assertFalse(torch());
    }

    @Test
    public void theBluetoothAndLocationTilesLightWhileBluetoothAndLocationAreOn() throws Exception {
        // Bluetooth and location are both on in the first pass and both off in the second;
        // expanding again after each change refreshes the tiles.
        for (boolean on : new boolean[]{true, false}) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
            shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(on);
            cc.setExpanded(true);
            idle(1000);
            for (int tile : new int[]{R.id.item4, R.id.item6}) {
                // item4 and item6 must take the lit colour while on and the dim colour while off.
                assertEquals(on ? 0xFF0A84FF : 0x66808080, ((GradientDrawable) cc.findViewById(tile).getBackground()).getColor().getDefaultColor());
            }
        }
    }
}
