/*
 * Inflates the tile panel, places it at the top of a dimmed full-size frame, and wires each tile's
 * tap to onTile(). setExpanded(true) re-reads the tiles and slides the panel down from a full
 * screen height above. setExpanded(false) slides it up by its own height and sets GONE when that
 * ends. onTile() either toggles a state in place (flashlight, rotation lock) or collapses the
 * panel and starts an activity through open(). The frame starts hidden.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.StartRecordActivity;
import com.ralrefen.openlauncher.service.OverlayService;

import app.binding.ThemeTutorialBinding;
import app.core.AppPreferences;
import app.core.FlashlightController;

/**
 * The control centre: a full-screen overlay, gone until expanded, whose tile panel (theme_tutorial)
 * slides down over a dim backdrop; a tap on the backdrop collapses it. It expands only while the
 * control-centre flag is on. The first eight tiles take types 1-8 (see CCItemDb), the rest stay
 * hidden.
 */
public class ControlCenter extends FrameLayout {
    private final ThemeTutorialBinding binding;
    private final CCItemDb[] tiles;

    public ControlCenter(Context context) {
        super(context);
        binding = ThemeTutorialBinding.inflate(LayoutInflater.from(context));
        // The panel wraps its content at the top; the rest of the frame is the dim backdrop that a
        // tap collapses.
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(0x66000000);
        setOnClickListener(v -> setExpanded(false));
        tiles = new CCItemDb[]{binding.item1, binding.item2, binding.item3, binding.item4, binding.item5,
                binding.item6, binding.item7, binding.item8, binding.item9, binding.item10, binding.item11,
                binding.item12, binding.item13, binding.item14};
        for (int i = 0; i < tiles.length; i++) {
            // setType() also refreshes, so each tile reads its state once here. Tiles 9 to 14 get
            // type 0 and are hidden.
            tiles[i].setType(i < 8 ? i + 1 : 0);
            tiles[i].setVisibility(i < 8 ? VISIBLE : GONE);
            tiles[i].setOnClickListener(v -> onTile((CCItemDb) v));
        }
        setVisibility(GONE);
    }

    public void setExpanded(boolean expanded) {
        View panel = binding.getRoot();
        // A cancelled animation doesn't run its withEndAction, so expanding during a collapse
        // keeps the view visible.
        panel.animate().cancel();
        if (expanded && AppPreferences.getInstance().isShowControlCenter()) {
            refreshTiles();
            setVisibility(VISIBLE);
            // Starting a whole display height up keeps the panel off screen even before its height
            // has been measured.
            panel.setTranslationY(-getResources().getDisplayMetrics().heightPixels);
            panel.animate().translationY(0).start();
        } else if (!expanded && getVisibility() == VISIBLE) {
            // With height 0, before layout, the distance is still 1, so the animation runs and its
            // end action hides the view.
            panel.animate().translationY(-Math.max(panel.getHeight(), 1)).withEndAction(() -> setVisibility(GONE)).start();
        }
    }

    /**
     * Re-reads the control-centre flag (off: hidden at once) and the tiles' states.
     */
    public void refreshLayout() {
        // A flag that is on doesn't show the panel; only setExpanded() does that.
        if (!AppPreferences.getInstance().isShowControlCenter()) setVisibility(GONE);
        refreshTiles();
    }

    private void refreshTiles() {
        for (CCItemDb tile : tiles) {
            tile.data.changed = true;
            tile.refresh();
        }
    }

    private void onTile(CCItemDb tile) {
        Context context = getContext();
        switch (tile.data.type) {
            case 1:
                // On Android 10 (Q) and later this opens the Wi-Fi panel; on older versions, the
                // Wi-Fi settings screen.
                open(new Intent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Settings.Panel.ACTION_WIFI : Settings.ACTION_WIFI_SETTINGS));
                break;
            case 2:
                // The recorder screen takes this backdrop's colour.
                Application.getInstance().backgroundColor = 0xE6202022;
                open(new Intent(context, StartRecordActivity.class));
                break;
            case 3:
                // The toggle works from the torch's real state rather than the tile's stored flag.
                FlashlightController.checkState(context, isOn -> {
                    if (isOn) FlashlightController.turnOff(context);
                    else FlashlightController.turnOn(context);
                    tile.setActive(!isOn);
                });
                break;
            case 4:
                open(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                break;
            case 5:
                open(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
                break;
            case 6:
                open(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            case 7:
                open(new Intent(Settings.ACTION_SETTINGS));
                break;
            case 8:
                // Rotation lock needs the modify-system-settings access; without it a card offers it.
                if (Settings.System.canWrite(context)) {
                    // Writes 1 (auto-rotate on) when the tile is lit, meaning locked, and 0
                    // otherwise, then flips the tile. The choice comes from the tile's flag, not
                    // from a fresh read of the setting.
                    Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, tile.data.active ? 1 : 0);
                    tile.setActive(!tile.data.active);
                } else if (OverlayService.overlayService != null) {
                    OverlayService.overlayService.showActionPanel(android.R.drawable.ic_menu_rotate, context.getString(R.string.cc_write_settings),
                            context.getString(R.string.app_name), new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
                }
                break;
            default:
                break;
        }
    }

    private void open(Intent intent) {
        setExpanded(false);
        // NEW_TASK is needed because the context is a plain Context, not necessarily an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An intent that no installed activity handles is dropped instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) getContext().startActivity(intent);
    }
}
