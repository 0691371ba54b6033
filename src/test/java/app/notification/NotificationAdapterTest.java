/*
 * Tests NotificationAdapter.toItems, which turns active notifications into rows grouped by app,
 * and the adapter's swipe handling. sbn() builds a StatusBarNotification posted age milliseconds
 * before now, with extra flags ORed in; LockScreenViewTest also imports it statically. rows()
 * writes each row as its notification titles joined together, with the prefix "old:" on a
 * TITLE_OLD row.
 */
package app.notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.ralrefen.openlauncher.model.SbnExtNew;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationAdapterTest {
    public static StatusBarNotification sbn(String pkg, String tag, int id, String title, long age, int flags) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").setContentTitle(title).build();
        n.flags |= flags;
        // The post time comes from the real clock, because the code under test compares it with
        // the current time.
        return new StatusBarNotification(pkg, pkg, id, tag, 0, 0, n, Process.myUserHandle(), null, System.currentTimeMillis() - age);
    }

    private static List<String> rows(Iterable<SbnExtNew> items) {
        List<String> rows = new ArrayList<>();
        for (SbnExtNew row : items) {
            StringBuilder titles = new StringBuilder(row.getType() == SbnExtNew.ITEM_TYPE.TITLE_OLD ? "old:" : "");
            for (StatusBarNotification s : row.getList()) titles.append(s.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
            rows.add(titles.toString());
        }
        return rows;
    }

    @Test
    public void toItemsListsClearableOnesGroupedByAppNewestFirstWithATitleBeforeTheHourOld() {
        // Worked through: chat c2 (1 s) and c1 (60 s) form the newest group. All three news
        // entries are left out: the first is ongoing and not clearable, the second a group
        // summary, and the third has no title. The title row goes before mail m2 (2 h) and m1 (3
        // h), which are both at least an hour old.
        long hour = DateUtils.HOUR_IN_MILLIS;
        StatusBarNotification[] posted = {
                sbn("mail", null, 1, "m1", 3 * hour, 0),
                sbn("chat", null, 2, "c1", 60_000, 0),
                sbn("mail", null, 3, "m2", 2 * hour, 0),
                sbn("chat", null, 4, "c2", 1000, 0),
                sbn("news", null, 5, "n1", 30_000, Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR),
                sbn("news", null, 6, "n2", 20_000, Notification.FLAG_GROUP_SUMMARY),
                sbn("news", null, 7, null, 10_000, 0),
        };
        assertEquals(List.of("c2c1", "old:", "m2m1"), rows(NotificationAdapter.toItems(posted)));
    }

    @Test
    public void swipingLeftClearsTheCardSwipingRightKeepsItAndOpensSettingsTheHeaderStays() {
        List<String> calls = new ArrayList<>();
        // The listener records settings clicks and list changes in calls, so the test can check
        // which swipes reached it and in what order.
        NotificationAdapter adapter = new NotificationAdapter(RuntimeEnvironment.getApplication(), new NotificationActionListener() {
            public void onSettingsClick(StatusBarNotification notification) {
                calls.add("settings " + notification.getPackageName());
            }

            public void onNotificationClick(StatusBarNotification notification) {
            }

            public void onListChanged() {
                calls.add("changed");
            }
        }, true);
        // Both notifications are under an hour old, so no title row is built here.
        adapter.items.addAll(NotificationAdapter.toItems(new StatusBarNotification[]{sbn("mail", null, 1, "m", 0, 0), sbn("chat", null, 2, "c", 60_000, 0)}));
        adapter.onSwiped(0, ItemTouchHelper.LEFT);
        adapter.onSwiped(1, ItemTouchHelper.RIGHT);
        adapter.onSwiped(1, ItemTouchHelper.LEFT);
        assertEquals(List.of("c"), rows(adapter.items));
        assertEquals(List.of("settings mail", "changed"), calls);
    }
}
