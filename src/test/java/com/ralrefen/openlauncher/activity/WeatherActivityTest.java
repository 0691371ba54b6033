/*
 * Tests the weather screen and holds helpers that the other weather tests import. openWeather
 * builds Home, waits for the Weather shortcut, taps it and builds WeatherActivity from the queued
 * intent. It keeps Home in a static field because the location permission request goes through
 * Home. dialog, click and texts read the latest AlertDialog, click and then drain the main looper,
 * and flatten view text. save writes a place straight into DatabaseManager.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.LocationWeather;

import app.core.DatabaseManager;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {
    /**
     * Coarse first, then fine: the exact order that the permission-request asserts compare
     * against.
     */
    public static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Set by each openWeather call and replaced by the next one. The tests deliver permission
     * results to it by hand.
     */
    public static Home home;

    @Before
    public void reset() {
        Apps.resetLauncher();
    }

    /** Opens Home and taps its Weather icon. */
    public static WeatherActivity openWeather() throws Exception {
        home = Robolectric.buildActivity(Home.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        String label = home.getString(2131887297);
        // The desktop fills in asynchronously, so this waits until the label appears anywhere in
        // its text.
        Apps.waitFor(() -> texts(home.binding.desktop).contains(label));
        // Every cell is treated as a TextView, and each cell whose text equals the label is
        // clicked.
        for (View cell : home.binding.desktop.getCurrentPage().getAllCells()) {
            if (label.equals(((TextView) cell).getText().toString())) cell.performClick();
        }
        return Robolectric.buildActivity(WeatherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    public static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void click(View view) {
        view.performClick();
        // Idling after the click runs the posted work, so any dialog or start it causes exists
        // before the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String texts(View view) {
        // Unlike ThemeActivityTest.texts, hidden views count too, and every text ends with '|':
        // TextViews 'A' and 'B' give 'A|B|'. A TextView returns at once, so its children are never
        // walked.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    public static void save(String name, String lat, String lon) {
        // The name fills both of the first two LocationWeather arguments, and the last one is
        // null.
        DatabaseManager.getInstance().saveLocation(new LocationWeather(name, name, lat, lon, null));
    }

    @Test
    public void grantingLocationReadsTheLastFixIntoAPage() throws Exception {
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        // GPS is enabled and has a last known fix of 48.8566, 2.3522, which the screen reads once
        // the permission is granted.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        WeatherActivity weather = openWeather();
        // Opened from Home, the positive button makes Home, not the weather screen, request both
        // location permissions.
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertArrayEquals(LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // Robolectric does not call back by itself: the permissions are granted on the app shadow,
        // and Home gets the result with both entries granted (0).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        home.onRequestPermissionsResult(1257, LOCATION, new int[]{0, 0});
        // The page shows the fix as 'lat, lon', and it is stored under location id "1".
        Apps.waitFor(() -> texts(weather.binding.viewPager).contains("48.8566, 2.3522"));
        assertEquals("48.8566", DatabaseManager.getInstance().getLocation("1").getLatitude());
        assertEquals(1, weather.binding.viewPager.getAdapter().getCount());
        // With a single page, the pager indicator stays hidden.
        assertEquals(View.GONE, weather.binding.pagerIndicator.getVisibility());
    }

    @Test
    public void savedLocationsShowAPageEachWithIndicatorAndBackground() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        save("Day", "0", "0");
        // The two places differ only in longitude. Their pages must end up with the default
        // background and the night background, in either order, so the test compares the pair as a
        // set.
        save("Night", "0", "180");
        WeatherActivity weather = openWeather();
        Apps.waitFor(() -> weather.binding.iconSun.getDrawable() != null);
        int first = weather.backgroundRes;
        Drawable shown = weather.binding.iconSun.getDrawable();
        assertEquals(2, weather.binding.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, weather.binding.pagerIndicator.getVisibility());
        assertEquals(2, weather.binding.pagerIndicator.getCount());
        weather.binding.viewPager.setCurrentItem(1);
        // Moving to page 1 changes backgroundRes and replaces the sun drawable, and the indicator
        // selection follows the page.
        Apps.waitFor(() -> weather.backgroundRes != first);
        assertNotSame(shown, weather.binding.iconSun.getDrawable());
        assertEquals(Set.of(R.drawable.shape_bkg_default, R.drawable.bg_weather_night), Set.of(first, weather.backgroundRes));
        assertEquals(1, weather.binding.pagerIndicator.getSelection());
    }

    @Test
    public void withoutHomeItAsksItselfAndRefusingCloses() {
        // Opened without Home, the screen requests the permissions itself.
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertArrayEquals(LOCATION, shadowOf(weather).getLastRequestedPermission().requestedPermissions);
        AlertDialog first = dialog();
        // A denial (-1 for both) replaces the first dialog with a new one, and that dialog's
        // negative button finishes the screen.
        weather.onRequestPermissionsResult(1257, LOCATION, new int[]{-1, -1});
        assertNotSame(first, dialog());
        click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(weather.isFinishing());
    }

    @Test
    public void withNoPlaceAtAllItAsksToTurnLocationOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // With permission granted but no saved place and no last fix, the positive button opens
        // location settings, and no pager adapter is ever set.
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(weather).getNextStartedActivity().getAction());
        assertNull(weather.binding.viewPager.getAdapter());
    }

    @Test
    public void leavingBeforeTheFirstFixStopsTheLocationUpdates() throws Exception {
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        save("Day", "0", "0");
        ActivityController<WeatherActivity> weather = Robolectric.buildActivity(WeatherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Back is pressed and the activity is torn down before any fix arrives. A fix simulated
        // afterward must find no location listener still registered.
        weather.get().onBackPressed();
        weather.pause().stop().destroy();
        shadowOf(lm).simulateLocation(new Location(LocationManager.GPS_PROVIDER));
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }
}
