/*
 * Robolectric tests of Home as the launcher with 30 installed apps. Labels run App A0 to App Z25
 * and then wrap to App A26 to App D29. Each test opens Home and waits until App Z25 is on the
 * desktop, then checks paging, the cells labelled from string resources, the dock, the clock,
 * launching, page swipes, package broadcasts and reloads. cells, labels and cell work like the
 * HomeScreen helpers, but always return the desktop to page 0.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.AppItemView;
import com.ralrefen.openlauncher.widget.WidgetPageView;

import app.core.AppPreferences;
import app.core.DatabaseManager;
import app.core.LauncherConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ActivityController<Home> controller;
    /**
     * Set by openHome, which each test calls before using the helpers or controller.
     */
    private Home home;

    @Before
    public void installApps() {
        // Static launcher state from earlier tests is cleared first, so Home loads only this
        // test's apps.
        Apps.resetLauncher();
        for (int i = 0; i < 30; i++) {
            // i % 26 keeps the letter within A to Z, so the trailing index is what keeps labels
            // unique, as in App A0 and App A26.
            Apps.install("com.example.app" + i, "App " + (char) ('A' + i % 26) + i);
        }
    }

    private void openHome() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        controller = Robolectric.buildActivity(Home.class, intent).setup();
        home = controller.get();
        // Home places apps in the background, so this waits until App Z25 is on the desktop before
        // any test reads it.
        Apps.waitFor(() -> labels().contains("App Z25"));
    }

    private List<AppItemView> cells() {
        List<AppItemView> cells = new ArrayList<>();
        for (int p = 0; p < home.binding.desktop.getAdapter().getCount(); p++) {
            home.binding.desktop.setCurrentItem(p, false);
            for (View cell : home.binding.desktop.getCurrentPage().getAllCells()) {
                cells.add((AppItemView) cell);
            }
        }
        // Always ends on page 0, whatever page was shown before.
        home.binding.desktop.setCurrentItem(0, false);
        return cells;
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (AppItemView cell : cells()) {
            labels.add(cell.getText().toString());
        }
        return labels;
    }

    private AppItemView cell(String label) {
        for (AppItemView cell : cells()) {
            if (cell.getText().toString().equals(label)) {
                return cell;
            }
        }
        throw new AssertionError("no cell " + label + " in " + labels());
    }

    @Test
    public void homeShowsAppsOnPagesThemeShortcutDockAndClock() throws Exception {
        openHome();
        // Cells per page is columns times rows; the desktop must hold more cells than one page can
        // take, so at least two pages exist.
        int perPage = AppPreferences.getInstance().getDesktopColumnCount() * AppPreferences.getInstance().getDesktopRowCount();
        assertTrue(home.binding.desktop.getAdapter().getCount() >= 2);
        assertTrue(cells().size() > perPage);

        // The cell is found by the text of the string resource with this id.
        String theme = home.getString(2131887237);
        Item themeItem = cell(theme).getItem();
        // The cell sits on page 0 in the last column and the second-to-last row, both counted from
        // 0. With 4 columns and 5 rows, for example, that is x = 3, y = 3.
        assertEquals(AppPreferences.getInstance().getDesktopColumnCount() - 1, themeItem.getX());
        assertEquals(AppPreferences.getInstance().getDesktopRowCount() - 2, themeItem.getY());
        assertEquals(0, themeItem.getPage());

        List<Item> dock = DatabaseManager.getInstance().getItems(LauncherConfig.ItemPosition.Dock);
        // The stored dock items and the cells shown in the dock must both number DOCK_SIZE.
        assertEquals(DatabaseManager.DOCK_SIZE, dock.size());
        assertEquals(DatabaseManager.DOCK_SIZE, home.binding.dock.getCurrentPage().getAllCells().size());

        // The clock view is found by id inside the status bar and must show some text once Home is
        // set up.
        TextView clock = home.binding.statusBar.findViewById(2131363560);
        assertFalse(clock.getText().toString().isEmpty());
    }

    @Test
    public void aFirstStartDocksThePhoneAppAndFillsTheDock() throws Exception {
        ComponentName phone = Apps.install("com.example.phone", "Phone");
        // An ACTION_DIAL filter with the default category on Phone's activity is what the test
        // expects to put Phone in the first dock cell.
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(phone, dial);
        openHome();
        List<View> dock = home.binding.dock.getCurrentPage().getAllCells();
        assertEquals(DatabaseManager.DOCK_SIZE, dock.size());
        assertEquals("Phone", ((AppItemView) dock.get(0)).getText().toString());
    }

    @Test
    public void tappingAnIconLaunchesItsAppAndPseudoAppsOpenTheirScreens() throws Exception {
        openHome();
        // Launches the component Apps.install built: package com.example.app25 with activity
        // com.example.app25.Main.
        cell("App Z25").performClick();
        Intent launched = shadowOf(home).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.app25", "com.example.app25.Main"), launched.getComponent());

        // getNextStartedActivity removes what it returns, so each assertion sees only the start
        // caused by the click just before it.
        cell(home.getString(2131887237)).performClick();
        assertEquals(ThemeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        cell(home.getString(2131887297)).performClick();
        assertEquals(WeatherActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void swipingFromAnIconTurnsThePageAndTheIndicatorFollows() throws Exception {
        openHome();
        // Clearing the flag first means wasInvalidated below reflects only redraws caused by the
        // swipe.
        shadowOf(home.binding.desktopIndicator).clearWasInvalidated();
        AppItemView icon = cell(home.getString(2131887237));
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        // The gesture starts at the icon's centre, so it begins on an icon rather than on empty
        // desktop.
        float x = at[0] + icon.getWidth() / 2f, y = at[1] + icon.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 20 px, 10 ms apart, carry the finger 200 px left in 100 ms, about 2000 px
        // per second. The up at t + 110 ends at x - 200, and that must turn the desktop to page 1.
        for (int i = 1; i <= 10; i++) {
            home.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 20, y, 0));
        }
        home.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - 200, y, 0));
        assertEquals(1, home.binding.desktop.getCurrentItem());
        assertTrue(shadowOf(home.binding.desktopIndicator).wasInvalidated());
    }

    @Test
    public void installedAndRemovedAppsAppearAndDisappear() throws Exception {
        openHome();
        Apps.install("com.example.fresh", "Fresh app");
        // The package is installed before the broadcast, so the launcher finds it when it reacts.
        Apps.broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.fresh");
        Apps.waitFor(() -> labels().contains("Fresh app"));
        assertTrue(labels().contains("Fresh app"));

        // Removal runs the other way round: the package is gone before the broadcast arrives.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.example.fresh");
        Apps.broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.fresh");
        Apps.waitFor(() -> !labels().contains("Fresh app"));
        assertFalse(labels().contains("Fresh app"));
    }

    @Test
    public void comingBackWithTheReloadFlagReloadsTheDesktop() throws Exception {
        openHome();
        AppItemView old = cell("App Z25");
        AppPreferences.getInstance().setNeedReload(true);
        // Pausing and resuming with the flag set must clear the flag and rebuild the cells.
        controller.pause().resume();
        assertFalse(AppPreferences.getInstance().isNeedReload());
        assertNotNull(cell("App Z25"));
        // A different AppItemView for the same label shows the cells were built again, not kept.
        assertTrue(old != cell("App Z25"));
    }
}
