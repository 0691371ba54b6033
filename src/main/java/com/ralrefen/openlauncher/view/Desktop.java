/*
 * Keeps its pages in a list that the inline PagerAdapter serves directly, each page being its own
 * view. load reads Desktop and Dock items from DatabaseManager and places visible desktop items at
 * their stored cells. It then puts those whose cells are taken, and every shown app with no item
 * yet, into the first free cells. place adds pages on demand, and refresh drops trailing empty
 * pages and notifies the adapter, so the list is never empty. Touch handling gates paging on
 * swipeEnable and watches sideways swipes on the last page.
 */
package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.AppItemView;
import com.ralrefen.openlauncher.widget.WidgetPageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.core.AppPreferences;
import app.core.DatabaseManager;
import app.core.LauncherConfig;

/**
 * The home screen's pages of app cells, swiped sideways. It shows the stored desktop items at
 * their cells, then every other shown app not in the dock in the free cells, adding pages as
 * needed. Page changes reach ViewPager's page-change listeners.
 */
public class Desktop extends ViewPager {
    /**
     * Read by the wobble end action, so clearing it stops the swing loop.
     */
    private boolean editMode;
    /**
     * The adapter's data: it starts with one page, and refresh always keeps at least one.
     */
    private final List<WidgetPageView> pages = new ArrayList<>();
    /**
     * A copy of the apps from the last load; findApp searches only this list.
     */
    private List<App> apps = new ArrayList<>();
    private boolean swipeEnable = true;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    /**
     * X of the last ACTION_DOWN, compared on ACTION_UP.
     */
    private float downX;

