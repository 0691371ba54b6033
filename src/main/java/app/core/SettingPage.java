package app.core;

/**
 * The pages the settings hub opens, each named after its target screen (in activity.settings
 * unless noted); the hub's openSettingActivity maps each to its activity.
 */
public enum SettingPage {
    /** SettingsAL: App Library options. */
    AL,
    /** SettingsDarkMode. */
    DARKMODE,
    /** SettingsDesktop: desktop grid. */
    DESKTOP,
    /** SettingsTransformer: page-scroll effect. */
    SCROLL,
    /** SettingsDock. */
    DOCK,
    /** SettingsFonts: font style. */
    FONT_STYLE,
    /** SettingsNotificationCenter. */
    NC,
    /** SettingsControlCenter. */
    CC,
    /** SettingsOthers. */
    OTHER,
    /** SettingsHomeBar. */
    XHOMEBAR,
    /** activity.start.SelectThemeActivityV3, opened as from settings. */
    THEME,
    /** SettingsTouch: assistive touch. */
    ASS_TOUCH,
    /** SettingsWeather. */
    WEATHER,
    /** WallpaperActivity. */
    WALLPAPER,
    /** SettingsAppLock. */
    APP_LOCK,
    /** SettingsHideApps. */
    HIDE_APP,
    /** SettingsHelpDisableLS: turning off the system lock screen. */
    SYSTEM_LS,
    /** SettingsLockScreen. */
    LS,
    /** SettingsAppDefault: default apps. */
    DEFAULT_APP
}
