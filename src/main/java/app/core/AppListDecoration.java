/*
 * Draws a thin line under each visible app row except the last, indented past the icon column. The
 * lines are drawn in onDraw, so they sit beneath the rows.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DimensionUtil;

/**
 * Thin dividers between the rows of an app list, starting past the icons.
 */
public class AppListDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int inset;

    public AppListDecoration(Context context) {
        paint.setColor(0x22888888);
        // The stroke is half a dp but never under one pixel: on a 3x screen it is 3 px / 2 = 1.5
        // px, and on a 1x screen the 0.5 is raised to 1.
        paint.setStrokeWidth(Math.max(1, DimensionUtil.dpToPx(context, 1) / 2f));
        inset = DimensionUtil.dpToPx(context, 68);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The loop stops at getChildCount - 1, so no line is drawn below the last row on screen.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // Adding translationY keeps each line with its row while item animations slide the
            // row.
            float y = child.getBottom() + child.getTranslationY();
            canvas.drawLine(parent.getPaddingLeft() + inset, y, parent.getWidth() - parent.getPaddingRight(), y, paint);
        }
    }
}
