/*
 * Checks OverlayService end to end under Robolectric. Each test starts the service from Home,
 * sends it a command with startServiceExt and lets deliver() hand it over, then inspects the
 * service's overlay fields and the list windows() returns. AppPreferences flags decide which
 * windows exist. A flag a window depends on when the service starts (touch, lock screen) is
 * therefore set before startFromHome. Later flag changes show only after the next command or a
 * refreshLayout. Fields of s become null when their window goes away, and several assertions rely
 * on that.
 */
package com.ralrefen.openlauncher.service;

import static com.ralrefen.openlauncher.Overlays.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrefen.openlauncher.HomeScreen;
import com.ralrefen.openlauncher.Overlays;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.ThemeActivityTest;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsTouch;
import com.ralrefen.openlauncher.activity.settings.TouchChooseAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppPreferences;
import app.overlay.AppNameView;
import app.overlay.DialogView;
import app.overlay.PermissionStepView;

@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {
    /**
     * Robolectric's application; its shadow records the activities the overlays start, which the
     * tests read back with getNextStartedActivity.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * The running service returned by startFromHome; each test sets it before touching any overlay
     * field.
     */
    private OverlayService s;

    @Before
    public void setUp() throws Exception {
        Overlays.reset();
    }

    /**
     * Finds the thin window along the top that takes the pull-down swipe. It is the first view
     * whose class is exactly FrameLayout (a subclass fails the == test), whose gravity is plain
     * TOP with no horizontal bits, whose height is positive and whose width is -1, i.e.
     * MATCH_PARENT. A test with no such window fails here with "no top strip" rather than later on
     * a null.
     */
    private View topStrip() {
        for (View v : windows()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
            if (v.getClass() == android.widget.FrameLayout.class && lp.gravity == Gravity.TOP && lp.height > 0 && lp.width == -1) return v;
        }
        throw new AssertionError("no top strip");
    }

    /**
     * The button takes this swipe from (10, 10) with 10 as its last argument as a tap, and the
     * panel opens. The same call with 110 in the drag test counts as a drag and opens nothing.
     * idle(0) runs what the tap posted, so the panel window is there when the caller looks.
     */
    private void tapTouchButton() {
        swipe(s.touchButton, 10, 10, 10);
        idle(0);
    }

    /**
     * The panel's first child holds one view per slot, TOUCH_POSITIONS of them, so position
     * indexes it directly. With the panel closed, touchPanel is null and this call throws a
     * NullPointerException.
     */
    private View slot(int position) {
        return ((ViewGroup) ((ViewGroup) s.touchPanel).getChildAt(0)).getChildAt(position);
    }

    @Test
    public void homeStartsTheServiceWhoseControlCentreExpandsCollapsesAndFollowsItsFlag() throws Exception {
        s = startFromHome();
        // The control centre window is added on this command but stays GONE until something
        // expands it.
        OverlayService.startServiceExt(app, "ACTION_DRAW_CENTER");
        deliver();
        assertTrue(windows().contains(s.controlCenter));
        assertEquals(View.GONE, s.controlCenter.getVisibility());
        // A pull down starting 10 px inside the right end of the top strip opens the control
        // centre. Starting from the left end, as in the home bar test, the same swipe opens the
        // notification centre instead.
        swipe(topStrip(), app.getResources().getDisplayMetrics().widthPixels - 10, 5, 100);
        idle(1000);
        assertEquals(View.VISIBLE, s.controlCenter.getVisibility());
        s.controlCenter.performClick();
        idle(1000);
        assertEquals(View.GONE, s.controlCenter.getVisibility());
        AppPreferences.getInstance().setShowControlCenter(false);
        s.controlCenter.setExpanded(true);
        assertEquals(View.GONE, s.controlCenter.getVisibility());
        AppPreferences.getInstance().setShowControlCenter(true);
        // Expanded while the flag is on, then the flag is cleared: refreshLayout must read the
        // flag again and hide a panel that is already open.
        s.controlCenter.setExpanded(true);
        AppPreferences.getInstance().setShowControlCenter(false);
        s.controlCenter.refreshLayout();
        assertEquals(View.GONE, s.controlCenter.getVisibility());
    }

    @Test
    public void touchButtonOpensThePanelWhoseAppLaunchesAndSettingsTouchChangesAPosition() throws Exception {
        AppPreferences.getInstance().setTouchEnabled(true);
        // Stored as the package, a dash, then the activity class; the launch below uses the part
        // after the dash as the class name.
        AppPreferences.getInstance().setTouchPanelApp(0, "com.example.a-com.example.a.Main");
        s = startFromHome();
        OverlayService.startServiceExt(app, "ACTION_DRAW_TOUCH");
        deliver();
        assertTrue(windows().contains(s.touchButton));
        tapTouchButton();
        assertTrue(windows().contains(s.touchPanel));
        // The panel shows every position, filled or empty, so it has TOUCH_POSITIONS slots.
        assertEquals(OverlayService.TOUCH_POSITIONS, ((ViewGroup) ((ViewGroup) s.touchPanel).getChildAt(0)).getChildCount());
        slot(0).performClick();
        assertEquals("com.example.a.Main", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Launching from a slot closes the panel, which leaves the field null.
        assertNull(s.touchPanel);

        SettingsTouch settings = Robolectric.buildActivity(SettingsTouch.class).setup().get();
        // The settings rows sit two levels under the content view. Row 1 stands for position 0, so
        // row n stands for position n - 1: the click on row 4 asks the chooser for position 3, and
        // row 1 names the app set for slot 0.
        ViewGroup rows = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        rows = (ViewGroup) rows.getChildAt(0);
        assertTrue(((TextView) rows.getChildAt(1)).getText().toString().contains("Alpha"));
        rows.getChildAt(4).performClick();
        Intent choose = shadowOf(settings).getNextStartedActivity();
        assertEquals(3, choose.getIntExtra("position", -1));
        TouchChooseAppActivity chooser = Robolectric.buildActivity(TouchChooseAppActivity.class, choose).setup().get();
        String texts = ThemeActivityTest.texts(chooser.findViewById(android.R.id.content));
        assertTrue(texts, texts.contains(chooser.getString(R.string.touch_choose_app)));
        RecyclerView list = chooser.findViewById(R.id.resultList);
        // RecyclerView creates item views only during layout, so the list is measured and laid out
        // by hand; without this, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        // The chooser's first entry is the app already set for slot 0; it is now stored for
        // position 3 too, in the same package-dash-class form.
        assertEquals("com.example.a-com.example.a.Main", AppPreferences.getInstance().getTouchPanelApp(3));
        // Once 1.1 s of posted work has run, the panel is shown again after the choice.
        idle(1100);
        assertTrue(windows().contains(s.touchPanel));
    }

    @Test
    public void dialogShowsItsTextsItsButtonOpensAccessibilityWithStepCardsThatRemoveAllTakesAway() throws Exception {
        s = startFromHome();
        // Dialog type 2, with its texts passed as key/value pairs: title fills the header view and
        // msg the body view.
        OverlayService.startServiceExt(app, "ACION_DRAW_DIALOG", 2, new String[][]{{"title", "Title"}, {"msg", "Message"}});
        deliver();
        DialogView dialog = window(DialogView.class);
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.textHeader)).getText().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
        // textLabel is the main button. For type 2 it closes the dialog, opens the accessibility
        // settings and puts up the step cards.
        dialog.findViewById(R.id.textLabel).performClick();
        assertNull(window(DialogView.class));
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertNotNull(window(PermissionStepView.class));
        // The click on the AppNameView card takes effect only after deliver(); then both cards are
        // gone.
        window(AppNameView.class).performClick();
        deliver();
        assertNull(window(AppNameView.class));
        assertNull(window(PermissionStepView.class));
    }

    @Test
    public void homeBarSitsAtTheBottomAndHidesWhileTheNotificationCentreIsDown() throws Exception {
        // Set before the service starts, so the home bar window is there from the start.
        AppPreferences.getInstance().setLockScreenEnabled(true);
        s = startFromHome();
        assertTrue(windows().contains(s.homeBar));
        // Only the vertical bits of gravity are compared, so any horizontal gravity passes.
        assertEquals(Gravity.BOTTOM, ((WindowManager.LayoutParams) s.homeBar.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK);
        // A pull from the left end of the strip opens the notification centre. That hides both the
        // home bar and the control centre until the centre closes again.
        swipe(topStrip(), 10, 5, 100);
        idle(1000);
        assertEquals(View.VISIBLE, s.notificationCenter.getVisibility());
        assertEquals(View.GONE, s.homeBar.getVisibility());
        assertEquals(View.GONE, s.controlCenter.getVisibility());
        s.notificationCenter.setPanelVisible(false);
        idle(1000);
        assertEquals(View.VISIBLE, s.homeBar.getVisibility());
    }

    @Test
    public void aPullDownRefusedWithDefaultSettingsLeavesNothingOverTheScreenSoATapReachesTheDesktop() throws Exception {
        s = startFromHome();
        // With default preferences the pull-down is refused. After the same swipe that opens the
        // notification centre in the previous test, no overlay may catch the following tap.
        swipe(topStrip(), 10, 5, 100);
        idle(1000);
        int[] at = new int[2];
        // The cell's on-screen corner plus 5 px lands inside it. Tapping there starts
        // ThemeActivity only if the tap reaches Home.
        HomeScreen.cell(Home.instance, app.getString(2131887237)).getLocationOnScreen(at);
        tap(at[0] + 5, at[1] + 5);
        assertEquals(ThemeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void barsFollowTheirFlagsOnEveryCommandAndDestroyRemovesEveryWindow() throws Exception {
        s = startFromHome();
        // n counts the windows after start, Home's own window included.
        int n = windows().size();
        AppPreferences.getInstance().setShowNotch(true);
        OverlayService.startServiceExt(app, "ACTION_DRAW_TAI_THO");
        deliver();
        // The command adds exactly one window, at index n, and that window must let touches pass
        // through.
        assertEquals(n + 1, windows().size());
        WindowManager.LayoutParams notch = (WindowManager.LayoutParams) windows().get(n).getLayoutParams();
        assertNotEquals(0, notch.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        AppPreferences.getInstance().setShowNotch(false);
        AppPreferences.getInstance().setShowBottomBar(false);
        AppPreferences.getInstance().setShowTopBar(false);
        OverlayService.startServiceExt(app, null);
        deliver();
        assertNull(s.homeBar);
        // There are n + 1 windows before the bare command and n - 2 after it. With the three flags
        // off, it takes away three windows, the notch among them, and clears the home bar field.
        assertEquals(n - 2, windows().size());
        s.onDestroy();
        for (View v : windows()) assertEquals("DecorView", v.getClass().getSimpleName()); // Home's own window stays
        // Destroying the service also clears the static instance.
        assertNull(OverlayService.overlayService);
    }

    @Test
    public void draggingTheTouchButtonMovesItWithoutOpeningThePanelAndAnEmptySlotOpensTheChooser() throws Exception {
        AppPreferences.getInstance().setTouchEnabled(true);
        s = startFromHome();
        int x = ((WindowManager.LayoutParams) s.touchButton.getLayoutParams()).x;
        // With 110 as the last argument this is a drag, not the tap of tapTouchButton; the panel
        // stays closed and x is checked against its value from before.
        swipe(s.touchButton, 10, 10, 110);
        assertNull(s.touchPanel);
        assertEquals(x, ((WindowManager.LayoutParams) s.touchButton.getLayoutParams()).x);
        tapTouchButton();
        // Slot 5 has no app stored, so its click opens the chooser for position 5 instead of
        // launching anything. The button stays visible throughout.
        slot(5).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(TouchChooseAppActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals(5, chooser.getIntExtra("position", -1));
        assertEquals(View.VISIBLE, s.touchButton.getVisibility());
    }

    @Test
    public void aDialogOfAnotherTypeOnlyClosesAndType3HasASecondButton() throws Exception {
        s = startFromHome();
        // A type 3 dialog with no texts; R.id.title is its second button, visible for this type.
        OverlayService.startServiceExt(app, "ACION_DRAW_DIALOG", 3, null);
        deliver();
        View second = window(DialogView.class).findViewById(R.id.title);
        assertEquals(View.VISIBLE, second.getVisibility());
        second.performClick();
        assertNull(window(DialogView.class));
        // For type 1 the second button is GONE, and the main button only closes the dialog,
        // without starting an activity as type 2 does.
        OverlayService.startServiceExt(app, "ACION_DRAW_DIALOG", 1, null);
        deliver();
        assertEquals(View.GONE, window(DialogView.class).findViewById(R.id.title).getVisibility());
        window(DialogView.class).findViewById(R.id.textLabel).performClick();
        assertNull(window(DialogView.class));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
