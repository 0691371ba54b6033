/*
 * Pairs each font style with an Android system family and builds its weights either from a
 * family-name suffix or from a style flag. getRegular prefers a theme font file in the app's files
 * directory and falls back to Roboto's system family.
 */
package com.alnolor.base.dao;

import android.graphics.Typeface;

import java.io.File;

import app.core.AppPreferences;
import app.tracking.ActivityTracker;

/**
 * The app's font families, each on the system family closest to it, in five weights.
 */
public class BaseTypeface {

    /**
     * The applied theme pack's font, as the theme picker copied it, while the custom-font choice is
     * on; else Roboto.
     */
    public static Typeface getRegular() {
        // The theme package name is joined into the file name; for example, package com.x gives
        // fonts/regularcom.x.tff. Every call creates a new Typeface.
        File font = new File(ActivityTracker.getContext().getFilesDir(), "fonts/regular" + AppPreferences.getInstance().getThemePackage() + ".tff");
        // Both the preference and the file are required; if the file is missing, the code silently
        // falls back.
        if (AppPreferences.getInstance().isUseCustomFont() && font.exists()) {
            return Typeface.createFromFile(font);
        }
        return STYLE.Roboto.getRegular();
    }

    public enum STYLE {
        Roboto("sans-serif"),
        Open_Sans("sans-serif"),
        Barlow_Condensed("sans-serif-condensed"),
        Changa("sans-serif"),
        IBM_Plex_Mono("monospace"),
        Crimson_Pro("serif"),
        Fira_Code("monospace"),
        Museo_Moderno("sans-serif");

        private final String family;

        STYLE(String family) {
            this.family = family;
        }

        public Typeface getRegular() {
            return Typeface.create(family, Typeface.NORMAL);
        }

        public Typeface getMedium() {
            // Medium and thin are picked by family name, such as sans-serif-medium; a name the
            // system lacks gives the default typeface.
            return Typeface.create(family + "-medium", Typeface.NORMAL);
        }

        public Typeface getThin() {
            return Typeface.create(family + "-thin", Typeface.NORMAL);
        }

        public Typeface getBold() {
            // Bold and italic keep the base family and set a style flag instead of changing the
            // name.
            return Typeface.create(family, Typeface.BOLD);
        }

        public Typeface getItalic() {
            return Typeface.create(family, Typeface.ITALIC);
        }
    }
}
