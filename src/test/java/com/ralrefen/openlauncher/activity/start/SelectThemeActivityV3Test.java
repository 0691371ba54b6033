/*
 * Tests the theme picker that follows the permission screen. It covers the first-run list of
 * installed theme packs and bundled themes, and applying a bundled theme or a pack. Applying
 * stores the choice in AppPreferences and restarts the launcher through a HOME intent. In the
 * settings mode the picker shows only the bundled themes and just finishes. installThemePack fakes
 * one installed pack by registering its package, a resolver for the theme intent action, and a
 * Resources object that serves its font. open idles the main looper after setup so that posted
 * loading work runs before any assertion.
 */
package com.ralrefen.openlauncher.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alnolor.base.dao.BaseTypeface;
import com.ralrefen.openlauncher.HomeScreen;
import com.ralrefen.openlauncher.Permissions;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;

import app.core.AppPreferences;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SelectThemeActivityV3Test {
    /**
     * Package name of the fake pack. It is also the id the pager item must report and part of the
     * font family name checked on the home screen.
     */
    private static final String PACK = "com.example.themepack";

    /**
     * Must run before the picker is opened, because the picker builds its list from the package
     * manager when it starts.
     */
    private static void installThemePack() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACK;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACK;
        info.applicationInfo.nonLocalizedLabel = "Neon pack";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = PACK;
        resolve.activityInfo.name = PACK + ".Theme";
        resolve.activityInfo.applicationInfo = info.applicationInfo;
        resolve.nonLocalizedLabel = "Neon pack";
        // The resolver is keyed to the theme intent action, so only a query for that exact action
        // finds the pack.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("com.launcher.ios11.iphonex.THEME"), resolve);
        // The pack's own font, its raw resource font_regular.
        Resources own = RuntimeEnvironment.getApplication().getResources();
        // Pack resources are served from the shadow's per-package map. getIdentifier returns 1 for
        // font_regular and 0 for any other name. openRawResource returns a fixed 16-byte stream
        // whatever the id is.
        ShadowPackageManager.resources.put(PACK, new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String packageName) {
                return name.equals("font_regular") ? 1 : 0;
            }

            @Override
            public InputStream openRawResource(int id) {
                return new ByteArrayInputStream(new byte[16]);
            }
        });
    }

    /**
     * Idling the main looper drains posted work, such as filling the pager, before the caller
     * inspects the views.
     */
    private static SelectThemeActivityV3 open(Intent intent) {
        SelectThemeActivityV3 activity = Robolectric.buildActivity(SelectThemeActivityV3.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Asserts that the next started intent is a HOME-category intent limited to this app's own
     * package, meaning the launcher restarts itself. It returns that intent for any further
     * checks.
     */
    private static Intent restartIntent(SelectThemeActivityV3 activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(activity.getPackageName(), next.getPackage());
        return next;
    }

    @Test
    public void permissionScreenHandsOnToThePickerOnceAllIsGranted() {
        // With every permission granted up front, setup alone should forward to the picker without
        // the isSettings extra and finish.
        Permissions.grantAll();
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, SelectThemeActivityV3.class), next.getComponent());
        assertFalse(next.hasExtra("isSettings"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunListsInstalledPacksThenTheBundledThemesInTheStoredFontChoice() {
        installThemePack();
        AppPreferences.getInstance().setUseCustomFont(false);
        SelectThemeActivityV3 activity = open(new Intent());

        // 3 pages: the one installed pack first, then bundled themes "0" and "1".
        assertEquals(3, activity.pagerAdapter.getCount());
        assertEquals(PACK, activity.pagerAdapter.getItems().get(0).getId());
        assertEquals("Neon pack", activity.pagerAdapter.getItems().get(0).getName());
        assertEquals("0", activity.pagerAdapter.getItems().get(1).getId());
        assertEquals("1", activity.pagerAdapter.getItems().get(2).getId());
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        // setUseCustomFont(false) above is expected to leave the checkbox unticked and the pack
        // name in plain Roboto regular.
        assertFalse(activity.binding.checkBox.isChecked());
        TextView packName = activity.binding.viewPager.findViewWithTag("name");
        assertEquals("Neon pack", packName.getText().toString());
        assertEquals(BaseTypeface.STYLE.Roboto.getRegular(), packName.getTypeface());
    }

    @Test
    public void applyingABundledThemeStoresItAndRestartsTheLauncher() {
        SelectThemeActivityV3 activity = open(new Intent());
        // No pack is installed here, so the items are "0" and "1" and index 1 selects bundled
        // theme "1".
        activity.binding.viewPager.setCurrentItem(1);
        activity.binding.checkBox.setChecked(true);
        // subtitleText acts as the apply button. For a bundled theme the stored package is the
        // launcher's own, and the ticked checkbox is saved as the custom-font setting.
        activity.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getPackageName(), AppPreferences.getInstance().getThemePackage());
        assertTrue(AppPreferences.getInstance().isUseCustomFont());
        assertTrue(AppPreferences.getInstance().isThemeApplied());
        restartIntent(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void applyingAPackStoresItsPackageAfterTheProgressShowsAndHomesLabelsTakeItsFont() throws Exception {
        installThemePack();
        SelectThemeActivityV3 activity = open(new Intent());
        // Page 0 is the pack. The progress bar must be visible at once, and the package is stored
        // only after main-looper time runs on, here up to one second.
        activity.binding.subtitleText.performClick();
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(PACK, AppPreferences.getInstance().getThemePackage());
        restartIntent(activity);
        Home home = HomeScreen.open("Alpha");
        // The home labels use a font whose family name is built as "regular" + package + ".tff",
        // for example "regularcom.example.themepack.tff".
        assertEquals("regular" + PACK + ".tff", shadowOf(HomeScreen.cell(home, "Alpha").getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void fromSettingsOnlyTheBundledThemesAndNoRestart() {
        installThemePack();
        // With isSettings the installed pack is left out, so only the 2 bundled themes remain. The
        // apply control reads "accept" and contentLayout stays visible.
        SelectThemeActivityV3 activity = open(new Intent().putExtra("isSettings", true));
        assertEquals(2, activity.pagerAdapter.getCount());
        assertEquals(activity.getString(R.string.accept), activity.binding.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());

        activity.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPreferences.getInstance().isThemeApplied());
        // In settings mode the theme is marked applied but no restart intent is sent. The picker
        // only finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromSettingsTheBackRowCloses() {
        SelectThemeActivityV3 activity = open(new Intent().putExtra("isSettings", true));
        // In settings mode the layout row acts as a back control.
        activity.binding.layout.performClick();
        assertTrue(activity.isFinishing());
    }
}
