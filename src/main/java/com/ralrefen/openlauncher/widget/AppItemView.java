/*
 * Shows an app as a TextViewExt with the icon as its top compound drawable and the label as its
 * text. The constructor uses the saved icon file when the item has an id and the file exists;
 * otherwise it uses the app's icon. setIcon() later swaps the icon at the same square size.
 * onSizeChanged() pads the top so icon and label sit centred, and records that padding in the
 * shared static iconOffsetY. Builder creates a fresh app Item at a given cell and binds it to a
 * view.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import java.io.File;

import app.core.AppPreferences;
import app.util.DimensionUtil;

/**
 * An app's icon (the one picked for the item, if saved) with its label below, centred in its
 * cell. The tag is the Item it shows.
 */
public class AppItemView extends TextViewExt {
    /** The icon's top inside a cell, as last laid out. */
    public static int iconOffsetY;
    private final Item item;
    /**
     * Read once per view, so a later change to the icon-size preference only affects views created
     * afterwards.
     */
    private final int iconSize = AppPreferences.getInstance().getIconSize();

    public AppItemView(Context context, App app, Item item) {
        super(context);
        this.item = item;
        setTag(item);
        File saved = iconFile(context, item);
        // For an item with a null id the path is still built but never checked.
        Drawable icon = item.getId() != null && saved.exists() ? Drawable.createFromPath(saved.getPath()) : app.getIcon();
        // Bounds must be set here because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws with the bounds as given.
        icon.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawables(null, icon, null, null);
        setCompoundDrawablePadding(DimensionUtil.dpToPx(context, 4));
        setText(app.getLabel());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(AppPreferences.getInstance().getTextColor());
        setShadowLayer(4, 0, 1, 0x99000000);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Where an icon picked for the stored item is saved (files/icons/, emptied by a factory reset).
     */
    public static File iconFile(Context context, Item item) {
        // The file is named after the item id, so each stored item has at most one saved icon.
        return new File(context.getFilesDir(), "icons/" + item.getId() + ".png");
    }

    public Item getItem() {
        return item;
    }

    public void setIcon(Drawable icon) {
        icon.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawables(null, icon, null, null);
    }

    public Drawable getIcon() {
        // Index 1 is the top drawable, which is where the icon is set.
        return getCompoundDrawables()[1];
    }

    /**
     * The single-line label never scrolls sideways, so a swipe that starts on the cell turns the
     * desktop page.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    /**
     * Centres icon and label vertically in the cell.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, h 200, icon 96, drawable padding 12 and line height 36 give (200 - 96 - 12
        // - 36) / 2 = 28 px. A cell that is too short clamps to 0. The field is static, so it
        // holds the value from whichever view was resized last.
        iconOffsetY = Math.max(0, (h - iconSize - getCompoundDrawablePadding() - getLineHeight()) / 2);
        setPadding(0, iconOffsetY, 0, 0);
    }

    /**
     * Builds the view of an app for cell (x, y) with a new app Item.
     */
    public static class Builder {
        private final Context context;
        private App app;
        private Item item;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bind(App app, int x, int y) {
            this.app = app;
            item = Item.newAppItem(app);
            item.setX(x);
            item.setY(y);
            return this;
        }

        /**
         * bind() must come before build(); with app and item still null, the constructor fails.
         */
        public AppItemView build() {
            return new AppItemView(context, app, item);
        }
    }
}
