/*
 * Tests the theme detail screen against the local ThemeServer. It opens the store through
 * ThemeActivityTest.openStore, finds a theme's card by its visible text and follows the detail
 * button through three labels: get, apply and applied. The screen re-reads the button state on
 * pause and resume, so the test cycles the controller after each outside change, such as
 * installing the theme package. A second test covers a missing id extra and an id that the server
 * does not know.
 */
package com.ralrefen.openlauncher.activity;

import static com.ralrefen.openlauncher.activity.ThemeActivityTest.texts;
import static com.ralrefen.openlauncher.activity.ThemeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.ThemeServer;
import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class ThemeDetailActivityTest {
    @Rule
    public final ThemeServer server = new ThemeServer();

    /**
     * Searches depth-first for the first ViewGroup whose joined visible text equals name exactly,
     * so an outer card group is returned before its children. A group holding any text besides the
     * name does not match. Returns null when nothing matches or when view is not a ViewGroup.
     */
    private static View item(View view, String name) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (texts(group).equals(name)) return group;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = item(group.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTappedThemeShowsItsDetailAndTheButtonGetsAppliesAndSetsBack() throws Exception {
        ThemeActivity store = ThemeActivityTest.openStore();
        waitFor(() -> item(store.binding.viewPager, "Neon Night") != null);
        item(store.binding.viewPager, "Neon Night").performClick();
        Intent[] open = new Intent[1];
        // The detail start is polled until it appears. Once found, the intent stays in the array,
        // and the short-circuit stops later polls from taking another queued start.
        waitFor(() -> open[0] != null || (open[0] = shadowOf(store).getNextStartedActivity()) != null);
        ActivityController<ThemeDetailActivity> controller = Robolectric.buildActivity(ThemeDetailActivity.class, open[0]).setup();
        ThemeDetailActivity detail = controller.get();
        // The title and the image load asynchronously, and both must be present before the detail
        // is checked.
        waitFor(() -> detail.binding.title.getText().toString().equals("Neon Night") && detail.binding.media.getDrawable() != null);
        assertEquals("Glowing outlines on a black background.", detail.binding.body.getText().toString());
        assertEquals(2, detail.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(detail.getString(R.string.get), detail.binding.buttonText.getText().toString());
        detail.binding.buttonText.performClick();
        // While the theme is not installed, the button opens a URI that ends with the theme's
        // package id.
        assertTrue(shadowOf(detail).getNextStartedActivity().getData().toString().endsWith("id=com.openlauncher.theme.neon"));

        Apps.install("com.openlauncher.theme.neon", "Neon Night");
        // Installing the package does not notify the open screen. A pause and resume makes it
        // check again and switch the label to apply.
        controller.pause().resume();
        assertEquals(detail.getString(R.string.apply), detail.binding.buttonText.getText().toString());
        detail.binding.buttonText.performClick();
        ApplyThemeActivity apply = Robolectric.buildActivity(ApplyThemeActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The looper is idled before the test checks that ApplyThemeActivity finished and stored
        // the theme package.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(apply.isFinishing());
        assertEquals("com.openlauncher.theme.neon", AppPreferences.getInstance().getThemePackage());

        controller.pause().resume();
        assertEquals(detail.getString(R.string.applied), detail.binding.buttonText.getText().toString());
        detail.binding.buttonText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> detail.binding.buttonText.getText().toString().equals(detail.getString(R.string.apply)));
        assertEquals(detail.getPackageName(), AppPreferences.getInstance().getThemePackage());
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = shadowOf(app).getAllStartedServices();
        // That revert starts two services, and they are the last two in the started list:
        // ACTION_DRAW_TOUCH first, then ACTION_DRAW_CENTER.
        assertEquals("ACTION_DRAW_TOUCH", started.get(started.size() - 2).getAction());
        assertEquals("ACTION_DRAW_CENTER", started.get(started.size() - 1).getAction());
    }

    @Test
    public void withoutAnIdItClosesAndAnUnknownThemeLeavesNothingToTap() throws Exception {
        // Built with no intent extras at all, the detail screen finishes during setup.
        assertTrue(Robolectric.buildActivity(ThemeDetailActivity.class).setup().get().isFinishing());
        // The server does not know id 99. Once the progress bar hides, the title stays blank, and
        // the button neither starts anything nor shows a dialog.
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class, new Intent().putExtra("id", 99)).setup().get();
        waitFor(() -> detail.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("", detail.binding.title.getText().toString());
        detail.binding.buttonText.performClick();
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
