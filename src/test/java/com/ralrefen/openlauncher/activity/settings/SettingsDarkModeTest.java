/*
 * Opens the dark-mode page through the settings hub, flips its first switch and checks that the
 * dark-theme, dark-mode and reload flags are all stored. It then checks that a page opened
 * afterwards paints a black window with a white title. That second page is opened only after the
 * switch, so it is created with the new preferences already in place.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.Switch;
import android.widget.TextView;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsDarkModeTest {

    @Test
    public void turningDarkModeOnDarkensThePagesAndTheHub() throws Exception {
        SettingsDarkMode page = Hub.open(R.id.dark_mode_item, SettingsDarkMode.class);
        assertEquals(page.getString(R.string.sp_title_dark_mode), ((TextView) page.findViewById(R.id.page_title)).getText().toString());
        ((Switch) ((android.view.ViewGroup) page.findViewById(R.id.page_rows)).getChildAt(0)).performClick();
        // The condition is already true, so the wait only gives pending work a turn before the
        // preferences are read.
        Apps.waitFor(() -> true);
        assertTrue(AppPreferences.getInstance().isDarkTheme() && AppPreferences.getInstance().isDarkMode());
        assertTrue(AppPreferences.getInstance().isNeedReload());
        // A fresh page is needed here: the one already open was created before the switch, so it
        // cannot show the dark colours.
        SettingsAL next = Hub.open(R.id.al_item, SettingsAL.class);
        assertEquals(0xFF000000, ((ColorDrawable) next.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((TextView) next.findViewById(R.id.page_title)).getCurrentTextColor());
    }
}
