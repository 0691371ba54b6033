/*
 * Drives the settings hub the way a user does. It builds SettingsActivity, waits until its loading
 * container is gone, clicks an entry, checks that the started intent names the expected page
 * class, and builds that page from the same intent. open resets launcher state first, while
 * openKeepingLauncher leaves it as it is. assertLabels and lastService only read from a page that
 * is already built, or from the activity's shadow.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.ThemeActivityTest;

import org.robolectric.Robolectric;

/**
 * Opens the settings hub as the launcher does, taps one of its entries and opens the page it starts.
 */
final class Hub {
    private Hub() {
    }

    /**
     * Resets first, so each call starts from the state Apps.resetLauncher sets up, whatever
     * earlier tests left behind.
     */
    static <T extends Activity> T open(int entry, Class<T> page) throws InterruptedException {
        Apps.resetLauncher();
        return openKeepingLauncher(entry, page);
    }

    /**
     * The same while the launcher runs: its app list and Home stay as they are.
     */
    static <T extends Activity> T openKeepingLauncher(int entry, Class<T> page) throws InterruptedException {
        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The hub counts as loaded once await_container is GONE, and the entry is clicked only
        // after that.
        Apps.waitFor(() -> hub.findViewById(R.id.await_container).getVisibility() == View.GONE);
        hub.findViewById(entry).performClick();
        // peek leaves the intent queued, so the get on the next line removes that same intent.
        Apps.waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /**
     * Prints the page's visible texts and checks that each label is among them.
     */
    static void assertLabels(Activity page, int... labels) {
        String texts = ThemeActivityTest.texts(page.findViewById(android.R.id.content));
        System.out.println(page.getClass().getSimpleName() + ": " + texts);
        for (int label : labels) {
            assertTrue(texts, texts.contains(page.getString(label)));
        }
    }

    /**
     * The last service command the app sent.
     */
    static Intent lastService(Activity activity) {
        Intent last = null;
        // Drains the shadow's queue of started services and keeps the newest. It returns null when
        // none were started, and a second call returns null because the queue is now empty.
        for (Intent next; (next = shadowOf(activity).getNextStartedService()) != null; ) {
            last = next;
        }
        return last;
    }
}
