/*
 * Tests the wallpaper preview opened from the wallpaper grid. The second grid item is opened; the
 * preview's set button shows an overlay with lock, home and both choices. Each choice sets the
 * matching wallpaper flags, shows the success toast and updates wallpaper_index in
 * app_preferences. openSecond stores the preview in a field that apply and set read, so it must
 * run first.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;

import app.binding.BannerScreenBinding;
import app.binding.WallpaperPreviewBinding;
import app.core.WallpaperCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityPreviewTest {
    private WallpaperActivityPreview preview;

    private WallpaperActivityPreview openSecond() throws InterruptedException {
        WallpaperActivity grid = Hub.open(R.id.changeWallpaper, WallpaperActivity.class);
        BannerScreenBinding list = ReflectionHelpers.getField(grid, "binding");
        assertEquals(WallpaperCatalog.wallpapers.length, list.list.getAdapter().getItemCount());
        // A RecyclerView creates no children until it is measured and laid out, so this 1080×4000
        // pass gives getChildAt(1) a view to click.
        list.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.list.layout(0, 0, 1080, 4000);
        list.list.getChildAt(1).performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        // The preview learns which wallpaper to show from the position extra, which is 1 for the
        // second item.
        assertEquals(1, intent.getIntExtra("position", -1));
        preview = Robolectric.buildActivity(WallpaperActivityPreview.class, intent).setup().get();
        return preview;
    }

    private void apply(View button) throws InterruptedException {
        WallpaperPreviewBinding b = ReflectionHelpers.getField(preview, "binding");
        // The set button only shows the overlay of choices; nothing is applied until one of them
        // is clicked.
        b.setWallpaperButton.performClick();
        Apps.waitFor(() -> true);
        assertEquals(View.VISIBLE, b.overlay.getVisibility());
        button.performClick();
        // The wait ends when the progress view hides and a toast exists, so the toast text can
        // then be checked.
        Apps.waitFor(() -> b.progressView.getVisibility() == View.GONE && ShadowToast.getLatestToast() != null);
        assertEquals(preview.getString(R.string.toast_wallpaper_set_successful), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads wallpaper_index with 99 as the default, so a result of 99 means the key was never
     * written.
     */
    private static int index(Context c) {
        return c.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getInt("wallpaper_index", 99);
    }

    /**
     * A wallpaper counts as set when WallpaperManager reports an id above 0 for that flag.
     */
    private boolean set(int which) {
        return WallpaperManager.getInstance(preview).getWallpaperId(which) > 0;
    }

    @Test
    public void aGridWallpaperPreviewedIsSetOnTheLockScreenWithItsToast() throws Exception {
        openSecond();
        apply(((WallpaperPreviewBinding) ReflectionHelpers.getField(preview, "binding")).lockButton);
        // Lock only: the lock wallpaper is set and the system one is not, and grid position 1 is
        // stored as the index.
        assertTrue(set(WallpaperManager.FLAG_LOCK));
        assertFalse(set(WallpaperManager.FLAG_SYSTEM));
        assertEquals(1, index(preview));
    }

    @Test
    public void homeSetsOnlyTheSystemWallpaperAndBothClearsTheStoredIndex() throws Exception {
        openSecond();
        WallpaperPreviewBinding b = ReflectionHelpers.getField(preview, "binding");
        // Home sets only the system wallpaper and writes no index, so the default 99 comes back.
        apply(b.homeButton);
        assertTrue(set(WallpaperManager.FLAG_SYSTEM));
        assertFalse(set(WallpaperManager.FLAG_LOCK));
        assertEquals(99, index(preview));
        // The toast is cleared so the next wait cannot end on the toast from the home step.
        ShadowToast.reset();
        apply(b.bothButton);
        assertTrue(set(WallpaperManager.FLAG_LOCK));
        // Both stores -1 rather than the grid position.
        assertEquals(-1, index(preview));
    }
}
