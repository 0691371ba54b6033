/*
 * Tests settings pages built on SettingsPageActivity, whose rows sit as TextViews in the page_rows
 * container. row fetches a row by index; choose clicks a row and then a position in the list
 * dialog it opens. The first test checks that desktop grid and folder choices are stored, that the
 * home screen lays its cells out by them, and that the control-centre switch requests a redraw.
 * The second hides an app and checks the app manager's shown list, then checks that the
 * lock-screen help page falls back to system settings.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.HomeScreen;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.widget.AppItemView;
import com.ralrefen.openlauncher.model.App;

import app.core.AppManager;
import app.core.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageActivityTest {

    private static TextView row(SettingsPageActivity page, int i) {
        return (TextView) ((ViewGroup) page.findViewById(R.id.page_rows)).getChildAt(i);
    }

    /**
     * The positions are list indices in the latest platform AlertDialog, not the values they
     * store.
     */
    private static void choose(SettingsPageActivity page, int row, int which) {
        row(page, row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getListView().performItemClick(null, which, which);
    }

    @Test
    public void choicesStoreTheGridAndFolderSizesTheirReadersUseAndOverlaySwitchesRedraw() throws Exception {
        // Home is opened with an app and paused, then the desktop page is opened without resetting
        // the launcher, so that same home later resumes and must apply the new grid.
        Home home = HomeScreen.open("Alpha");
        HomeScreen.controller.pause();
        SettingsDesktop desktop = Hub.openKeepingLauncher(R.id.desktopItem, SettingsDesktop.class);
        // Position 2 of the column list maps to 5 columns, and position 0 of the row list maps to
        // 4 rows.
        choose(desktop, 0, 2);
        choose(desktop, 1, 0);
        assertEquals(5, AppPreferences.getInstance().getDesktopColumnCount());
        assertEquals(4, AppPreferences.getInstance().getDesktopRowCount());
        assertTrue(AppPreferences.getInstance().isNeedReload());
        // The row's own text updates to end with the chosen value.
        assertTrue(row(desktop, 0).getText().toString().endsWith(": 5"));
        // After resuming and showing Alpha, a cell must be exactly a fifth of its page's width and
        // a quarter of its height, using integer division; a 1080-pixel page, for example, gives
        // 216-pixel cells.
        HomeScreen.controller.resume();
        Apps.waitFor(() -> HomeScreen.labels(home).contains("Alpha"));
        HomeScreen.idle(100);
        AppItemView cell = HomeScreen.cell(home, "Alpha");
        View page = (View) cell.getParent();
        assertEquals(page.getWidth() / 5, cell.getWidth());
        assertEquals(page.getHeight() / 4, cell.getHeight());

        SettingsAL al = Hub.open(R.id.al_item, SettingsAL.class);
        // Position 2 on the folder page's second row stores 5 folder columns.
        choose(al, 1, 2);
        assertEquals(5, AppPreferences.getInstance().getFolderColumns());

        SettingsControlCenter cc = Hub.open(R.id.ccItem, SettingsControlCenter.class);
        boolean shown = AppPreferences.getInstance().isShowControlCenter();
        // The first row toggles the control centre and also sends a draw request to the overlay
        // service.
        row(cc, 0).performClick();
        assertEquals(!shown, AppPreferences.getInstance().isShowControlCenter());
        assertEquals("ACTION_DRAW_CENTER", Hub.lastService(cc).getAction());
    }

    @Test
    public void hidingAnAppDropsItFromTheShownAppsAndTheLockScreenHelpFallsBackToSettings() throws Exception {
        // With both apps installed Alpha is row 0, so clicking row 1 hides Beta and flags a
        // reload.
        Apps.install("com.example.alpha", "Alpha");
        Apps.install("com.example.beta", "Beta");
        SettingsHideApps hide = Hub.open(R.id.hideAppItem, SettingsHideApps.class);
        assertEquals("Alpha", row(hide, 0).getText().toString());
        row(hide, 1).performClick();
        assertTrue(AppPreferences.getInstance().isNeedReload());
        // The manager is initialised again to pick up the hidden app; the wait covers loading both
        // apps and at least one shown one.
        AppManager manager = AppManager.getInstance(Application.getInstance());
        manager.init();
        Apps.waitFor(() -> manager.getAllApps().size() >= 2 && manager.getShowApps().size() >= 1);
        List<String> shown = new ArrayList<>();
        for (App app : manager.getShowApps()) {
            shown.add(app.getLabel());
        }
        // The shown labels are the assert message, so a failure prints the whole list.
        assertTrue(shown.toString(), shown.contains("Alpha"));
        assertFalse(shown.toString(), shown.contains("Beta"));

        SettingsHelpDisableLS help = Hub.open(R.id.systemLsItem, SettingsHelpDisableLS.class);
        // The first row holds the help text; the second opens the general system settings screen.
        assertEquals(help.getString(R.string.sp_help_ls), row(help, 0).getText().toString());
        row(help, 1).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(help).getNextStartedActivity().getAction());
    }
}
