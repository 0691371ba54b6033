/*
 * Keeps every user setting in one private SharedPreferences file behind typed getters and setters.
 * getInstance rebuilds the singleton whenever the running Application object differs from the one
 * it was created under. Getters read the file on every call and fall back to a default for unset
 * keys. Setters write one key at a time with apply. Size defaults are dp values converted for the
 * current screen, so an unset size follows the display density.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import com.alnolor.base.dao.BaseTypeface;
import com.ralrefen.openlauncher.Application;

import app.util.DimensionUtil;

/**
 * The app's one settings store, on SharedPreferences. Every screen reads and writes it through
 * getInstance() (or get()).
 */
public class AppPreferences {
    /**
     * getInstance replaces this whenever the Application it was built under is no longer the
     * running one.
     */
    private static AppPreferences instance;
    /**
     * Captured when the instance is built and compared by reference in getInstance.
     */
    private final Context owner = context();
    private SharedPreferences prefs;

    private AppPreferences() {
        // The file is opened before any getter can run, and prefs keeps that file for the
        // instance's life unless refresh is called again.
        refresh();
    }

    /**
     * The store of the running Application (a new Application, as each test has, gets its own).
     */
    public static AppPreferences getInstance() {
        if (instance == null || instance.owner != context()) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public void refresh() {
        // Within a process getSharedPreferences hands back the same cached object for a given
        // name, so this does not reload the file from disk.
        prefs = context().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public void clear() {
        // Clearing removes every key, so all getters return their defaults again; for example,
        // needsDockDefaults goes back to true.
        prefs.edit().clear().apply();
    }

    private static Context context() {
        return Application.getInstance();
    }

    /**
     * The conversion uses the running Application's resources, so a default size changes with
     * screen density.
     */
    private int dp(int value) {
        return DimensionUtil.dpToPx(context(), value);
    }

    private boolean bool(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    private int integer(String key, int def) {
        return prefs.getInt(key, def);
    }

    private String string(String key, String def) {
        return prefs.getString(key, def);
    }

    /**
     * apply updates the in-memory map at once and writes to disk later, so a read straight
     * afterwards already sees the new value.
     */
    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // Grid and sizes

    public int getIconSize() {
        // The size is stored in pixels, and the default is 56 dp converted on each call, for
        // example 168 px at 3x density.
        return integer("icon_size", dp(56));
    }

    public int getLargeIconSize() {
        return integer("large_icon_size", dp(72));
    }

    public int getHorizontalMargin() {
        return integer("horizontal_margin", dp(16));
    }

    /**
     * Icon padding, base padding, horizontal padding and popup margin all read the same
     * horizontal_margin key, so changing it moves all four.
     */
    public int getIconPadding() {
        return getHorizontalMargin();
    }

    public int getBasePadding() {
        return getHorizontalMargin();
    }

    public int getHorizontalPadding() {
        return getHorizontalMargin();
    }

    public int getPopupMargin() {
        return getHorizontalMargin();
    }

    public int getFolderColumns() {
        return integer("folder_columns", 4);
    }

    public int getDesktopColumnCount() {
        return integer("desktop_columns", 4);
    }

    public int getDesktopRowCount() {
        return integer("desktop_rows", 6);
    }

    public boolean isCompactMode() {
        return bool("compact_mode", false);
    }

    public boolean needsDockDefaults() {
        // This stays true until setNeedsDockDefaults(false) is stored, so a fresh install or
        // cleared settings report that the dock still needs its defaults.
        return bool("needs_dock_defaults", true);
    }

    public void setNeedsDockDefaults(boolean value) {
        put("needs_dock_defaults", value);
    }

    // Colours and theme

    public int getBlurColor() {
        // The colours in this group are stored as packed ARGB ints, while the overlay text and
        // icon colours below are stored as colour strings.
        return integer("blur_color", 0x66FFFFFF);
    }

    public int getBlurTint() {
        return integer("blur_tint", 0x33000000);
    }

    public int getTextColor() {
        return integer("text_color", 0xFFFFFFFF);
    }

    public String getOverlayTextColor() {
        return string("overlay_text_color", "#FFFFFF");
    }

    public String getIconColor() {
        return string("overlay_icon_color", "#FFFFFF");
    }

    public int getOpacity() {
        // There is no range check on read or write, so whatever int setOpacity stored comes back
        // unchanged.
        return integer("opacity", 100);
    }

    public void setOpacity(int value) {
        put("opacity", value);
    }

    public int getColorOne() {
        return integer("color_one", 0xFF28A8EA);
    }

    public void setColorOne(int value) {
        put("color_one", value);
    }

    public int getColorTwo() {
        return integer("color_two", 0xFF4CAF50);
    }

    public void setColorTwo(int value) {
        put("color_two", value);
    }

    public int getColorThree() {
        return integer("color_three", 0xFFFF9800);
    }

    public void setColorThree(int value) {
        put("color_three", value);
    }

    public boolean isDarkTheme() {
        // setDarkTheme writes this key and dark_mode together, so the two read the same choice.
        return bool("dark_theme", false);
    }

    public boolean isLightTheme() {
        return !isDarkTheme();
    }

    public boolean isDarkMode() {
        return bool("dark_mode", false);
    }

    public boolean isThemeColorEnabled() {
        return bool("theme_color_enabled", false);
    }

    public boolean isThemeApplied() {
        return bool("theme_applied", false);
    }

    public void setThemeApplied(boolean value) {
        put("theme_applied", value);
    }

    /**
     * The current theme, which is also the icon pack: this app's own package means the default.
     */
    public String getThemePackage() {
        // The default is this app's package, so the built-in theme is reported until a theme is
        // set.
        return string("theme_package", context().getPackageName());
    }

    public void setThemePackage(String packageName) {
        put("theme_package", packageName);
    }

    public void setThemeStyle(int style) {
        put("theme_style", style);
    }

    public void setThemeChanged(boolean value) {
        put("theme_changed", value);
    }

    public boolean isUseCustomFont() {
        return bool("use_custom_font", true);
    }

    public void setUseCustomFont(boolean value) {
        put("use_custom_font", value);
    }

    public void setNeedReload(boolean value) {
        put("need_reload", value);
    }

    public boolean isNeedReload() {
        return bool("need_reload", false);
    }

    public boolean isChangePreviewEnabled() {
        return bool("change_preview_enabled", true);
    }

    public boolean isPurchaseSettingsVisible() {
        return bool("purchase_settings_visible", true);
    }

    public void hidePurchaseSettings() {
        put("purchase_settings_visible", false);
    }

    public String getLauncherPackage() {
        return string("launcher_package", "");
    }

    public void setLauncherPackage(String packageName) {
        put("launcher_package", packageName);
    }

    // Wallpapers

    public void setWallpaperSource(WallpaperCatalog.WallpaperSource source) {
        // The value is stored as the enum constant's name, so renaming a constant leaves existing
        // values unreadable by valueOf.
        put("wallpaper_source", source.name());
    }

    public void setWallpaperIndex(int index) {
        put("wallpaper_index", index);
    }

    public WallpaperCatalog.WallpaperSource getLsWallpaperSource() {
        // valueOf throws IllegalArgumentException if the stored name no longer matches a constant.
        // When unset this returns DEVICE, which getWallpaperBitmap treats as the system wallpaper.
        return WallpaperCatalog.WallpaperSource.valueOf(string("ls_wallpaper_source", WallpaperCatalog.WallpaperSource.DEVICE.name()));
    }

    public void setLsWallpaperSource(WallpaperCatalog.WallpaperSource source) {
        put("ls_wallpaper_source", source.name());
    }

    // App lock and lock screen

    public int getAppLockType() {
        // Returns -1 when unset, and ActivityUtils.launchApp treats -1 as no app lock.
        return integer("app_lock_type", -1);
    }

    public void setAppLockType(int type) {
        put("app_lock_type", type);
    }

    public String getAppLockPassword() {
        // Returns an empty string by default, and launchApp skips the lock screen while the stored
        // password is empty.
        return string("app_lock_password", "");
    }

    public void setBackHomeAfterLock(int value) {
        put("back_home_after_lock", value);
    }

    public int getLockType() {
        return integer("lock_type", -1);
    }

    public boolean isLockScreenEnabled() {
        return bool("lock_screen_enabled", false);
    }

    public void setLockScreenEnabled(boolean value) {
        put("lock_screen_enabled", value);
    }

    public boolean isLsSecondSwitch() {
        return bool("ls_second_switch", true);
    }

    public void setLsSecondSwitch(boolean value) {
        put("ls_second_switch", value);
    }

    public int getLsTextColor() {
        return integer("ls_text_color", 0xFFFFFFFF);
    }

    public void setLsTextColor(int color) {
        put("ls_text_color", color);
    }

    public BaseTypeface.STYLE getLsFontStyle() {
        // When unset this gives Roboto, with weight 0 from getLsFontWeight. A stored name that is
        // not a STYLE constant makes valueOf throw.
        return BaseTypeface.STYLE.valueOf(string("ls_font_style", BaseTypeface.STYLE.Roboto.name()));
    }

    public int getLsFontWeight() {
        return integer("ls_font_weight", 0);
    }

    public void setLsFont(BaseTypeface.STYLE style, int weight) {
        // Both keys are written in one edit, so the style and weight are always stored together.
        prefs.edit().putString("ls_font_style", style.name()).putInt("ls_font_weight", weight).apply();
    }

    public String getLsDateText() {
        // The date is formatted from the clock on every call and never stored; the pattern gives
        // the full weekday, the full month name and the day, in the device locale.
        return DateFormat.format("EEEE, MMMM d", System.currentTimeMillis()).toString();
    }

    public String getLsTimeText() {
        // The 24- or 12-hour pattern is chosen from the system setting at call time, and the
        // 12-hour form has no AM/PM marker.
        return DateFormat.format(is24HourFormat() ? "kk:mm" : "hh:mm", System.currentTimeMillis()).toString();
    }

    public boolean shouldShowTutorial(String id) {
        // Each tutorial id has its own key, so a tutorial keeps showing until setTutorialShown is
        // called with that id.
        return !bool("tutorial_shown_" + id, false);
    }

    public boolean isLongPressHintEnabled() {
        return bool("long_press_hint", true);
    }

    public boolean isTapHintEnabled() {
        return bool("tap_hint", true);
    }

    public boolean isNotificationAccessButtonEnabled() {
        return bool("notification_access_button", true);
    }

    // Overlays and status bar

    public boolean isShowStatusBar() {
        return bool("show_status_bar", true);
    }

    public boolean is24HourFormat() {
        // This follows the system clock setting, not a stored value.
        return DateFormat.is24HourFormat(context());
    }

    public int getCutoutLeft() {
        return integer("cutout_left", 0);
    }

    public void setCutoutLeft(int value) {
        put("cutout_left", value);
    }

    public int getCutoutRight() {
        return integer("cutout_right", 0);
    }

    public void setCutoutRight(int value) {
        put("cutout_right", value);
    }

    public boolean isRecorderEnabled() {
        return bool("recorder_enabled", true);
    }

    public void setRecorderEnabled(boolean value) {
        put("recorder_enabled", value);
    }

    public boolean isNotificationCenterEnabled() {
        return bool("notification_center_enabled", true);
    }

    public void setNotificationCenterEnabled(boolean value) {
        put("notification_center_enabled", value);
    }

    public boolean isNotificationListenerEnabled() {
        return bool("notification_listener_enabled", true);
    }

    public void setNotificationListenerEnabled(boolean value) {
        put("notification_listener_enabled", value);
    }

    public boolean isAccessibilityEnabled() {
        return bool("accessibility_enabled", false);
    }

    public void setAccessibilityEnabled(boolean value) {
        put("accessibility_enabled", value);
    }

    public boolean isShowTopBar() {
        return bool("show_top_bar", true);
    }

    public void setShowTopBar(boolean value) {
        put("show_top_bar", value);
    }

    public boolean isShowBottomBar() {
        return bool("show_bottom_bar", true);
    }

    public void setShowBottomBar(boolean value) {
        put("show_bottom_bar", value);
    }

    public boolean isShowControlCenter() {
        return bool("show_control_center", true);
    }

    public void setShowControlCenter(boolean value) {
        put("show_control_center", value);
    }

    public boolean isShowNotch() {
        // The value is stored under the key show_tai_tho, so renaming that key would lose values
        // already saved.
        return bool("show_tai_tho", false);
    }

    public void setShowNotch(boolean value) {
        put("show_tai_tho", value);
    }

    public void setTouchPanelApp(int position, String app) {
        // Each slot number gets its own key; for example, position 2 uses touch_panel_app_2.
        put("touch_panel_app_" + position, app);
    }

    // Weather

    public int getWeatherRefreshInterval() {
        // The interval is in minutes, and 30 when unset.
        return integer("weather_refresh_interval", 30);
    }

    public void setWeatherRefreshInterval(int minutes) {
        put("weather_refresh_interval", minutes);
    }

    public int getWeatherUpdateMode() {
        return integer("weather_update_mode", 0);
    }

    public void setWeatherUpdateMode(int mode) {
        put("weather_update_mode", mode);
    }

    public void setWeatherChanged(boolean value) {
        put("weather_changed", value);
    }

    // App Library

    public void setTutorialShown(String id) {
        put("tutorial_shown_" + id, true);
    }

    // Lock screen secret, set by the PIN and pattern settings pages, checked by the lock screen

    public String getLockPin() {
        return string("lock_pin", "");
    }

    /**
     * The pattern as the numbers of its dots in drawing order, 0-8 row by row (e.g. "0124").
     */
    public String getLockPattern() {
        return string("lock_pattern", "");
    }

    // Assistive touch

    public String getTouchPanelApp(int position) {
        // Unlike the other string getters, this returns null, not an empty string, for a slot that
        // was never set.
        return string("touch_panel_app_" + position, null);
    }

    public boolean isTouchEnabled() {
        return bool("touch_enabled", false);
    }

    public void setTouchEnabled(boolean value) {
        put("touch_enabled", value);
    }

    // Values the settings pages write

    /**
     * The dark-mode choice, read as isDarkTheme and isDarkMode alike.
     */
    public void setDarkTheme(boolean value) {
        // Both keys are written so that isDarkTheme and isDarkMode return the same choice
        // afterwards.
        put("dark_theme", value);
        put("dark_mode", value);
    }

    public void setDesktopColumnCount(int value) {
        put("desktop_columns", value);
    }

    public void setDesktopRowCount(int value) {
        put("desktop_rows", value);
    }

    public void setCompactMode(boolean value) {
        put("compact_mode", value);
    }

    public void setFolderColumns(int value) {
        put("folder_columns", value);
    }

    // App-lock and lock-screen secrets, set by SettingsAppLockPass, SettingsPINActivity and SettingsPatternActivity

    public void setAppLockPassword(String password) {
        put("app_lock_password", password);
    }

    public void setLockType(int type) {
        put("lock_type", type);
    }

    public void setLockPin(String pin) {
        put("lock_pin", pin);
    }

    public void setLockPattern(String pattern) {
        put("lock_pattern", pattern);
    }
}
