/*
 * Hosts the launcher home screen. onCreate inflates the layout, starts the shared AppWidgetHost,
 * registers the clock receiver and EventBus, then sets itself as AppManager's listener and calls
 * init; every listener callback rebuilds the desktop, dock and App Library through loadItems on
 * the UI thread. Touches pass through dispatchTouchEvent, which either feeds an item picked up by
 * a long press into drag and drop or watches for the slide-menu swipe. The static instance and
 * appWidgetHost let other code reach this activity and bind widgets.
 */
package com.ralrefen.openlauncher.activity;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.AppItemView;
import com.ralrefen.openlauncher.widget.SMChild;
import com.ralrefen.openlauncher.widget.WidgetContainer;
import com.ralrefen.openlauncher.widget.WidgetPageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.LauncherHomeBinding;
import app.core.ActivityUtils;
import app.core.AppListener;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DatabaseManager;
import app.core.ItemPopup;
import app.core.LauncherConfig;
import app.core.ThemeStyle;
import app.core.TouchPanelEvent;
import app.tracking.ActivityTracker;
import app.util.AppLogger;
import app.util.DimensionUtil;

/**
 * The launcher: desktop pages, dock, status bar and App Library. AppManager's app list fills the
 * desktop and dock, and they are filled again whenever it changes.
 */
public class Home extends AppCompatActivity implements AppListener {
    /**
     * Request code for SelectIconActivity; onActivityResult acts on it only while selectedItem is
     * set.
     */
    public static final int REQUEST_EDIT_ICON = 1250;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at that activity, so an
     * old Home's destroy does not clear a newer one.
     */
    public static Home instance;
    /**
     * Replaced on every onCreate, created with host id 1024.
     */
    public static AppWidgetHost appWidgetHost;

    public LauncherHomeBinding binding;
    /**
     * selectedIcon is reset before each pick and onActivityResult saves only when it is non-null,
     * so the picker has to fill it in before returning RESULT_OK.
     */
    public Item selectedItem;
    public Drawable selectedIcon;

