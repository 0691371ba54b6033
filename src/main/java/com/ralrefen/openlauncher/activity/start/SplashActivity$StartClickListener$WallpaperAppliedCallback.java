package com.ralrefen.openlauncher.activity.start;

import ads.AdsManager;

/**
 * Once the open-app ad finishes, opens the permission screen and closes the splash.
 */
class SplashActivity$StartClickListener$WallpaperAppliedCallback implements AdsManager.AdCallback {
    final SplashActivity$StartClickListener owner;

    SplashActivity$StartClickListener$WallpaperAppliedCallback(SplashActivity$StartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished() {
        owner.splashActivity.startPermissionActivity();
        owner.splashActivity.finish();
    }
}