    public Desktop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Removed pages report POSITION_NONE, so notifyDataSetChanged makes ViewPager
                // destroy them; the rest keep their index.
                int i = pages.indexOf(object);
                return i < 0 ? POSITION_NONE : i;
            }
        });
        addPage();
    }

    /**
     * Lays the pages out afresh from the stored items and the given shown apps. Taps and long
     * presses on a cell go to the listeners, with the Item as the view's tag.
     */
    public void load(List<App> apps, View.OnClickListener click, View.OnLongClickListener longClick) {
        // Copied, so later changes to the caller's list do not reach findApp.
        this.apps = new ArrayList<>(apps);
        clickListener = click;
        longClickListener = longClick;
        // Existing pages take the current grid size before anything is placed, so bounds checks
        // and cells agree.
        for (WidgetPageView page : pages) {
            page.setGridSize(AppPreferences.getInstance().getDesktopColumnCount(), AppPreferences.getInstance().getDesktopRowCount());
        }
        // Component keys already taken. Dock keys go in first, so a docked app never gets a
        // desktop cell of its own.
        Set<String> placed = new HashSet<>();
        List<Item> items = DatabaseManager.getInstance().getItems(LauncherConfig.ItemPosition.Desktop);
        for (Item item : DatabaseManager.getInstance().getItems(LauncherConfig.ItemPosition.Dock)) {
            placed.add(key(item));
        }
        List<Item> free = new ArrayList<>();
        for (Item item : items) {
            placed.add(key(item));
            // Since && binds tighter than ||, any item that is not visible is skipped. A non-group
            // is also skipped when it sits in a group (intValue not 0) or its app is not in the
            // list. Skipped items' keys are still in placed, so a hidden app is not added back
            // below.
            if (item.getState() != LauncherConfig.ItemVisibility.Visible.ordinal()
                    || item.getType() != Item.Type.GROUP && (item.intValue != 0 || findApp(item) == null)) {
                continue;
            }
            // A stored cell outside the grid or already used sends the item to the free list,
            // which is placed after every stored cell is taken.
            if (!place(item, item.getPage(), item.getX(), item.getY())) {
                free.add(item);
            }
        }
        for (App app : apps) {
            Item item = Item.newAppItem(app);
            // Set.add is false for a key already present, so each app gets at most one cell.
            if (placed.add(key(item))) {
                free.add(item);
            }
        }
        for (Item item : free) {
            placeFree(item);
        }
        refresh();
    }

    private static String key(Item item) {
        // String.valueOf turns a null component into "null", so all intents without a component
        // share one key. Only an item with no intent gets a null key.
        return item.getIntent() == null ? null : String.valueOf(item.getIntent().getComponent());
    }

    private App findApp(Item item) {
        for (App app : apps) {
            // The first app with the same package and class wins.
            if (app.getPackageName().equals(item.getPackageName()) && app.getClassName().equals(item.getClassName())) {
                return app;
            }
        }
        return null;
    }

    private void addPage() {
        WidgetPageView page = new WidgetPageView(getContext(), null);
        page.setGridSize(AppPreferences.getInstance().getDesktopColumnCount(), AppPreferences.getInstance().getDesktopRowCount());
        pages.add(page);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Puts the item's view at the cell when the cell is in the grid and free.
     */
    private boolean place(Item item, int page, int x, int y) {
        // An out-of-grid cell is refused before any page is added.
        if (x < 0 || y < 0 || x >= AppPreferences.getInstance().getDesktopColumnCount()
                || y >= AppPreferences.getInstance().getDesktopRowCount()) {
            return false;
        }
        // Adds pages up to the index asked for, so a stored page 3 with one page present adds
        // three. These pages stay even if the cell is then taken, until refresh drops trailing
        // empty ones.
        while (pages.size() <= page) {
            addPage();
        }
        if (!pages.get(page).isFree(x, y)) {
            return false;
        }
        App app = item.getType() == Item.Type.GROUP ? groupApp(item) : findApp(item);
        if (app == null) {
            // An app missing from the list still gets a cell, built from the item's own label,
            // package and class.
            app = new App(item.getLabel(), item.getPackageName(), item.getClassName());
        }
        // The item's page and cell change only in memory here; callers save it when needed.
        item.setPage(page);
        item.setX(x);
        item.setY(y);
        AppItemView view = new AppItemView(getContext(), app, item);
        view.setOnClickListener(clickListener);
        view.setOnLongClickListener(longClickListener);
        pages.get(page).addViewToPosition(view, x, y, 1, 1);
        return true;
    }

    /**
     * A group as its cell shows it: its label, and its apps' icons small, three to a row, on a plate.
     */
    private App groupApp(Item group) {
        return new App(group.getLabel(), "", "") {
            @Override
            public Drawable getIcon() {
                List<Drawable> layers = new ArrayList<>();
                GradientDrawable plate = new GradientDrawable();
                plate.setColor(0x66FFFFFF);
                // For an icon size of 120, gap is 12 and small is (120 − 48) / 3 = 24, so three
                // icons and four gaps fill the 120 exactly.
                int size = AppPreferences.getInstance().getIconSize(), gap = size / 10, small = (size - 4 * gap) / 3;
                plate.setCornerRadius(size / 5f);
                layers.add(plate);
                for (Item member : DatabaseManager.getInstance().getGroupItems(group.intValue)) {
                    App app = findApp(member);
                    // The check runs before adding, with the plate counted, so at most nine icons
                    // fit, filling a 3 × 3 grid. Members whose app is not in the list are left
                    // out.
                    if (member.getType() == Item.Type.APP && app != null && layers.size() <= 9) {
                        Drawable icon = app.getIcon();
                        // A copy from the constant state keeps the layer's bounds from moving the
                        // same drawable where the app's own cell shows it.
                        layers.add(icon.getConstantState() == null ? icon : icon.getConstantState().newDrawable());
                    }
                }
                LayerDrawable icon = new LayerDrawable(layers.toArray(new Drawable[0]));
                for (int i = 1; i < layers.size(); i++) {
                    // For size 120, layer 5 sits at column (5−1)%3 = 1 and row (5−1)/3 = 1, so
                    // left = top = 12 + 36 = 48. Its right and bottom insets are 120 − 48 − 24 =
                    // 48.
                    int left = gap + (i - 1) % 3 * (small + gap), top = gap + (i - 1) / 3 * (small + gap);
                    // Insets are pixels from each edge, worked out for a drawable shown size
                    // pixels square.
                    icon.setLayerInset(i, left, top, size - left - small, size - top - small);
                }
                return icon;
            }
        };
    }

    /**
     * Makes a stored group of the two apps, in their place, at the second one's cell.
     */
    public void addGroup(Item app, Item other) {
        Item group = new Item();
        group.setType(Item.Type.GROUP);
        group.setLabel(getContext().getString(R.string.group_label));
        // Saved first so it gets an id; members link to the group through intValue.
        DatabaseManager.getInstance().saveItem(group);
        group.intValue = group.getId();
        for (Item member : new Item[]{app, other}) {
            // Each member leaves the screen and is saved with the group's id in intValue, so load
            // then skips it as a grouped item.
            removeItem(member);
            member.setItemPosition(LauncherConfig.ItemPosition.Desktop);
            member.intValue = group.intValue;
            DatabaseManager.getInstance().saveItem(member);
        }
        // The second app's cell is free now that it was removed. The second save stores the page
        // and cell that place set.
        place(group, other.getPage(), other.getX(), other.getY());
        DatabaseManager.getInstance().saveItem(group);
        refresh();
    }

    /**
     * Puts the item's view in the first free cell, on a new page when all are full.
     */
    private void placeFree(Item item) {
        int cols = AppPreferences.getInstance().getDesktopColumnCount();
        int cells = cols * AppPreferences.getInstance().getDesktopRowCount();
        for (int i = 0; ; i++) {
            // Fills row by row: with 4 columns and 6 rows, cells is 24, so i = 29 gives page 1, x
            // = 1, y = 1. Since place adds pages on demand, the loop reaches a fresh page with
            // free cells.
            if (place(item, i / cells, i % cells % cols, i % cells / cols)) {
                return;
            }
        }
    }

    public WidgetPageView getCurrentPage() {
        return pages.get(getCurrentItem());
    }

    /**
     * Shows an app item again: at its stored cell if free, else in the first free cell.
     */
    public void addItem(Item item) {
        // Items with no intent, such as groups, are not placed here at all, only refreshed.
        if (item.getIntent() != null && !place(item, item.getPage(), item.getX(), item.getY())) {
            placeFree(item);
        }
        refresh();
    }

    public void removeItem(Item item) {
        for (WidgetPageView page : pages) {
            // Tries every page, since the item's stored page may not be where it is shown.
            page.removeItem(item);
        }
    }

    public void removeWidget(Item item) {
        removeItem(item);
    }

    /**
     * Drops empty pages at the end (one page always stays) and lays the rest out again.
     */
    public void refresh() {
        // Only trailing empty pages go; an empty page in the middle stays, so the pages after it
        // keep their indexes.
        while (pages.size() > 1 && pages.get(pages.size() - 1).getChildCount() == 0) {
            pages.remove(pages.size() - 1);
        }
        getAdapter().notifyDataSetChanged();
        for (WidgetPageView page : pages) {
            page.requestLayout();
        }
    }

    /**
     * The cells showing the item (the same stored row, or the same app).
     */
    private List<AppItemView> viewsOf(Item item) {
        List<AppItemView> views = new ArrayList<>();
        for (WidgetPageView page : pages) {
            for (View cell : page.getAllCells()) {
                Item shown = cell instanceof AppItemView ? ((AppItemView) cell).getItem() : null;
                // A cell matches the same object, an equal non-null id, or, when the item has no
                // id, an equal non-null component key. An item with an id never matches by key.
                if (shown == item || shown != null && (item.getId() != null ? item.getId().equals(shown.getId())
                        : item.getId() == null && key(item) != null && key(item).equals(key(shown)))) {
                    views.add((AppItemView) cell);
                }
            }
        }
        return views;
    }

    /**
     * Shows the icon on the item's cells; null puts the app's own icon back.
     */
    public void setItemIcon(Item item, Drawable icon) {
        for (AppItemView view : viewsOf(item)) {
            App app = findApp(view.getItem());
            // The fallback runs from the given icon to the app's icon, then to the icon already
            // shown when the app is not in the list.
            view.setIcon(icon != null ? icon : app != null ? app.getIcon() : view.getIcon());
        }
    }

    /**
     * Shows the item's label again on its cells.
     */
    public void refreshItem(Item item) {
        for (AppItemView view : viewsOf(item)) {
            view.setText(item.getLabel());
        }
    }

    /**
     * In edit mode every cell wobbles; leaving it stops them.
     */
    public void setEditMode(boolean edit) {
        editMode = edit;
        for (WidgetPageView page : pages) {
            for (View cell : page.getAllCells()) {
                // Every cell is stopped and levelled first, so toggling never stacks swings. Cells
                // added after this call do not wobble until it is called again.
                cell.animate().cancel();
                cell.setRotation(0);
                if (edit) {
                    wobble(cell, 2);
                }
            }
        }
    }

    private void wobble(View cell, float angle) {
        // Each 120 ms swing to ±angle starts the opposite swing while editMode holds.
        cell.animate().rotation(angle).setDuration(120).withEndAction(() -> {
            if (editMode) {
                wobble(cell, -angle);
            }
        }).start();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Turns paging by swipe on or off (off while an item popup is open).
     */
    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
    }

    /**
     * A swipe left of a quarter of the width on the last page opens the App Library.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded even while swiping is off, so a later ACTION_UP always has a start point.
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && swipeEnable && Home.instance != null
                && getCurrentItem() == pages.size() - 1 && downX - ev.getX() > getWidth() / 4f) {
            // With a width of 1080, the threshold is 270 px: a swipe from 900 to 600 moves 300 and
            // opens the library. The event still goes on to ViewPager.
            Home.instance.showAppLibrary(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, ViewPager never takes the gesture, so the cells get every touch.
        return swipeEnable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnable && super.onTouchEvent(ev);
    }
}
