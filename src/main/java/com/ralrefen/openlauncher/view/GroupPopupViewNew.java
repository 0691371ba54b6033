/*
 * Builds the folder view afresh on every open(): a title and a grid of the group's apps read from
 * the database, then a fade in. close() fades it out and hides it. Both methods first cancel any
 * running fade with its listener removed. An open() during a close therefore keeps the view
 * visible, instead of letting the old end callback hide it. The group id is kept as the view's
 * tag.
 */
package com.ralrefen.openlauncher.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.AppItemView;
import com.ralrefen.openlauncher.widget.WidgetPageView;

import java.util.List;

import app.core.ActivityUtils;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DatabaseManager;
import app.core.ItemPopup;
import app.util.DimensionUtil;

/**
 * The open group (folder) over the home screen. A tap outside its content, or close(), fades it
 * away.
 */
public class GroupPopupViewNew extends FrameLayout {

    public GroupPopupViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps that a child consumes never reach this listener. Because the grid is made clickable
        // below, taps on its empty space don't close the popup either.
        setOnClickListener(v -> close());
    }

    /**
     * Shows the group with that id, its label over its apps, fading in. A tap on an app launches
     * it, a long press opens its item popup.
     */
    public void open(int id) {
        // The listener is cleared before cancel, so a close() fade in flight gets no callback and
        // cannot hide the view that is now opening.
        animate().setListener(null).cancel();
        setTag(id);
        removeAllViews();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextViewExt title = new TextViewExt(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        title.setTextColor(AppPreferences.getInstance().getTextColor());
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        List<Item> items = DatabaseManager.getInstance().getGroupItems(id);
        // Rows for the apps: the rows but the group's own.
        int columns = AppPreferences.getInstance().getFolderColumns(), rows = (items.size() + columns - 2) / columns, n = 0;
        // Each row is one and a half icon sizes tall; the plate's corner radius is a quarter of
        // that.
        int cell = AppPreferences.getInstance().getIconSize() * 3 / 2;
        WidgetPageView grid = new WidgetPageView(getContext(), null);
        grid.setGridSize(columns, rows);
        GradientDrawable plate = new GradientDrawable();
        plate.setColor(0x66FFFFFF);
        plate.setCornerRadius(cell / 4f);
        grid.setBackground(plate);
        grid.setClickable(true);
        // n counts only placed apps, so neither the group item nor apps that can't be found leave
        // a gap. Cells fill row by row.
        for (Item item : items) {
            App app = AppManager.getInstance(getContext()).findAppByItem(item);
            if (item.getType() == Item.Type.GROUP) {
                title.setText(item.getLabel());
            } else if (app != null) {
                AppItemView view = new AppItemView(getContext(), app, item);
                view.setOnClickListener(v -> ActivityUtils.launchApp(getContext(), app));
                view.setOnLongClickListener(v -> {
                    ItemPopup.showItemPopup(Home.instance, v, item, null, true, true);
                    return true;
                });
                // The column is n % columns and the row is n / columns, read before the increment.
                // For example, with 4 columns the sixth app (n 5) goes to column 1, row 1.
                grid.addViewToPosition(view, n % columns, n++ / columns, 1, 1);
            }
        }
        // The grid's height is fixed at rows times cell instead of wrapping its content.
        content.addView(grid, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, cell * rows));
        int margin = DimensionUtil.dpToPx(getContext(), 24);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(margin, 0, margin, 0);
        addView(content, params);
        // The view starts transparent but visible, so the 200 ms fade to alpha 1 reveals the new
        // content.
        setAlpha(0);
        setVisibility(VISIBLE);
        animate().alpha(1).setDuration(200).start();
    }

    /**
     * Fades the view out and leaves it GONE, at full alpha for the next opening (unless another
     * animation cancels the fade).
     */
    public void close() {
        animate().setListener(null).cancel();
        // onAnimationEnd also runs after a cancel, so the listener records cancels. Only a fade
        // that completes hides the view.
        animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the listener so that later animations on the same ViewPropertyAnimator
                // don't run it again.
                animate().setListener(null);
                if (!cancelled) {
                    setVisibility(GONE);
                    setAlpha(1);
                }
            }
        }).start();
    }
}
