/*
 * Tests the store's badge for promoted apps and the ThemeGiftActivity page it opens. Promoted
 * entries are added to the more_apps and more_tool lists of ActivityTracker's BaseConfig before
 * the store opens. The badge shows how many listed apps are not installed, pulses, and hides once
 * all of them are installed. Each test starts from Apps.resetLauncher.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alnolor.base.dao.BaseConfig;
import com.ralrefen.openlauncher.Apps;

import app.binding.ImageCardBinding;
import app.tracking.ActivityTracker;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ThemeGiftActivityTest {
    @Before
    public void reset() {
        Apps.resetLauncher();
    }

    /**
     * title and package_name are set by reflection. The same entry type fills both the more_apps
     * and the more_tool lists.
     */
    static BaseConfig.more_apps app(String title, String packageName) {
        BaseConfig.more_apps app = new BaseConfig.more_apps();
        ReflectionHelpers.setField(app, "title", title);
        ReflectionHelpers.setField(app, "package_name", packageName);
        return app;
    }

    @Test
    public void theBadgeCountsPromotedAppsPulsesAndOpensTheGiftPage() throws Exception {
        // The store counts the entries added to this list, so they must be added before openStore.
        List<BaseConfig.more_apps> apps = ActivityTracker.getInstance().getBaseConfig().getMore_apps();
        apps.add(app("Photo Editor", "com.example.photo"));
        apps.add(app("Music Box", "com.example.music"));
        ThemeActivity store = ThemeActivityTest.openStore();
        float[] peak = new float[1];
        // The update listener keeps the largest scaleX it sees. After a second of looper time the
        // badge must have peaked near 1.6 and settled back at 1.
        store.binding.fragmentContainer.animate().setUpdateListener(a -> peak[0] = Math.max(peak[0], store.binding.fragmentContainer.getScaleX()));
        assertEquals(View.VISIBLE, store.binding.fragmentContainer.getVisibility());
        assertEquals("2", store.binding.titleText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1.6f, peak[0], 0.01f);
        assertEquals(1f, store.binding.fragmentContainer.getScaleX(), 0.01f);

        store.binding.fragmentContainer.performClick();
        Intent intent = shadowOf(store).getNextStartedActivity();
        ThemeGiftActivity gift = Robolectric.buildActivity(ThemeGiftActivity.class, intent).setup().get();
        // The gift page's root is the first child of the content view, and ImageCardBinding binds
        // to it to reach the rows and cards.
        ImageCardBinding page = ImageCardBinding.bind(((ViewGroup) gift.findViewById(android.R.id.content)).getChildAt(0));
        String shown = ThemeActivityTest.texts(page.rowOne);
        assertTrue(shown, shown.contains("Photo Editor") && shown.contains("Music Box"));
        // With only more_apps entries, cardOne shows and cardTwo stays hidden.
        assertEquals(View.VISIBLE, page.cardOne.getVisibility());
        assertEquals(View.GONE, page.cardTwo.getVisibility());
    }

    @Test
    public void installedPromotedAppsDropOutAndAllInstalledHidesTheBadge() throws Exception {
        BaseConfig config = ActivityTracker.getInstance().getBaseConfig();
        config.getMore_apps().add(app("Photo Editor", "com.example.photo"));
        config.getMore_tool().add(app("Cleaner", "com.example.clean"));
        config.getMore_tool().add(app("Torch", "com.example.torch"));
        Apps.install("com.example.photo", "Photo Editor");
        ThemeActivity store = ThemeActivityTest.openStore();
        // Photo Editor is installed, so the badge reads 2: one promoted app plus two tools, minus
        // the one installed.
        assertEquals("2", store.binding.titleText.getText().toString());
        // Built without an intent. With its only more_apps entry installed, cardOne is hidden, and
        // rowTwo lists each tool name followed by its Get label.
        ThemeGiftActivity gift = Robolectric.buildActivity(ThemeGiftActivity.class).setup().get();
        ImageCardBinding page = ImageCardBinding.bind(((ViewGroup) gift.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.GONE, page.cardOne.getVisibility());
        assertEquals("Cleaner|Get|Torch|Get", ThemeActivityTest.texts(page.rowTwo));

        Apps.install("com.example.clean", "Cleaner");
        Apps.install("com.example.torch", "Torch");
        // Once the remaining tools are installed, two icon taps leave the already open store with
        // its badge hidden.
        store.binding.icon.performClick();
        store.binding.icon.performClick();
        assertEquals(View.GONE, store.binding.fragmentContainer.getVisibility());
    }
}
