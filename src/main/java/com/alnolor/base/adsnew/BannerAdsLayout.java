/*
 * Loads a banner into itself through BannerAds, either on attach or when a screen calls load. A
 * loaded flag set from outside stops repeat loads. A screen that turns off auto-load must call
 * setAutoLoad before the view is attached, or the attach-time load has already run.
 */
package com.alnolor.base.adsnew;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.BannerAds;

/**
 * The container a banner is loaded into, through BannerAds. With auto-load on (the default) it
 * loads when attached to its activity's window; screens that first wait for a full-screen ad turn
 * it off and call load themselves.
 */
public class BannerAdsLayout extends FrameLayout {
    private boolean autoLoad = true;
    private boolean adsLoaded;

    public BannerAdsLayout(Context context) {
        super(context);
    }

    public BannerAdsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    /**
     * Only load reads this flag; this class never sets it on its own, so a caller must mark the
     * banner as loaded.
     */
    public void setAdsLoaded(boolean adsLoaded) {
        this.adsLoaded = adsLoaded;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When the context is not an Activity, nothing loads here and the owner must call load
        // itself.
        if (autoLoad && getContext() instanceof Activity)
            load((Activity) getContext());
    }

    /**
     * Does nothing once a banner has loaded.
     */
    public void load(Activity activity) {
        if (!adsLoaded)
            BannerAds.loadBanner(activity, this);
    }
}
