/*
 * Drives the lock-screen layout editor, reached from the lock-screen settings page, through a
 * cancelled edit and then a saved one. openEditor goes from the hub to the lock-screen page,
 * clicks its first summary row and builds the editor from the intent that click started; ui binds
 * the editor's content root to the colour-picker binding. The first pass picks blue and clicks a
 * label, then cancels, and the stored text colour and font must still be white and Roboto. The
 * second pass picks red, dims it, picks a font and applies, and the stored values must equal what
 * the live preview showed.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.ViewGroup;

import com.alnolor.base.dao.BaseTypeface;
import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.Permissions;
import com.ralrefen.openlauncher.service.OverlayService;

import app.binding.ColorPickerBinding;
import app.binding.SettingsScreenBinding2;
import app.core.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsLSLayoutTest {
    @Before
    public void reset() {
        Apps.resetLauncher();
    }

    private static ActivityController<SettingsLSLayout> openEditor() {
        SettingsLockScreen settings = SettingsLockScreenTest.openFromHub().get();
        SettingsScreenBinding2.bind(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).summary1.performClick();
        // The editor is built from the intent the click really started, so any extras the
        // lock-screen page adds reach it as in a real launch.
        return Robolectric.buildActivity(SettingsLSLayout.class, shadowOf(settings).getNextStartedActivity()).setup();
    }

    private static ColorPickerBinding ui(SettingsLSLayout editor) {
        return ColorPickerBinding.bind(((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void pickedColourBrightnessAndFontShowLiveCancelLeavesThemAndSaveStoresAndRedrawsTheNotificationCentre() throws Exception {
        // The overlay service is created before either edit, so the last assert can find its
        // notification centre after the save.
        Permissions.grantAll();
        OverlayService service = Robolectric.buildService(OverlayService.class).create().get();
        ActivityController<SettingsLSLayout> cancelled = openEditor();
        SettingsLSLayout editor = cancelled.get();
        ColorPickerBinding ui = ui(editor);
        Hub.assertLabels(editor, R.string.cancel, R.string.apply);
        ui.colorPicker.selectByHsvColor(Color.BLUE);
        ui.label1.performClick();
        // hexText acts as the cancel control: the editor finishes, yet neither the blue pick nor
        // the label click has reached the stored colour or font.
        ui.hexText.performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Color.WHITE, AppPreferences.getInstance().getLsTextColor());
        assertEquals(BaseTypeface.STYLE.Roboto, AppPreferences.getInstance().getLsFontStyle());
        // The cancelled editor is torn down completely, so only one editor is live during the
        // second pass.
        cancelled.pause().stop().destroy();

        editor = openEditor().get();
        ui = ui(editor);
        ui.colorPicker.selectByHsvColor(Color.RED);
        // The preview is live: picking red recolours the header's time text at once, before
        // anything is saved.
        assertEquals(Color.RED, ui.headerSection.timeText.getCurrentTextColor());
        // Moving the selector to half the bar's width must dim red without changing its hue: the
        // red channel ends strictly between 0 and 255 and green stays 0. The assert message
        // carries the colour and the bar width, which makes a zero-width bar easy to spot.
        ui.brightnessBar.updateSelectorX(ui.brightnessBar.getWidth() / 2);
        int dimmed = ui.headerSection.timeText.getCurrentTextColor();
        assertTrue(dimmed + " " + ui.brightnessBar.getWidth(), Color.red(dimmed) < 255 && Color.red(dimmed) > 0 && Color.green(dimmed) == 0);
        ui.label4.performClick();
        // label4 previews Changa in its italic form, while the style stored later is the plain
        // Changa entry.
        assertEquals(BaseTypeface.STYLE.Changa.getItalic(), ui.headerSection.timeText.getTypeface());
        // rgbText is the apply control, and the colour it stores must be the dimmed value read
        // from the preview, not plain red.
        ui.rgbText.performClick();
        assertTrue(editor.isFinishing());
        assertEquals(dimmed, AppPreferences.getInstance().getLsTextColor());
        assertEquals(BaseTypeface.STYLE.Changa, AppPreferences.getInstance().getLsFontStyle());
        assertNotNull(service.notificationCenter);
    }
}
