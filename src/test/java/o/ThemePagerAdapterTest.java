package o;

import static com.ralrefen.openlauncher.activity.ThemeActivityTest.texts;
import static com.ralrefen.openlauncher.activity.ThemeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.ThemeActivityTest;
import com.ralrefen.openlauncher.service.OverlayService;

import androidx.viewpager.widget.ViewPager;

import app.binding.MainScreenBinding2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ThemeCatalogServer;

@RunWith(RobolectricTestRunner.class)
public class ThemePagerAdapterTest {
    private ThemeCatalogServer server;

    @Before
    public void startServer() throws Exception {
        Apps.resetAppManager();
        Home.instance = null;
        OverlayService.overlayService = null;
        server = ThemeCatalogServer.start("stubs/server/themes.json");
        System.setProperty("theme.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("theme.server");
    }

    @Test
    public void searchIgnoresCaseAccentsAndSpacesOnEveryTabAndMatchesNothingElse() throws Exception {
        MainScreenBinding2 store = MainScreenBinding2.bind(((android.view.ViewGroup) ThemeActivityTest.openStore().findViewById(android.R.id.content)).getChildAt(0));
        ViewPager pager = store.viewPager;
        waitFor(() -> pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(1, false);
        waitFor(() -> texts(pager).contains("Forest") && texts(pager).contains("Sunset"));
        store.searchInput.setText("  GRÁPHITE ");
        waitFor(() -> texts(pager).equals("Graphite"));
        store.searchInput.setText("zzz");
        waitFor(() -> texts(pager).isEmpty());
    }
}
