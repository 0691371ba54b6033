/*
 * Checks the notification-centre settings page and how its accessibility box changes the control
 * centre's window type. The first test toggles the centre and expects a draw request to the
 * overlay service. It then runs three colour rows, each through a picker dialog whose confirmed
 * colour must reach both the preference and its swatch, ticks the accessibility and listener
 * boxes, and checks the dialog request sent by the title. The second test starts the overlay
 * service from home, connects the accessibility service and flips the box twice.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.Overlays;
import com.ralrefen.openlauncher.Permissions;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.service.AccessibilityServiceExt;
import com.ralrefen.openlauncher.service.OverlayService;
import com.skydoves.colorpickerview.ColorPickerView;

import app.binding.SettingsScreenBinding3;
import app.core.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsNotificationCenterTest {

    @Test
    public void pageSwitchesTheCentrePicksColoursTicksTheBoxesAndAsksForAccess() throws Exception {
        // Notification access is revoked first, so ticking the listener box has to send the user
        // to the system listener settings.
        Permissions.revokeNotificationAccess();
        SettingsNotificationCenter page = Hub.open(R.id.ncItem, SettingsNotificationCenter.class);
        // The page's binding is read from its private field by reflection.
        SettingsScreenBinding3 b = ReflectionHelpers.getField(page, "binding");
        Hub.assertLabels(page, R.string.hub_nc, R.string.nc_use, R.string.nc_show_notifications, R.string.nc_accessibility,
                R.string.nc_color_one, R.string.nc_color_two, R.string.nc_color_three);
        boolean enabled = AppPreferences.getInstance().isNotificationCenterEnabled();
        b.toggleSwitch.performClick();
        assertEquals(!enabled, AppPreferences.getInstance().isNotificationCenterEnabled());
        // Toggling the centre also sends the overlay service an intent with this action.
        assertEquals("ACTION_DRAW_CENTER", Hub.lastService(page).getAction());

        // Rows and swatches pair by index: the sixth, fifth and fourth rows set colours one, two
        // and three, shown on these three views in that order.
        View[] rows = {b.rowSixLayout, b.rowFiveLayout, b.rowFourLayout};
        View[] swatches = {b.dividerBottom, b.dividerTop, b.separatorView};
        for (int i = 0; i < 3; i++) {
            rows[i].performClick();
            Apps.waitFor(() -> true);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The colour is read before confirming, whatever the picker holds, and the confirmed
            // value must be stored exactly, so no particular colour is assumed.
            int picked = ((ColorPickerView) dialog.findViewById(R.id.colorPickerView)).getColorEnvelope().getColor();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Apps.waitFor(() -> true);
            AppPreferences p = AppPreferences.getInstance();
            // Index i selects the first, second or third stored colour, matching the row order
            // above.
            assertEquals(picked, new int[]{p.getColorOne(), p.getColorTwo(), p.getColorThree()}[i]);
            // The swatch's GradientDrawable fill must take the same colour.
            assertEquals(picked, ((GradientDrawable) swatches[i].getBackground()).getColor().getDefaultColor());
        }

        boolean accessibility = AppPreferences.getInstance().isAccessibilityEnabled();
        b.rowThreeLayout.performClick();
        // Only the change is asserted, so the test holds for either starting value.
        assertNotEquals(accessibility, AppPreferences.getInstance().isAccessibilityEnabled());
        b.firstCheckBox.performClick();
        // Ticking the listener box sets its preference and also opens the system notification
        // listener settings.
        assertTrue(AppPreferences.getInstance().isNotificationListenerEnabled());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());

        // The title click asks the overlay service to draw a dialog; the extras carry type 2 and a
        // title taken from a string resource by its numeric id.
        b.titleText.performClick();
        Intent dialog = Hub.lastService(page);
        assertEquals("ACION_DRAW_DIALOG", dialog.getAction());
        assertEquals(2, dialog.getIntExtra("type", 0));
        assertEquals(page.getString(2131886906), dialog.getStringExtra("title"));
    }

    @Test
    public void withTheAccessibilityServiceOnTheBoxDrawsTheControlCentreAsAnAccessibilityOverlayAndBack() throws Exception {
        Overlays.reset();
        OverlayService s = Overlays.startFromHome();
        // onServiceConnected is called directly by reflection, because building and creating the
        // service does not call it.
        ReflectionHelpers.callInstanceMethod(Robolectric.buildService(AccessibilityServiceExt.class).create().get(), "onServiceConnected");
        SettingsScreenBinding3 b = ReflectionHelpers.getField(Robolectric.buildActivity(SettingsNotificationCenter.class).setup().get(), "binding");
        // Each click flips the box: the first draws the control centre as an accessibility
        // overlay, the second back as an application overlay. Overlays.deliver must run before the
        // window list holds the redrawn centre.
        for (int type : new int[]{WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY}) {
            b.rowThreeLayout.performClick();
            Overlays.deliver();
            assertTrue(Overlays.windows().contains(s.controlCenter));
            assertEquals(type, ((WindowManager.LayoutParams) s.controlCenter.getLayoutParams()).type);
        }
    }
}
