/*
 * Loads the dock's stored items into a one-row WidgetPageView grid, matching each item to a shown
 * App by package and class name. load() rebuilds the whole row from the database on every call.
 * setItemIcon() swaps icons on cells that are already placed, and removeItem() and refresh() pass
 * straight through to the page. Items are placed only by their x; their row is always 0.
 */
package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.AppItemView;
import com.ralrefen.openlauncher.widget.WidgetPageView;

import java.util.List;

import app.core.AppManager;
import app.core.DatabaseManager;
import app.core.LauncherConfig;

/**
 * The dock: one row of DatabaseManager.DOCK_SIZE cells showing the stored dock apps.
 */
public class DockNew extends FrameLayout {
    private final WidgetPageView page;

    public DockNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The page is built in code rather than from attributes, and it fills this frame.
        page = new WidgetPageView(context, null);
        page.setGridSize(DatabaseManager.DOCK_SIZE, 1);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the visible stored dock items whose app is among the given shown apps. Taps and long
     * presses on a cell go to the listeners, with the Item as the view's tag.
     */
    public void load(List<App> apps, View.OnClickListener click, View.OnLongClickListener longClick) {
        // Clearing first makes every load() start from an empty row, so calling it twice shows no
        // duplicates.
        page.removeAllViews();
        for (Item item : DatabaseManager.getInstance().getItems(LauncherConfig.ItemPosition.Dock)) {
            // Skips hidden items, any x outside 0 to DOCK_SIZE-1, and cells already taken. For
            // example, with two stored items at x 2, only the first one returned is shown.
            if (item.getState() != LauncherConfig.ItemVisibility.Visible.ordinal() || item.getX() < 0
                    || item.getX() >= DatabaseManager.DOCK_SIZE || !page.isFree(item.getX(), 0)) {
                continue;
            }
            // An item whose app is not in apps gets no view. The break stops at the first matching
            // app.
            for (App app : apps) {
                if (app.getPackageName().equals(item.getPackageName()) && app.getClassName().equals(item.getClassName())) {
                    AppItemView view = new AppItemView(getContext(), app, item);
                    view.setOnClickListener(click);
                    view.setOnLongClickListener(longClick);
                    page.addViewToPosition(view, item.getX(), 0, 1, 1);
                    break;
                }
            }
        }
    }

    /**
     * Shows the icon on the item's cell; null puts the app's own icon back.
     */
    public void setItemIcon(Item item, Drawable icon) {
        for (View cell : page.getAllCells()) {
            Item shown = ((AppItemView) cell).getItem();
            // A cell matches by identity, or by an equal non-null id, so a copy of the stored item
            // still finds its cell. The cast relies on load() adding only AppItemViews.
            if (shown == item || item.getId() != null && item.getId().equals(shown.getId())) {
                ((AppItemView) cell).setIcon(icon != null ? icon : AppManager.getInstance(getContext()).findAppByItem(shown).getIcon());
            }
        }
    }

    public WidgetPageView getCurrentPage() {
        return page;
    }

    public void removeItem(Item item) {
        page.removeItem(item);
    }

    public void refresh() {
        // requestLayout re-measures the cells, and invalidate redraws them even when their sizes
        // are unchanged.
        page.requestLayout();
        page.invalidate();
    }
}
