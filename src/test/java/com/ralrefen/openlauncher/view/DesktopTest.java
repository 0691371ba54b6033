/*
 * Exercises desktop editing through the HomeScreen helpers. Home opens with a list of app labels,
 * a long press brings up the item popup whose rows tapRow picks, and drag carries a cell between
 * views. Each test first checks the live views, then reopens or reloads Home. The result must
 * therefore come from storage, not only from the views on screen.
 */
package com.ralrefen.openlauncher.view;

import static com.ralrefen.openlauncher.HomeScreen.cell;
import static com.ralrefen.openlauncher.HomeScreen.centre;
import static com.ralrefen.openlauncher.HomeScreen.drag;
import static com.ralrefen.openlauncher.HomeScreen.labels;
import static com.ralrefen.openlauncher.HomeScreen.longPress;
import static com.ralrefen.openlauncher.HomeScreen.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.LayerDrawable;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.HomeScreen;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.AppItemView;
import com.ralrefen.openlauncher.widget.WidgetPageView;

import app.core.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DesktopTest {

    /**
     * Setting needReload before a pause/resume makes Home rebuild its pages, so the views
     * afterwards are new objects; the group test checks this.
     */
    private static void reload() {
        AppPreferences.getInstance().setNeedReload(true);
        HomeScreen.controller.pause().resume();
    }

    @Test
    public void moveAndAnEditModeDragCarryItemsToTheDockAndOverThePageEdgeAndTheyStayThere() throws Exception {
        // Twenty-four labels, from "App A" for i = 0 up to "App X" for i = 23.
        String[] labels = new String[24];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = "App " + (char) ('A' + i);
        }
        Home home = HomeScreen.open(labels);
        WidgetPageView dock = home.binding.dock.getCurrentPage();
        // The theme shortcut, which the app list places by itself until it is stored.
        String theme = home.getString(2131887237);
        longPress(cell(home, theme));
        tapRow("Move");
        float[] dockCell = centre(dock);
        // This gives the x of the dock's first column: centre minus half the dock plus half a
        // cell. For a 1000 px dock with 200 px cells that is 500 - 500 + 100 = 100; y stays at the
        // dock's centre.
        dockCell[0] = dockCell[0] - dock.getWidth() / 2f + dock.getCellWidth() / 2f;
        drag(home, false, centre(cell(home, theme)), dockCell);
        assertEquals(theme, ((AppItemView) dock.getCell(0, 0)).getText().toString());
        assertFalse(labels(home).contains(theme));
        // A freshly opened Home must still show the theme shortcut in the dock and not on the
        // desktop, which proves the move was stored.
        home = HomeScreen.open(labels);
        dock = home.binding.dock.getCurrentPage();
        assertEquals(theme, ((AppItemView) dock.getCell(0, 0)).getText().toString());
        assertFalse(labels(home).contains(theme));

        // Frames only as the clock goes: the endless wobble of edit mode would otherwise keep idling busy.
        ShadowChoreographer.setPaused(true);
        longPress(cell(home, "App B"));
        // Edit mode is entered from another app's popup before the drag.
        tapRow("Edit Home Screen");
        WidgetPageView page = home.binding.desktop.getCurrentPage();
        float[] lastCell = centre(page);
        // Adding half the page minus half a cell to the centre, on both axes, gives the centre of
        // the bottom-right cell.
        lastCell[0] += page.getWidth() / 2f - page.getCellWidth() / 2f;
        lastCell[1] += page.getHeight() / 2f - page.getCellHeight() / 2f;
        // Passing 5 px inside the root's right edge turns to page 1 before the drop at lastCell.
        // The app thus ends in page 1's bottom-right cell, at column count - 1 and row count - 1.
        float[] edge = {home.binding.getRoot().getWidth() - 5, lastCell[1]};
        drag(home, true, centre(cell(home, "App B")), edge, lastCell);
        assertEquals(1, home.binding.desktop.getCurrentItem());
        Item moved = cell(home, "App B").getItem();
        assertEquals(1, moved.getPage());
        assertEquals(AppPreferences.getInstance().getDesktopColumnCount() - 1, moved.getX());
        assertEquals(AppPreferences.getInstance().getDesktopRowCount() - 1, moved.getY());

        // After a reload, the page and the row must still hold.
        reload();
        moved = cell(home, "App B").getItem();
        assertEquals(1, moved.getPage());
        assertEquals(AppPreferences.getInstance().getDesktopRowCount() - 1, moved.getY());
    }

    @Test
    public void anAppDroppedOnAnotherMakesAGroupOfBothThatKeepsItsPlaceAndNewName() throws Exception {
        Home home = HomeScreen.open("Alpha", "Beta");
        Item beta = cell(home, "Beta").getItem();
        // Drops Alpha onto Beta: both apps leave the desktop, and a group labelled Folder takes
        // Beta's cell.
        HomeScreen.group(home, "Alpha", "Beta");
        assertFalse(labels(home).contains("Alpha"));
        assertFalse(labels(home).contains("Beta"));
        AppItemView group = cell(home, "Folder");
        assertEquals(beta.getX(), group.getItem().getX());
        assertEquals(beta.getY(), group.getItem().getY());
        // A plate with the two apps' small icons.
        assertEquals(3, ((LayerDrawable) group.getIcon()).getNumberOfLayers());

        longPress(group);
        tapRow("Rename");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rename field sits two FrameLayouts deep inside the dialog's custom view.
        EditText input = (EditText) ((FrameLayout) ((FrameLayout) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).getChildAt(0);
        input.setText("Games");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeScreen.idle(100);
        // Renaming relabels the same view, without a rebuild.
        assertEquals(group, cell(home, "Games"));

        reload();
        // After the reload the view is a new object, so the name, the place and Alpha's absence
        // are all read from storage.
        assertTrue(group != cell(home, "Games"));
        assertEquals(beta.getX(), cell(home, "Games").getItem().getX());
        assertFalse(labels(home).contains("Alpha"));
    }
}
