/*
 * Drives Home through Robolectric for tests. open resets launcher state and the static popup,
 * chooses whether the dock gets defaults, installs one app per label as com.example.<lowercased
 * label>, builds Home as the home activity and waits until the last label is on the desktop. The
 * other helpers read desktop cells by stepping through every page of the desktop pager. They open
 * popups by long press, find popup rows by walking the popup's view tree for non-empty TextViews,
 * and feed touch sequences with looper time in between. controller holds the Home from the last
 * open, so tests can pause and resume it.
 */
package com.ralrefen.openlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.widget.AppItemView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.AppPreferences;
import app.core.ItemPopup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts Home as the launcher with a few apps (all on the desktop: the dock is left empty unless a first start is asked for), and reads and taps what it shows: desktop cells and
 * the rows of the open item popup.
 */
public final class HomeScreen {
    /**
     * Replaced on every open; a test that opens Home again must use this new controller.
     */
    public static ActivityController<Home> controller;

    private HomeScreen() {
    }

    public static Home open(String... labels) throws InterruptedException {
        // At least one label is needed, because open waits for the last one.
        return open(false, labels);
    }

    /** With dock, as a first start: the launcher fills the dock with apps of its choosing. */
    public static Home open(boolean dock, String... labels) throws InterruptedException {
        Apps.resetLauncher();
        // A popup left from an earlier test would otherwise still answer rowViews.
        ItemPopup.popupWindow = null;
        AppPreferences.getInstance().setNeedsDockDefaults(dock);
        for (String label : labels) {
            // For example, "Alpha" installs com.example.alpha with activity
            // com.example.alpha.Main.
            Apps.install("com.example." + label.toLowerCase(), label);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        controller = Robolectric.buildActivity(Home.class, intent).setup();
        Home home = controller.get();
        // Apps load in the background, so this waits for the last label to be placed. With no
        // labels, labels[labels.length - 1] throws ArrayIndexOutOfBoundsException.
        Apps.waitFor(() -> labels(home).contains(labels[labels.length - 1]));
        return home;
    }

    public static void idle(long ms) {
        // Advances the main looper's clock by ms and runs everything due by then. This is how the
        // timeouts and animations below pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Turns to each page in turn, because getCurrentPage only reaches the page shown. The shown
     * page is restored afterwards, so reading cells never leaves the desktop turned.
     */
    public static List<AppItemView> cells(Home home) {
        List<AppItemView> cells = new ArrayList<>();
        int current = home.binding.desktop.getCurrentItem();
        for (int p = 0; p < home.binding.desktop.getAdapter().getCount(); p++) {
            // false turns the page without a smooth scroll, so the page is current at once.
            home.binding.desktop.setCurrentItem(p, false);
            for (View cell : home.binding.desktop.getCurrentPage().getAllCells()) {
                cells.add((AppItemView) cell);
            }
        }
        home.binding.desktop.setCurrentItem(current, false);
        return cells;
    }

    public static List<String> labels(Home home) {
        List<String> labels = new ArrayList<>();
        for (AppItemView cell : cells(home)) {
            labels.add(cell.getText().toString());
        }
        return labels;
    }

    public static AppItemView cell(Home home, String label) {
        for (AppItemView cell : cells(home)) {
            if (cell.getText().toString().equals(label)) {
                return cell;
            }
        }
        // The message lists every label found, to show what the desktop held when the lookup
        // failed.
        throw new AssertionError("no cell " + label + " in " + labels(home));
    }

    /** Long-presses the view and lets the icon bounce run until the popup shows. */
    public static void longPress(View view) {
        view.performLongClick();
        idle(600);
    }

    /** The view's centre in the window, where a finger touching it lands. */
    public static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a 100 by 80 view at (40, 200) in the window gives (90, 240).
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /**
     * A finger on Home: down at the first point (held for a long press when asked), moving through
     * the others, up at the last. One point is a tap.
     */
    public static void drag(Home home, boolean longPress, float[]... points) {
        // Every event keeps this down time, as one gesture's events do. Later events take the
        // current uptime, which the idle calls have moved on.
        long down = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, points[0][0], points[0][1], 0));
        // The press shows first; the long press is timed from it.
        idle(50);
        // A long press holds the finger still for 1000 ms of looper time before any move;
        // otherwise idle(0) runs only what is already due.
        idle(longPress ? 1000 : 0);
        for (int i = 1; i < points.length; i++) {
            home.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, points[i][0], points[i][1], 0));
            // After each move, work it schedules gets 500 ms to run before the next point.
            idle(500);
        }
        float[] up = points[points.length - 1];
        home.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, up[0], up[1], 0));
        idle(100);
    }

    /** Moves the desktop app onto another through its popup's Move: a group of both. */
    public static void group(Home home, String app, String onto) {
        longPress(cell(home, app));
        tapRow("Move");
        // No long press is given here; after Move from the popup, a plain drag carries the cell.
        // Cell positions are read again at this point.
        drag(home, false, centre(cell(home, app)), centre(cell(home, onto)));
    }

    /** The texts of the open popup's rows. */
    public static List<TextView> rowViews() {
        List<TextView> rows = new ArrayList<>();
        // Gives an empty list when no popup exists or it has been dismissed, so callers never see
        // null.
        if (ItemPopup.popupWindow != null && ItemPopup.popupWindow.isShowing()) {
            collect(ItemPopup.popupWindow.getContentView(), rows);
        }
        return rows;
    }

    /** The texts the view shows. */
    public static List<TextView> textViews(View view) {
        List<TextView> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static List<String> rows() {
        List<String> texts = new ArrayList<>();
        for (TextView row : rowViews()) {
            texts.add(row.getText().toString());
        }
        return texts;
    }

    public static void tapRow(String text) {
        for (TextView row : rowViews()) {
            if (row.getText().toString().equals(text)) {
                // Only the first matching row is clicked, and its posted work then gets 100 ms of
                // looper time.
                row.performClick();
                idle(100);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows());
    }

    private static void collect(View view, List<TextView> rows) {
        // Empty TextViews are skipped so blanks don't count as rows. The walk is depth-first in
        // child order, which sets the order of rows().
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            rows.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
