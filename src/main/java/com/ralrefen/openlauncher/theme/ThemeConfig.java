/*
 * Resolves theme values by name. Each lookup takes this app's resource id, turns it into its entry
 * name, looks that name up in the pack, and uses this app's resource when the pack has none. The
 * inner Notification and PopupTouch classes are non-static so they share the outer pack and own
 * resources. Nothing is cached, so every getter reads the resources afresh and returns new
 * objects.
 */
package com.ralrefen.openlauncher.theme;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.res.ResourcesCompat;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

/**
 * A theme's look for the notification centre and the item popup. A theme package supplies one by
 * a true bool resource "theme_config"; each value then comes from its resource of the same name as
 * this app's, and this app's own resources give the rest.
 */
public class ThemeConfig {
    public final Notification notification = new Notification();
    public final PopupTouch popup_touch = new PopupTouch();
    /** The theme package's resources, or null for the defaults. */
    final Resources pack;
    private final String packageName;
    /**
     * This app's resources, taken when the object is built; every R id passed in belongs to them.
     */
    private final Resources own = Application.getInstance().getResources();

    public ThemeConfig(Resources pack, String packageName) {
        this.pack = pack;
        this.packageName = packageName;
    }

    /**
     * Whether the package's resources declare a theme config.
     */
    static boolean supplied(Resources resources, String packageName) {
        int id = resources.getIdentifier("theme_config", "bool", packageName);
        return id != 0 && resources.getBoolean(id);
    }

    /**
     * The pack's resource of that name and type, or 0.
     */
    private int packId(String name, String type) {
        // With no pack this is always 0, so every lookup in this class falls back to this app's
        // resources.
        return pack == null ? 0 : pack.getIdentifier(name, type, packageName);
    }

    private int dimen(int ownId) {
        // R.dimen.notification_item_margin_top gives the name "notification_item_margin_top"; a
        // pack dimen of that name wins, and either way the result is in pixels.
        int id = packId(own.getResourceEntryName(ownId), "dimen");
        return id != 0 ? pack.getDimensionPixelSize(id) : own.getDimensionPixelSize(ownId);
    }

    /** The notification centre's icons and list spacing. */
    public class Notification {
        /**
         * The pack's drawable named as this app's drawable resId, else that drawable.
         */
        public Drawable getIcon(int resId) {
            // Only a pack resource of type drawable counts; a mipmap or color of the same name is
            // not found.
            int id = packId(own.getResourceEntryName(resId), "drawable");
            return id != 0 ? ResourcesCompat.getDrawable(pack, id, null) : ResourcesCompat.getDrawable(own, resId, null);
        }

        public int getItem_margin_top() {
            return dimen(R.dimen.notification_item_margin_top);
        }

        public int getItem_margin_bottom() {
            return dimen(R.dimen.notification_item_margin_bottom);
        }
    }

    /** The item popup's panel. */
    public class PopupTouch {
        /**
         * The padding around the popup's rows.
         */
        public Padding getPadding() {
            // Reads four dimens on each call and passes them in left, top, right, bottom order,
            // matching the Padding constructor.
            return new Padding(dimen(R.dimen.popup_touch_padding_left), dimen(R.dimen.popup_touch_padding_top),
                    dimen(R.dimen.popup_touch_padding_right), dimen(R.dimen.popup_touch_padding_bottom));
        }

        /**
         * The pack's drawable "popup_touch_bg_" + rowCount or "popup_touch_bg"; else a rounded
         * panel, light or dark as the theme setting.
         */
        public Drawable getBackground(int rowCount) {
            // For rowCount 3 it tries "popup_touch_bg_3", then "popup_touch_bg", so a pack can
            // give a panel per row count with one shared fallback.
            int id = packId("popup_touch_bg_" + rowCount, "drawable");
            if (id == 0) {
                id = packId("popup_touch_bg", "drawable");
            }
            if (id != 0) {
                return ResourcesCompat.getDrawable(pack, id, null);
            }
            GradientDrawable background = new GradientDrawable();
            // The radius is 14 dp in pixels: at density 2.0, that is 28 px.
            background.setCornerRadius(14 * own.getDisplayMetrics().density);
            // The light setting is read on every call and a new drawable is returned each time, so
            // a changed setting shows on the next call.
            background.setColor(AppPreferences.getInstance().isLightTheme() ? 0xF2F5F5F7 : 0xF22C2C2E);
            return background;
        }
    }

    /** Padding in pixels. */
    public static class Padding {
        private final int left, top, right, bottom;

        public Padding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getRight() {
            return right;
        }

        public int getBottom() {
            return bottom;
        }
    }
}
