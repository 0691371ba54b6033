/*
 * Tests WeatherLocationActivity, the list of saved weather places that WeatherActivity opens for a
 * result. The test drags, swipes and deletes rows, checks the order that DatabaseManager keeps,
 * and then passes the list's result back so WeatherActivity rebuilds its pager on the tapped
 * place. It uses WeatherActivityTest's helpers, and each test starts from Apps.resetLauncher.
 */
package com.ralrefen.openlauncher.activity;

import static com.ralrefen.openlauncher.activity.WeatherActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.LocationWeather;

import app.core.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WeatherLocationActivityTest {
    @Before
    public void reset() {
        Apps.resetLauncher();
    }

    static List<String> names() {
        // Names in the order DatabaseManager returns them, used to check what the list has written
        // back.
        List<String> names = new ArrayList<>();
        for (LocationWeather l : DatabaseManager.getInstance().getLocations()) names.add(l.getName());
        return names;
    }

    @Test
    public void listIsReorderedAndTrimmedAndATapOpensThatPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        for (String name : List.of("A", "B", "C", "D")) save(name, "1", "2");
        WeatherActivity weather = openWeather();
        click(weather.findViewById(R.id.location));
        ShadowActivity.IntentForResult open = shadowOf(weather).getNextStartedActivityForResult();
        WeatherLocationActivity list = Robolectric.buildActivity(WeatherLocationActivity.class, open.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals("A|B|C|D|", texts(rows));
        // The ItemTouchHelper is the list's first item decoration. Its callback is read by
        // reflection so that move and swipe can be called directly, without touch events.
        ItemTouchHelper.Callback touch = ReflectionHelpers.getField(rows.getItemDecorationAt(0), "mCallback");
        // Moving A from position 0 to 2 gives B C A D. Swiping position 0 then removes B, which
        // leaves C A D.
        touch.onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(2));
        touch.onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.START);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Clicking the second child of the row at position 2, which is D's row, removes D and
        // leaves C A.
        click(((ViewGroup) rows.findViewHolderForAdapterPosition(2).itemView).getChildAt(1));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("C|A|", texts(rows));
        // The database already lacks B and D but still lists A before C. The new order is saved
        // only when a row is tapped below.
        assertEquals(List.of("A", "C"), names());
        // Tapping row 1, which is A, saves the order C A and finishes the list with RESULT_OK.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(list.isFinishing());
        assertEquals(List.of("C", "A"), names());
        // Robolectric does not deliver results between activities, so the list's result code and
        // intent are handed to WeatherActivity by hand.
        shadowOf(weather).receiveResult(open.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Apps.waitFor(() -> weather.binding.viewPager.getAdapter().getCount() == 2);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The pager opens on page 1, A's page, matching the row that was tapped.
        assertEquals(1, weather.binding.viewPager.getCurrentItem());
        assertTrue(texts(weather.binding.viewPager).contains("C\n") && texts(weather.binding.viewPager).contains("A\n"));
    }
}
