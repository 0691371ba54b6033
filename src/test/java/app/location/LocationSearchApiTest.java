/*
 * Runs LocationSearchApi.search against a local stub place server loaded from a JSON file, and
 * turns each asynchronous callback into one string so a whole result can be checked with a single
 * assertEquals. start() launches the server and publishes its URL in the "place.server" system
 * property; stop() shuts the server down and clears the property so no test leaks it. search()
 * blocks until one of the two callbacks has answered. The tests change the property between
 * searches, so it takes effect on each call.
 */
package app.location;

import static org.junit.Assert.*;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.model.SearchLocation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.PlaceSearchServer;

@RunWith(RobolectricTestRunner.class)
public class LocationSearchApiTest {
    private PlaceSearchServer server;

    @Before
    public void start() throws Exception {
        server = new PlaceSearchServer(new File("stubs/server/places.json"));
        System.setProperty("place.server", server.getUrl());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("place.server");
    }

    /** The names found, or "!" and the failure. */
    private static String search(String query) throws InterruptedException {
        // The callback fills this list, possibly from another thread; waitFor returns once it
        // holds an entry, and only the first entry is returned.
        List<String> answer = new ArrayList<>();
        LocationSearchApi.search(query, new LocationSearchApi.SearchCallback() {
            @Override
            public void onResult(ArrayList<SearchLocation> results) {
                List<String> names = new ArrayList<>();
                // Each place becomes name/state/latitude and places are joined by spaces; a
                // missing state prints as "null", as the Singapore case expects.
                for (SearchLocation l : results) names.add(l.getName() + "/" + l.getState() + "/" + l.getLatitude());
                answer.add(String.join(" ", names));
            }

            @Override
            public void onFailure(String message) {
                answer.add("!" + message);
            }
        });
        Apps.waitFor(() -> !answer.isEmpty());
        return answer.get(0);
    }

    @Test
    public void placesMatchEveryWordIgnoringAccentsWithNamePrefixesFirst() throws Exception {
        // Both places contain "york", and "York" comes first because its name starts with the
        // query.
        assertEquals("York/England/53.9600 New York/New York/40.7128", search("york"));
        // The query is passed already percent-encoded, and the plain "ile" still matches the
        // accented Île-de-France.
        assertEquals("Paris/Île-de-France/48.8566", search("paris%20ile"));
        assertEquals("München/Bavaria/48.1351", search("MUNCH"));
        assertEquals("Singapore/null/1.3521", search("singapore"));
    }

    @Test
    public void noMatchNoServerOrAWrongAnswerFail() throws Exception {
        assertEquals("!No place found", search("atlantis"));
        // Appending "/none" gives a path the stub answers with 404; clearing the property makes
        // the search fail without sending any request.
        System.setProperty("place.server", server.getUrl() + "/none");
        assertEquals("!HTTP 404", search("paris"));
        System.clearProperty("place.server");
        assertEquals("!No place server set", search("paris"));
    }
}
