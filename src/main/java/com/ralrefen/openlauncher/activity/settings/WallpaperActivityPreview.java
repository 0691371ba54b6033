/*
 * Previews one built-in wallpaper, picked by the position extra as an index into
 * WallpaperCatalog.wallpapers, and applies it. On Android N and newer the set button slides up a
 * panel to choose home, lock or both; older versions apply at once. Each choice first closes the
 * panel through onBackPressed, then starts WallpaperApplyTask with a target code. isApplying is
 * true from onPreExecute to onPostExecute and blocks a second apply meanwhile. The task sets the
 * wallpaper, updates the stored wallpaper index for some targets and reports success or failure in
 * a toast.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.R;

import app.util.AppLogger;

import app.binding.WallpaperPreviewBinding;

import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.WallpaperCatalog;

public class WallpaperActivityPreview extends AppCompatActivity {
    private WallpaperPreviewBinding binding;

    /**
     * Index into WallpaperCatalog.wallpapers, set once from the intent in onCreate.
     */
    private int selectedPosition = 0;
    /**
     * True while a WallpaperApplyTask runs; the buttons read it and ignore taps until the task
     * finishes.
     */
    private boolean isApplying = false;

    /**
     * Takes one target code: 0 lock screen, 1 home screen, anything else both; below Android N the
     * code is ignored and the single-target setResource is used.
     */
    class WallpaperApplyTask extends AsyncTask<Integer, Void, Void> {
        private boolean failed = false;

        /**
         * The image is saved through ActivityUtils, and the source recorded as WALLPAPER, only on
         * Android 13 and newer; a failure here is only logged and does not mark the task failed.
         */
        private void saveWallpaperFile() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    ActivityUtils.saveWallpaper(WallpaperActivityPreview.this, BitmapFactory.decodeResource(getResources(), WallpaperCatalog.wallpapers[selectedPosition]));
                    AppPreferences.getInstance().setWallpaperSource(WallpaperCatalog.WallpaperSource.WALLPAPER);
                } catch (Exception e) {
                    AppLogger.warn("save file wallpaper shuffle " + e.getMessage());
                }
            }
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(WallpaperActivityPreview.this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Lock only: the stored wallpaper index becomes the picked position.
                    if (integers[0] == 0) {
                        wallpaperManager.setResource(WallpaperCatalog.wallpapers[selectedPosition], WallpaperManager.FLAG_LOCK);
                        AppPreferences.getInstance().setWallpaperIndex(selectedPosition);
                        saveWallpaperFile();
                    } else if (integers[0] == 1) {
                        wallpaperManager.setResource(WallpaperCatalog.wallpapers[selectedPosition], WallpaperManager.FLAG_SYSTEM);
                    } else {
                        // Both: lock is set before home, and the stored index is reset to -1.
                        wallpaperManager.setResource(WallpaperCatalog.wallpapers[selectedPosition], WallpaperManager.FLAG_LOCK);
                        wallpaperManager.setResource(WallpaperCatalog.wallpapers[selectedPosition], WallpaperManager.FLAG_SYSTEM);
                        AppPreferences.getInstance().setWallpaperIndex(-1);
                        saveWallpaperFile();
                    }
                } else {
                    wallpaperManager.setResource(WallpaperCatalog.wallpapers[selectedPosition]);
                    saveWallpaperFile();
                }
            } catch (Exception e) {
                // Any failure is logged and marked, so onPostExecute still runs and reports it.
                AppLogger.error("set wallpaper", e);
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            binding.progressView.setVisibility(View.GONE);
            Toast.makeText(WallpaperActivityPreview.this, getResources().getString(failed ? R.string.toast_wallpaper_set_failed : R.string.toast_wallpaper_set_successful), Toast.LENGTH_SHORT).show();
            isApplying = false;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // execute() runs this on the calling main thread before returning, so the flag is
            // already set when the next tap is handled.
            isApplying = true;
            binding.progressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the panel down by its own height, fully off the bottom, and hides the overlay.
     */
    private void hidePanel() {
        binding.overlayPanel.setTranslationY(binding.overlayPanel.getHeight());
        binding.overlay.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Three states: overlay fully shown, so fade it out and slide the panel away; overlay
        // gone, so leave the screen; anything else, such as mid-animation, ignores the press.
        if (binding.overlay.getAlpha() == 1f) {
            binding.overlay.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // GONE is set only after the fade, so the next back press sees GONE and closes
                    // the activity.
                    binding.overlay.setVisibility(View.GONE);
                }
            }).start();
            binding.overlayPanel.animate().translationY(binding.overlayPanel.getHeight()).start();
        } else if (binding.overlay.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WallpaperPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This one index drives both the preview image and every later apply.
        selectedPosition = getIntent().getExtras().getInt("position");

        binding.previewImage.setImageResource(WallpaperCatalog.wallpapers[selectedPosition]);

        binding.setWallpaperButton.setOnClickListener(v -> {
            if (isApplying) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.overlay.setVisibility(View.VISIBLE);
                // The listener is cleared so the end listener from an earlier fade-out cannot set
                // the overlay GONE after this fade-in.
                binding.overlay.animate().alpha(1).setListener(null).start();
                binding.overlayPanel.animate().translationY(0).start();
            } else {
                new WallpaperApplyTask().execute(2);
            }
        });

        binding.homeButton.setOnClickListener(v -> {
            // The panel is dismissed before the isApplying check, so it closes even when the tap
            // is ignored.
            onBackPressed();
            if (isApplying) {
                return;
            }
            new WallpaperApplyTask().execute(1);
        });

        binding.lockButton.setOnClickListener(v -> {
            onBackPressed();
            if (isApplying) {
                return;
            }
            new WallpaperApplyTask().execute(0);
        });

        binding.bothButton.setOnClickListener(v -> {
            onBackPressed();
            if (isApplying) {
                return;
            }
            new WallpaperApplyTask().execute(2);
        });

        binding.cancelButton.setOnClickListener(v -> onBackPressed());

        binding.overlay.setOnClickListener(v -> onBackPressed());

        binding.backButton.setOnClickListener(v -> onBackPressed());

        // Content is laid out behind the status and navigation bars so the preview fills the
        // screen.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Posted so it runs after layout, when the panel's height is known and it can be pushed
        // fully off screen.
        binding.overlayPanel.post(this::hidePanel);
    }
}
