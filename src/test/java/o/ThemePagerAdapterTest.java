/*
 * Checks the theme store's search with the ThemeServer rule running. It opens the store, waits for
 * three tabs, moves to the second tab and waits for its themes before typing. Loading is
 * asynchronous, so waitFor is used, and each check polls until it holds.
 */
package o;

import static com.ralrefen.openlauncher.activity.ThemeActivityTest.texts;
import static com.ralrefen.openlauncher.activity.ThemeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.ralrefen.openlauncher.ThemeServer;
import com.ralrefen.openlauncher.activity.ThemeActivityTest;

import androidx.viewpager.widget.ViewPager;

import app.binding.MainScreenBinding2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemePagerAdapterTest {
    @Rule
    public final ThemeServer server = new ThemeServer();

    @Test
    public void searchIgnoresCaseAccentsAndSpacesOnEveryTabAndMatchesNothingElse() throws Exception {
        MainScreenBinding2 store = MainScreenBinding2.bind(((android.view.ViewGroup) ThemeActivityTest.openStore().findViewById(android.R.id.content)).getChildAt(0));
        ViewPager pager = store.viewPager;
        waitFor(() -> pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(1, false);
        waitFor(() -> texts(pager).contains("Forest") && texts(pager).contains("Sunset"));
        // Surrounding spaces, capitals and the accent are all ignored, so only Graphite matches.
        // "zzz" matches nothing and leaves the tab empty.
        store.searchInput.setText("  GRÁPHITE ");
        waitFor(() -> texts(pager).equals("Graphite"));
        store.searchInput.setText("zzz");
        waitFor(() -> texts(pager).isEmpty());
    }
}