    /**
     * ACTION_TIME_TICK arrives once a minute, so the status bar clock is redrawn each minute in
     * the 24-hour or 12-hour pattern the preference picks.
     */
    private final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.statusBar.postStatusUpdate(DimensionUtil.formatTime(System.currentTimeMillis(),
                    AppPreferences.getInstance().is24HourFormat() ? "kk:mm" : "hh:mm").toString(), -1, "", 0, false, false, false);
        }
    };

    /**
     * Immersive, full-screen system UI on the view's window.
     */
    public static void fullScreen(View view) {
        // Lays the content out under the status and navigation bars, with stable insets and sticky
        // immersive mode.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = LauncherHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fullScreen(binding.getRoot());
        // The host starts listening at once, so the widget views that loadSlideMenu creates from
        // it receive updates.
        appWidgetHost = new AppWidgetHost(getApplicationContext(), 1024);
        appWidgetHost.startListening();
        binding.menuLnAddW.setOnClickListener(v -> startActivity(new Intent(this, WidgetChoose.class)));
        binding.desktopIndicator.setViewPager(binding.desktop);
        binding.appLibrary.init();
        // The App Library starts one screen width off to the right; showAppLibrary slides it to 0.
        binding.appLibrary.setTranslationX(getResources().getDisplayMetrics().widthPixels);
        registerReceiver(timeReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        // The home app the system answers with, for the splash's default-launcher box.
        AppPreferences.getInstance().setLauncherPackage(getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName);
        // Registered for onMessageEvent and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        AppManager manager = AppManager.getInstance(this);
        // The listener is set before init, so the first onAppsLoaded callback reaches this
        // activity.
        manager.setListener(this);
        manager.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        OverlayService.startServiceExt(this, null);
        // The flag is cleared before reloading, so each request rebuilds once; resetShowApps runs
        // first so loadItems reads the fresh list.
        if (AppPreferences.getInstance().isNeedReload()) {
            AppPreferences.getInstance().setNeedReload(false);
            AppManager.getInstance(this).resetShowApps();
            loadItems();
        }
        // The slide menu is rebuilt on every resume, which picks up widgets added while away.
        loadSlideMenu();
    }

    /**
     * Fills the slide menu with its stored widgets, each long-pressed for the item popup.
     */
    private void loadSlideMenu() {
        SMChild menu = binding.slideMenu.getSmChild();
        // Cleared first, so repeated loads do not stack duplicate widgets.
        menu.removeAllViews();
        for (Item item : DatabaseManager.getInstance().getItems(LauncherConfig.ItemPosition.SlideMenu)) {
            AppWidgetProviderInfo info = AppWidgetManager.getInstance(this).getAppWidgetInfo(item.intValue);
            // A stored widget id the system no longer knows gives null info and is skipped, but it
            // stays in the database.
            if (info != null) {
                WidgetContainer container = new WidgetContainer(this);
                container.bind(appWidgetHost.createView(getApplicationContext(), item.intValue, info), item);
                container.setOnLongClickListener(this::onItemLongClick);
                menu.addView(container);
            }
        }
    }

    /**
     * downX is where the current gesture began; dragView is non-null while an item is carried;
     * dragEdge holds the edge of the last drag event (-1 left, 1 right, 0 none), so each entry
     * into an edge turns the page only once.
     */
    private float downX;
    private AppItemView dragView;
    private int dragEdge;

    /**
     * Swiping right on the first desktop page opens the slide menu (its widgets and add-widget
     * button); swiping left closes it. While an item is dragged, the touches carry it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While dragging, every event is consumed here and never reaches the child views.
        if (dragView != null) {
            drag(event);
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && binding.desktop.getCurrentItem() == 0
                && binding.appLibrary.getVisibility() != View.VISIBLE && Math.abs(event.getX() - downX) > binding.getRoot().getWidth() / 3f) {
            // A swipe counts only on page 0 with the App Library hidden, and only beyond a third
            // of the root width: 360 px on a 1080 px screen. Rightward opens the menu, leftward
            // closes it.
            binding.slideMenu.setVisibility(event.getX() > downX ? View.VISIBLE : View.GONE);
            // The add-widget button follows the menu's visibility.
            binding.menuLnAddW.setVisibility(binding.slideMenu.getVisibility());
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(timeReceiver);
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Fills the desktop and dock from the shown apps and the stored items.
     */
    private void loadItems() {
        List<App> apps = AppManager.getInstance(this).getShowApps();
        // Desktop and dock get the same app list and the same click and long-press handlers.
        binding.desktop.load(apps, this::onItemClick, this::onItemLongClick);
        binding.dock.load(apps, this::onItemClick, this::onItemLongClick);
        binding.appLibrary.loadAppsAsync(true);
    }

    private void onItemClick(View view) {
        Item item = (Item) view.getTag();
        // A group opens in the group popup by its intValue; for anything else the matching app is
        // launched, and nothing happens when findAppByItem returns null.
        if (item.getType() == Item.Type.GROUP) {
            openItem(item.intValue);
            return;
        }
        App app = AppManager.getInstance(this).findAppByItem(item);
        if (app != null) {
            ActivityUtils.launchApp(this, app);
        }
    }

    /**
     * In edit mode a long press picks the item up to drag it; otherwise it opens the item popup,
     * whose Move picks it up for the next touches.
     */
    private boolean onItemLongClick(View view) {
        // Only an AppItemView can be dragged; other views get the popup even in edit mode.
        if (binding.desktop.isEditMode() && view instanceof AppItemView) {
            startDrag((AppItemView) view);
        } else {
            ItemPopup.showItemPopup(this, view, (Item) view.getTag(), new ItemPopup.ItemMenuListener() {
                @Override
                public void onItemMoved(Item item) {
                    // Move picks up the long-pressed view, so the following touch events go to
                    // drag.
                    startDrag((AppItemView) view);
                }
            }, true, true);
        }
        // Always true, so the long press is not also handled as a click.
        return true;
    }

    private void startDrag(AppItemView view) {
        dragView = view;
        // Starting at 0 lets an edge reached on the first move turn the page.
        dragEdge = 0;
        binding.appItemView.setAppItemView(view);
        binding.dragLeft.setVisibility(View.VISIBLE);
        binding.dragRight.setVisibility(View.VISIBLE);
    }

    /**
     * The dragged icon follows the finger; reaching the left or right edge turns the desktop page
     * once, and lifting the finger drops the item there.
     */
    private void drag(MotionEvent event) {
        // The floating copy is centred on the finger: with a 100 px wide view and the finger at x
        // 500, its left edge sits at 450.
        binding.appItemView.setAlpha(1);
        binding.appItemView.setVisibility(View.VISIBLE);
        binding.appItemView.setX(event.getX() - binding.appItemView.getWidth() / 2f);
        binding.appItemView.setY(event.getY() - binding.appItemView.getHeight() / 2f);
        // Left of the left strip's right edge is -1, right of the right strip's left edge is 1,
        // anything between is 0.
        int edge = event.getX() < binding.dragLeft.getRight() ? -1 : event.getX() > binding.dragRight.getLeft() ? 1 : 0;
        // Only a move that enters an edge turns the page; staying there does not turn it again
        // until the finger leaves and comes back.
        if (edge != 0 && edge != dragEdge && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            binding.desktop.setCurrentItem(binding.desktop.getCurrentItem() + edge);
        }
        dragEdge = edge;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The drop uses the lift point; a cancel ends the drag without a drop.
            drop(event.getX(), event.getY());
        }
        // Both ending actions clear dragView, so dispatchTouchEvent returns to normal handling.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragView = null;
            binding.appItemView.setVisibility(View.GONE);
            binding.dragLeft.setVisibility(View.INVISIBLE);
            binding.dragRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stores and shows the dragged item at the free dock or desktop cell under the point (a group
     * stays on the desktop), or groups an app dropped on another desktop app with it; elsewhere
     * it stays where it was.
     */
    private void drop(float x, float y) {
        Item item = dragView.getItem();
        // Each current page gets the drop point in its own coordinates; cellAt returns null when
        // the point lies outside that page.
        for (WidgetPageView page : new WidgetPageView[]{binding.dock.getCurrentPage(), binding.desktop.getCurrentPage()}) {
            boolean dock = page == binding.dock.getCurrentPage();
            int[] at = new int[2];
            // The current desktop page where the desktop shows it, even while it scrolls there.
            (dock ? page : binding.desktop).getLocationInWindow(at);
            // With the desktop at window position 0, 200 and a drop at 300, 500, cellAt is asked
            // for 300, 300.
            int[] cell = page.cellAt(x - at[0], y - at[1]);
            View target = cell == null ? null : page.getCell(cell[0], cell[1]);
            // An empty cell takes the item, but a group never goes into the dock; its position,
            // page (0 for the dock) and cell are saved before the view is moved there.
            if (cell != null && target == null && !(dock && item.getType() == Item.Type.GROUP)) {
                item.setItemPosition(dock ? LauncherConfig.ItemPosition.Dock : LauncherConfig.ItemPosition.Desktop);
                item.setPage(dock ? 0 : binding.desktop.getCurrentItem());
                item.setX(cell[0]);
                item.setY(cell[1]);
                DatabaseManager.getInstance().saveItem(item);
                page.addViewToPosition(dragView, cell[0], cell[1], 1, 1);
            } else if (!dock && target instanceof AppItemView && target != dragView && item.getType() == Item.Type.APP
                    && ((AppItemView) target).getItem().getType() == Item.Type.APP) {
                // An app dropped on a different desktop app forms a group with it; the dragged
                // item is removed from the dock first, for the case where it came from there.
                binding.dock.removeItem(item);
                binding.desktop.addGroup(item, ((AppItemView) target).getItem());
            }
        }
        // Both views are refreshed after every drop so they redraw from their items.
        binding.desktop.refresh();
        binding.dock.refresh();
    }

    @Override
    public void onAppsLoaded() {
        // Posted with runOnUiThread because loadItems touches views; each callback reloads
        // everything rather than a single item.
        runOnUiThread(this::loadItems);
    }

    @Override
    public void onAppAdded(App app) {
        runOnUiThread(this::loadItems);
    }

    @Override
    public void onAppRemoved(String packageName) {
        runOnUiThread(this::loadItems);
    }

    @Override
    public void onAppUpdated(App app) {
        runOnUiThread(this::loadItems);
    }

    public void onAppsChanged() {
        // Runs loadItems directly, so callers have to be on the main thread.
        loadItems();
    }

    /**
     * Closes the item popup; an open group stays, for the popup of an app in it.
     */
    public void dismissOverlays() {
        ItemPopup.dismissPopup();
    }

    public void enterEditMode() {
        binding.desktop.setEditMode(true);
    }

    /**
     * Opens the icon picker for the item; its result changes or resets the item's icon.
     */
    public void editItem(Item item) {
        selectedItem = item;
        selectedIcon = null;
        startActivityForResult(new Intent(this, SelectIconActivity.class), REQUEST_EDIT_ICON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a selectedItem the result is ignored.
        if (requestCode == REQUEST_EDIT_ICON && selectedItem != null) {
            if (resultCode == RESULT_OK && selectedIcon != null) {
                saveIcon(selectedItem, selectedIcon);
                binding.desktop.setItemIcon(selectedItem, selectedIcon);
                binding.dock.setItemIcon(selectedItem, selectedIcon);
            } else if (resultCode == 2) {
                AppItemView.iconFile(this, selectedItem).delete();
                binding.desktop.setItemIcon(selectedItem, null);
                binding.dock.setItemIcon(selectedItem, null);
            }
        }
    }

    /**
     * Saves the icon as the item's own, storing the item first when it has no row yet.
     */
    private void saveIcon(Item item, Drawable icon) {
        if (item.getId() == null) {
            DatabaseManager.getInstance().saveItem(item);
        }
        // The drawable is drawn at the configured icon size into a square ARGB bitmap, so a size
        // of 96 gives a 96 by 96 PNG.
        int size = AppPreferences.getInstance().getIconSize();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        File file = AppItemView.iconFile(this, item);
        // Parent directories are created first; a failed write is only logged.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            AppLogger.error("save icon", e);
        }
    }

    /**
     * Shows the item's stored label again where it shows: its desktop cells, or the slide menu.
     */
    public void refreshItem(Item item) {
        binding.desktop.refreshItem(item);
        if (item.getItemPosition() == LauncherConfig.ItemPosition.SlideMenu) {
            loadSlideMenu();
        }
    }

    public void openItem(int id) {
        binding.groupPopupView.open(id);
    }

    public void removeWidget(int appWidgetId) {
        appWidgetHost.deleteAppWidgetId(appWidgetId);
    }

    /**
     * Restores the desktop after an item popup's cross-fade.
     */
    public void onPopupClosed() {
        binding.desktop.setSwipeEnable(true);
        binding.constraintLayoutOne.setAlpha(1f);
        binding.frameLayout.setVisibility(View.GONE);
    }

    /**
     * Made visible before the slide so the slide is seen; onOpen runs at once, not after the slide
     * ends.
     */
    public void showAppLibrary(boolean animate) {
        binding.appLibrary.setVisibility(View.VISIBLE);
        if (animate) {
            binding.appLibrary.animate().translationX(0).start();
        } else {
            binding.appLibrary.setTranslationX(0);
        }
        binding.appLibrary.onOpen();
    }

    public void hideAppLibrary() {
        // Slides out by the current root width and is hidden only when the slide ends, so it stays
        // visible while moving.
        binding.appLibrary.animate().translationX(binding.getRoot().getWidth())
                .withEndAction(() -> binding.appLibrary.setVisibility(View.GONE)).start();
    }

    public void openFromLockScreen() {
        hideAppLibrary();
    }

    public void onLockScreenHidden() {
        // Reapplies the full-screen flags on return from the lock screen.
        fullScreen(binding.getRoot());
    }

    /**
     * While the screen recorder runs, its badge takes the status bar's clock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TouchPanelEvent event) {
        // Other actions are ignored, and the constant-first equals handles a null action.
        if ("action_recorder_started".equals(event.getAction())) {
            binding.statusBar.applyStyle(new ThemeStyle(Color.RED), true);
        } else if ("action_recorder_stopped".equals(event.getAction())) {
            binding.statusBar.resetStyle();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes one layer at a time: edit mode, then the App Library's folder, its search or
        // the library itself, then an open group and any popup; it never calls super, so Back
        // never finishes Home.
        if (binding.desktop.isEditMode()) {
            binding.desktop.setEditMode(false);
            return;
        }
        if (binding.appLibrary.getVisibility() == View.VISIBLE) {
            if (!binding.appLibrary.closeFolder() && !binding.appLibrary.closeSearchView()) {
                hideAppLibrary();
            }
            return;
        }
        if (binding.groupPopupView.getVisibility() == View.VISIBLE) {
            binding.groupPopupView.close();
        }
        dismissOverlays();
    }

    /**
     * The notification centre asks for the camera (1255) and the weather screen for the location
     * (1257) through Home.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result counts, and an empty result array, as from a cancelled request,
        // counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == 1255 && granted) {
            // The still-image camera starts in a new task; when nothing can handle it, a short
            // toast is shown instead.
            Intent camera = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (camera.resolveActivity(getPackageManager()) != null) {
                startActivity(camera);
            } else {
                Toast.makeText(this, 2131886523, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1257) {
            // Location results go to the tracked WeatherActivity while it is still running; for
            // any other current screen they are dropped.
            Activity current = ActivityTracker.getInstance().activityHolder.get();
            if (current instanceof WeatherActivity && !current.isFinishing()) {
                current.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
