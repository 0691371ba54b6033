/*
 * Robolectric tests for the settings hub. They cover how it is reached from Home, what it shows an
 * unpaid user, where each entry leads, App Lock routing by lock type, the factory reset choices,
 * the outgoing link intents and the premium upgrade round trip. Every test starts from
 * Apps.resetLauncher and opens the hub through open(), which also keeps the controller for pause
 * and resume. tap() clicks a view and takes the next started activity off the queue. The premium
 * flag is switched through reflection and is always restored in a finally block.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alnolor.base.activity.UpgradePremiumActivity;
import com.alnolor.base.dao.BaseConfig;
import com.google.gson.Gson;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.HomeScreen;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.start.SelectThemeActivityV3;

import app.core.AppPreferences;
import app.core.DatabaseManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Kept so tests can call pause().resume(), after which the hub shows updated premium and
     * battery rows.
     */
    private ActivityController<SettingsActivity> controller;
    /**
     * The hub under test. shown() and tap() read from it, so open() must set it, or it must be
     * assigned directly, before they are used.
     */
    private SettingsActivity hub;

    @Before
    public void reset() {
        Apps.resetLauncher();
    }

    private SettingsActivity open() throws InterruptedException {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        hub = controller.get();
        // Returns once the loading container is no longer VISIBLE; GONE and INVISIBLE both count.
        Apps.waitFor(() -> !shown(R.id.await_container));
        return hub;
    }

    private boolean shown(int id) {
        return hub.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Clicks, waits for a started activity and removes it from the queue, so consecutive taps each
     * see their own intent. When nothing starts, getNextStartedActivity returns null, and the
     * unknown-lock-type check expects exactly that.
     */
    private Intent tap(int id) throws InterruptedException {
        hub.findViewById(id).performClick();
        Apps.waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        return shadowOf(hub).getNextStartedActivity();
    }

    /**
     * Looks up premium.PremiumChecker by name with the test's class loader and calls its static
     * setPremium(boolean).
     */
    private static void setPremium(boolean on) {
        ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(SettingsActivityTest.class.getClassLoader(), "premium.PremiumChecker"),
                "setPremium", ReflectionHelpers.ClassParameter.from(boolean.class, on));
    }

    @Test
    public void theLaunchersOwnIconOnHomeOpensTheHubAndItsUninstallDeletesTheApp() throws Exception {
        Home home = HomeScreen.open("Alpha");
        View own = HomeScreen.cell(home, home.getString(R.string.app_name));
        // A DOWN and then an UP 50 ms later at the same point makes a tap on the icon cell.
        own.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        own.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        HomeScreen.idle(100);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        // The hub is built from the exact intent Home started, so the test covers that path rather
        // than a plain launch.
        hub = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        Apps.waitFor(() -> !shown(R.id.await_container));
        assertTrue(shown(R.id.desktopItem) && shown(R.id.font_style_item));

        // A long press on the same icon, then Uninstall, then the dialog's delete button must
        // start ACTION_DELETE for this app's own package URI.
        HomeScreen.longPress(own);
        HomeScreen.tapRow("Uninstall");
        ShadowDialog.getLatestDialog().findViewById(R.id.bntDelete).performClick();
        Intent delete = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + home.getPackageName(), delete.getDataString());
    }

    @Test
    public void openingShowsTheHubUnpaidWithPromotionsAndTheBatteryRowUntilExempt() throws Exception {
        // One more-apps entry is added before open, so exactly one child must appear in
        // moreAppsContainer.
        Application.getInstance().getBaseConfig().getMore_apps().add(new Gson().fromJson(
                "{title:'Promo',icon:'',package_name:'com.example.promo'}", BaseConfig.more_apps.class));
        open();
        assertEquals(hub.getString(R.string.premium_mode_off), ((TextView) hub.findViewById(R.id.tvProStatus)).getText().toString());
        assertTrue(shown(R.id.upgradePremium) && shown(R.id.promotionEventLayout) && shown(R.id.bodyMoreApps));
        assertFalse(shown(R.id.bodyMoreTool));
        assertEquals(1, ((android.view.ViewGroup) hub.findViewById(R.id.moreAppsContainer)).getChildCount());
        assertTrue(shown(R.id.enter_otherBoost));
        // Once the package is marked as exempt from battery optimizations, a pause and resume
        // makes the hub hide enter_otherBoost.
        shadowOf(hub.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(hub.getPackageName(), true);
        controller.pause().resume();
        assertFalse(shown(R.id.enter_otherBoost));
    }

    @Test
    public void everyEntryOpensItsPageByLockTypeForAppLock() throws Exception {
        open();
        // ids and pages are parallel arrays: ids[i] must start pages[i], so a new entry must be
        // added to both at the same index.
        int[] ids = {R.id.al_item, R.id.dark_mode_item, R.id.desktopItem, R.id.scrollEffect, R.id.dockItem, R.id.font_style_item,
                R.id.ncItem, R.id.ccItem, R.id.moreItem, R.id.xhomebar_item, R.id.item_theme, R.id.assTouchItem, R.id.btn_weather,
                R.id.changeWallpaper, R.id.lockAppItem, R.id.hideAppItem, R.id.systemLsItem, R.id.lockScreenItem, R.id.default_app_item};
        Class<?>[] pages = {SettingsAL.class, SettingsDarkMode.class, SettingsDesktop.class, SettingsTransformer.class, SettingsDock.class,
                SettingsFonts.class, SettingsNotificationCenter.class, SettingsControlCenter.class, SettingsOthers.class, SettingsHomeBar.class,
                SelectThemeActivityV3.class, SettingsTouch.class, SettingsWeather.class, WallpaperActivity.class, SettingsAppLock.class,
                SettingsHideApps.class, SettingsHelpDisableLS.class, SettingsLockScreen.class, SettingsAppDefault.class};
        for (int i = 0; i < ids.length; i++) {
            Intent started = tap(ids[i]);
            assertNotNull(pages[i].getSimpleName(), started);
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
            // Only SettingsPageActivity subclasses are built, and for each of them the page_title
            // view must show the activity title.
            if (SettingsPageActivity.class.isAssignableFrom(pages[i])) {
                Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), started).setup().get();
                assertEquals(page.getTitle().toString(), ((TextView) page.findViewById(R.id.page_title)).getText().toString());
            }
        }
        // With lock type 2 the same entry goes through AppLockPassActivity, which carries the
        // target page's class name in the className extra.
        AppPreferences.getInstance().setAppLockType(2);
        Intent pass = tap(R.id.lockAppItem);
        assertEquals(AppLockPassActivity.class.getName(), pass.getComponent().getClassName());
        assertEquals(SettingsAppLock.class.getName(), pass.getStringExtra("className"));
    }

    @Test
    public void appLockWithoutPasswordGoesBackToSetupAndUnknownTypesDoNothing() throws Exception {
        open();
        // Type 1 with an empty password goes straight to SettingsAppLock and resets the stored
        // type to -1.
        AppPreferences.getInstance().setAppLockType(1);
        AppPreferences.getInstance().setAppLockPassword("");
        assertEquals(SettingsAppLock.class.getName(), tap(R.id.lockAppItem).getComponent().getClassName());
        assertEquals(-1, AppPreferences.getInstance().getAppLockType());
        // Type 0 with a password set asks for the password first.
        AppPreferences.getInstance().setAppLockType(0);
        AppPreferences.getInstance().setAppLockPassword("1234");
        assertEquals(AppLockPassActivity.class.getName(), tap(R.id.lockAppItem).getComponent().getClassName());
        // Type 7 starts nothing, so tap returns null.
        AppPreferences.getInstance().setAppLockType(7);
        assertNull(tap(R.id.lockAppItem));
    }

    /**
     * Clicks factory reset and then the given dialog button. The dialog is cast to the appcompat
     * AlertDialog so its buttons can be reached.
     */
    private void reset(int button) throws InterruptedException {
        hub.findViewById(R.id.factoryResetItem).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Apps.waitFor(() -> true);
    }

    @Test
    public void factoryResetWipesEverythingYesOnlyFlagsAReloadCancelDoesNothing() throws Exception {
        open();
        // Seeds a lock row, an icon file, a shuffle wallpaper, a column count and a theme package,
        // so the test can tell what each reset choice touched.
        DatabaseManager.getInstance().saveAppLock("com.example.locked", "Main", 1);
        File icon = new File(hub.getFilesDir(), "icons/a.png");
        File shuffle = new File(hub.getFilesDir(), "wallpaper/shuffle/b.jpg");
        assertTrue(icon.getParentFile().mkdirs() && icon.createNewFile() && shuffle.getParentFile().mkdirs() && shuffle.createNewFile());
        AppPreferences.getInstance().setDesktopColumnCount(6);
        AppPreferences.getInstance().setThemePackage("com.example.pack");

        // The neutral button cancels: the hub stays open and no reload is flagged.
        reset(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(hub.isFinishing());
        assertFalse(AppPreferences.getInstance().isNeedReload());
        // The positive button only finishes the hub with a reload flag; the column count and the
        // lock row remain.
        reset(DialogInterface.BUTTON_POSITIVE);
        assertTrue(hub.isFinishing() && AppPreferences.getInstance().isNeedReload());
        assertEquals(6, AppPreferences.getInstance().getDesktopColumnCount());
        assertEquals(1, DatabaseManager.getInstance().getAppLockCount());

        // A fresh hub is opened because the previous one is finishing.
        open();
        // The negative button wipes everything. It removes the lock rows, the icon file and the
        // shuffle folder, moves the column count off 6 and sets the theme package back to this
        // app's own package.
        reset(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(hub.isFinishing() && AppPreferences.getInstance().isNeedReload());
        assertEquals(0, DatabaseManager.getInstance().getAppLockCount());
        assertFalse(icon.exists() || shuffle.getParentFile().exists());
        assertTrue(AppPreferences.getInstance().getDesktopColumnCount() != 6);
        assertEquals(hub.getPackageName(), AppPreferences.getInstance().getThemePackage());
    }

    @Test
    public void linksSendTheirIntents() throws Exception {
        // Registers one activity for https VIEW, mailto SENDTO and the home-settings action, so
        // each of these intents resolves in the shadow package manager.
        ComponentName browser = Apps.install("com.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        mail.addDataScheme("mailto");
        IntentFilter home = new IntentFilter(android.provider.Settings.ACTION_HOME_SETTINGS);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        for (IntentFilter filter : new IntentFilter[]{web, mail, home}) {
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        }
        // Sets the fanpage field through reflection, so the fan-page link has a known URL to look
        // for.
        ReflectionHelpers.setField(Application.getInstance().getBaseConfig().getConfig_apps(), "fanpage", "https://fans.example/page");
        open();
        int[] ids = {R.id.shareItems, R.id.enter_share, R.id.enter_feedback, R.id.enter_rate, R.id.otherItems, R.id.sendEmail,
                R.id.appPhoneIdentity, R.id.btn_privacy_policy, R.id.btn_go_to_website, R.id.btn_fan_page, R.id.enter_cancel_sub, R.id.bePrimaryLaucher};
        List<String> sent = new ArrayList<>();
        for (int id : ids) {
            Intent intent = tap(id);
            assertNotNull(hub.getResources().getResourceEntryName(id), intent);
            // A chooser wraps the real intent in EXTRA_INTENT. The inner intent is recorded when
            // it is present, and the started one otherwise.
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            Intent shown = inner != null ? inner : intent;
            // Each record is the action plus the data URI, or the EXTRA_TEXT when there is no
            // data. For example, a share becomes "android.intent.action.SEND Best launcher…".
            sent.add(shown.getAction() + " " + (shown.getData() != null ? shown.getData() : shown.getStringExtra(Intent.EXTRA_TEXT)));
        }
        String all = String.join("\n", sent);
        // split with limit -1 keeps trailing empty parts, so the number of pieces minus one is the
        // exact number of matches. For example, "aXbXcX" splits into 4 pieces, giving 3 shares of
        // that text.
        assertEquals(all, 3, all.split(Intent.ACTION_SEND + " Best launcher", -1).length - 1);
        assertTrue(all, all.contains(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=" + hub.getPackageName()));
        assertTrue(all, all.contains("store/apps/developer?id="));
        assertTrue(all, all.contains(Intent.ACTION_SENDTO + " mailto:"));
        assertTrue(all, all.contains("faq") && all.contains("privacy-policy") && all.contains("https://fans.example/page")
                && all.contains("store/account/subscriptions"));
        // bePrimaryLaucher is tapped last and sends ACTION_HOME_SETTINGS with neither data nor
        // text, hence the trailing "null".
        assertTrue(all, all.endsWith(android.provider.Settings.ACTION_HOME_SETTINGS + " null"));
    }

    @Test
    public void upgradeShowsTheOfferAndAnUnpaidAnswerKeepsTheAds() throws Exception {
        open();
        Intent upgrade = tap(R.id.upgradePremium);
        assertEquals(UpgradePremiumActivity.class.getName(), upgrade.getComponent().getClassName());
        Activity offer = Robolectric.buildActivity(UpgradePremiumActivity.class, upgrade).setup().get();
        assertNotNull(offer.getWindow().getDecorView());
        ((android.view.ViewGroup) ((android.view.ViewGroup) offer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(offer.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(offer).getResultCode());
        // The canceled result is delivered by hand, then pause and resume let the hub show the
        // premium state again.
        shadowOf(hub).receiveResult(upgrade, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        assertTrue(shown(R.id.banner) && shown(R.id.upgradePremium));
        assertEquals(hub.getString(R.string.premium_mode_off), ((TextView) hub.findViewById(R.id.tvProStatus)).getText().toString());
    }

    @Test
    public void aPaidUpgradeRemovesTheAdsAndShowsPremiumOn() throws Exception {
        open();
        Intent upgrade = tap(R.id.upgradePremium);
        // Premium is set before the result is delivered so the resumed hub sees it. The finally
        // block clears it because the flag is static and would otherwise carry into later tests.
        setPremium(true);
        try {
            shadowOf(hub).receiveResult(upgrade, Activity.RESULT_OK, null);
            controller.pause().resume();
            assertFalse(shown(R.id.banner) || shown(R.id.upgradePremium));
            assertEquals(hub.getString(R.string.premium_mode_on), ((TextView) hub.findViewById(R.id.tvProStatus)).getText().toString());
        } finally {
            setPremium(false);
        }
    }
}
