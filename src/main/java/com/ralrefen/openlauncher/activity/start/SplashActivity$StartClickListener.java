package com.ralrefen.openlauncher.activity.start;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;

import com.ralrefen.openlauncher.Application;

import ads.AdsManager;

import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.PermissionManager;
import app.core.WallpaperCatalog;

import app.util.AppLogger;
import app.util.BackgroundTask;

/**
 * Handles the first tap on the start button. Once the policy box lets the tap through, it replaces
 * itself with a second-tap listener.
 */
class SplashActivity$StartClickListener implements View.OnClickListener {
    final SplashActivity splashActivity;

    SplashActivity$StartClickListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * Shows the open-app ad, then moves to the permission screen when it finishes.
     */
    private void openPermissionFlow() {
        AdsManager.showOpenAppAd(splashActivity, new SplashActivity$StartClickListener$WallpaperAppliedCallback(this));
    }

    /**
     * Uses the pager's current position as an index into WallpaperCatalog.wallpapers, so that
     * index must stay in range. Failures are logged and the flow still continues to the ad.
     */
    private void applyDefaultWallpaper() {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(splashActivity);

            wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f);
            wallpaperManager.suggestDesiredDimensions(Application.getInstance().getScreenWidth(), Application.getInstance().getScreenHeight());
            // The overload with FLAG_SYSTEM exists from API 24 (N). Older versions use the
            // one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setResource(WallpaperCatalog.wallpapers[splashActivity.wallpaperPager.getCurrentItem()], WallpaperManager.FLAG_SYSTEM);
            } else {
                wallpaperManager.setResource(WallpaperCatalog.wallpapers[splashActivity.wallpaperPager.getCurrentItem()]);
            }

        } catch (Exception e) {
            AppLogger.error("set background default", e);
        }


        // On API 33 and above the bitmap is also saved and the wallpaper source recorded. A
        // failure here only logs a warning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {

                ActivityUtils.saveWallpaper(splashActivity, BitmapFactory.decodeResource(splashActivity.getResources(),
                        WallpaperCatalog.wallpapers[splashActivity.wallpaperPager.getCurrentItem()]
                ));
                AppPreferences.getInstance().setWallpaperSource(WallpaperCatalog.WallpaperSource.WALLPAPER);
            } catch (Exception e) {
                AppLogger.warn("save file wallpaper shuffle " + e.getMessage());
            }
        }

        // The ad is shown from the UI thread.
        splashActivity.runOnUiThread(this::openPermissionFlow);
    }

    @Override
    public void onClick(View view) {

        // An unticked policy box blocks the flow and the box pulses to 1.2x scale instead.
        if (!splashActivity.policyCheckBox.isChecked()) {
            splashActivity.policyCheckBox.animate()
                    .scaleX(1.2f)
                    .scaleY(1.2f)
                    .setListener(new SplashActivity$StartClickListener$PolicyPulseListener(this)).start();

            return;
        }

        // Ticked: set the wallpaper, then show the ad. Unticked: show the ad only.
        if (splashActivity.defaultLauncherCheckBox.isChecked()) {
            PermissionManager.getInstance().markPermissionShown();
            splashActivity.loadingProgress.setVisibility(View.VISIBLE);

            BackgroundTask.execute(this::applyDefaultWallpaper);


            // Swapping the listener keeps later taps from starting the wallpaper work again.
            splashActivity.startButton.setOnClickListener(new SplashActivity$StartClickListener$SecondClickListener(this));
        } else {
            splashActivity.startButton.setOnClickListener(new SplashActivity$StartClickListener$SecondClickListener(this));
            AdsManager.showOpenAppAd(splashActivity, new SplashActivity$StartClickListener$SkipWallpaperCallback(this));
        }
    }
}
