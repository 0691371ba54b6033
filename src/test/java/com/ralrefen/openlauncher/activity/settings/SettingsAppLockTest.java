/*
 * Tests the App Lock page that lists installed apps, marks which ones to lock and saves them. Each
 * test installs four apps and waits for AppManager to load them, since the page lists that loaded
 * set. openFromHub reaches the page through the hub's entry, while open builds it from a given
 * intent; both wait for its loading frame to go. rows and row read the list by laying out the
 * RecyclerView at a fixed size. With no saved locks the role apps are preselected; once locks are
 * saved, the list shows those instead.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.Permissions;
import com.ralrefen.openlauncher.R;

import app.binding.ItemRowBinding;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsAppLockTest {
    @Before
    public void apps() throws InterruptedException {
        Apps.resetLauncher();
        Apps.install("com.example.zebra", "Zébra");
        Apps.install("com.android.settings", "Settings");
        Apps.install("com.example.notes", "Notes");
        Apps.install("com.android.dialer", "Phone");
        // Home loads the app list at start; the settings hub is opened from there.
        AppManager.getInstance(RuntimeEnvironment.getApplication()).init();
        // Four apps were installed above, so a size of 4 means loading has finished.
        Apps.waitFor(() -> AppManager.getInstance(null).getAllApps().size() == 4);
    }

    static SettingsAppLock openFromHub() throws InterruptedException {
        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        hub.findViewById(R.id.lockAppItem).performClick();
        return open(shadowOf(hub).getNextStartedActivity());
    }

    static SettingsAppLock open(Intent intent) throws InterruptedException {
        SettingsAppLock lock = Robolectric.buildActivity(SettingsAppLock.class, intent).setup().get();
        // binding.frame becoming GONE marks the list as loaded.
        Apps.waitFor(() -> lock.binding.frame.getVisibility() == View.GONE);
        return lock;
    }

    /** Each shown row as label, role and "+" when it is to be locked. */
    static List<String> rows(SettingsAppLock lock) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < lock.binding.resultsList.getAdapter().getItemCount(); i++) {
            ItemRowBinding row = ItemRowBinding.bind(row(lock, i));
            // Each row is title/subtitle, plus "+" when the badge alpha is exactly 1. For example,
            // "Settings/Settings+" is a preselected row with the Settings role, and "Zébra/" is an
            // unmarked row with no role.
            rows.add(row.titleText.getText() + "/" + row.subtitleText.getText() + (row.badge.getAlpha() == 1f ? "+" : ""));
        }
        return rows;
    }

    static View row(SettingsAppLock lock, int position) {
        // Lays the list out at 1000x5000 so enough rows are bound. For a position that was not
        // laid out, findViewHolderForAdapterPosition gives null and the itemView access throws.
        lock.binding.resultsList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        lock.binding.resultsList.layout(0, 0, 1000, 5000);
        return lock.binding.resultsList.findViewHolderForAdapterPosition(position).itemView;
    }

    static void grantUsageAccess() {
        Context context = RuntimeEnvironment.getApplication();
        // Marks usage-stats access as allowed for this app's uid and package in the shadow
        // AppOpsManager.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void listPreselectsDefaultsFirstCountsTogglesAndSearches() throws Exception {
        SettingsAppLock lock = openFromHub();
        List<String> rows = rows(lock);
        // Preselected rows sort to the top, in either order.
        assertTrue(rows.subList(0, 2).containsAll(List.of("Settings/Settings+", "Phone/Phone+")));
        assertTrue(rows.containsAll(List.of("Zébra/", "Notes/")));
        assertTrue(rows.subList(2, rows.size()).stream().noneMatch(row -> row.endsWith("+")));
        assertEquals("Lock (2)", lock.binding.labelOne.getText().toString());
        row(lock, rows.indexOf("Notes/")).performClick();
        assertEquals("Lock (3)", lock.binding.labelOne.getText().toString());

        lock.binding.micIcon.performClick();
        assertEquals(View.VISIBLE, lock.binding.panelThree.getVisibility());
        // "ZEBRA" finds "Zébra", so the search ignores both case and the accent.
        lock.binding.searchInput.setText("ZEBRA");
        Apps.waitFor(() -> rows(lock).size() == 1);
        assertEquals(List.of("Zébra/"), rows(lock));
        // Clearing the search hides the search panel and brings back the full list.
        lock.binding.clearIcon.performClick();
        assertEquals(View.GONE, lock.binding.panelThree.getVisibility());
        assertEquals(View.VISIBLE, lock.binding.labelTwo.getVisibility());
        assertEquals(rows.size(), rows(lock).size());
    }

    @Test
    public void applySavesTogglesAsksBackHomeAndOpensThePassScreen() throws Exception {
        // With overlay and usage access granted, apply asks whether to go back to Home after
        // locking.
        Permissions.grantOverlay();
        grantUsageAccess();
        SettingsAppLock lock = openFromHub();
        row(lock, rows(lock).indexOf("Notes/")).performClick();
        lock.binding.labelOne.performClick();
        Apps.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(lock.getString(R.string.title_lock_backHomeAfterLock), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the work posted by the dialog button runs before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsAppLockPass.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lock.isFinishing());
        // The preselected Settings and the toggled Notes are saved under their Main activity
        // names; Zebra is not.
        assertTrue(DatabaseManager.getInstance().isAppLocked("com.example.notes", "com.example.notes.Main"));
        assertTrue(DatabaseManager.getInstance().isAppLocked("com.android.settings", "com.android.settings.Main"));
        assertFalse(DatabaseManager.getInstance().isAppLocked("com.example.zebra", "com.example.zebra.Main"));
    }

    @Test
    public void laterRunsShowTheDatabaseWithBrowserAndCameraRoles() throws Exception {
        // Two more apps are installed, then the launcher is reset and apps() rerun, so six apps
        // load. Chrome and Camera get the Browser and Camera roles.
        Apps.install("com.android.chrome", "Chrome");
        Apps.install("com.android.camera2", "Camera");
        Apps.resetLauncher();
        apps();
        Apps.waitFor(() -> AppManager.getInstance(null).getAllApps().size() == 6);
        DatabaseManager.getInstance().saveAppLock("com.example.notes", "com.example.notes.Main", 1);
        SettingsAppLock lock = open(null);
        List<String> rows = rows(lock);
        // The stored lock comes first, and no role app is preselected once the database holds a
        // lock.
        assertEquals("Notes/+", rows.get(0));
        assertTrue(rows.containsAll(List.of("Settings/Settings", "Phone/Phone", "Chrome/Browser", "Camera/Camera", "Zébra/")));
        assertEquals("Lock (1)", lock.binding.labelOne.getText().toString());
        assertEquals(lock.getString(R.string.hint_chooseApplication), lock.binding.labelTwo.getText().toString());
    }

    @Test
    public void applyClosesWithNoLocksWarnsWhenASecretIsSetAndSkipsTheQuestionWithoutPermissions() throws Exception {
        SettingsAppLock lock = open(null);
        // Unmarks the two preselected rows at the top, leaving nothing to lock, so apply just
        // finishes and starts nothing.
        for (int i = 0; i < 2; i++) {
            row(lock, i).performClick();
        }
        lock.binding.labelOne.performClick();
        Apps.waitFor(lock::isFinishing);
        assertTrue(lock.isFinishing());
        assertNull(shadowOf(lock).getNextStartedActivity());

        // Without overlay and usage permissions, apply skips the back-to-Home question and goes
        // straight to the pass screen.
        lock = open(null);
        lock.binding.labelOne.performClick();
        // Copies lock into an effectively final local so the lambda can use it.
        SettingsAppLock noPermissions = lock;
        Apps.waitFor(() -> shadowOf(noPermissions).peekNextStartedActivity() != null);
        assertEquals(SettingsAppLockPass.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());

        // With a secret already stored, apply shows the already-have toast and finishes without
        // opening the pass screen.
        AppPreferences.getInstance().setAppLockType(0);
        AppPreferences.getInstance().setAppLockPassword("1234");
        SettingsAppLock withSecret = open(null);
        withSecret.binding.labelOne.performClick();
        Apps.waitFor(withSecret::isFinishing);
        assertEquals(withSecret.getString(R.string.toast_lockAlreadyHave), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(withSecret).getNextStartedActivity());
    }
}
