/*
 * Wraps a frame layout that BannerAds fills, passing the view itself to each lifecycle call, so
 * BannerAds can tell which banner is meant. The host must call pause, resume and destroy in step
 * with its own lifecycle.
 */
package com.alnolor.base.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.BannerAds;

/**
 * A view holding a banner loaded by BannerAds; its activity passes on pause, resume and destroy.
 */
public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pause() {
        BannerAds.pauseBanner(this);
    }

    public void resume() {
        BannerAds.resumeBanner(this);
    }

    public void destroy() {
        BannerAds.destroyBanner(this);
    }
}
