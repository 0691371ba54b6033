/*
 * Exercises the lock-screen wallpaper page with each of its three sources: the device wallpaper, a
 * shuffle of several picked images and a single picked image. The test images are real PNG files
 * in the cache dir, so the page decodes and copies actual pixels. The photo picker is faked by
 * taking the page's next for-result intent and answering it. Each step checks the stored source,
 * the files under wallpaper/ in the files dir, the preview drawable and which option carries the
 * highlight stroke.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.view.DemoLS;

import app.binding.LauncherBannerBinding;
import app.binding.SettingsScreenBinding2;
import app.core.AppPreferences;
import app.core.WallpaperCatalog.WallpaperSource;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Native graphics mode makes Bitmap compression and decoding yield real pixels, which the getPixel
 * check on the shuffle preview relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsLSWallpaperTest {
    @Before
    public void reset() {
        Apps.resetLauncher();
    }

    /**
     * Writes a 40×60 PNG filled with one colour and returns a file URI for it. PNG is lossless and
     * ignores the quality value of 100, so every pixel keeps that colour exactly.
     */
    private static Uri image(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The photo picker answers with the images. */
    private static void pick(Activity activity, View option, Intent answer) {
        option.performClick();
        // The click must have started an activity for result; if it started none, request is null
        // and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The answer is returned for that same intent with RESULT_OK, so the page handles it as a
        // successful pick.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
    }

    /**
     * An option counts as marked only when its GradientDrawable background has exactly this stroke
     * colour; any other stroke, or none, reads as unmarked.
     */
    private static boolean marked(DemoLS option) {
        return shadowOf((android.graphics.drawable.GradientDrawable) option.getBackground()).getStrokeColor() == 0xFF28A8EA;
    }

    @Test
    public void deviceShuffleAndSingleImageSourcesAreSavedPreviewedAndMarked() throws Exception {
        SettingsLockScreen settings = SettingsLockScreenTest.openFromHub().get();
        // summary2 on the lock-screen page starts the wallpaper page, which is then built from
        // that started intent.
        SettingsScreenBinding2.bind(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).summary2.performClick();
        SettingsLSWallpaper page = Robolectric.buildActivity(SettingsLSWallpaper.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        LauncherBannerBinding ui = LauncherBannerBinding.bind(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        // After the reset the first option is the marked one, and a later click on it stores the
        // DEVICE source.
        assertTrue(marked(ui.switchFirst));
        Hub.assertLabels(page, R.string.ls_wallpaper, R.string.sp_set_lock, R.string.sp_set_home, R.string.sp_set_both);

        // Two images travel as ClipData, the form a multi-select pick returns: a red one as the
        // first item and a green one added as the second.
        Intent two = new Intent();
        two.setClipData(ClipData.newRawUri("", image("a.png", 0xFFFF0000)));
        two.getClipData().addItem(new ClipData.Item(image("b.png", 0xFF00FF00)));
        pick(page, ui.switchSecond, two);
        // Shuffle images are copied to numbered files, 0.jpg and 1.jpg, and the wait ends only
        // once the last copy exists and the preview has a drawable.
        File shuffle = new File(page.getFilesDir(), "wallpaper/shuffle");
        Apps.waitFor(() -> new File(shuffle, "1.jpg").exists() && ui.switchSecond.getDrawable() != null);
        assertEquals(WallpaperSource.SHUFFLE, AppPreferences.getInstance().getLsWallpaperSource());
        assertTrue(new File(shuffle, "0.jpg").exists() && new File(shuffle, "1.jpg").exists());
        // The preview shows the first picked image: the pixel at (5,5) is the red of a.png, not
        // the green of b.png.
        assertEquals(0xFFFF0000, ((BitmapDrawable) ui.switchSecond.getDrawable()).getBitmap().getPixel(5, 5));
        assertTrue(marked(ui.switchSecond) && !marked(ui.switchFirst));

        // A single image comes back as the intent's data URI rather than as ClipData, and that
        // picks the single-wallpaper source.
        pick(page, ui.switchThird, new Intent().setData(image("c.png", 0xFF0000FF)));
        Apps.waitFor(() -> ui.layoutSecond.getVisibility() == View.VISIBLE);
        assertEquals(WallpaperSource.WALLPAPER, AppPreferences.getInstance().getLsWallpaperSource());
        // The single image is kept as wallpaper/wallpaper.png, apart from the shuffle folder.
        assertTrue(new File(page.getFilesDir(), "wallpaper/wallpaper.png").exists());
        assertTrue(marked(ui.switchThird) && !marked(ui.switchSecond));
        // textOne applies the image to both the system and the lock wallpaper, as the two asserts
        // after the wait show; the wait also needs the progress bar hidden.
        ui.textOne.performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(page);
        Apps.waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null && ui.progressBar.getVisibility() == View.GONE);
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        // Going back to the device source takes effect on the click itself, with no wait, for both
        // the preference and the highlight.
        ui.switchFirst.performClick();
        assertEquals(WallpaperSource.DEVICE, AppPreferences.getInstance().getLsWallpaperSource());
        assertTrue(marked(ui.switchFirst) && !marked(ui.switchThird));
    }
}
