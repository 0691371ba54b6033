/*
 * Tests the place-search screen against a local PlaceSearchServer that serves
 * stubs/server/places.json. The server's URL goes into the place.server system property before
 * each test and is cleared afterward. One test follows a found place from the search screen into
 * the location list and then into WeatherActivity's pager, passing each result on by hand. The
 * other test checks the empty-result state.
 */
package com.ralrefen.openlauncher.activity;

import static com.ralrefen.openlauncher.activity.WeatherActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;

import app.binding.SearchBarBinding;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import server.PlaceSearchServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherSearchLocationTest {
    private PlaceSearchServer server;

    @Before
    public void start() throws Exception {
        Apps.resetLauncher();
        server = new PlaceSearchServer(new File("stubs/server/places.json"));
        // The property is set before any screen is built. The @After method stops the server and
        // clears the property, so no later test reaches a stopped server through it.
        System.setProperty("place.server", server.getUrl());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("place.server");
    }

    private static SearchBarBinding search(WeatherSearchLocation screen, String query) {
        // The private binding is read by reflection. The search starts through onEditorAction with
        // IME_ACTION_SEARCH, as a keyboard's search key would start it.
        SearchBarBinding b = ReflectionHelpers.getField(screen, "binding");
        b.editText.setText(query);
        b.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return b;
    }

    @Test
    public void aFoundPlaceIsAddedToTheListAndThePager() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        save("Home", "1", "2");
        WeatherActivity weather = openWeather();
        click(weather.findViewById(R.id.location));
        ShadowActivity.IntentForResult openList = shadowOf(weather).getNextStartedActivityForResult();
        WeatherLocationActivity list = Robolectric.buildActivity(WeatherLocationActivity.class, openList.intent).setup().get();
        click(list.findViewById(R.id.add_new_button));
        ShadowActivity.IntentForResult openSearch = shadowOf(list).getNextStartedActivityForResult();
        WeatherSearchLocation screen = Robolectric.buildActivity(WeatherSearchLocation.class, openSearch.intent).setup().get();
        RecyclerView found = search(screen, "paris fr").list;
        // Results arrive asynchronously. Each row shows the place name, a newline, then the full
        // label.
        Apps.waitFor(() -> found.getAdapter().getItemCount() > 0);
        assertEquals("Paris\nParis, Île-de-France, France|", texts(found));
        // Tapping the result finishes the search screen. Its result is passed to the list by hand,
        // and 100 ms of looper time lets the new row appear.
        click(found.getChildAt(0));
        assertTrue(screen.isFinishing());
        shadowOf(list).receiveResult(openSearch.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(texts(list.findViewById(R.id.recyclerView)).contains("Paris\nParis, Île-de-France, France|"));
        // Back finishes the list, and its result makes WeatherActivity rebuild two pages, Home and
        // Paris, with the indicator shown.
        list.onBackPressed();
        shadowOf(weather).receiveResult(openList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Apps.waitFor(() -> weather.binding.viewPager.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, weather.binding.pagerIndicator.getVisibility());
    }

    @Test
    public void aQueryWithoutMatchEmptiesTheListAndShowsTheTitle() throws Exception {
        // Built without an intent, and before any search.
        WeatherSearchLocation screen = Robolectric.buildActivity(WeatherSearchLocation.class).setup().get();
        SearchBarBinding b = search(screen, "new york");
        RecyclerView found = b.list;
        Apps.waitFor(() -> found.getAdapter().getItemCount() > 0);
        assertTrue(texts(found).startsWith("New York\n"));
        assertEquals(View.GONE, b.title.getVisibility());
        // A second search on the same screen with no match empties the list, shows the title and
        // hides the progress bar.
        search(screen, "atlantis");
        Apps.waitFor(() -> found.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, b.title.getVisibility());
        assertEquals(View.GONE, b.progressBar.getVisibility());
    }
}
