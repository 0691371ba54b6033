/*
 * A lazily created singleton over the private SharedPreferences file "theme_settings", opened when
 * the instance is first made. usingBack stores its flag under the key "using_back" with apply,
 * which writes in the background.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrefen.openlauncher.Application;

/**
 * How the current theme draws app icons.
 */
public class ThemeSettings {
    private static ThemeSettings instance;
    private final SharedPreferences prefs = Application.getInstance().getSharedPreferences("theme_settings", Context.MODE_PRIVATE);

    public static ThemeSettings get() {
        if (instance == null) {
            instance = new ThemeSettings();
        }
        return instance;
    }

    /**
     * Whether icons the pack does not draw are put on its back plate.
     */
    public void usingBack(boolean value) {
        prefs.edit().putBoolean("using_back", value).apply();
    }
}
