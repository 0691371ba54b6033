/*
 * Holds one theme-picker entry: its id, its name, four preview drawables and a typeface. getIdInt
 * tells the numeric ids of bundled themes apart from package-name ids, which do not parse and so
 * give -1.
 */
package com.ralrefen.openlauncher.model;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A theme picker page: a bundled theme ("0", "1") or an installed theme pack (its package name as
 * id), with up to four preview images and its font.
 */
public class SelectThemeItem {
    private final String id;
    private final String name;
    private final Drawable[] previews;
    private final Typeface typeface;

    public SelectThemeItem(String id, String name, Drawable preview1, Drawable preview2, Drawable preview3, Drawable preview4, Typeface typeface) {
        this.id = id;
        this.name = name;
        // Always four slots in argument order; null previews are kept as null slots.
        this.previews = new Drawable[]{preview1, preview2, preview3, preview4};
        this.typeface = typeface;
    }

    public String getId() {
        return id;
    }

    /**
     * The bundled theme's number, or -1 for a theme pack.
     */
    public int getIdInt() {
        // "1" gives 1, while a package-name id throws NumberFormatException and gives -1.
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getName() {
        return name;
    }

    public Drawable[] getPreviews() {
        return previews;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
