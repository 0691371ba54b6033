package com.ralrefen.openlauncher.activity.start;

import ads.AdsManager;

/**
 * Same hand-off as the wallpaper path, used when the default-launcher box is unticked.
 */
class SplashActivity$StartClickListener$SkipWallpaperCallback implements AdsManager.AdCallback {
    final SplashActivity$StartClickListener owner;

    SplashActivity$StartClickListener$SkipWallpaperCallback(SplashActivity$StartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished() {
        owner.splashActivity.startPermissionActivity();
        owner.splashActivity.finish();
    }
}
