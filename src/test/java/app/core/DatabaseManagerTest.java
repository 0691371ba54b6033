package app.core;

import static org.junit.Assert.*;

import com.ralrefen.openlauncher.model.LocationWeather;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private final DatabaseManager db = DatabaseManager.getInstance();

    private String order() {
        List<String> rows = new ArrayList<>();
        for (LocationWeather l : db.getLocations()) rows.add(l.getId() + "@" + l.getLatitude());
        return String.join(" ", rows);
    }

    private static LocationWeather place(String id, String lat) {
        return new LocationWeather(id, id, lat, "0", null);
    }

    @Test
    public void locationsKeepTheirPlaceWhenReplacedFollowTheSavedOrderAndDelete() {
        LocationWeather own = db.getLocation("1");
        assertNull(own.getLatitude());
        assertEquals("", order());
        db.saveLocation(place("A", "1"));
        db.saveLocation(place("B", "2"));
        own.setLatitude("9");
        db.saveLocation(own);
        db.saveLocation(place("A", "5"));
        assertEquals("A@5 B@2 1@9", order());
        db.saveLocations(List.of(place("B", "2"), db.getLocation("1"), place("A", "5")));
        assertEquals("B@2 1@9 A@5", order());
        db.deleteLocation(place("1", null));
        db.saveLocation(place("C", "3"));
        assertEquals("B@2 A@5 C@3", order());
        assertNull(db.getLocation("1").getLatitude());
    }
}
