/*
 * One App Library tile: an id naming a category or one of the two usage lists, its apps, and
 * lazily built folder views. getOrder gives the tile's sort position and getTitle maps the id to a
 * string resource. getViews builds and caches clickable app views, which clearViews discards.
 * getFolderIcon paints a 2×2 preview of the apps after the first three. The apps list is held by
 * reference, so callers' changes show up here, but cached views stay stale until clearViews.
 */
package data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.widget.AppItemView;

import java.util.ArrayList;
import java.util.List;

import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.ItemPopup;

/**
 * One App Library tile: the apps of a category (ApplicationInfo's 0-7, 8 utilities, 9 other), or
 * the most used (100) or recently used (101) apps. With more than four apps it opens as a folder.
 */
public class AppSection {
    public static final int FREQUENT = 100, RECENT = 101;
    /**
     * Indexed by category id 0-9, so the order must match the ids.
     */
    private static final int[] TITLES = {R.string.category_games, R.string.category_audio, R.string.category_video,
            R.string.category_image, R.string.category_social, R.string.category_news, R.string.category_maps,
            R.string.category_productivity, R.string.category_utilities, R.string.category_other};
    private final int id;
    private final ArrayList<App> apps;
    private List<View> views;

    public AppSection(int id) {
        this(id, new ArrayList<>());
    }

    public AppSection(int id, ArrayList<App> apps) {
        this.id = id;
        this.apps = apps;
    }

    public int getId() {
        return id;
    }

    /**
     * The sort key: most used first, then recently used, then the categories by id.
     */
    public int getOrder() {
        // FREQUENT gives 0, RECENT 1, category 0 gives 2 and category 9 gives 11, so the usage
        // tiles sort ahead of every category.
        return id == FREQUENT ? 0 : id == RECENT ? 1 : id + 2;
    }

    public ArrayList<App> getApps() {
        return apps;
    }

    public CharSequence getTitle() {
        Context context = Application.getInstance();
        if (id == FREQUENT || id == RECENT) {
            return context.getString(id == FREQUENT ? R.string.category_frequent : R.string.category_recent);
        }
        // Ids outside 0-9 that aren't usage ids fall back to the "other" title.
        return context.getString(id >= 0 && id < TITLES.length ? TITLES[id] : R.string.category_other);
    }

    public void clearViews() {
        views = null;
    }

    /**
     * The folder's app views, made once: a tap launches the app, a long press opens its item popup.
     */
    public List<View> getViews(Context context) {
        // Built only on the first call, from the context of that call; later calls return the same
        // views until clearViews.
        if (views == null) {
            views = new ArrayList<>();
            for (App app : apps) {
                AppItemView view = new AppItemView.Builder(context).bind(app, 0, 0).build();
                view.setOnClickListener(v -> ActivityUtils.launchApp(context, app));
                view.setOnLongClickListener(v -> {
                    // With no Home instance, a long press does nothing but is still consumed.
                    if (Home.instance != null) {
                        ItemPopup.showItemPopup(Home.instance, v, view.getItem(), null, true, false);
                    }
                    return true;
                });
                views.add(view);
            }
        }
        return views;
    }

    /**
     * The fourth slot of a tile with more than four apps: the next four icons, small, in a 2x2 grid.
     */
    public Drawable getFolderIcon() {
        // With an icon size of 96: half 48 and pad 6, so each small icon is 36px inside its
        // quadrant.
        int size = AppPreferences.getInstance().getIconSize(), half = size / 2, pad = size / 16;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the apps at indexes 3 to 6 and stops early when there are fewer. With five apps,
        // only the top two quadrants are filled.
        for (int i = 0; i < 4 && i + 3 < apps.size(); i++) {
            Drawable icon = apps.get(i + 3).getIcon();
            Rect bounds = icon.copyBounds();
            int x = i % 2 * half, y = i / 2 * half;
            icon.setBounds(x + pad, y + pad, x + half - pad, y + half - pad);
            icon.draw(canvas);
            // Puts back the bounds saved before drawing, so the app's icon keeps its own size
            // elsewhere.
            icon.setBounds(bounds);
        }
        return new BitmapDrawable(Application.getInstance().getResources(), bitmap);
    }
}
