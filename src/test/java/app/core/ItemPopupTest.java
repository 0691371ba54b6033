package app.core;

import static com.ralrefen.openlauncher.HomeScreen.cell;
import static com.ralrefen.openlauncher.HomeScreen.centre;
import static com.ralrefen.openlauncher.HomeScreen.drag;
import static com.ralrefen.openlauncher.HomeScreen.idle;
import static com.ralrefen.openlauncher.HomeScreen.labels;
import static com.ralrefen.openlauncher.HomeScreen.longPress;
import static com.ralrefen.openlauncher.HomeScreen.rows;
import static com.ralrefen.openlauncher.HomeScreen.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.HomeScreen;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.al.CategoryFolder;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.view.GroupPopupViewNew;
import com.ralrefen.openlauncher.widget.AppItemView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ItemPopupTest {

    @Test
    public void longPressingAnAppBouncesItAndListsItsActionsAndDismissingRestoresTheDesktop() throws Exception {
        Home home = HomeScreen.open("Alpha", "Beta");
        AppItemView cell = cell(home, "Beta");
        longPress(cell);
        assertTrue(ItemPopup.popupWindow.isShowing());
        assertEquals(View.VISIBLE, home.binding.appItemView.getVisibility());
        assertEquals(0f, home.binding.constraintLayoutOne.getAlpha(), 0);
        assertEquals(Arrays.asList("Edit Home Screen", "Move", "Edit Icon", "App Info", "Remove from Home Screen", "Hide app", "Uninstall"), rows());
        ItemPopup.popupWindow.dismiss();
        idle(1000);
        assertNull(ItemPopup.popupWindow);
        assertEquals(1f, home.binding.constraintLayoutOne.getAlpha(), 0);
        assertEquals(View.GONE, home.binding.frameLayout.getVisibility());
        assertEquals(View.GONE, home.binding.appItemView.getVisibility());
        assertEquals(View.VISIBLE, cell.getVisibility());
    }

    @Test
    public void removeHideUninstallAppInfoAndStoreDoWhatTheySay() throws Exception {
        Home home = HomeScreen.open("Alpha", "Beta", "Gamma", "Delta");
        longPress(cell(home, "Alpha"));
        tapRow("Remove from Home Screen");
        assertFalse(labels(home).contains("Alpha"));

        longPress(cell(home, "Beta"));
        tapRow("Hide app");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(600);
        assertFalse(labels(home).contains("Beta"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Hidden apps stay"));
        for (App app : AppManager.getInstance(home).getShowApps()) {
            assertNotEquals("Beta", app.getLabel());
        }

        longPress(cell(home, "Gamma"));
        tapRow("Uninstall");
        ShadowDialog.getLatestDialog().findViewById(R.id.bntDelete).performClick();
        Intent delete = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.gamma", delete.getDataString());

        ComponentName details = new ComponentName("com.android.settings", "com.android.settings.Details");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(details);
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(details, filter);
        longPress(cell(home, "Delta"));
        tapRow("App Info");
        Intent info = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        assertEquals("package:com.example.delta", info.getDataString());

        home.showAppLibrary(false);
        idle(1000);
        View icon = ReflectionHelpers.getField(find(home.binding.appLibrary, CategoryFolder.class), "firstIcon");
        longPress(icon);
        assertEquals(Arrays.asList("Add to Home Screen", "App Info", "Open in Store", "Uninstall"), rows());
        tapRow("Open in Store");
        Intent store = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void editHomeScreenPutsTheDesktopInEditMode() throws Exception {
        Home home = HomeScreen.open("Alpha");
        AppItemView cell = cell(home, "Alpha");
        longPress(cell);
        // No idling after the tap: the endless wobble would keep the paused main looper busy.
        HomeScreen.rowViews().get(rows().indexOf("Edit Home Screen")).performClick();
        assertNull(ItemPopup.popupWindow);
        assertTrue(home.binding.desktop.isEditMode());
    }

    @Test
    public void aGroupMadeByADragOpensLaunchesItsAppsAndClosesOnATapOutsideOrBack() throws Exception {
        Home home = HomeScreen.open("Alpha", "Beta");
        HomeScreen.group(home, "Alpha", "Beta");
        longPress(cell(home, "Folder"));
        assertEquals(Arrays.asList("Open", "Rename", "Edit Home Screen", "Move"), rows());
        tapRow("Open");
        GroupPopupViewNew group = home.binding.groupPopupView;
        assertEquals(View.VISIBLE, group.getVisibility());
        List<TextView> shown = HomeScreen.textViews(group);
        assertEquals(Arrays.asList("Folder", "Alpha", "Beta"), Arrays.asList(shown.get(0).getText().toString(),
                shown.get(1).getText().toString(), shown.get(2).getText().toString()));
        drag(home, false, centre(shown.get(1)));
        assertEquals("com.example.alpha", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());

        longPress(shown.get(2));
        assertEquals(Arrays.asList("Edit Home Screen", "Edit Icon", "App Info", "Remove from Home Screen", "Hide app", "Uninstall"), rows());
        ItemPopup.popupWindow.dismiss();
        idle(1000);
        assertEquals(View.VISIBLE, group.getVisibility());
        drag(home, false, new float[]{10, 10});
        idle(400);
        assertEquals(View.GONE, group.getVisibility());

        drag(home, false, centre(cell(home, "Folder")));
        assertEquals(View.VISIBLE, group.getVisibility());
        home.onBackPressed();
        idle(400);
        assertEquals(View.GONE, group.getVisibility());
    }

    @Test
    public void refusedOrImpossibleActionsStartNothing() throws Exception {
        Home home = HomeScreen.open("Sys");
        shadowOf(home.getPackageManager()).getInternalMutablePackageInfo("com.example.sys").applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        longPress(cell(home, "Sys"));
        tapRow("Uninstall");
        ShadowDialog.getLatestDialog().findViewById(R.id.bntDelete).performClick();
        assertEquals("System apps can't be removed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        longPress(cell(home, home.getString(2131887237)));
        tapRow("Uninstall");
        ShadowDialog.getLatestDialog().findViewById(R.id.bntDelete).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        longPress(cell(home, "Sys"));
        tapRow("App Info");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(ItemPopup.popupWindow);
    }

    @Test
    public void aPopupDismissedDuringTheBounceNeverShowsAndTheIconComesBack() throws Exception {
        Home home = HomeScreen.open("Alpha");
        AppItemView cell = cell(home, "Alpha");
        cell.performLongClick();
        idle(50);
        home.onBackPressed();
        idle(1000);
        assertNull(ItemPopup.popupWindow);
        assertEquals(View.VISIBLE, cell.getVisibility());
        assertEquals(View.GONE, home.binding.appItemView.getVisibility());
    }

    @Test
    public void aSecondLongPressDuringTheFirstBounceBringsTheFirstIconBack() throws Exception {
        Home home = HomeScreen.open("Alpha", "Beta");
        AppItemView alpha = cell(home, "Alpha");
        alpha.performLongClick();
        longPress(cell(home, "Beta"));
        assertEquals(View.VISIBLE, alpha.getVisibility());
        assertTrue(ItemPopup.popupWindow.isShowing());
        ItemPopup.popupWindow.dismiss();
        idle(1000);
        assertEquals(1f, home.binding.constraintLayoutOne.getAlpha(), 0);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
