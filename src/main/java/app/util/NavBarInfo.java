/*
 * One lazily created instance keeps a top inset set by callers and reads system bar heights from
 * the platform's android dimens. The three premium queries each return PremiumChecker.isPremium,
 * and setResetTime only writes a preference.
 */
package app.util;

import android.content.res.Resources;

import com.ralrefen.openlauncher.Application;

import premium.PremiumChecker;

/**
 * System bar sizes, and the premium gates that decide whether ads show.
 */
public class NavBarInfo {
    private static NavBarInfo instance;
    private int topInset;

    public static NavBarInfo getInstance() {
        if (instance == null) {
            instance = new NavBarInfo();
        }
        return instance;
    }

    public int getNavBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    /**
     * The top inset now: the larger of the stored inset and, when asked, the status bar height.
     */
    public int computeTopInset(boolean includeStatusBar) {
        // With topInset 0 and a 63 px status bar, passing true gives 63 and passing false gives 0.
        return Math.max(topInset, includeStatusBar ? systemDimen("status_bar_height") : 0);
    }

    public int getTopInset() {
        return topInset;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public boolean isPremium() {
        return PremiumChecker.isPremium();
    }

    public boolean isAdFree() {
        return PremiumChecker.isPremium();
    }

    public boolean isBannerDisabled() {
        return PremiumChecker.isPremium();
    }

    public void setResetTime(long time) {
        // Mode 0 is MODE_PRIVATE; apply updates memory at once and writes to disk asynchronously.
        Application.getInstance().getSharedPreferences("nav_bar_info", 0).edit().putLong("reset_time", time).apply();
    }

    private static int systemDimen(String name) {
        Resources res = Application.getInstance().getResources();
        // getIdentifier returns 0 when the platform has no such dimen, so the height falls back to
        // 0 instead of throwing.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
