/*
 * Manages the lock-screen wallpaper source, which is the device wallpaper, a shuffle set of up to
 * 20 picked images, or a single picked image. It can also apply a picked image as the system
 * wallpaper. Tapping a source option either stores DEVICE directly or launches the photo picker.
 * Picker results arrive in onImagePicked or onShufflePicked, which decode the images off the main
 * thread with Glide and save them under the app files directory. After a single image is saved, a
 * bottom panel fades and slides in and offers three targets for WallpaperManager. The selected
 * source is kept in AppPreferences, and updateSelectionState redraws the three switches from it
 * after each change.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.binding.LauncherBannerBinding;
import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.WallpaperCatalog;

import app.util.AppLogger;
import app.util.BackgroundTask;

import app.base.BaseActivity;

public class SettingsLSWallpaper extends BaseActivity {
    private LauncherBannerBinding binding;
    /**
     * Both launchers are registered in onCreate, because activity result registration has to
     * happen before the activity is started.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickSingleLauncher;
    ActivityResultLauncher<PickVisualMediaRequest> pickMultipleLauncher;

    private void selectDeviceWallpaper(View view) {
        AppPreferences.getInstance().setLsWallpaperSource(WallpaperCatalog.WallpaperSource.DEVICE);
        updateSelectionState();
    }

    /**
     * launch returns before the user picks anything, so the check that follows sees files from an
     * earlier shuffle pick. The source becomes SHUFFLE now only if 0.jpg was saved before; a new
     * pick sets it again in onShufflePicked.
     */
    private void selectShuffle(View view) {
        pickMultipleLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
        if (new File(getFilesDir() + "/wallpaper/shuffle/" + 0 + ".jpg").exists()) {
            AppPreferences.getInstance().setLsWallpaperSource(WallpaperCatalog.WallpaperSource.SHUFFLE);
            updateSelectionState();
        }
    }

    /**
     * Same pattern as selectShuffle: if wallpaper.png was saved before, the source switches now;
     * otherwise it waits until onImagePicked saves the image.
     */
    private void selectWallpaper(View view) {
        pickSingleLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
        if (new File(getFilesDir() + "/wallpaper/wallpaper.png").exists()) {
            AppPreferences.getInstance().setLsWallpaperSource(WallpaperCatalog.WallpaperSource.WALLPAPER);
            updateSelectionState();
        }
    }

    /**
     * A null uri means the picker closed with nothing chosen. Glide's get() blocks, so the whole
     * load runs on a background thread, and the image is sized to the screen dimensions from
     * Application.
     */
    private void onImagePicked(Uri uri) {
        if (uri != null) {
            AppLogger.debug("Selected URI: " + uri);
            BackgroundTask.execute(() -> {
                try {
                    Bitmap bitmap = Glide.with(this)
                            .asBitmap()
                            .load(uri)
                            .override(Application.getInstance().getScreenWidth(), Application.getInstance().getScreenHeight())
                            .submit().get();
                    // The preview is posted before saving, while the source switch and the panel
                    // come only after saveWallpaper returns. Any exception is logged and leaves
                    // the source unchanged.
                    runOnUiThread(() -> setLsPreview(bitmap));
                    ActivityUtils.saveWallpaper(this, bitmap);
                    runOnUiThread(() -> onWallpaperSaved(bitmap));
                } catch (Exception e) {
                    AppLogger.error("save ls wallpaper " + e.getMessage());
                }
            });
        } else {
            AppLogger.debug("No media selected");
        }
    }

    /**
     * The source switches to SHUFFLE before any file is written. The background task then wipes
     * and recreates the shuffle folder and writes each image under its index, so a pick of three
     * gives 0.jpg, 1.jpg and 2.jpg. An image that fails is logged and skipped, leaving no file for
     * its index, and only index 0 updates the preview.
     */
    private void onShufflePicked(List<Uri> uris) {
        if (!uris.isEmpty()) {
            AppPreferences.getInstance().setLsWallpaperSource(WallpaperCatalog.WallpaperSource.SHUFFLE);
            updateSelectionState();
            BackgroundTask.execute(() -> {
                ActivityUtils.deleteDirectory(new File(getFilesDir() + "/wallpaper/shuffle/"));
                new File(getFilesDir() + "/wallpaper/shuffle/").mkdirs();
                for (int i = 0; i < uris.size(); i++) {
                    try {
                        Uri imageUri = uris.get(i);
                        Bitmap bitmap = Glide.with(this)
                                .asBitmap()
                                .load(imageUri)
                                .submit().get();
                        if (i == 0) {
                            runOnUiThread(() -> setShufflePreview(bitmap));
                        }
                        // Saved as JPEG at quality 100 with no size override, unlike the single
                        // wallpaper, which Glide scales to the screen.
                        FileOutputStream outputStream = new FileOutputStream(getFilesDir() + "/wallpaper/shuffle/" + i + ".jpg");
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();
                    } catch (Exception e) {
                        AppLogger.error("save ls wallpaper " + e.getMessage());
                    }
                }
            });
            // Logged as soon as the task is queued, so it can appear before any file is written.
            AppLogger.debug("Number of items selected: " + uris.size());
        } else {
            AppLogger.debug("No media selected");
        }
    }

    /**
     * Each call rebinds the option listeners to the new bitmap, so a tap applies the latest saved
     * image. textFour applies target 0, textThree target 1 and textOne target 2. onBackPressed
     * runs first to close the panel, but it closes it only once the fade-in has reached alpha 1.
     */
    private void showPreviewPanel(Bitmap btm) {
        binding.layoutSecond.setVisibility(View.VISIBLE);
        binding.layoutSecond.animate()
                .alpha(1f)  // Fade it in
                .setListener(null)
                .start();
        binding.layoutThird.animate()
                .translationY(0)  // Slide it back into the container
                .start();
        binding.layoutSecond.setOnClickListener(view -> onBackPressed());
        binding.titleText.setOnClickListener(view -> onBackPressed());
        binding.textFour.setOnClickListener(view -> {
            onBackPressed();
            applyWallpaperWithTarget(btm, 0);
        });
        binding.textThree.setOnClickListener(view -> {
            onBackPressed();
            applyWallpaperWithTarget(btm, 1);
        });
        binding.textOne.setOnClickListener(view -> {
            onBackPressed();
            applyWallpaperWithTarget(btm, 2);
        });
    }

    /**
     * Gives each switch its fixed source, then marks the one that matches the stored value.
     */
    private void refreshAllOptions() {
        binding.switchFirst.setSource(WallpaperCatalog.WallpaperSource.DEVICE);
        binding.switchSecond.setSource(WallpaperCatalog.WallpaperSource.SHUFFLE);
        binding.switchThird.setSource(WallpaperCatalog.WallpaperSource.WALLPAPER);
        updateSelectionState();
    }

    /**
     * Marks exactly one switch when the stored source is DEVICE, SHUFFLE or WALLPAPER, and none
     * for any other value.
     */
    private void updateSelectionState() {
        binding.switchFirst.markSelected(AppPreferences.getInstance().getLsWallpaperSource() == WallpaperCatalog.WallpaperSource.DEVICE);
        binding.switchSecond.markSelected(AppPreferences.getInstance().getLsWallpaperSource() == WallpaperCatalog.WallpaperSource.SHUFFLE);
        binding.switchThird.markSelected(AppPreferences.getInstance().getLsWallpaperSource() == WallpaperCatalog.WallpaperSource.WALLPAPER);
    }

    private void bindClickListeners() {
        binding.layoutFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.switchFirst.setOnClickListener(view -> selectDeviceWallpaper(view));
        binding.switchSecond.setOnClickListener(view -> selectShuffle(view));
        binding.switchThird.setOnClickListener(view -> selectWallpaper(view));
    }

    private void setLsPreview(Bitmap bitmap) {
        binding.switchThird.setPreviewBitmap(bitmap);
    }

    private void setShufflePreview(Bitmap bitmap) {
        binding.switchSecond.setPreviewBitmap(bitmap);
        Toast.makeText(this, 2131887292, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the UI thread after a successful save. This toast, the one in setShufflePreview and
     * the success toast in applyWallpaperWithTarget share one string resource.
     */
    private void onWallpaperSaved(Bitmap bitmap) {
        Toast.makeText(this, 2131887292, Toast.LENGTH_SHORT).show();
        AppPreferences.getInstance().setLsWallpaperSource(WallpaperCatalog.WallpaperSource.WALLPAPER);
        updateSelectionState();
        showPreviewPanel(bitmap);
    }

    /**
     * Shows the message and hides the progress bar; any exception from either call is dropped.
     */
    private void hideProgress(int message) {
        try {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            binding.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Target 0 sets only the lock wallpaper, 1 only the system wallpaper, and any other value sets
     * both. Below API level N the flag overloads do not exist, and setBitmap(bitmap) sets only the
     * system wallpaper whatever the target. On failure the error toast shows and return skips the
     * success toast.
     */
    private void applyWallpaperWithTarget(Bitmap bitmap, int target) {
        binding.progressBar.setVisibility(View.VISIBLE);
        BackgroundTask.execute(() -> {
            try {
                WallpaperManager wpm = WallpaperManager.getInstance(SettingsLSWallpaper.this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (target == 0) {
                        wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                    } else if (target == 1) {
                        wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    } else {
                        wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        wpm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    }
                } else {
                    wpm.setBitmap(bitmap);
                }
            } catch (Exception e) {
                AppLogger.error("setWallpaper " + e.getMessage());
                runOnUiThread(() -> hideProgress(R.string.toast_wallpaper_set_failed));
                return;
            }
            runOnUiThread(() -> hideProgress(2131887292));
        });
    }

    /**
     * Places the panel one height below its slot and hides the backdrop, so showPreviewPanel can
     * slide the panel up from there.
     */
    private void hidePreviewPanel() {
        binding.layoutThird.setTranslationY(binding.layoutThird.getHeight());
        binding.layoutSecond.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LauncherBannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        refreshAllOptions();
        bindClickListeners();
        pickSingleLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                uri -> onImagePicked(uri));
        pickMultipleLauncher = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(20), uris -> onShufflePicked(uris));
        // When the intent carries no extras, getExtras() returns null and the resulting exception
        // is caught. So the picker opens only when openPick is true, and the toast shows unless
        // toast is explicitly false.
        try {
            boolean openPick = getIntent().getExtras().getBoolean("openPick", false);
            if (openPick) {
                pickSingleLauncher.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
                if (getIntent().getExtras().getBoolean("toast", true))
                    Toast.makeText(this, 2131886561, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignore) {

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the openPick handling for an intent delivered to an existing instance, reading
        // the new intent rather than getIntent().
        try {
            boolean openPick = intent.getExtras().getBoolean("openPick", false);
            if (openPick) {
                pickSingleLauncher.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
                if (intent.getExtras().getBoolean("toast", true))
                    Toast.makeText(this, 2131886561, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignore) {

        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Posted so it runs after layout, when layoutThird has its measured height; called
        // directly, getHeight() would still return 0 and the panel would not move off screen.
        binding.layoutThird.post(this::hidePreviewPanel);
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Three cases: with the backdrop fully shown, it fades out and the panel slides down; with
        // the backdrop GONE, the normal back action runs; during a fade in between, the press is
        // ignored.
        if (binding.layoutSecond.getAlpha() == 1.0f) {
            binding.layoutSecond.animate()
                    .alpha(0f)  // Fade it out
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            binding.layoutSecond.setVisibility(View.GONE);
                        }
                    })
                    .start();
            binding.layoutThird.animate()
                    .translationY(binding.layoutThird.getHeight())  // Move it out of the container
                    .start();
        } else if (binding.layoutSecond.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
    }

}
