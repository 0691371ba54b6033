/*
 * Tests the theme store against a local ThemeServer rule. openStore launches Home, waits until the
 * desktop shows the Theme shortcut, taps it and builds ThemeActivity from the intent that Home
 * queued. waitFor wraps Apps.waitFor with a final assert. texts joins the visible text of a view
 * tree with '|', and the asserts match against that string. The detail and gift tests reuse these
 * helpers.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.ThemeServer;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.widget.AppItemView;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    @Rule
    public final ThemeServer server = new ThemeServer();

    /** Opens Home and taps its Theme shortcut, as a user does; returns the store it opens. */
    public static ThemeActivity openStore() throws InterruptedException {
        // setPackage limits the home intent to this app.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Home launcher = Robolectric.buildActivity(Home.class, home).setup().get();
        String label = launcher.getString(2131887237);
        // A one-slot array lets the lambda record the matching cell, because a lambda can capture
        // only effectively final locals.
        AppItemView[] theme = new AppItemView[1];
        // The desktop fills in asynchronously, so the page is rescanned until a cell's text equals
        // the label. If several cells match, the last one wins.
        Apps.waitFor(() -> {
            for (View cell : launcher.binding.desktop.getCurrentPage().getAllCells()) {
                // Every cell is cast to AppItemView, so any other kind of cell on the page would
                // throw ClassCastException.
                if (((AppItemView) cell).getText().toString().equals(label)) theme[0] = (AppItemView) cell;
            }
            return theme[0] != null;
        });
        theme[0].performClick();
        return Robolectric.buildActivity(ThemeActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /**
     * The condition is checked again after Apps.waitFor and asserted. A wait that ends without the
     * condition holding fails here rather than at a later, less clear assert.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Apps.waitFor(condition);
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theStoreLoadsCategoriesAsTabsAndRetriesWhenTheServerWasDown() throws Exception {
        // The server is stopped before the store opens, so the first category load fails: the
        // retry text appears, the network toast shows, no tabs are added and the loading view is
        // hidden.
        server.stop();
        ThemeActivity store = openStore();
        waitFor(() -> store.binding.rightText.getVisibility() == View.VISIBLE);
        assertEquals(store.getString(R.string.error_network_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.binding.tabLayout.getTabCount());
        waitFor(() -> store.findViewById(R.id.loadView).getVisibility() == View.GONE);

        server.start();
        // After the server restarts, tapping the retry text loads three category tabs and hides
        // the retry text again.
        store.binding.rightText.performClick();
        waitFor(() -> store.binding.tabLayout.getTabCount() == 3);
        assertEquals(View.GONE, store.binding.rightText.getVisibility());
        assertEquals("Minimal", store.binding.tabLayout.getTabAt(1).getText().toString());
        // The three theme names must appear in tree order, joined by '|'.
        waitFor(() -> texts(store.binding.viewPager).contains("Ocean Blue|Neon Night|Forest"));
    }

    @Test
    public void searchFiltersThePagerAndBackClearsThenLeaves() throws Exception {
        ThemeActivity store = openStore();
        waitFor(() -> texts(store.binding.viewPager).contains("Forest"));
        // The first icon tap opens the search input. The query NEON matches only 'Neon Night', so
        // matching ignores case.
        store.binding.icon.performClick();
        assertEquals(View.VISIBLE, store.binding.searchInput.getVisibility());
        store.binding.searchInput.setText("NEON");
        waitFor(() -> texts(store.binding.viewPager).equals("Neon Night"));
        // With a query present, the icon first clears it but keeps the input open, which brings
        // back the full list. Only the next tap hides the input and shows leftText again.
        store.binding.icon.performClick();
        assertEquals("", store.binding.searchInput.getText().toString());
        assertEquals(View.VISIBLE, store.binding.searchInput.getVisibility());
        waitFor(() -> texts(store.binding.viewPager).contains("Ocean Blue|Neon Night|Forest"));
        store.binding.icon.performClick();
        assertEquals(View.GONE, store.binding.searchInput.getVisibility());
        assertEquals(View.VISIBLE, store.binding.leftText.getVisibility());
    }

    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Only shown TextViews count, and a separator goes before every item but the first: 'A',
        // then 'A|B'. A TextView that is also a ViewGroup still has its children walked.
        if (view instanceof android.widget.TextView && view.isShown()) out.append(out.length() > 0 ? "|" : "").append(((android.widget.TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            // Children are visited depth-first in index order, which fixes the order that asserts
            // like 'Ocean Blue|Neon Night|Forest' rely on.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}
