/*
 * Tests the slide menu of Home. A swipe to the right shows it, and its add button leads through
 * WidgetChoose to a widget that appears in the menu. The widget's popup removes or renames it, and
 * a swipe back hides the menu. Widget ids come from Robolectric's AppWidgetManager shadow. The
 * test swaps Home's static host for one that records released ids instead of releasing them, so
 * removal can be checked. Changes are verified in the views, in DatabaseManager and after a
 * pause/resume.
 */
package com.ralrefen.openlauncher.view;

import static com.ralrefen.openlauncher.HomeScreen.longPress;
import static com.ralrefen.openlauncher.HomeScreen.rows;
import static com.ralrefen.openlauncher.HomeScreen.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.HomeScreen;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.WidgetChoose;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.SMChild;
import com.ralrefen.openlauncher.widget.WidgetContainer;

import app.core.DatabaseManager;
import app.core.LauncherConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SlideMenuNewTest {
    /**
     * Ids passed to deleteAppWidgetId. JUnit makes a new test object for each test, so every test
     * starts with an empty list.
     */
    private final List<Integer> released = new ArrayList<>();

    /**
     * Registers one installed widget provider labelled Clock and lets the shadow bind widgets
     * without asking, so bindAppWidgetIdIfAllowed succeeds. The info is returned so a test can
     * bind to its provider.
     */
    private static AppWidgetProviderInfo clockProvider() {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.alpha", "com.example.alpha.Clock");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = "com.example.alpha";
        info.providerInfo.name = "com.example.alpha.Clock";
        info.providerInfo.nonLocalizedLabel = "Clock";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        return info;
    }

    /**
     * Opens Home with one app, then replaces the static host. The subclass changes only
     * deleteAppWidgetId, which records the id where the real host would release it. Because the
     * host is replaced after open, it is the one in place for any later removal.
     */
    private Home openHome() throws InterruptedException {
        Home home = HomeScreen.open("Alpha");
        Home.appWidgetHost = new AppWidgetHost(home.getApplicationContext(), 1024) {
            @Override
            public void deleteAppWidgetId(int appWidgetId) {
                released.add(appWidgetId);
            }
        };
        return home;
    }

    /**
     * One horizontal swipe at y = 600, dispatched to the whole activity: down at fromX, a move to
     * the midpoint at +50 ms, and up at toX at +100 ms. For a 1000 px root, a swipe from 100 to
     * 900 passes through 500. idle(500) lets the menu settle.
     */
    private static void swipe(Home home, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 600, 0));
        home.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 600, 0));
        home.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 600, 0));
        HomeScreen.idle(500);
    }

    @Test
    public void swipingRightOpensTheMenuWhoseAddedWidgetShowsAndIsRemovedFromItsPopup() throws Exception {
        clockProvider();
        Home home = openHome();
        int width = home.binding.getRoot().getWidth();
        // A swipe from 10% to 90% of the width, left to right, opens the menu.
        swipe(home, width * 0.1f, width * 0.9f);
        assertEquals(View.VISIBLE, home.binding.slideMenu.getVisibility());
        assertTrue(home.binding.menuLnAddW.isShown());

        home.binding.menuLnAddW.performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(WidgetChoose.class.getName(), pick.getComponent().getClassName());
        WidgetChoose chooser = Robolectric.buildActivity(WidgetChoose.class, pick).setup().get();
        ListView list = (ListView) ((FrameLayout) chooser.findViewById(android.R.id.content)).getChildAt(0);
        // The chooser lists the provider first, by its label Clock.
        assertEquals("Clock", list.getAdapter().getItem(0));
        // A click on position 0 with no view picks Clock, and the chooser then finishes.
        list.performItemClick(null, 0, 0);
        assertTrue(chooser.isFinishing());
        // Pausing and resuming Home makes it pick up the new widget in the menu.
        HomeScreen.controller.pause().resume();

        SMChild menu = home.binding.slideMenu.getSmChild();
        assertEquals(1, menu.getChildCount());
        WidgetContainer widget = (WidgetContainer) menu.getChildAt(0);
        int id = ((AppWidgetHostView) widget.getChildAt(0)).getAppWidgetId();
        // The stored item keeps the widget id in intValue, matching the host view's id.
        assertEquals(id, ((Item) widget.getTag()).intValue);

        longPress(widget);
        assertEquals(Arrays.asList("Rename", "Edit Home Screen", "Remove"), rows());
        tapRow("Remove");
        assertEquals(0, menu.getChildCount());
        // Remove hands the id to deleteAppWidgetId exactly once and deletes the stored SlideMenu
        // item.
        assertEquals(Arrays.asList(id), released);
        assertTrue(DatabaseManager.getInstance().getItems(LauncherConfig.ItemPosition.SlideMenu).isEmpty());

        // Swiping back from 90% to 10% hides the menu.
        swipe(home, width * 0.9f, width * 0.1f);
        assertEquals(View.GONE, home.binding.slideMenu.getVisibility());
    }

    @Test
    public void renamingAWidgetSavesItsNewLabel() throws Exception {
        AppWidgetProviderInfo info = clockProvider();
        // Allocates and binds a real id, then stores a SlideMenu widget item for it before Home
        // opens, so the menu is built from storage.
        int id = new AppWidgetHost(RuntimeEnvironment.getApplication(), 1024).allocateAppWidgetId();
        AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()).bindAppWidgetIdIfAllowed(id, info.provider);
        Item stored = new Item();
        stored.setType(Item.Type.WIDGET);
        stored.setLabel("Clock");
        stored.setItemPosition(LauncherConfig.ItemPosition.SlideMenu);
        stored.intValue = id;
        DatabaseManager.getInstance().saveItem(stored);
        Home home = openHome();
        // Child 0 of the container is the host view and child 1 is the label.
        assertEquals("Clock", ((TextView) ((WidgetContainer) home.binding.slideMenu.getSmChild().getChildAt(0)).getChildAt(1)).getText().toString());

        longPress(home.binding.slideMenu.getSmChild().getChildAt(0));
        tapRow("Rename");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) ((FrameLayout) ((FrameLayout) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).getChildAt(0);
        // The rename field starts out holding the current label.
        assertEquals("Clock", input.getText().toString());
        // The leading and trailing spaces are trimmed before saving, giving "World clock". The
        // stored row, the view's tag item and the label all change, and the label survives a
        // pause/resume.
        input.setText("  World clock ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeScreen.idle(100);
        assertEquals("World clock", DatabaseManager.getInstance().getItems(LauncherConfig.ItemPosition.SlideMenu).get(0).getLabel());
        assertEquals("World clock", ((Item) home.binding.slideMenu.getSmChild().getChildAt(0).getTag()).getLabel());
        assertEquals("World clock", ((TextView) ((WidgetContainer) home.binding.slideMenu.getSmChild().getChildAt(0)).getChildAt(1)).getText().toString());
        HomeScreen.controller.pause().resume();
        assertEquals("World clock", ((TextView) ((WidgetContainer) home.binding.slideMenu.getSmChild().getChildAt(0)).getChildAt(1)).getText().toString());
    }
}
