/*
 * Tests the "others" settings page: opacity set through a seek-bar dialog, an icon pack found
 * through the package manager, five on/off panels and the display-settings row. A pack app is
 * faked first by installing a package and registering an activity for the themes intent action, so
 * the page's pack list has one real entry. flags reads the five booleans the panels change, so
 * that before and after values can be compared.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;

import app.core.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsOthersTest {
    private static final String PACK = "com.example.iconpack";

    @Test
    public void othersStoresOpacityAppliesAnIconPackFlipsTheFlagsAndOpensDisplaySettings() throws Exception {
        // The pack needs both an installed package and a resolve entry for the themes action. The
        // label set here is what the page must show once the pack is applied.
        PackageInfo info = new PackageInfo();
        info.packageName = PACK;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACK;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = PACK;
        resolve.activityInfo.name = PACK + ".Pack";
        resolve.activityInfo.applicationInfo = info.applicationInfo;
        resolve.nonLocalizedLabel = "Round icons";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), resolve);
        SettingsOthers others = Hub.open(R.id.moreItem, SettingsOthers.class);
        Hub.assertLabels(others, R.string.hub_others, R.string.others_notch, R.string.sp_show_home_bar, R.string.sp_show_control_center,
                R.string.others_top_bar, R.string.ls_use, R.string.others_back, R.string.icon_pack, R.string.opacity, R.string.others_display);

        others.binding.rowFourth.performClick();
        Dialog opacity = ShadowDialog.getLatestDialog();
        // The seek bar is found by a numeric resource id, and the stop-tracking callback is fired
        // by hand, the way a finished drag would fire it.
        SeekBar bar = opacity.findViewById(2131362397);
        bar.setProgress(40);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        opacity.dismiss();
        Apps.waitFor(() -> true);
        // 40 is stored, a reload is flagged and the header shows it as "40%".
        assertEquals(40, AppPreferences.getInstance().getOpacity());
        assertTrue(AppPreferences.getInstance().isNeedReload());
        assertEquals("40%", others.binding.headerText.getText().toString());

        others.binding.rowThird.performClick();
        AlertDialog packs = (AlertDialog) ShadowDialog.getLatestDialog();
        // The list has two rows, and position 1 picks the fake pack, the second of them.
        assertEquals(2, packs.getListView().getAdapter().getCount());
        packs.getListView().performItemClick(null, 1, 1);
        // Applying is done once the progress bar hides; only then are the stored package and the
        // pack's label checked.
        Apps.waitFor(() -> others.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(PACK, AppPreferences.getInstance().getThemePackage());
        assertEquals("Round icons", others.binding.footerText.getText().toString());

        // Each of the five panels is clicked once, and every flag must have changed, whatever its
        // value after the reset.
        boolean[] before = flags();
        for (View panel : new View[]{others.binding.panelSecond, others.binding.panelThird, others.binding.panelFourth,
                others.binding.panelFifth, others.binding.panelSixth}) {
            panel.performClick();
        }
        boolean[] after = flags();
        for (int i = 0; i < 5; i++) {
            assertNotEquals(before[i], after[i]);
        }

        // The display row is found by a numeric id and must start the system display settings
        // action.
        others.findViewById(2131361930).performClick();
        assertEquals("android.settings.DISPLAY_SETTINGS", shadowOf(others).getNextStartedActivity().getAction());
    }

    /**
     * Each flag is only checked for having changed, so its index need not match a particular
     * panel.
     */
    private static boolean[] flags() {
        AppPreferences p = AppPreferences.getInstance();
        return new boolean[]{p.isShowNotch(), p.isShowBottomBar(), p.isShowControlCenter(), p.isShowTopBar(), p.isLockScreenEnabled()};
    }
}
