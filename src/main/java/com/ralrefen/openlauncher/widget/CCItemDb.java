/*
 * Each tile keeps its state in a public Data object that ControlCenter also writes: it sets
 * changed and then calls refresh(). refresh() reads the system state for the types that have one.
 * show() then maps the type and active flag to an icon and a background colour. The flashlight
 * state arrives asynchronously and is applied later through setActive() on the UI thread.
 */
package com.ralrefen.openlauncher.widget;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.location.LocationManagerCompat;

import com.ralrefen.openlauncher.R;

import app.core.FlashlightController;
import overlay.ScreenRecorder;

/**
 * A round control-centre tile. Its type picks the icon and what lights it: 1 Wi-Fi (on), 2 screen
 * recorder (recording), 3 flashlight (torch on), 4 Bluetooth (on), 5 camera, 6 location (on), 7 settings,
 * 8 rotation lock (locked). data holds the tile's state; refresh() re-reads it from the system
 * when data.changed is set.
 */
public class CCItemDb extends ImageView {
    /**
     * Indexed by type, with slot 0 unused. show() replaces the flashlight's entry with its on or
     * off icon.
     */
    private static final int[] ICONS = {0, R.drawable.ic_network_wifi_4_bar_white_24dp, R.drawable.ic_wf_record_on,
            R.drawable.ic_ls_flashlight_on, R.drawable.ic_bluetooth_white, R.drawable.ic_ls_camera,
            R.drawable.ic_location, R.drawable.ic_settings, android.R.drawable.ic_menu_rotate};

    /**
     * The tile's type and lit state; changed asks the next refresh() to read the state again.
     */
    public static class Data {
        public int type;
        public boolean active, changed;
    }

    public final Data data = new Data();
    private final GradientDrawable background = new GradientDrawable();

    public CCItemDb(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setShape(GradientDrawable.OVAL);
        setBackground(background);
        setScaleType(ScaleType.CENTER_INSIDE);
        // Here the type is still 0, so show() sets no image and only the grey background.
        show();
    }

    public void setType(int type) {
        data.type = type;
        data.changed = true;
        refresh();
    }

    /**
     * Back to the unlit look, without reading the system.
     */
    public void reset() {
        data.active = false;
        data.changed = false;
        show();
    }

    public void refresh() {
        // Without changed set, refresh() does nothing, so repeated calls cost no system reads.
        if (!data.changed) return;
        data.changed = false;
        switch (data.type) {
            case 1:
                WifiManager wifi = getContext().getApplicationContext().getSystemService(WifiManager.class);
                data.active = wifi != null && wifi.isWifiEnabled();
                break;
            case 2:
                data.active = ScreenRecorder.state == 2;
                break;
            case 3:
                // The answer comes through the callback, and post() applies it on the UI thread.
                // Until then, show() below draws the previous state.
                FlashlightController.checkState(getContext(), isOn -> post(() -> setActive(isOn)));
                break;
            case 4:
                BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
                data.active = bluetooth != null && bluetooth.isEnabled();
                break;
            // Types 5 and 7 have no system state and keep active as it was.
            case 6:
                LocationManager location = getContext().getSystemService(LocationManager.class);
                data.active = location != null && LocationManagerCompat.isLocationEnabled(location);
                break;
            case 8:
                // Locked means auto-rotation is 0; a missing setting counts as 1, which is
                // unlocked.
                data.active = Settings.System.getInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1) == 0;
                break;
            default:
                break;
        }
        show();
    }

    public void setActive(boolean active) {
        data.active = active;
        show();
    }

    private void show() {
        // Types past the table fall back to 0, which leaves the current image in place.
        int type = data.type < ICONS.length ? data.type : 0;
        if (type == 3) setImageResource(data.active ? R.drawable.ic_ls_flashlight_on : R.drawable.ic_ls_flashlight_off);
        else if (type != 0) setImageResource(ICONS[type]);
        // Unlit tiles are grey; a lit recorder tile is red, and other lit tiles are blue.
        background.setColor(!data.active ? 0x66808080 : type == 2 ? 0xFFFF3B30 : 0xFF0A84FF);
    }
}
