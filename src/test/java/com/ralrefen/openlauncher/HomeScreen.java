package com.ralrefen.openlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
    public static ActivityController<Home> controller;

    private HomeScreen() {
    }

    public static Home open(String... labels) throws InterruptedException {
        return open(false, labels);
    }

    /** With dock, as a first start: the launcher fills the dock with apps of its choosing. */
    public static Home open(boolean dock, String... labels) throws InterruptedException {
        Apps.resetLauncher();
        ItemPopup.popupWindow = null;
        AppPreferences.getInstance().setNeedsDockDefaults(dock);
        for (String label : labels) {
            Apps.install("com.example." + label.toLowerCase(), label);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        controller = Robolectric.buildActivity(Home.class, intent).setup();
        Home home = controller.get();
        Apps.waitFor(() -> labels(home).contains(labels[labels.length - 1]));
        return home;
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static List<AppItemView> cells(Home home) {
        List<AppItemView> cells = new ArrayList<>();
        int current = home.binding.desktop.getCurrentItem();
        for (int p = 0; p < home.binding.desktop.getAdapter().getCount(); p++) {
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
        throw new AssertionError("no cell " + label + " in " + labels(home));
    }

    /** Long-presses the view and lets the icon bounce run until the popup shows. */
    public static void longPress(View view) {
        view.performLongClick();
        idle(600);
    }

    /** The texts of the open popup's rows. */
    public static List<TextView> rowViews() {
        List<TextView> rows = new ArrayList<>();
        if (ItemPopup.popupWindow != null && ItemPopup.popupWindow.isShowing()) {
            collect(ItemPopup.popupWindow.getContentView(), rows);
        }
        return rows;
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
                row.performClick();
                idle(100);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows());
    }

    private static void collect(View view, List<TextView> rows) {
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
