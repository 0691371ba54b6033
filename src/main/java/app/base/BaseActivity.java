/*
 * Gives the app's screens a shared look based on the dark-theme setting, and a way to remove ads.
 * onCreate makes the status bar translucent. onPostCreate runs after the subclass has set its
 * content and calls applyTheme, which paints the window background and, only when the bar is
 * opaque, the status bar. Each colour getter reads the preference again on every call, so a theme
 * change shows the next time applyTheme runs. getAds returns a callback that clears the cached
 * full-screen ads and walks the view tree to hide banners.
 */
package app.base;

import android.os.Bundle;
import android.view.WindowManager;

import app.core.AppPreferences;

/**
 * Base of the settings and theme screens: colours them from the theme once their views exist.
 * Subclasses extend applyTheme and call super first.
 */
public class BaseActivity extends ForegroundAware {
    private static final int DEFAULT_THEME_COLOR = 0xFF28A8EA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that returns false from isTranslucentStatusBar keeps an opaque bar, which
        // applyTheme then colours.
        if (isTranslucentStatusBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This runs after the subclass's onCreate has called setContentView, so the views that an
        // overridden applyTheme touches already exist.
        applyTheme();
    }

    public boolean isTranslucentStatusBar() {
        return true;
    }

    /**
     * Colours the window for the current theme.
     */
    public void applyTheme() {
        getWindow().getDecorView().setBackgroundColor(getBackgroundColor());
        // A translucent bar shows the background behind it, so only an opaque bar gets the theme
        // colour.
        if (!isTranslucentStatusBar()) {
            getWindow().setStatusBarColor(getThemeColor());
        }
    }

    /**
     * The setting is read on every call rather than cached, so each getter follows the current
     * setting.
     */
    private boolean dark() {
        return AppPreferences.getInstance().isDarkTheme();
    }

    public int getThemeColor() {
        return dark() ? 0xFF1C1C1E : DEFAULT_THEME_COLOR;
    }

    public int getBackgroundColor() {
        return dark() ? 0xFF000000 : 0xFFF2F2F7;
    }

    public int getCardColor() {
        return dark() ? 0xFF2C2C2E : 0xFFFFFFFF;
    }

    /**
     * Rows use the card colour unless a subclass overrides this.
     */
    public int getItemColor() {
        return getCardColor();
    }

    public int getTextColor() {
        return dark() ? 0xFFFFFFFF : 0xFF000000;
    }

    public int getTintColor() {
        return dark() ? 0xFFFFFFFF : 0xFF3C3C43;
    }

    /**
     * A screen's ad step, told once the screen's content has loaded. No screen has one in this
     * build, so it is null.
     */
    public interface ActionHelper {
        void onContentLoaded();
    }

    /**
     * This returns null, so a caller has to check for null before calling onContentLoaded.
     */
    public ActionHelper getActionHelper() {
        return null;
    }

    /**
     * A screen's ads, taken away once premium is bought.
     */
    public interface Ads {
        void removeAds();
    }

    /**
     * Drops the loaded full-screen ads and hides this screen's banners.
     */
    public Ads getAds() {
        // The lambda captures this activity, so the decor view is searched when removeAds runs,
        // not when getAds was called.
        return () -> {
            ads.AppAds.clearAppOpenAd();
            ads.AppAds.clearInterstitialAd();
            hideBanners(getWindow().getDecorView());
        };
    }

    /**
     * This is a depth-first search: a banner layout is hidden whole and its children are not
     * visited, while every other group has each child searched in turn.
     */
    private static void hideBanners(android.view.View view) {
        if (view instanceof com.alnolor.base.adsnew.BannerAdsLayout) {
            view.setVisibility(android.view.View.GONE);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hideBanners(group.getChildAt(i));
            }
        }
    }
}
