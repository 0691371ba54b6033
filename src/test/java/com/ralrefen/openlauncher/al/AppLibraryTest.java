/*
 * Tests the app library, the screen reached by swiping left past the last desktop page of Home. It
 * covers category tiles, folders, launching, popups, search with a letter strip, the tutorial
 * overlay and recently used apps. Each test resets the launcher and installs nine apps with set
 * ApplicationInfo categories. openLibrary builds Home once, then swipes in from the last page. The
 * helpers read state straight from the library's RecyclerView and views. settle and type advance
 * main-looper time, and type also sleeps in real time, before views are checked.
 */
package com.ralrefen.openlauncher.al;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.widget.AppItemView;
import com.ralrefen.openlauncher.widget.TutorialView;

import app.core.AppManager;
import app.core.DatabaseManager;
import app.core.ItemPopup;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * 360x760 dp at xhdpi is 720x1520 px, so swipe x values such as 600 and 100 fall inside the screen
 * width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppLibraryTest {
    /**
     * Null until openLibrary first builds Home. Later calls reuse the same activity.
     */
    private Home home;

    @Before
    public void installApps() {
        Apps.resetLauncher();
        // The popup is static, so clearing it stops a popup from an earlier test from affecting
        // the assertNull checks.
        ItemPopup.popupWindow = null;
        for (int i = 0; i < 6; i++) {
            // Category 0 is ApplicationInfo.CATEGORY_GAME, 4 is CATEGORY_SOCIAL and -1 is
            // CATEGORY_UNDEFINED. That gives 6 games, 1 social app and 2 apps with no category.
            install("com.example.game" + i, "Game " + i, 0);
        }
        install("com.example.chat", "Chat", 4);
        // The accented label is used later to test search that ignores case and accents.
        install("com.example.cafe", "Café Über", -1);
        install("com.example.zoo", "Zoo", -1);
    }

    /**
     * The category is written into the shadow's package info after Apps.install, so the library
     * reads it when it groups apps.
     */
    private static void install(String pkg, String label, int category) {
        Apps.install(pkg, label);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo.category = category;
    }

    /**
     * Advances 20 × 100 ms, 2 seconds in all, of main-looper time in small steps so that
     * animations and posted work can finish.
     */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * The HOME intent and the wait for a filled first page make sure the desktop is ready. It then
     * jumps without animation to the last page and swipes left from x=600 to x=100. It waits until
     * the Games tile exists and settles. It can be called again after the library closes.
     */
    private void openLibrary() throws InterruptedException {
        if (home == null) {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
            home = Robolectric.buildActivity(Home.class, intent).setup().get();
            Apps.waitFor(() -> home.binding.desktop.getCurrentPage().getChildCount() > 0);
        }
        home.binding.desktop.setCurrentItem(home.binding.desktop.getAdapter().getCount() - 1, false);
        swipe(home.binding.desktop, 600, 100);
        Apps.waitFor(() -> tiles().containsKey("Games"));
        settle();
    }

    /**
     * A gesture at y=300: DOWN at from, ten MOVE events 10 ms apart stepping linearly, then UP at
     * to at 110 ms. For 600→100, move 5 is at x=350.
     */
    private static void swipe(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 300, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, 300, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, 300, 0));
        settle();
    }

    private RecyclerView list() {
        return home.binding.appLibrary.findViewById(R.id.appList);
    }

    /**
     * Collects only the list children that hold a folderView, keyed by their name text.
     * LinkedHashMap keeps the on-screen order, which keySet().toString() compares.
     */
    private Map<String, CategoryFolder> tiles() {
        Map<String, CategoryFolder> tiles = new LinkedHashMap<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            View tile = list().getChildAt(i);
            if (tile.findViewById(R.id.folderView) != null) {
                tiles.put(((TextView) tile.findViewById(R.id.nameText)).getText().toString(), tile.findViewById(R.id.folderView));
            }
        }
        return tiles;
    }

    /**
     * Assumes a tile has four icon slots. Each slot must lie fully inside the tile and have a
     * non-zero width, and the count covers only slots that have a drawable.
     */
    private static int icons(CategoryFolder tile) {
        int n = 0;
        for (int i = 0; i < 4; i++) {
            ImageView icon = (ImageView) tile.getChildAt(i);
            assertTrue("clipped", icon.getRight() <= tile.getWidth() && icon.getBottom() <= tile.getHeight() && icon.getWidth() > 0);
            n += icon.getDrawable() != null ? 1 : 0;
        }
        return n;
    }

    private CellContainerScroll folder() {
        return home.binding.appLibrary.findViewById(R.id.contentLayout);
    }

    private View folderFrame() {
        return home.binding.appLibrary.findViewById(R.id.appDrawer);
    }

    private ComponentName launched() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent();
    }

    private static String label(View cell) {
        return ((AppItemView) cell).getText().toString();
    }

    /**
     * Only valid in search mode, where every list child is a TextView row. Each row is followed by
     * ';', for example "Café Über;".
     */
    private String rows() {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list().getChildCount(); i++) {
            rows.append(((TextView) list().getChildAt(i)).getText()).append(';');
        }
        return rows.toString();
    }

    /**
     * The 300 ms real sleep and the settle both happen before any assertion, so the filter's
     * result is in place by then.
     */
    private void type(String text) throws InterruptedException {
        EditText field = home.binding.appLibrary.findViewById(R.id.txtSearch);
        field.setText(text);
        Thread.sleep(300);
        settle();
    }

    @Test
    public void swipingPastTheLastPageOpensTheLibraryAndSwipingBackOrBackClosesIt() throws Exception {
        DatabaseManager.getInstance().addLaunch(new App("Zoo", "com.example.zoo", "com.example.zoo.Main"));
        openLibrary();
        assertEquals(View.VISIBLE, home.binding.appLibrary.getVisibility());
        assertEquals(0f, home.binding.appLibrary.getTranslationX(), 0);
        Map<String, CategoryFolder> tiles = tiles();
        assertEquals("[Suggestions, Recently Used, Games, Social, Other]", tiles.keySet().toString());
        // Games holds 6 apps but its tile shows only 4 icons. Social has just Chat, and the single
        // Zoo launch fills Suggestions and Recently Used with one icon each.
        assertEquals(4, icons(tiles.get("Games")));
        assertEquals(1, icons(tiles.get("Social")));
        assertEquals(1, icons(tiles.get("Suggestions")));
        assertEquals(1, icons(tiles.get("Recently Used")));

        home.onBackPressed();
        settle();
        assertEquals(View.GONE, home.binding.appLibrary.getVisibility());
        openLibrary();
        // Swiping right on the library closes it again.
        swipe(home.binding.appLibrary, 100, 600);
        assertEquals(View.GONE, home.binding.appLibrary.getVisibility());
    }

    @Test
    public void theLibraryStartsHiddenOffScreenAndOnlyAFullSwipeOnTheLastPageOpensIt() throws Exception {
        // 30 extra apps push the desktop beyond one page. A swipe on the first page, or a 50 px
        // swipe on the last page, must leave the library closed.
        for (int i = 0; i < 30; i++) {
            Apps.install("com.example.more" + i, "More " + i);
        }
        home = Robolectric.buildActivity(Home.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Apps.waitFor(() -> home.binding.desktop.getAdapter().getCount() > 1);
        assertEquals(View.GONE, home.binding.appLibrary.getVisibility());
        // While hidden, the library sits at least one full root width off to the right.
        assertTrue(home.binding.appLibrary.getTranslationX() >= home.binding.getRoot().getWidth());
        swipe(home.binding.desktop, 600, 100);
        assertEquals(View.GONE, home.binding.appLibrary.getVisibility());
        home.binding.desktop.setCurrentItem(home.binding.desktop.getAdapter().getCount() - 1, false);
        swipe(home.binding.desktop, 600, 550);
        assertEquals(View.GONE, home.binding.appLibrary.getVisibility());
    }

    @Test
    public void tappingATileOfMoreThanFourAppsOpensItsFolderAndBackClosesTheFolderFirst() throws Exception {
        openLibrary();
        tiles().get("Games").performClick();
        settle();
        assertEquals(View.VISIBLE, folderFrame().getVisibility());
        assertEquals("Games", ((TextView) home.binding.appLibrary.findViewById(R.id.uninstallMessageText)).getText().toString());
        assertEquals(6, folder().getAllCells().size());
        home.onBackPressed();
        settle();
        assertEquals(View.GONE, folderFrame().getVisibility());
        assertEquals(View.VISIBLE, home.binding.appLibrary.getVisibility());
    }

    @Test
    public void tappingAnIconInATileOrFolderLaunchesItsAppAndLongPressOpensItsPopup() throws Exception {
        openLibrary();
        CategoryFolder games = tiles().get("Games");
        // Slot 1 of Games is game1, in install order. A tap launches it and a long press shows the
        // shared popup.
        games.getChildAt(1).performClick();
        assertEquals(new ComponentName("com.example.game1", "com.example.game1.Main"), launched());
        games.getChildAt(1).performLongClick();
        assertTrue(ItemPopup.popupWindow.isShowing());
        ItemPopup.dismissPopup();

        games.performClick();
        settle();
        // Inside the folder all 6 games are cells, and index 5 is game5.
        View cell = folder().getAllCells().get(5);
        cell.performClick();
        assertEquals(new ComponentName("com.example.game5", "com.example.game5.Main"), launched());
        cell.performLongClick();
        assertTrue(ItemPopup.popupWindow.isShowing());
    }

    @Test
    public void searchListsAllAppsFiltersByNormalisedLabelJumpsToALetterAndDoneLaunchesTheFirst() throws Exception {
        // 24 more apps, so the search list and letter strip span more rows.
        for (int i = 0; i < 12; i++) {
            Apps.install("com.example.bee" + i, "Bee " + i);
            Apps.install("com.example.yak" + i, "Yak " + i);
        }
        openLibrary();
        home.binding.appLibrary.findViewById(R.id.container).performClick();
        settle();
        assertTrue(list().getAdapter() instanceof SearchListAdapter);
        assertEquals(AppManager.getInstance(home).getShowApps().size(), list().getAdapter().getItemCount());
        FastScrollView letters = home.binding.appLibrary.findViewById(R.id.fastscrollView);
        assertEquals(View.VISIBLE, letters.getVisibility());
        // One letter per line, 8 in all. The strip height is split into 8 equal bands below.
        assertEquals("B\nC\nG\nO\nT\nW\nY\nZ", letters.getText().toString());

        float strip = letters.getHeight() / 8f;
        // y = 2.5 bands is the middle of the third band, G, so the list should jump until "Game 0"
        // is the first fully visible row.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, strip * 2.5f, 0));
        settle();
        LinearLayoutManager rows = (LinearLayoutManager) list().getLayoutManager();
        assertEquals("Game 0", ((TextView) rows.findViewByPosition(rows.findFirstCompletelyVisibleItemPosition())).getText().toString());

        // "CAFE" matching "Café Über" shows that matching ignores case and accents.
        type("CAFE");
        assertEquals("Café Über;", rows());
        ((EditText) home.binding.appLibrary.findViewById(R.id.txtSearch)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(new ComponentName("com.example.cafe", "com.example.cafe.Main"), launched());
        type("");
        assertEquals(AppManager.getInstance(home).getShowApps().size(), list().getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTutorialShowsOverTheFirstTileOnceAndNotAgain() throws Exception {
        openLibrary();
        TutorialView tutorial = home.binding.tutorialView;
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        // A single ACTION_UP is enough to dismiss the tutorial, and it must stay hidden when the
        // library is opened again.
        tutorial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.GONE, tutorial.getVisibility());

        home.onBackPressed();
        settle();
        openLibrary();
        assertEquals(View.GONE, tutorial.getVisibility());
    }

    @Test
    public void tilesFollowTheCategoryRulesWithUsedAppsFirst() throws Exception {
        // com.whatsapp has category 0 but is expected under Social, not Games. The system-flagged
        // Tool with no category forms a Utilities tile.
        install("com.whatsapp", "Listed", 0);
        install("com.example.tool", "Tool", -1);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.example.tool").applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        // Game 3 is launched twice and Game 4 once. The Games folder lists them first by launch
        // count, then the rest in order: "Game 3;Game 4;Game 0;Game 1;Game 2;Game 5;".
        DatabaseManager.getInstance().addLaunch(new App("Game 3", "com.example.game3", "com.example.game3.Main"));
        DatabaseManager.getInstance().addLaunch(new App("Game 3", "com.example.game3", "com.example.game3.Main"));
        DatabaseManager.getInstance().addLaunch(new App("Game 4", "com.example.game4", "com.example.game4.Main"));
        openLibrary();
        assertEquals("[Suggestions, Recently Used, Games, Social, Utilities, Other]", tiles().keySet().toString());
        assertEquals(2, icons(tiles().get("Social")));
        assertEquals(2, icons(tiles().get("Suggestions")));
        tiles().get("Games").performClick();
        settle();
        StringBuilder order = new StringBuilder();
        for (View cell : folder().getAllCells()) {
            order.append(label(cell)).append(';');
        }
        assertEquals("Game 3;Game 4;Game 0;Game 1;Game 2;Game 5;", order.toString());
    }

    @Test
    public void tileSlotsLaunchTheirAppOrOpenTheFolderByAppCount() throws Exception {
        // Chat 1 to 3 bring Social to exactly 4 apps. Film has category 2, CATEGORY_VIDEO, and
        // forms a Video tile with one app.
        for (int i = 1; i < 4; i++) {
            install("com.example.chat" + i, "Chat " + i, 4);
        }
        install("com.example.film", "Film", 2);
        openLibrary();
        CategoryFolder social = tiles().get("Social");
        // Tapping a tile of four apps opens no folder, and each slot launches its own app.
        social.performClick();
        social.getChildAt(3).performClick();
        assertEquals(new ComponentName("com.example.chat3", "com.example.chat3.Main"), launched());
        assertEquals(View.GONE, folderFrame().getVisibility());
        CategoryFolder video = tiles().get("Video");
        // Video's slot 1 is empty, so a tap or long press must neither launch anything nor create
        // a popup.
        video.getChildAt(1).performClick();
        video.getChildAt(1).performLongClick();
        assertNull(launched());
        assertNull(ItemPopup.popupWindow);

        CategoryFolder games = tiles().get("Games");
        // With 6 games, slot 3 of the tile opens the folder on a tap and shows no popup on a long
        // press.
        games.getChildAt(3).performLongClick();
        assertNull(ItemPopup.popupWindow);
        games.getChildAt(3).performClick();
        settle();
        assertNull(launched());
        assertEquals(View.VISIBLE, folderFrame().getVisibility());
    }

    @Test
    public void recentlyUsedTileAppearsAndFollowsLaunchesEachTimeTheLibraryOpens() throws Exception {
        openLibrary();
        // With no launches yet there is no Recently Used tile. The tile is rebuilt from launches
        // each time the library opens.
        assertFalse(tiles().containsKey("Recently Used"));
        tiles().get("Social").getChildAt(0).performClick();
        home.onBackPressed();
        settle();
        openLibrary();
        assertEquals(1, icons(tiles().get("Recently Used")));
        tiles().get("Games").getChildAt(0).performClick();
        home.onBackPressed();
        settle();
        openLibrary();
        assertEquals(2, icons(tiles().get("Recently Used")));
    }

    @Test
    public void searchNarrowsWidensAndDoneWithoutResultsLaunchesNothing() throws Exception {
        openLibrary();
        home.binding.appLibrary.findViewById(R.id.container).performClick();
        settle();
        type("g");
        type("ga");
        // "ga" matches the 6 "Game" labels.
        assertEquals(6, list().getAdapter().getItemCount());
        type("ub");
        // "ub" matches "Über", so accent-insensitive matching applies inside a word as well.
        assertEquals("Café Über;", rows());
        type("qq");
        assertEquals(0, list().getAdapter().getItemCount());
        ((EditText) home.binding.appLibrary.findViewById(R.id.txtSearch)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNull(launched());
        home.onBackPressed();
        settle();
        // Back leaves search, brings back the category adapter and keeps the library open.
        assertTrue(list().getAdapter() instanceof CategoryAdapter);
        assertEquals(View.VISIBLE, home.binding.appLibrary.getVisibility());
    }
}
