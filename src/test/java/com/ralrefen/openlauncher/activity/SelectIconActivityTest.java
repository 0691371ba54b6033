/*
 * Tests the icon picker reached from a cell's Edit Icon popup row. openPicker long-presses the
 * cell and checks that Home started SelectIconActivity for a result. picker builds that activity
 * from the recorded intent and reads its private binding. answer checks the picker finished and
 * feeds its result code back to Home with no data intent, so the picked icon reaches the cell
 * through Home's own state, such as selectedIcon. Each test sets home and cell before using the
 * helpers.
 */
package com.ralrefen.openlauncher.activity;

import static com.ralrefen.openlauncher.HomeScreen.cell;
import static com.ralrefen.openlauncher.HomeScreen.idle;
import static com.ralrefen.openlauncher.HomeScreen.longPress;
import static com.ralrefen.openlauncher.HomeScreen.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.ralrefen.openlauncher.HomeScreen;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.widget.AppItemView;

import app.binding.IconBinding;
import app.binding.ItemPanelBinding;
import app.core.AppManager;
import app.core.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SelectIconActivityTest {
    private Home home;
    /**
     * Fields, so that openPicker, answer and dockCell work on the Home and cell the test chose.
     */
    private AppItemView cell;

    /** Opens the picker from the cell's Edit Icon row. */
    private ShadowActivity.IntentForResult openPicker() {
        longPress(cell);
        tapRow("Edit Icon");
        // Home must start the picker for a result; otherwise this is null and the next line fails.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SelectIconActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    private ItemPanelBinding picker(ShadowActivity.IntentForResult started) {
        SelectIconActivity picker = Robolectric.buildActivity(SelectIconActivity.class, started.intent).setup().get();
        // Gives work the picker posts while loading 500 ms of looper time before its views are
        // inspected.
        idle(500);
        // binding is a private field read by name, so renaming it breaks the test only when it
        // runs.
        return ReflectionHelpers.getField(picker, "binding");
    }

    private void answer(ShadowActivity.IntentForResult started, ItemPanelBinding picker) {
        Activity activity = (Activity) picker.getRoot().getContext();
        assertTrue(activity.isFinishing());
        // The result goes back with a null data intent, so Home must act on the result code alone.
        shadowOf(home).receiveResult(started.intent, shadowOf(activity).getResultCode(), null);
    }

    @Test
    public void pickingAnAppsIconChangesTheIconOnTheDesktop() throws Exception {
        home = HomeScreen.open("Alpha", "Beta");
        cell = cell(home, "Alpha");
        ShadowActivity.IntentForResult started = openPicker();
        ItemPanelBinding picker = picker(started);
        assertNotNull(picker.iconRight.getDrawable());
        // The list has one entry for each app that AppManager's getAllApps returns.
        assertEquals(AppManager.getInstance(home).getAllApps().size(), picker.list.getAdapter().getItemCount());
        // With all three media permissions granted, the image button must start an intent that
        // wraps an ACTION_PICK intent.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        Activity activity = (Activity) picker.getRoot().getContext();
        activity.findViewById(R.id.imageSelect).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // The pick intent is wrapped in EXTRA_INTENT, as with a chooser, so its action is read
        // from the extra.
        assertEquals(Intent.ACTION_PICK, ((Intent) gallery.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Position 1 is the second entry. Its view holder's binding is read by field name, and
        // tapping its image chooses that icon.
        IconBinding second = ReflectionHelpers.getField(picker.list.findViewHolderForAdapterPosition(1), "binding");
        second.img.performClick();
        answer(started, picker);
        // The cell must show the very drawable Home holds as selectedIcon.
        assertSame(home.selectedIcon, cell.getIcon());
    }

    @Test
    public void imageAccessAloneOpensTheGallery() throws Exception {
        home = HomeScreen.open("Alpha", "Beta");
        cell = cell(home, "Alpha");
        ItemPanelBinding picker = picker(openPicker());
        // Only READ_MEDIA_IMAGES is granted this time, and the gallery must still open.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity activity = (Activity) picker.getRoot().getContext();
        activity.findViewById(R.id.imageSelect).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, ((Intent) gallery.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /**
     * Draws the icon into an ARGB bitmap at the preferred icon size so icons can be compared by
     * pixels across Home restarts, where drawable identity doesn't carry over. setBounds changes
     * the bounds of the drawable passed in.
     */
    private static Bitmap pixels(Drawable icon) {
        int size = AppPreferences.getInstance().getIconSize();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    private AppItemView dockCell() {
        // The first dock cell, whichever app the launcher put there.
        return (AppItemView) home.binding.dock.getCurrentPage().getAllCells().get(0);
    }

    /**
     * Native graphics mode makes drawing into a bitmap produce real pixels, so sameAs can compare
     * them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anIconPickedForADockAppShowsThereAndAtTheNextStartUntilTheDefaultIcon() throws Exception {
        String[] apps = {"Alpha", "Beta", "Gamma", "Delta", "Echo"};
        // true asks for dock defaults, so the launcher fills the dock with apps of its choosing
        // from these five.
        home = HomeScreen.open(true, apps);
        cell = dockCell();
        Bitmap own = pixels(cell.getIcon());
        ShadowActivity.IntentForResult started = openPicker();
        ItemPanelBinding picker = picker(started);
        ((IconBinding) ReflectionHelpers.getField(picker.list.findViewHolderForAdapterPosition(1), "binding")).img.performClick();
        answer(started, picker);
        Bitmap picked = pixels(cell.getIcon());
        assertFalse(picked.sameAs(own));

        // Opening again clears the singletons and reinstalls the apps, so the picked pixels can
        // only come back from what the launcher stored.
        home = HomeScreen.open(apps);
        cell = dockCell();
        assertTrue(picked.sameAs(pixels(cell.getIcon())));
        started = openPicker();
        picker = picker(started);
        // After iconRight and a reload, the dock must show the same pixels as before any icon was
        // picked.
        picker.iconRight.performClick();
        answer(started, picker);
        AppPreferences.getInstance().setNeedReload(true);
        // Pausing and resuming the last opened Home with the reload flag set rebuilds the dock, so
        // dockCell reads a fresh cell.
        HomeScreen.controller.pause().resume();
        assertTrue(own.sameAs(pixels(dockCell().getIcon())));
    }

    @Test
    public void theDefaultIconResetsItCancelLeavesItAndNoSelectedItemClosesThePicker() throws Exception {
        home = HomeScreen.open("Alpha", "Beta");
        cell = cell(home, "Alpha");
        ShadowActivity.IntentForResult started = openPicker();
        ItemPanelBinding picker = picker(started);
        ((IconBinding) ReflectionHelpers.getField(picker.list.findViewHolderForAdapterPosition(1), "binding")).img.performClick();
        answer(started, picker);
        Drawable picked = cell.getIcon();

        started = openPicker();
        picker = picker(started);
        // iconLeft leaves the cell with the same drawable object as before.
        picker.iconLeft.performClick();
        answer(started, picker);
        assertSame(picked, cell.getIcon());

        started = openPicker();
        picker = picker(started);
        picker.iconRight.performClick();
        answer(started, picker);
        // iconRight puts a different drawable on the cell.
        assertNotSame(picked, cell.getIcon());

        // With no selected item on Home, a picker started without an intent must finish at once
        // with RESULT_CANCELED.
        home.selectedItem = null;
        SelectIconActivity empty = Robolectric.buildActivity(SelectIconActivity.class).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
    }
}
