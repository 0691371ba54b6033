/*
 * Checks the weather settings page reached from the weather screen's settings button, using
 * helpers statically imported from WeatherActivityTest. The refresh interval and the update mode
 * are each picked from a list dialog. Each choice must appear in its text row and be stored, and
 * the page must end with RESULT_OK and with weather_changed set in app_preferences.
 */
package com.ralrefen.openlauncher.activity.settings;

import static com.ralrefen.openlauncher.activity.WeatherActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.WeatherActivity;

import app.binding.BannerScreenBinding2;
import app.core.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsWeatherTest {
    @Before
    public void reset() {
        Apps.resetLauncher();
    }

    /**
     * Clicks the given position in the latest list dialog, then idles the main looper so the
     * page's text and preferences have updated before the caller reads them.
     */
    private static void pick(int item) {
        dialog().getListView().performItemClick(null, item, item);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void intervalAndModeAreStoredAndShownAndAModeChangeFlagsTheWeather() throws Exception {
        // Location permission and a saved place come first, so the weather screen opens normally.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        save("Home", "1", "2");
        WeatherActivity weather = openWeather();
        click(weather.findViewById(R.id.settings));
        // The page is built from the for-result intent, because the weather screen starts it for a
        // result.
        SettingsWeather settings = Robolectric.buildActivity(SettingsWeather.class, shadowOf(weather).getNextStartedActivityForResult().intent).setup().get();
        BannerScreenBinding2 b = ReflectionHelpers.getField(settings, "binding");
        String min = settings.getString(R.string.min);
        assertEquals("30 " + min, b.text1.getText().toString());
        click(b.secondSection);
        // The interval starts at 30 followed by the localised minutes unit, and position 2 of its
        // list is 90.
        pick(2);
        assertEquals("90 " + min, b.text1.getText().toString());
        assertEquals(90, AppPreferences.getInstance().getWeatherRefreshInterval());
        click(b.thirdSection);
        pick(2);
        assertEquals(settings.getString(R.string.update_manual), b.text3.getText().toString());
        // Position 2 of the mode list is stored as 2 and shown as manual update. The result code
        // and the weather_changed flag let the caller see that the mode changed.
        assertEquals(2, AppPreferences.getInstance().getWeatherUpdateMode());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(settings.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getBoolean("weather_changed", false));
    }
}
