package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsAppLockPassTest;
import com.ralrefen.openlauncher.widget.AppItemView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityUtilsTest {
    @Before
    public void reset() {
        Apps.resetLauncher();
        Apps.install("com.example.bank", "Bank");
        Apps.install("com.example.news", "News");
    }

    private static void lock(String pkg, String password) {
        DatabaseManager.getInstance().saveAppLock(pkg, pkg + ".Main", 1);
        AppPreferences.getInstance().setAppLockType(0);
        AppPreferences.getInstance().setAppLockPassword(password);
    }

    /** The icon with the label, on the desktop's pages or in the dock. */
    private static AppItemView cell(Home home, String label) {
        List<View> cells = new ArrayList<>(home.binding.dock.getCurrentPage().getAllCells());
        for (int p = 0; p < home.binding.desktop.getAdapter().getCount(); p++) {
            home.binding.desktop.setCurrentItem(p, false);
            cells.addAll(home.binding.desktop.getCurrentPage().getAllCells());
        }
        for (View cell : cells) {
            if (cell instanceof AppItemView && ((AppItemView) cell).getText().toString().equals(label)) {
                return (AppItemView) cell;
            }
        }
        return null;
    }

    @Test
    public void aLockedAppTappedOnHomeAsksItsSecretThenOpens() throws Exception {
        lock("com.example.bank", "2468");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Home home = Robolectric.buildActivity(Home.class, main).setup().get();
        Apps.waitFor(() -> cell(home, "Bank") != null);
        cell(home, "Bank").performClick();
        Intent ask = shadowOf(home).getNextStartedActivity();
        assertEquals(AppLockPassActivity.class.getName(), ask.getComponent().getClassName());
        AppLockPassActivity pass = Robolectric.buildActivity(AppLockPassActivity.class, ask).setup().get();
        SettingsAppLockPassTest.type(pass, "2468");
        assertEquals(new ComponentName("com.example.bank", "com.example.bank.Main"), shadowOf(pass).getNextStartedActivity().getComponent());
    }

    @Test
    public void unlockedAppsAndLocksWithoutASecretLaunchAtOnce() throws Exception {
        lock("com.example.bank", "");
        AppManager apps = AppManager.getInstance(RuntimeEnvironment.getApplication());
        apps.init();
        Apps.waitFor(() -> apps.getAllApps().size() == 2);
        ActivityUtils.launchApp(RuntimeEnvironment.getApplication(), apps.findAppByPackage("com.example.bank"));
        assertEquals("com.example.bank.Main", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        AppPreferences.getInstance().setAppLockPassword("2468");
        AppPreferences.getInstance().setAppLockType(-1);
        ActivityUtils.launchApp(RuntimeEnvironment.getApplication(), apps.findAppByPackage("com.example.bank"));
        assertEquals("com.example.bank.Main", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        AppPreferences.getInstance().setAppLockType(0);
        ActivityUtils.launchApp(RuntimeEnvironment.getApplication(), apps.findAppByPackage("com.example.news"));
        assertEquals("com.example.news.Main", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
